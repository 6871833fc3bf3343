/*
 * Runs a two-step account cancellation screen. In step one the user enters or sees a phone number
 * and an SMS code. requestSmsCode asks the server to send the code and, on success, starts
 * RegisterCodeTimerService, whose messages reach timerHandler and relabel the code button during
 * the countdown. Submitting checks the inputs locally and flips verifyStep, which toggleStepViews
 * uses to swap the visible layout. In step two requestLogOff posts the reason together with the
 * step-one phone and code, so the code is first checked by the server at that point.
 */
package com.valterio.android.fragment.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.valterio.android.App;
import com.valterio.android.R;
import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.databinding.LogOffBinding;
import com.valterio.android.model.mine.SmsLoginOutModel;
import com.valterio.android.model.mine.UserInfoModel;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.PhoneUtils;
import com.valterio.base.utils.SpUtils;
import com.valterio.base.utils.countdown.CountdownConstants;
import com.valterio.base.utils.countdown.RegisterCodeTimerService;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import com.jeremyliao.liveeventbus.LiveEventBus;
import d.g.a.o;
import com.orhanobut.logger.Logger;

import okhttp3.FormBody;

/**
 * class description here 个人页面-注销账号
 *
 */
public class LogOffFragment extends BaseLazyFragment<LogOffBinding> {
    /**
     * Current login user from App, read once in initPhone and used only to prefill the phone
     * field.
     */
    private UserInfoModel userInfo;
    //验证标记 false:输入手机号和验证码 true:填写注销原因，发送注销申请
    private boolean verifyStep = false;
    /**
     * Phone number captured when a code is requested; requestLogOff rereads the input field
     * instead of using this value.
     */
    private String phone;
    /**
     * Countdown service intent built in initPhone; it starts the service after a code is sent and
     * stops it in onStop.
     */
    private Intent serviceIntent;

    /**
     * With a valid phone the get-code button is enabled in the accent color; otherwise it is
     * disabled and greyed.
     */
    private void setCodeButtonState(boolean valid) {
        if (valid) {
            binding.getVerifyCodeText.setEnabled(true);
            binding.getVerifyCodeText.setTextColor(Color.parseColor("#FF2D57E1"));
        } else {
            binding.getVerifyCodeText.setEnabled(false);
            binding.getVerifyCodeText.setTextColor(Color.parseColor("#99333333"));
        }
    }

    /**
     * Same enable and disable pattern for the next-step button, swapping between the selected and
     * unselected background drawables.
     */
    private void setSubmitButtonState(boolean valid) {
        if (valid) {
            binding.nextStepText.setEnabled(true);
            binding.nextStepText.setBackgroundResource(R.drawable.shape_mine_sms_select_button);
        } else {
            binding.nextStepText.setEnabled(false);
            binding.nextStepText.setBackgroundResource(R.drawable.shape_mine_sms_un_select_button);
        }
    }

    /**
     * 初始化手机号，绑定当前登录用户信息
     */
    private void initPhone() {
        // The handler is registered on the service before the service can be started, so countdown
        // messages are delivered to this fragment's timerHandler.
        RegisterCodeTimerService.setHandler(timerHandler);
        serviceIntent = new Intent(requireActivity(), RegisterCodeTimerService.class);
        //绑定用户信息
        userInfo = App.getInstance().getUserInfo();
        // Each link of the chain is null-checked; when no cellphone is known the field stays empty
        // and editable, so the user can type a number.
        if (userInfo != null && userInfo.getData() != null && userInfo.getData().getUserCellphone() != null) {
            binding.phoneNumberInput.setText(userInfo.getData().getUserCellphone());
            // The text watchers are attached later in initView, so this setText does not trigger
            // them and the button state has to be computed here.
            setCodeButtonState(checkPhone(false));
            // The prefilled number cannot take focus, so codes are requested for the logged-in
            // account's phone.
            binding.phoneNumberInput.setFocusable(false);
            binding.verifyNumberInput.setFocusable(true);
        }
    }

    private void initTitleBar() {
        binding.actionBar.backIcon.setVisibility(View.VISIBLE);
        binding.actionBar.titleText.setText("申请注销");
        // Applies the initial verifyStep value of false, which shows the phone layout and hides
        // the reason layout.
        toggleStepViews();
    }

