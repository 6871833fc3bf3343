/*
 * Shows the logged-in user's profile and opens the edit screen for a chosen field. loadData
 * fetches the current user with the login token and binds the result to the layout. The
 * company-name request runs only after that request succeeds. The rows navigate to
 * userinfoUpdateFragment with userinfo_update_id 0, 2 or 4, and a true posted on
 * ld_update_user_info_success after a change reloads the profile. Both requests keep their
 * Disposable, so a repeated call or onDestroy can cancel them.
 */
package com.valterio.android.fragment.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.valterio.android.R;
import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.databinding.UserProfileBinding;
import com.valterio.android.model.mine.UserInfoCompanyNameModel;
import com.valterio.android.model.mine.UserInfoModel;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.SpUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;

/**
 * 用户信息界面
 */
public class UserInfoLoginFragment extends BaseLazyFragment<UserProfileBinding> {

    /**
     * Handle of the user request; it is disposed before a reload and in onDestroy.
     */
    private Disposable userInfoDisposable;

    /**
     * 修改密码
     */
    private void onPasswordRowClick(View view) {
        // Type 0 opens the password screen; initView attaches this handler to rvName.
        Bundle bundle = new Bundle();
        bundle.putInt("userinfo_update_id",0);
        Navigation.findNavController(view)
                .navigate(R.id.userinfoUpdateFragment, bundle);
    }
    /**
     * 修改公司名称
     */
    private void onCompanyRowClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("userinfo_update_id",4);
        Navigation.findNavController(view)
                .navigate(R.id.userinfoUpdateFragment, bundle);
    }

    private Disposable companyDisposable;

    /**
     * 查询公司名称
     */
    private void loadCompanyName(String companyId) {
        // An empty or null companyId skips the lookup and leaves the company text unchanged.
        if (TextUtils.isEmpty(companyId)) {
            return;
        }
        if (companyDisposable != null) {
            companyDisposable.dispose();
        }
        String token = SpUtils.getInstance().getString("mine_login_token");
        // FIRSTREMOTE tries the server first and, if the call fails, falls back to the reply
        // cached under the cache key.
        companyDisposable = EasyHttp.get("/manager/companyinfo/geCompanyInfo")
                .headers("token", token)
                .cacheKey(getTitle() + "requestCompanyName")
                .cacheMode(CacheMode.FIRSTREMOTE)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        UserInfoCompanyNameModel userInfoCompanyNameModel =
                                GsonUtils.fromJson(response, UserInfoCompanyNameModel.class);
                        // On status 200, the first entry of the returned list supplies the company
                        // name.
                        if (userInfoCompanyNameModel.getStatus() == 200) {
                            binding.tvUserCompany
                                    .setText(userInfoCompanyNameModel.getData().get(0).getCompanyName());
                        }
                    }

                    // Failures are ignored, and the previous company text stays on screen.
                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * 请求用户信息，成功后显示
     */
    private void loadUserInfo() {
        // A reload triggered by the update event can arrive while an earlier request is still
        // running; disposing the earlier one stops its reply from binding after the newer one.
        if (userInfoDisposable != null) {
            userInfoDisposable.dispose();
        }
        String token = SpUtils.getInstance().getString("mine_login_token");
        userInfoDisposable = EasyHttp.get("/manager/auth/user/getCurrentuserinfo")
                .headers("token", token)
                .headers("checkCode", "f7a29")
                .cacheKey(getTitle() + "requestMineUserInfo")
                .cacheMode(CacheMode.FIRSTREMOTE)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        Logger.i(title +"-> requestUserInfo-> onSuccess: " + response);
                        UserInfoModel infoModel = GsonUtils.fromJson(response, UserInfoModel.class);
                        // Data is bound only on status 200, and only then is the company lookup
                        // started with the returned companyId.
                        if (infoModel.getStatus() == 200) {
                            binding.setUserInfo(infoModel.getData());
                            loadCompanyName(infoModel.getData().getCompanyId());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        Logger.e(title + "-> requestUserInfo-> onError: " + e.getMessage());
                    }

                });
    }

    //退出返回
    private void onBackClick(View view){

        // Back finishes the whole activity instead of popping the navigation stack.
        requireActivity().finish();
    }

    /**
     * 修改邮箱
     */
    private void onEmailRowClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("userinfo_update_id",2);
        Navigation.findNavController(view)
                .navigate(R.id.userinfoUpdateFragment, bundle);
    }

    @Override
    public String getTitle() {
        return getClass().getSimpleName();
    }

    @Override
    protected void initView() {
        binding.actionBar.backIcon.setVisibility(View.VISIBLE);
        binding.actionBar.backIcon.setOnClickListener(this::onBackClick);
        binding.actionBar.titleText.setText("我的");
        binding.ivHeaderNext.setOnClickListener(v->{
            //点击头像暂无操作
        });
        binding.rvEmail.setOnClickListener(this::onEmailRowClick);
        binding.rvName.setOnClickListener(this::onPasswordRowClick);
        binding.rvCompany.setOnClickListener(this::onCompanyRowClick);
        // The observer's owner is the activity, so it stays subscribed beyond this fragment's
        // view. It reloads the profile whenever an edit screen posts success.
        LiveEventBus.get("ld_update_user_info_success",boolean.class)
                .observe(requireActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                loadUserInfo();
            }
        });
    }

    @Override
    protected void loadData() {
        // This is the first load of the profile; later loads come from the update event.
        loadUserInfo();
    }

    @Override
    public void onDestroy() {
        // Disposing both handles stops their callbacks from touching binding after the fragment is
        // destroyed.
        if (userInfoDisposable != null) {
            userInfoDisposable.dispose();
        }
        if (companyDisposable != null) {
            companyDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_user_info;
    }
}
