/*
 * Shows and edits the user's subscription settings. loadData calls queryCircle, which fetches the
 * config and keeps it in circleInfo. On status 200 the config is bound to the layout and the
 * subscribe cycle is cached for the cycle page. The phone and email switches send a PUT with the
 * switch's new state and roll the switch back if the request fails or returns a status other than
 * 200. A true value on the ld_update_when_quit_circle event triggers a fresh query; the previous
 * query is disposed before each new one and in onDestroy.
 */
package com.valterio.android.fragment.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.valterio.android.R;
import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.databinding.CircleSettingsBinding;
import com.valterio.android.model.mine.QueryCircleModel;
import com.valterio.android.model.subscribe.SubscribeResultModel;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.SpUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import com.jeremyliao.liveeventbus.LiveEventBus;
import d.g.a.o;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * class description here 订阅设置页面
 *
 */
public class MineSettingsFragment extends BaseLazyFragment<CircleSettingsBinding> {
    /**
     * Handle of the latest config query, kept so that a newer query or onDestroy can dispose it.
     */
    private Disposable subscription;
    /**
     * Last parsed query response, stored even when its status is not 200; the switch handlers read
     * it to see which channels are registered.
     */
    private QueryCircleModel circleInfo;
    /**
     * Cycle from the last successful query; it stays 0 until one arrives and is passed to the
     * cycle page.
     */
    private int subscribeCycle;

    /**
     * 通知渠道: 手机
     *
     * @param view v
     */
    private void onPhoneSwitchClick(View view) {
        // If data is not loaded or no phone number is on record, no request is sent.
        if (circleInfo == null || circleInfo.getData() == null) {
            return;
        }
        if (TextUtils.isEmpty(circleInfo.getData().getPhoneNumber())) {
            o.i("还没有注册手机号");
            return;
        }
        // isChecked already reflects the toggle at click time, so it is the state being requested.
        requestReceiveStatus(binding.phoneSwitch.isChecked(), true);
    }

    /**
     * 通知渠道: 邮箱
     *
     * @param view v
     */
    private void onEmailSwitchClick(View view) {
        if (circleInfo == null || circleInfo.getData() == null) {
            return;
        }
        if (TextUtils.isEmpty(circleInfo.getData().getEmail())) {
            o.i("还没有注册邮箱");
            return;
        }
        // Same flow as the phone switch, aimed at the email channel.
        requestReceiveStatus(binding.emailSwitch.isChecked(), false);
    }

