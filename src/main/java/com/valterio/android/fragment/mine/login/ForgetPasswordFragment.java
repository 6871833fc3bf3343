/*
 * Runs a forgot-password screen where the user enters a phone number, completes a slide gesture to
 * enable the code button, requests an SMS code, then enters the code and a new password twice and
 * submits a reset. Text watchers recompute the submit button from the phone and code fields only.
 * The password rules run when a password field loses focus and again on submit. Requesting a code
 * starts RegisterCodeTimerService, whose handler messages relabel and re-enable the code button,
 * and onStop stops that service and drops queued messages. A successful reset swaps the visible
 * rows, and a link leads on to password login.
 */
package com.valterio.android.fragment.mine.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import com.valterio.android.App;
import com.valterio.android.R;
import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.databinding.InputFormBinding;
import com.valterio.android.model.mine.SmsLoginModel;
import com.valterio.android.model.mine.SmsVerifyModel;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.PhoneUtils;
import com.valterio.base.utils.countdown.RegisterCodeTimerService;
import com.valterio.base.utils.countdown.CountdownConstants;
import com.valterio.common.views.SlideView;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PutRequest;

import d.g.a.o;
import com.orhanobut.logger.Logger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordFragment extends BaseLazyFragment<InputFormBinding> {

    /**
     * Last parsed code-request response; it is overwritten on each successful reply in
     * requestSmsCode and read only there.
     */
    private SmsVerifyModel verifyModel;
    /**
     * Each tap on firstIcon flips this flag; true selects the visible-password input type and the
     * see icon for emailInput.
     */
    private boolean passwordVisible = false;
    private boolean confirmPasswordVisible = false;
    /**
     * Built in initView and reused both to start the countdown in requestSmsCode and to stop it in
     * onStop.
     */
    private Intent countdownIntent;
    /**
     * The no-argument Handler uses the Looper of the thread that constructs the fragment, so its
     * messages are handled there and may touch views; initCountdownService hands it to
     * RegisterCodeTimerService.
     */
    @SuppressLint("HandlerLeak")
    private final Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only 1001 and MSG_FINISH are handled and other codes are ignored; for 1001 the
            // button stays disabled while obj's toString text replaces its label.
            if (msg.what == 1001) {//逐秒更新
                binding.firstText.setEnabled(false);
                binding.firstText.setText(msg.obj.toString());
            } else if (msg.what == CountdownConstants.MSG_FINISH) {//倒计时结束
                // Re-enables the button and restores the "get verification code" label so a new
                // code can be requested.
                binding.firstText.setEnabled(true);
                binding.firstText.setText("获取验证码");
            }
        }
    };

    @Override
    public void onStop() {
        // The service is stopped first and the queue is cleared after, so a countdown message
        // already posted cannot change the button once the fragment has stopped.
        super.onStop();
        requireActivity().stopService(countdownIntent);
        countdownHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public String getTitle() {
        return this.getClass().getSimpleName();
    }

    @Override
    protected void initView() {
        // The countdown intent and handler are set up before bindListeners makes the code button
        // clickable, and the last call sets the submit button from the current fields without
        // showing messages.
        initCountdownService();
        initTitleBar();
        bindListeners();
        updateSubmitButton(false);
    }

    private void initCountdownService() {
        // Hands the handler to the service class before any countdown can start.
        RegisterCodeTimerService.setHandler(countdownHandler);
        countdownIntent = new Intent(getActivity(), RegisterCodeTimerService.class);
    }

    private void initTitleBar() {
        binding.actionBar.divider.setVisibility(View.GONE);
        binding.actionBar.titleText.setVisibility(View.GONE);
        binding.actionBar.imageView.setVisibility(View.VISIBLE);
        // The back arrow pops this screen off the navigation stack.
        binding.actionBar.imageView.setOnClickListener(v -> Navigation.findNavController(v).navigateUp());
    }

    private void bindListeners() {
        // secondText submits the reset, thirdText links to password login and firstText requests
        // an SMS code.
        binding.secondText.setOnClickListener(this::onSubmitClick);
        binding.thirdText.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.action_forget_password_fragment_next_userPasswordLoginFragment));
        binding.firstText.setOnClickListener(this::onVerifyClick);
        // The code button gets its colour and enabled state only when the slider completes;
        // requestSmsCode disables it again when the server accepts a request.
        binding.slideView.setCompleteListener(new SlideView.OnSlideCompleteListener() {
            @Override
            public void onSlideComplete() {
                binding.firstText.setTextColor(ContextCompat.getColor(binding.firstText.getContext(), R.color.sms_login_verify));
                binding.firstText.setEnabled(true);
            }
        });

        // 监听手机输入框变化
        binding.spacedInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passing false keeps validation silent while typing, so only the enabled state
                // and background of the submit button change.
                updateSubmitButton(false);
            }
        });

        // 监听新密码输入框变化
        binding.emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton(false);
            }
        });

        // 监听确认密码输入框变化
        binding.secondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton(false);
            }
        });

        // Reports any trimmed length under 6 when focus leaves, including an empty field; for
        // example "12345" triggers the message, but nothing is blocked here.
        binding.emailInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // 失焦校验第一个输入框密码
                if (!hasFocus) {
                    String newPassword = binding.emailInput.getText().toString().trim();
                    if (newPassword.trim().length() < 6) {
                        o.i("密码不少于6位字符");
                    }
                }
            }
        });
        // The confirm field's check skips empty input, while the new-password check above does
        // not.
        binding.secondInput.setOnFocusChangeListener(this::onConfirmFocusChange);

        binding.firstIcon.setOnClickListener(this::togglePasswordVisibility);
        binding.secondIcon.setOnClickListener(this::toggleConfirmVisibility);

        // Any code that is not blank reveals firstLayout and secondLayout; clearing it, or leaving
        // only spaces, hides them again.
        binding.thirdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    binding.firstLayout.setVisibility(View.VISIBLE);
                    binding.secondLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.firstLayout.setVisibility(View.GONE);
                    binding.secondLayout.setVisibility(View.GONE);
                }
                updateSubmitButton(false);
            }
        });
    }

    /**
     * Checks run in the order phone, SMS code, passwords and stop at the first failure, so a tap
     * shows at most one message.
     */
    private void onSubmitClick(View view) {
        if (!checkPhone(true)) {
            return;
        }

        if (!checkSmsCode(true)) {
            return;
        }

        if (!checkPasswords(true)) {
            return;
        }
        // 调用重置密码接口
        submitReset();
    }

    /**
     * Both phone validation and the request itself live in requestSmsCode.
     */
    private void onVerifyClick(View view) {
        requestSmsCode();
    }

    private void onConfirmFocusChange(View v, boolean hasFocus) {
        // 失焦校验第二个输入框密码
        if (!hasFocus) {
            String newPassword = binding.secondInput.getText().toString().trim();
            if (newPassword.length() > 0 && newPassword.length() < 6) {
                o.i("密码不少于6位字符");
            }
        }
    }

    /**
     * Each toggle keeps its own flag, so the two password fields are shown or hidden
     * independently.
     */
    private void togglePasswordVisibility(View view) {
        passwordVisible = !passwordVisible;
        if (passwordVisible) {
            binding.firstIcon.setBackgroundResource(R.drawable.icon_see);
            binding.emailInput.setInputType(
                    InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            );
        } else {
            binding.firstIcon.setBackgroundResource(R.drawable.icon_hide);
            binding.emailInput.setInputType(
                    InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD
            );
        }
        // 密码类型变化后，将光标重置到末尾
        binding.emailInput.setSelection(binding.emailInput.getText().length());
    }

    private void toggleConfirmVisibility(View view) {
        confirmPasswordVisible = !confirmPasswordVisible;
        if (confirmPasswordVisible) {
            binding.secondIcon.setBackgroundResource(R.drawable.icon_see);
            binding.secondInput.setInputType(
                    InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            );
        } else {
            binding.secondIcon.setBackgroundResource(R.drawable.icon_hide);
            binding.secondInput.setInputType(
                    InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD
            );
        }
        // 密码类型变化后，将光标重置到末尾
        binding.secondInput.setSelection(binding.secondInput.getText().length());
    }

    /**
     * Returns false at the first failing rule and shows a message only when showError is true. The
     * rules are empty, fewer than 11 characters, then PhoneUtils.isPhoneNumber, so a 10-digit
     * entry stops at the length rule and never reaches the format check.
     */
    private boolean checkPhone(boolean showError) {
        String phone = binding.spacedInput.getTextWithoutSpace();
        if (TextUtils.isEmpty(phone)) {
            if (showError) {
                o.i("手机号码不能为空");
            }
            return false;
        } else if (phone.length() < 11) {
            if (showError) {
                o.i("请输入正确的手机号");
            }
            return false;
        } else if (!PhoneUtils.isPhoneNumber(phone)) {
            if (showError) {
                o.i("手机号码格式错误");
            }
            return false;
        }
        return true;
    }

    private boolean checkSmsCode(boolean showError) {
        // Trimmed here, so a code of only spaces fails this check. submitReset sends the
        // trimmed value.
        String smsCode = binding.thirdInput.getText().toString().trim();
        // Only the message depends on showError; silent callers get the same return value.
        if (TextUtils.isEmpty(smsCode) && showError) {
            o.i("验证码不能为空");
        }
        return !TextUtils.isEmpty(smsCode);
    }

    /**
     * Rules run in the order empty, mismatch, length. "abc" with "abcd" reports a mismatch, while
     * "abc" typed twice passes the first two and fails the 6-character rule. Both values are
     * trimmed, so " abcdef " matches "abcdef".
     */
    private boolean checkPasswords(boolean showError) {
        // 校验两次输入的密码
        String newPassword = binding.emailInput.getText().toString().trim();
        String confirmPassword = binding.secondInput.getText().toString().trim();
        if (newPassword.trim().length() == 0 || confirmPassword.trim().length() == 0) {
            if (showError) {
                o.i("密码不能为空");
            }
            return false;
        }
        if (!newPassword.equals(confirmPassword)) {
            if (showError) {
                o.i("两次密码不一致");
            }

            return false;
        }
        if (newPassword.trim().length() < 6 || confirmPassword.trim().length() < 6) {
            if (showError) {
                o.i("密码不少于6个字符");
            }
            return false;
        }

        return true;
    }

    /**
     * Enables submit from phone and SMS-code validity only and leaves the password rules to
     * onSubmitClick; for example a valid 11-digit phone plus any code that is not blank enables
     * it.
     */
    private void updateSubmitButton(boolean showError) {
        boolean isValid = checkPhone(showError) && checkSmsCode(showError);
        if (isValid) {
            binding.secondText.setEnabled(true);
            binding.secondText.setBackgroundResource(R.drawable.shape_mine_sms_select_button);
        } else {
            binding.secondText.setEnabled(false);
            binding.secondText.setBackgroundResource(R.drawable.shape_mine_sms_un_select_button);
        }
    }

    /**
     * Sends the phone, the new password passed through App.encryptPassword, and the trimmed code
     * as a JSON PUT. If put throws, the exception is printed and the keys already added are still
     * sent.
     */
    private void submitReset() {
        // body
        JSONObject resetJson = new JSONObject();
        try {
            resetJson.put("phone", binding.spacedInput.getTextWithoutSpace().trim());
            String newPassword = binding.emailInput.getText().toString().trim();
            resetJson.put("newPwd", App.getInstance().encryptPassword(newPassword));
            resetJson.put("smsCode", binding.thirdInput.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The UTF-8 JSON media type makes the body go out as raw JSON rather than as form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), resetJson.toString());
        PutRequest requestLogin;
        // NO_CACHE means the cache key is set but each reset still goes to the network.
        requestLogin = EasyHttp.put("/security/forgetPwd")
                .requestBody(requestBody)
                .cacheKey(this.getClass().getSimpleName() + "login")
                .cacheMode(CacheMode.NO_CACHE);
        requestLogin.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                Logger.i(ForgetPasswordFragment.this.tag + "-> requestLogin-> onSuccess: " + s);
                SmsLoginModel loginModel = GsonUtils.fromJson(s, SmsLoginModel.class);
                // Only status 200 counts as success, which reveals secondRow and hides thirdRow;
                // any other status passes the server's err text to o.i and leaves the form
                // unchanged.
                if (loginModel.getStatus() == 200) {
                    o.i("密码修改成功");
                    binding.secondRow.setVisibility(View.VISIBLE);
                    binding.thirdRow.setVisibility(View.GONE);
                } else {
                    o.i(loginModel.getErr());
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                Logger.e(ForgetPasswordFragment.this.tag + "-> requestLogin-> onError: " + e.getMessage());
                o.i(e.getMessage());
            }
        });
    }

    // 请求验证码验证
    private void requestSmsCode() {
        // This phone check shows messages, and a failing number sends no request.
        boolean code = checkPhone(true);
        if (!code) {
            return;
        }

        GetRequest verify;
        // A GET with fixed type and grantType values plus the mobile number from
        // getTextWithoutSpace.
        verify = EasyHttp.get("/security/oauth/sms/getAppletSmsCode")
                .params("type", "forgetPassword")
                .params("grantType", "app")
                .params("mobile", binding.spacedInput.getTextWithoutSpace())
                .cacheKey(this.getClass().getSimpleName() + "verify");
        verify.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                Logger.i(ForgetPasswordFragment.this.tag + "-> requestVerify-> onSuccess: " + s);
                verifyModel = GsonUtils.fromJson(s, SmsVerifyModel.class);
                // The data text, or err when data is null, is passed to o.i whatever the status.
                if (verifyModel.getData() != null) {
                    o.i(verifyModel.getData());
                } else {
                    o.i(verifyModel.getErr());
                }
                // The countdown starts only on status 200; the getActivity check skips it when the
                // reply arrives after the fragment has detached.
                if (verifyModel.getStatus() == 200) {
                    binding.firstText.setEnabled(false);
                    if (getActivity() != null) {
                        getActivity().startService(countdownIntent);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                Logger.e(ForgetPasswordFragment.this.tag + "-> requestVerify-> onError: " + e.getMessage());
                o.i(e.getMessage());
            }
        });
    }

    /**
     * Nothing is fetched on lazy load; every request comes from a user action.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forget_password;
    }
}
