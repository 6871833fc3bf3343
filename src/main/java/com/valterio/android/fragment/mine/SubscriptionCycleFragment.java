/*
 * Lets the user pick one of three subscription cycles (0, 1 or 2) and sends the choice to the
 * server with a PUT. initView reads the starting cycle from the arguments, paints the rows with
 * initCircleUI, then wires the row taps. A tap repaints its row at once, stores the new value in
 * circleType and calls subscribeCycle. If the server rejects the change or the call fails, the
 * callback puts circleType back and repaints through initCircleUI. Leaving through the back icon
 * posts true on the ld_update_when_quit_circle channel before navigating up.
 */
package com.valterio.android.fragment.mine;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.valterio.android.R;
import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.databinding.IconEntryBinding;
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
 * 订阅管理 - 订阅周期
 */
public class SubscriptionCycleFragment extends BaseLazyFragment<IconEntryBinding> {

    /**
     * Selected cycle, 0 to 2. It comes from the circle_type argument and each tap overwrites it;
     * a failed request sets it back to the cycle shown before the tap.
     */
    private int circleType;
    /**
     * Handle of the update request in flight, kept so that the next tap can dispose it before
     * starting its own.
     */
    private Disposable requestDisposable;
    /**
     * 请求 - 更新订阅周期
     */
    private void subscribeCycle(int circle) {
        // Disposing the earlier call stops its callbacks from running, so only the latest tap can
        // repaint or roll back the rows.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        // previous is whatever circleType held at the moment of the tap, and that value may itself
        // be unconfirmed. For example: 0 is shown, the user taps 1, then taps 2 before the first
        // reply arrives; if the second call fails, the rows go back to 1, not 0.
        int previous = circleType;
        circleType = circle;
        String token = SpUtils.getInstance().getString("mine_login_token");
        // The cycle is wrapped in CycleRequestBody and turned into JSON by GsonUtils, so the body
        // carries a circleType field holding 0, 1 or 2.
        CycleRequestBody requestBody1 = new CycleRequestBody();
        requestBody1.setCircleType(circle);
        String result = GsonUtils.toJson(requestBody1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), result);

