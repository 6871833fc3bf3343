/*
 * Runs the SMS-code login screen. The user types a phone number, completes the slide check to
 * unlock the get-code button, requests a code, then submits the phone number and code to log in.
 * The login button's state is recomputed from phone validity and the agreement checkbox whenever
 * either one changes. A successful code request starts RegisterCodeTimerService, which gets this
 * fragment's handler in initTimer and whose messages drive the get-code button's countdown text;
 * onStop stops that service and drops queued messages. A successful login stores the token under
 * mine_login_token, posts true on ld_mine_login_success and finishes the host activity.
 */
package com.valterio.android.fragment.mine;

import com.jeremyliao.liveeventbus.LiveEventBus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import com.valterio.android.R;
import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.databinding.LoginBinding;
import com.valterio.android.model.mine.SmsLoginModel;
import com.valterio.android.model.mine.SmsVerifyModel;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.PhoneUtils;
import com.valterio.base.utils.SpUtils;
import com.valterio.base.utils.countdown.CountdownConstants;
import com.valterio.base.utils.countdown.RegisterCodeTimerService;
import com.valterio.common.views.SlideView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PutRequest;

import com.jakewharton.rxbinding4.view.RxView;

import d.g.a.o;

import io.reactivex.rxjava3.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 短信验证登录页面。
 */
public class SmsVerifyLoginFragment extends BaseLazyFragment<LoginBinding> {
    /**
     * Holds the last parsed get-code response; it is overwritten on each successful get-code call
     * and read only inside that callback.
     */
    private SmsVerifyModel verifyModel;
    /**
     * Start and stop intent for the countdown service, built once in initTimer; requestVerifyCode
     * starts it and onStop stops it, so initTimer must run before either.
     */
    private Intent intent;

    /**
     * Keeps the enabled flag and the background drawable in step, so the selected drawable appears
     * only on an enabled button and the unselected one only on a disabled button.
     */
    private void setLoginButtonEnabled(boolean enabled) {
        if (enabled) {
            binding.loginTextView.setEnabled(true);
            binding.loginTextView.setBackgroundResource(R.drawable.shape_mine_sms_select_button);
        } else {
            binding.loginTextView.setEnabled(false);
            binding.loginTextView.setBackgroundResource(R.drawable.shape_mine_sms_un_select_button);
        }
    }

    /**
     * Re-applies the current enabled flag so the background matches the layout's initial state
     * before any listener has fired.
     */
    private void refreshLoginButton() {
        boolean enabled = binding.loginTextView.isEnabled();
        setLoginButtonEnabled(enabled);
    }

    private void initTimer() {
        // Registers this fragment's handler with the service before any code request can start it,
        // so countdown messages can reach the get-code button.
        RegisterCodeTimerService.setHandler(handler);
        intent = new Intent(getActivity(), RegisterCodeTimerService.class);
    }

