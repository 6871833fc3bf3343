/*
 * Handles account-and-password login. The login button is enabled only while both fields are not
 * blank and the agreement box is checked, and a tap re-runs the same checks with messages before
 * posting the form. A successful login stores the returned token, posts a login-success event on
 * LiveEventBus and finishes the host activity. initView sets up the title bar and the clickable
 * agreement text with two navigation links, then binds listeners, including links to the
 * forgot-password screen and back.
 */
package com.valterio.android.fragment.mine.login;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.navigation.Navigation;

import com.valterio.android.R;
import com.valterio.android.App;
import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.databinding.ResetPasswordBinding;
import com.valterio.android.model.mine.SmsLoginModel;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.SpUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import d.g.a.o;

import com.jeremyliao.liveeventbus.LiveEventBus;

import okhttp3.FormBody;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import com.orhanobut.logger.Logger;

public class UserPasswordLoginFragment extends BaseLazyFragment<ResetPasswordBinding> {

    /**
     * ivEye flips this flag; true selects the visible-password input type and the see icon for
     * etVerify.
     */
    private boolean passwordVisible = false;

    /**
     * Takes Unit because it is subscribed to RxView click events. Checks run account, password,
     * agreement and stop at the first failure, so the request does not depend on the button state
     * alone.
     */
    private void onLoginClick(Unit v) {

        if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            o.i("请输入账号");
            return;
        }