        // NO_CACHE: a cached earlier reply must not stand in for a change the server never got.
        requestDisposable =
                EasyHttp.put("/platform/subscribeConfig/subscribeCycle")
                .headers("token", token)
                .headers("checkCode", "f7a29")
                .cacheKey(getTitle() + "requestQueryCircle")
                .requestBody(body)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<String>() {
                    // A delivered reply can still be a rejection, so any status other than 200 in
                    // the parsed body is passed to onError and the rollback runs.
                    @Override
                    public void onSuccess(String response) {
                        SubscribeResultModel result = GsonUtils.fromJson(response, SubscribeResultModel.class);
                        if (result.getStatus() != 200) {
                            onError(new ApiException(String.valueOf(result.getStatus()), null));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The server kept the old cycle: show it again and say the change failed.
                        circleType = previous;
                        initCircleUI();
                        o.i("设置失败");
                    }

                });
    }

    /**
     * The simple class name is used as the prefix of the request's cache key.
     */
    @Override
    public String getTitle() {
        return getClass().getSimpleName();
    }

    @Override
    protected void initView() {
        // initArg must run before initCircleUI, because the switch there reads circleType.
        initArg();
        initCircleUI();
        initCircleListener();
    }

    /**
     * 初始化UI
     */
    private void initCircleUI(){
        binding.includedBinding.backIcon.setVisibility(View.VISIBLE);
        binding.includedBinding.titleText.setText("订阅周期");
        // Every call of initCircleUI sets this listener again, including the repaint after a
        // failed request; each newer listener replaces the older one.
        binding.includedBinding.backIcon.setOnClickListener(v -> {
            LiveEventBus.get("ld_update_when_quit_circle",boolean.class).post(true);
            Navigation.findNavController(v).navigateUp();
        });

        // Cycles map to rows out of order: 0 marks the second row, 1 the third and 2 the first. A
        // marked row gets the 0xFFC21B42 label colour and a visible icon, and the other rows get
        // 0xFF333333 and a gone icon. A value outside 0 to 2 matches no case and leaves the rows
        // as they were.
        switch (circleType){
            case 0:
                binding.secondLabel.setTextColor(0xFFC21B42);
                binding.secondIcon.setVisibility(View.VISIBLE);
                binding.thirdLabel.setTextColor(0xFF333333);
                binding.firstIcon.setVisibility(View.GONE);
                binding.firstLabel.setTextColor(0xFF333333);
                binding.thirdIcon.setVisibility(View.GONE);
                break;
            case 1:
                binding.thirdLabel.setTextColor(0xFFC21B42);
                binding.thirdIcon.setVisibility(View.VISIBLE);
                binding.secondLabel.setTextColor(0xFF333333);
                binding.secondIcon.setVisibility(View.GONE);
                binding.firstLabel.setTextColor(0xFF333333);
                binding.firstIcon.setVisibility(View.GONE);
                break;
            case 2:
                binding.firstLabel.setTextColor(0xFFC21B42);
                binding.firstIcon.setVisibility(View.VISIBLE);
                binding.secondLabel.setTextColor(0xFF333333);
                binding.secondIcon.setVisibility(View.GONE);
                binding.thirdLabel.setTextColor(0xFF333333);
                binding.thirdIcon.setVisibility(View.GONE);
                break;
        }
    }

    private void initCircleListener(){

        // Each row listener repaints first and then sends, so the screen shows the new cycle
        // before the server answers; subscribeCycle rolls it back if the change fails.
        binding.secondRow.setOnClickListener(v -> {
            binding.secondLabel.setTextColor(0xFFC21B42);
            binding.secondIcon.setVisibility(View.VISIBLE);
            binding.thirdLabel.setTextColor(0xFF333333);
            binding.firstIcon.setVisibility(View.GONE);
            binding.firstLabel.setTextColor(0xFF333333);
            binding.thirdIcon.setVisibility(View.GONE);

            subscribeCycle(0);

        });
        binding.thirdRow.setOnClickListener(v -> {
            // Cycle 1 highlights thirdLabel together with thirdIcon, exactly as case 1 in
            // initCircleUI does.
            binding.thirdLabel.setTextColor(0xFFC21B42);
            binding.thirdIcon.setVisibility(View.VISIBLE);
            binding.secondLabel.setTextColor(0xFF333333);
            binding.secondIcon.setVisibility(View.GONE);
            binding.firstLabel.setTextColor(0xFF333333);
            binding.firstIcon.setVisibility(View.GONE);

            subscribeCycle(1);
        });
        // The first row stands for cycle 2, matching case 2 in initCircleUI.
        binding.firstRow.setOnClickListener(v -> {
            binding.firstLabel.setTextColor(0xFFC21B42);
            binding.firstIcon.setVisibility(View.VISIBLE);
            binding.secondLabel.setTextColor(0xFF333333);
            binding.secondIcon.setVisibility(View.GONE);
            binding.thirdLabel.setTextColor(0xFF333333);
            binding.thirdIcon.setVisibility(View.GONE);

            subscribeCycle(2);
        });
    }

    /**
     * 初始化参数
     */
    private void initArg(){
        Bundle args = getArguments();
        // If there are no arguments, or the circle_type key is missing, circleType stays 0 and the
        // second row is marked.
        if (args != null){
            circleType = args.getInt("circle_type",0);
        }
    }

    private class CycleRequestBody{
        private Integer circleType;
        public void setCircleType(Integer circleType){
            this.circleType = circleType;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subscription_cycle;
    }

    /**
     * Nothing is fetched here; the cycle shown comes only from the arguments.
     */
    @Override
    protected void loadData() {

    }
}