    /**
     * 查询圈子信息
     */
    private void queryCircle() {
        // Disposing the previous query keeps an older response from overwriting circleInfo after a
        // newer request has started.
        if (subscription != null) {
            subscription.dispose();
        }
        String mineLoginToken = SpUtils.getInstance().getString("mine_login_token");
        // FIRSTREMOTE tries the network first and can fall back to the copy cached under this key.
        subscription = EasyHttp.get("/platform/subscribeConfig/query")
                .headers("token", mineLoginToken)
                .headers("checkCode", "CHECK_CODE_PLACEHOLDER")
                .cacheKey(this.getTitle() + "requestQueryCircle")
                .cacheMode(CacheMode.FIRSTREMOTE)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        circleInfo = GsonUtils.fromJson(s, QueryCircleModel.class);
                        // The layout is bound only on status 200, but circleInfo is replaced in
                        // every case.
                        if (circleInfo.getStatus() == 200) {
                            bindCircleInfo();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        o.i("查询失败");
                    }
                });
    }

    /**
     * 打开/关闭手机、邮箱接收通知
     *
     * @param status 接收状态，true为接收，false为关闭接收
     * @param phone  通知渠道，true为手机，false为邮箱
     */
    private void requestReceiveStatus(boolean status, boolean phone) {
        String mineLoginToken = SpUtils.getInstance().getString("mine_login_token");
        String json;
        if (phone) {
            PhoneReceiveStatus phoneReceiveStatus = new PhoneReceiveStatus();
            // The flag becomes 1 or 0, and Gson writes the private field, so the body looks like
            // {"status":1}.
            phoneReceiveStatus.setStatus(status ? 1 : 0);
            json = GsonUtils.toJson(phoneReceiveStatus);
        } else {
            EmailReceiveStatus emailReceiveStatus = new EmailReceiveStatus();
            emailReceiveStatus.setStatus(status ? 1 : 0);
            json = GsonUtils.toJson(emailReceiveStatus);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // The channel flag picks the endpoint path; both payload classes serialize to the same
        // shape.
        EasyHttp.put(phone ? "/platform/subscribeConfig/phoneReceiveStatus" : "/platform/subscribeConfig/emailReceiveStatus")
                .headers("token", mineLoginToken)
                .headers("checkCode", "CHECK_CODE_PLACEHOLDER")
                .cacheKey(this.getTitle() + "requestReceive")
                .requestBody(body)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // A response whose body status is not 200 is passed to onError, so
                        // transport errors and server-reported failures share the same rollback.
                        if (GsonUtils.fromJson(s, SubscribeResultModel.class).getStatus() != 200) {
                            onError(new ApiException(s, null));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Sets the switch back to the opposite of the requested state; for
                        // example, a failed request to turn the phone channel on (status true)
                        // leaves phoneSwitch unchecked.
                        if (phone) {
                            binding.phoneSwitch.setChecked(!status);
                        } else {
                            binding.emailSwitch.setChecked(!status);
                        }
                    }
                });
    }

    /**
     * 绑定查询圈子接口信息到页面
     */
    private void bindCircleInfo() {
        // The layout reads the whole model through data binding; subscribeCycle is copied out for
        // onCycleClick.
        binding.setModel(circleInfo);
        subscribeCycle = circleInfo.getData().getSubscribeCycle();
    }

    /**
     * 带参的页面跳转
     *
     * @param key      参数key
     * @param value    参数value
     * @param v        初始页面view，跳转需要
     * @param actionId NavGraph-action id
     */
    private static void navigateWithArg(String key, int value, View v, int actionId) {
        // Wraps one int argument in a Bundle and fires the action through the NavController of the
        // clicked view.
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        Navigation.findNavController(v).navigate(actionId, bundle);
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        binding.actionBar.titleText.setText("订阅设置");
        binding.actionBar.backIcon.setVisibility(View.VISIBLE);
        binding.actionBar.backIcon.setOnClickListener(this::onBackClick);
    }

    /**
     * The quit-circle observer is bound to the activity's lifecycle rather than the fragment's, so
     * it receives events for as long as the activity lives; a true value runs queryCircle again.
     */
    private void initListeners() {
        //跳转到订阅周期设置页面
        binding.cycleNextIcon.setOnClickListener(this::onCycleClick);
        //退出圈子状态监听，决定是否更新页面
        LiveEventBus.get("ld_update_when_quit_circle", boolean.class).observe(requireActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean update) {
                if (update) {
                    queryCircle();
                }
            }
        });
        //是否接收手机推送 - switch
        binding.phoneSwitch.setOnClickListener(this::onPhoneSwitchClick);
        //是否接收邮箱推送 - switch
        binding.emailSwitch.setOnClickListener(this::onEmailSwitchClick);
        binding.emailNextIcon.setOnClickListener(v -> {});
        binding.phoneNextIcon.setOnClickListener(v -> {});
        binding.emailText.setOnClickListener(v -> {});
    }

    private void onBackClick(View view) {
        requireActivity().finish();
    }

    private void onCycleClick(View view) {
        // Uses the cached subscribeCycle, so before the first successful query the cycle page
        // receives 0.
        navigateWithArg("circle_type", subscribeCycle, view, R.id.action_mine_settings_fragment_next_subscription_recycle);
    }

    @Override
    public String getTitle() {
        return this.getClass().getSimpleName();
    }

    @Override
    protected void initView() {
        initTitleBar();
        initListeners();
    }

    @Override
    protected void loadData() {
        // Loading consists of the config query alone; the model binding and the switches take
        // their values from its response.
        queryCircle();
    }

    @Override
    public void onDestroy() {
        // Disposing before super stops a pending query, so its callback does not touch the binding
        // after the fragment is destroyed.
        if (subscription != null) {
            subscription.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_settings;
    }

    /**
     * class description that 手机接收通知状态
     */
    private static class PhoneReceiveStatus {
        /**
         * Gson writes this field as the status value of the phone request body: 1 to receive, 0 to
         * stop.
         */
        private Integer status;

        public void setStatus(Integer status) {
            this.status = status;
        }
    }

    /**
     * class description that 邮箱接收通知状态
     */
    private static class EmailReceiveStatus {
        /**
         * Gson writes this field as the status value of the email request body, using the same 1
         * or 0 encoding.
         */
        private Integer status;

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
}