    private void initListeners() {
        binding.actionBar.backIcon.setOnClickListener(this::onBackClick);

        binding.phoneNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated without error output on every edit, so the button follows validity
                // while the user types.
                setCodeButtonState(checkPhone(false));
            }
        });
        binding.verifyNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Next step is enabled only when the phone is valid and the trimmed code is not
                // empty; for example, a code of three spaces keeps it disabled.
                setSubmitButtonState(checkPhone(false) && s.toString().trim().length() > 0);
            }
        });

        binding.getVerifyCodeText.setOnClickListener(this::onGetCodeClick);
        binding.nextStepText.setOnClickListener(this::onSubmitClick);

        binding.reasonInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.logOffText.setOnClickListener(this::onLogOffDescClick);
    }

    private void onBackClick(View view) {
        // In step two, back returns to step one and keeps the entered phone and code; only in step
        // one does it close the host activity.
        if (verifyStep) {
            verifyStep = false;
            toggleStepViews();
        } else {
            requireActivity().finish();
        }
    }

    private void onGetCodeClick(View view) {
        requestSmsCode();
    }

    private void onSubmitClick(View view) {
        // Both checks show their error messages. The && skips the code check when the phone is
        // invalid. No server call happens here.
        if (checkPhone(true) && checkSmsCode()) {
            verifyStep = true;
            toggleStepViews();
        }
    }

    private void onLogOffDescClick(View view) {
        requestLogOff();
    }

    @SuppressLint("HandlerLeak")
    private final Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message with what 1001 carries the remaining-time text in obj and keeps the button
            // disabled; the finish message restores the label and re-enables the button.
            if (msg.what == 1001) {
                binding.getVerifyCodeText.setEnabled(false);
                binding.getVerifyCodeText.setText(msg.obj.toString());
            } else if (msg.what == CountdownConstants.MSG_FINISH) {
                binding.getVerifyCodeText.setEnabled(true);
                binding.getVerifyCodeText.setText("获取验证码");
            }
        }
    };

    /**
     * Checks run in order and return at the first failure: empty, shorter than 11 characters, then
     * PhoneUtils.isMobile. showError decides whether the matching message goes to o.i. For
     * example, "1380013" fails at the length check, while an 11-digit string still has to pass
     * isMobile.
     */
    private boolean checkPhone(boolean showError) {
        String phone = binding.phoneNumberInput.getTextWithoutSpace();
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
        } else if (!PhoneUtils.isMobile(phone)) {
            if (showError) {
                o.i("手机号码格式错误");
            }
            return false;
        }
        return true;
    }

    /**
     * Checks only that the code is not empty; unlike the text watcher it does not trim, so a code
     * made of spaces passes.
     */
    private boolean checkSmsCode() {
        String smsCode = binding.verifyNumberInput.getText().toString();
        if (TextUtils.isEmpty(smsCode)) {
            o.i("验证码不能为空");
        }
        return !TextUtils.isEmpty(smsCode);
    }

    private void toggleStepViews() {
        // The two layouts are always shown one at a time, driven only by verifyStep.
        binding.logOffLayout.setVisibility(verifyStep ? View.VISIBLE : View.GONE);
        binding.phoneVerifyLayout.setVisibility(verifyStep ? View.GONE : View.VISIBLE);
    }

    private void requestLogOff() {
        // The token saved under mine_login_token goes in the token header. NO_CACHE makes every
        // tap reach the server.
        String mineLoginToken = SpUtils.getInstance().getString("mine_login_token");
        FormBody.Builder body = new FormBody.Builder();
        body.add("logoffdesc", binding.reasonInput.getText().toString());
        body.add("phone", binding.phoneNumberInput.getTextWithoutSpace());
        body.add("smsCode", binding.verifyNumberInput.getText().toString());
        // Phone and code come from the step-one fields, which stay filled because back navigation
        // never clears them.
        EasyHttp.post("/manager/auth/user/logoff")
                .headers("token", mineLoginToken)
                .requestBody(body.build())
                .cacheKey(this.getClass().getSimpleName() + "logoff")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Logger.i(title + "-> requestLogin-> onSuccess: " + s);
                        SmsLoginOutModel loginModel = GsonUtils.fromJson(s, SmsLoginOutModel.class);
                        // Only status 200 counts as success. It posts true on the dfb_log_off
                        // event for any observers and closes the activity; getActivity is checked
                        // because the response may arrive after the fragment is detached. Any
                        // other status passes the server's err text to o.i.
                        if (loginModel.getStatus() == 200) {
                            o.i("注销成功");
                            LiveEventBus.get("dfb_log_off", Boolean.class).post(true);
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        } else {
                            o.i(loginModel.getErr());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        e.printStackTrace();
                        Logger.e(title + "-> requestLogin-> onError: " + e.getMessage());
                        o.i(e.getMessage());
                    }
                });
    }

    private void requestSmsCode() {
        // Nothing is sent unless checkPhone passes, with its error messages shown.
        if (checkPhone(true)) {
            phone = binding.phoneNumberInput.getTextWithoutSpace();
            EasyHttp.get("/security/oauth/sms/getAppletSmsCode")
                    .params("type", "logoff")
                    .params("mobile", phone)
                    .cacheKey(this.getClass().getSimpleName() + "verify")
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onSuccess(String s) {
                            Logger.i(title + "-> requestVerify-> onSuccess: " + s);
                            SmsLoginOutModel outModel = GsonUtils.fromJson(s, SmsLoginOutModel.class);
                            // The countdown starts only after the server reports status 200, and
                            // only while the fragment is still attached.
                            if (outModel.getStatus() == 200) {
                                o.i("验证码发送成功");
                                if (getActivity() != null) {
                                    getActivity().startService(serviceIntent);
                                }
                            } else {
                                o.i(outModel.getErr());
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            e.printStackTrace();
                            Logger.e(title + "-> requestVerify-> onError: " + e.getMessage());
                            o.i(e.getMessage());
                        }
                    });
        }
    }

    @Override
    public String getTitle() {
        return this.getClass().getSimpleName();
    }

    @Override
    protected void initView() {
        // Order matters: initPhone builds serviceIntent and prefills the phone before the watchers
        // exist, and initTitleBar applies the step-one layout before any listener can change
        // verifyStep.
        initPhone();
        initTitleBar();
        initListeners();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the service here ends any running countdown when the fragment stops.
        requireActivity().stopService(serviceIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_log_off;
    }
}