        if (TextUtils.isEmpty(binding.etVerify.getText().toString().trim())) {
            o.i("请输入密码");
            return;
        }
        if (!binding.cbAgree.isChecked()) {
            o.i("请勾选用户协议");
            return;
        }
        requestPasswordLogin();

    }

    /**
     * Checkbox changes feed the same readiness check as the two text fields.
     */
    private void onAgreementChecked(CompoundButton buttonView, boolean isChecked) {
        updateLoginButton();
    }

    /**
     * Both fields are trimmed, so input of only spaces counts as empty; for example "13800000000",
     * a password of " " and a checked box still leave the button disabled.
     */
    private void updateLoginButton() {
        String phoneText = binding.etPhone.getText().toString().trim();
        String codeText = binding.etVerify.getText().toString().trim();
        boolean isAgree = binding.cbAgree.isChecked();

        // 检查账号不为空且密码不为空且协议已勾选
        boolean isReady = !TextUtils.isEmpty(phoneText)
                && !TextUtils.isEmpty(codeText)
                && isAgree;

        // 根据条件更新按钮状态
        if (isReady) {
            binding.tvVerifyPre.setEnabled(true);
            binding.tvVerifyPre.setBackgroundResource(R.drawable.shape_mine_sms_select_button);
        } else {
            binding.tvVerifyPre.setEnabled(false);
            binding.tvVerifyPre.setBackgroundResource(R.drawable.shape_mine_sms_un_select_button);
        }
    }

    private void requestPasswordLogin() {
        FormBody.Builder builder = new FormBody.Builder();
        // Sent as form fields; the account is trimmed, and the trimmed password goes through
        // App.encryptPassword.
        builder.add("username", binding.etPhone.getText().toString().trim());
        String password = binding.etVerify.getText().toString().trim();
        builder.add("password", App.getInstance().encryptPassword(password));

        PostRequest requestVerify = EasyHttp.post("/security/login")
                .requestBody(builder.build())
                .cacheKey(this.getClass().getSimpleName() + "requestPasswordLogin")
                .cacheMode(CacheMode.NO_CACHE);
        requestVerify.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                Logger.i(UserPasswordLoginFragment.this.tag + "-> requestPasswordLogin-> onSuccess");
                SmsLoginModel verifyModel = GsonUtils.fromJson(s, SmsLoginModel.class);
                // On status 200 the token is saved under "mine_login_token" only when it is not
                // empty, and the success event is posted before the activity finishes. Any other
                // status passes err to o.i and keeps the screen open.
                if (verifyModel.getStatus() == 200) {
                    o.i("登录成功");
                    if (!TextUtils.isEmpty(verifyModel.getData().getToken())) {
                        SpUtils.getInstance().putString("mine_login_token", verifyModel.getData().getToken());
                    }
                    LiveEventBus.get("ld_mine_login_success", boolean.class).post(true);
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    o.i(verifyModel.getErr());
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                Logger.e(UserPasswordLoginFragment.this.tag + "-> requestPasswordLogin-> onError: " + e.getMessage());
                o.i(e.getMessage());
            }
        });
    }

    @Override
    public String getTitle() {
        return this.getClass().getSimpleName();
    }

    @Override
    protected void initView() {
        initAgreementText();
        bindListeners();
    }

    private void initAgreementText() {
        binding.includedActionBar.titleText.setVisibility(View.GONE);
        binding.includedActionBar.imageView.setVisibility(View.VISIBLE);
        binding.includedActionBar.divider.setVisibility(View.GONE);
        binding.includedActionBar.imageView.setOnClickListener(this::onCloseClick);

        // Runs once here so the button starts in the state that matches the empty fields before
        // any watcher fires.
        updateLoginButton();

        SpannableString spannable = new SpannableString("未注册过的用户将直接为您创建账号，且表示您已经同意《用户服务协议》及《隐私协议》");
        // Offsets count characters in the sentence. 25 to 33 covers 《用户服务协议》 with both brackets,
        // and 34 to 40 covers 《隐私协议》 up to the last character, so changing the text means updating
        // these numbers.
        spannable.setSpan(new ClickableSpan() {
                              @Override
                              public void onClick(View widget) {
                                  Navigation.findNavController(widget).navigate(R.id.action_password_verify_fragment_next_user_service);
                              }

                              @Override
                              public void updateDrawState(TextPaint ds) {
                                  ds.setColor(Color.parseColor("#2D57E1"));
                                  ds.setUnderlineText(false);
                              }
                          }, 25, 33, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // 添加"隐私协议"点击事件
        spannable.setSpan(new ClickableSpan() {
                              @Override
                              public void onClick(View widget) {
                                  Navigation.findNavController(widget).navigate(R.id.action_password_verify_fragment_next_user_private);
                              }

                              @Override
                              public void updateDrawState(TextPaint ds) {
                                  ds.setColor(Color.parseColor("#2D57E1"));
                                  ds.setUnderlineText(false);
                              }
                          }, 34, 40, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.tvNewPasswordPre.setText(spannable);
        // 必须设置MovementMethod，点击事件才会生效
        binding.tvNewPasswordPre.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    private void bindListeners() {
        binding.tvPhonePre.setOnClickListener(v -> {
            Navigation.findNavController(v).navigate(R.id.action_user_password_fragment_next_forgetPasswordLoginFragment);
        });
        binding.tvSecondPasswordPre.setOnClickListener(v -> {
            Navigation.findNavController(v).navigateUp();
        });
        binding.ivEye.setOnClickListener(this::togglePasswordVisibility);
        // throttleFirst passes the first tap and drops further taps for 500 ms, so a double tap
        // sends one login request.
        RxView.clicks(binding.tvVerifyPre)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(this::onLoginClick);
        binding.cbAgree.setOnCheckedChangeListener(this::onAgreementChecked);

        // 监听账号输入框和密码输入框的文本变化
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 文本变化前的操作（留空）
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 文本变化时的操作（留空）
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 文本变化后，调用方法更新按钮状态
                updateLoginButton();
            }
        });
        binding.etVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });
    }

    /**
     * Close finishes the whole host activity, while tvSecondPasswordPre only navigates up.
     */
    private void onCloseClick(View v) {
        requireActivity().finish();
    }

    /**
     * Only etVerify is switched, and the eye icon's background mirrors the flag.
     */
    private void togglePasswordVisibility(View view) {
        passwordVisible = !passwordVisible;
        if (passwordVisible) {
            binding.ivEye.setBackgroundResource(R.drawable.icon_see);
            binding.etVerify.setInputType(
                    InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            );
        } else {
            binding.ivEye.setBackgroundResource(R.drawable.icon_hide);
            binding.etVerify.setInputType(
                    InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD
            );
        }
        // 密码类型变化后，将光标重置到末尾
        binding.etVerify.setSelection(binding.etVerify.getText().length());
    }

    /**
     * No lazy-loaded data; the request comes from the login button.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_password_login;
    }
}