    private void initAgreementText() {
        binding.actionBarLayout.divider.setVisibility(View.GONE);
        // The spans below are character offsets into this exact text. 25 to 33 covers 《用户服务协议》
        // (the 《 at 25, the 》 at 32), and 34 to 40 covers 《隐私协议》 up to the end of the 40-character
        // string, so any change to the wording must move both ranges.
        SpannableString spannableString = new SpannableString("未注册过的用户将直接为您创建账号，且表示您已经同意《用户服务协议》及《隐私协议》");
        // Each span navigates from the tapped view and overrides drawing to a fixed blue without
        // underline, replacing ClickableSpan's default link colour and underline.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigate(R.id.action_sms_verify_fragment_next_user_service);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#2D57E1"));
                ds.setUnderlineText(false);
            }
        }, 25, 33, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigate(R.id.action_sms_verify_fragment_next_user_private);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#2D57E1"));
                ds.setUnderlineText(false);
            }
        }, 34, 40, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.preTextView.setText(spannableString);
        // Without LinkMovementMethod the TextView would not dispatch taps to the ClickableSpans.
        binding.preTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @SuppressLint("CheckResult")
    private void initListeners() {
        // throttleFirst passes the first tap and drops further taps for 500 ms, so a quick double
        // tap sends one login. The phone is checked with isShowToast true, then the code, and the
        // request goes out only when both pass.
        RxView.clicks(binding.loginTextView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit event) throws Throwable {
                        if (!checkPhone(true)) {
                            return;
                        }
                        if (!checkCode()) {
                            return;
                        }
                        requestLogin();
                    }
                });
        // The checkbox and the phone watcher apply the same rule, valid phone and checked
        // agreement, so a change to either re-evaluates the login button.
        binding.protocolCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onAgreementChanged(buttonView, isChecked));
        binding.getVerifyTextView.setOnClickListener(v -> onGetCodeClick(v));
        // The get-code button becomes enabled and recoloured only here, after the slide check; the
        // countdown handler and a successful code request are what disable it again.
        binding.slideView.setCompleteListener(new SlideView.OnSlideCompleteListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onSlideComplete() {
                binding.getVerifyTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.sms_login_verify));
                binding.getVerifyTextView.setEnabled(true);
            }
        });
        binding.phoneNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks without messages because this runs on every keystroke. For example, with
                // 10 digits the length test fails and the button stays disabled; with 11 digits
                // the mobile-number test decides.
                setLoginButtonEnabled(checkPhone(false) && binding.protocolCheckBox.isChecked());
            }
        });

        binding.actionBarLayout.imageView.setOnClickListener(v -> onBackClick(v));
        binding.tipAccountTextView.setOnClickListener(v -> onGoToPasswordPage(v));

    }

    private void onAgreementChanged(CompoundButton buttonView, boolean isChecked) {

        setLoginButtonEnabled(isChecked && checkPhone(false));
    }

    private void onGetCodeClick(View v) {
        requestVerifyCode();
    }

    private void onBackClick(View v) {
        requireActivity().finish();
    }

    private void onGoToPasswordPage(View v) {
        Navigation.findNavController(v).navigate(R.id.action_sms_verify_fragment_next_user_password_login);
    }

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1001：倒计时中，显示计时文本
            if (msg.what == 1001) {
                binding.getVerifyTextView.setEnabled(false);
                binding.getVerifyTextView.setText(msg.obj.toString());
            } else if (msg.what == CountdownConstants.MSG_FINISH) {
                binding.getVerifyTextView.setEnabled(true);
                binding.getVerifyTextView.setText("获取验证码");
            }
        }
    };

    /**
     * Returns true only when the number, with spaces stripped, is non-empty, has at least 11
     * characters and passes PhoneUtils.isMobileNumber. The first test that fails picks the
     * message, which goes to o.i only when isShowToast is true; for example, 7 digits gives
     * 请输入正确的手机号.
     */
    private boolean checkPhone(boolean isShowToast) {
        String phone = binding.phoneNumberInput.getTextWithoutSpace();
        if (TextUtils.isEmpty(phone)) {
            if (isShowToast) {
                o.i("手机号码不能为空");
            }
            return false;
        }

        if (phone.length() < 11) {
            if (isShowToast) {
                o.i("请输入正确的手机号");
            }
            return false;
        }

        boolean checkPhone = PhoneUtils.isMobileNumber(phone);
        if (!checkPhone) {
            if (isShowToast) {
                o.i("手机号码格式错误");
            }
            return false;
        }
        return true;
    }

    /**
     * Rejects only an empty code; no format or length check is made here.
     */
    private boolean checkCode() {
        String code = binding.verifyNumberInput.getText().toString();
        if (TextUtils.isEmpty(code)) {
            o.i("验证码不能为空");
        }
        return !TextUtils.isEmpty(code);
    }

    private void requestLogin() {
        // A JSONException from put is only printed, and the body is still built from whatever
        // fields were added before it.
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("phone", binding.phoneNumberInput.getTextWithoutSpace());
            paramsObject.put("smsCode", binding.verifyNumberInput.getText().toString());
            paramsObject.put("grantType", "app");
            paramsObject.put("registerChannel", "2");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The PUT body is this JSON text with a UTF-8 JSON media type, and NO_CACHE sends each
        // login to the network.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), paramsObject.toString());
        PutRequest request = EasyHttp.put("/security/smsLogin")
                .requestBody(body)
                .cacheKey(getClass().getSimpleName() + "login")
                .cacheMode(CacheMode.NO_CACHE);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                com.orhanobut.logger.Logger.i(title + "-> requestLogin-> onSuccess: " + s);
                SmsLoginModel loginModel = GsonUtils.fromJson(s, SmsLoginModel.class);
                // Only status 200 counts as success; any other status passes the response's err
                // text to o.i and leaves the screen open.
                if (loginModel.getStatus() == 200) {
                    o.i("登录成功");
                    // An empty token is not written, so a token stored by an earlier login is
                    // kept; SubscriberFragment reads the same key before each of its requests.
                    if (!TextUtils.isEmpty(loginModel.getData().getToken())) {
                        SpUtils.getInstance().putString("mine_login_token", loginModel.getData().getToken());
                    }
                    // Observers of ld_mine_login_success get the event before the activity is
                    // finished; the null check covers a fragment that is detached when the
                    // callback arrives.
                    LiveEventBus.get("ld_mine_login_success", boolean.class).post(Boolean.TRUE);
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    return;
                }

                o.i(loginModel.getErr());

            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                com.orhanobut.logger.Logger.e(title + "-> requestLogin-> onError: " + e.getMessage());
                o.i(e.getMessage());
            }
        });
    }

    private void requestVerifyCode() {
        if (!checkPhone(true)) {
            return;
        }

        // Runs only after the phone passes the check with messages; it sends the stripped number
        // with type userLogin and grantType app.
        GetRequest request = EasyHttp.get("/security/oauth/sms/getAppletSmsCode")
                .params("type", "userLogin")
                .params("grantType", "app")
                .params("mobile", binding.phoneNumberInput.getTextWithoutSpace())
                .cacheKey(getClass().getSimpleName() + "verify");
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                com.orhanobut.logger.Logger.i(title + "-> requestVerify-> onSuccess: " + s);
                verifyModel = GsonUtils.fromJson(s, SmsVerifyModel.class);
                // Shows data when present and err otherwise; this choice is made independently of
                // the status check below.
                if (verifyModel.getData() != null) {
                    o.i(verifyModel.getData());
                } else {
                    o.i(verifyModel.getErr());
                }
                // On status 200 the button is disabled at once and the countdown service is
                // started; the handler re-enables it when the finish message arrives.
                if (verifyModel.getStatus() == 200) {
                    binding.getVerifyTextView.setEnabled(false);
                    if (getActivity() != null) {
                        getActivity().startService(intent);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                com.orhanobut.logger.Logger.e(title + "-> requestVerify-> onError: " + e.getMessage());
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
        // Order matters: initTimer builds the intent that requestVerifyCode needs, and
        // refreshLoginButton runs last to sync the button background before any input.
        initTimer();
        initAgreementText();
        initListeners();
        refreshLoginButton();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sms_verify_login;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the countdown and removes queued messages so no countdown text reaches the views
        // after the screen stops.
        requireActivity().stopService(intent);
        handler.removeCallbacksAndMessages(null);
    }
}
