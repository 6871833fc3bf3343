/*
 * Drives the account screen: it binds a Listener of click handlers into the layout, observes
 * view-model LiveData for company info, user info, unread count and logout results, and listens on
 * LiveEventBus for company-update, login-success and log-off events. initView must run first to
 * wire the listener, bus observers and LiveData observers; markLoaded then calls refreshUserState,
 * which fires the requests whose results those observers render. Login state is read from
 * SessionManager on each check rather than stored here. Logout clears the saved token and cached
 * user info and broadcasts a logged-out event.
 */
package com.valterio.android.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.jpush.android.api.JPushInterface;

import com.valterio.android.App;
import com.valterio.android.R;
import com.valterio.android.activity.mine.MineDetailActivity;
import com.valterio.android.address.ShareDialogs;
import com.valterio.android.base.BaseLazyFragment;
import com.valterio.android.databinding.MineFragmentBinding2;
import com.valterio.android.model.CommonModel;
import com.valterio.android.model.mine.MineCompanyCompanyInfoModel;
import com.valterio.android.model.mine.SmsLoginOutModel;
import com.valterio.android.model.mine.UserInfoModel;
import com.valterio.android.viewmodel.LogoutViewModel;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.SpUtils;

import app.session.SessionManager;
import app.session.page.PageType;
import app.executor.ActivityNavigator;
import app.tracking.BuryingPoint;
import com.jeremyliao.liveeventbus.LiveEventBus;
import d.g.a.o;

public class MineFragment extends BaseLazyFragment<MineFragmentBinding2> {

    private LogoutViewModel logoutViewModel;
    /**
     * Bound into the layout by initView. Most handlers first send a BuryingPoint record with a
     * fixed word and type code, then open a MineDetailActivity page when logged in or show
     * loginDialog otherwise.
     */
    public Listener listener = new Listener() {
        @Override
        public void onSmsLoginClick() {
            // Unlike the other handlers, this one does no login check.
            ActivityNavigator.startWithAction(getContext(), MineDetailActivity.class, PageType.MINE_SMS_LOGIN_PAGE);
        }

        @Override
        public void onCommonSettingClick() {
            if (SessionManager.getInstance().isLoggedIn()) {
                navigateToPage(PageType.MINE_COMMON_SETTING_PAGE);
            } else {
                loginDialog.show();
            }
        }

        @Override
        public void onSubscriberClick() {
            BuryingPoint.Builder builder = BuryingPoint.builder();
            builder.setWord("订阅器点击");
            builder.setPagePath(MineFragment.this.getClass().getCanonicalName());
            builder.setType("12");
            builder.send();
            if (SessionManager.getInstance().isLoggedIn()) {
                navigateToPage(PageType.MINE_LOGIN_SUBSCRIBER_PAGE);
            } else {
                loginDialog.show();
            }
        }

        @Override
        public void onNoticeClick() {
            BuryingPoint.Builder builder = BuryingPoint.builder();
            builder.setWord("帮通知点击");
            builder.setPagePath(MineFragment.this.getClass().getCanonicalName());
            builder.setType("18");
            builder.send();
            if (SessionManager.getInstance().isLoggedIn()) {
                navigateToPage(PageType.MINE_LOGIN_NOTICE_PAGE);
            } else {
                loginDialog.show();
            }
        }

        @Override
        public void onLogOffClick() {
            // No login check here; navigateToPage itself shows loginDialog when the user is logged
            // out.
            navigateToPage(PageType.MINE_LOG_OFF_PAGE);
        }

        @Override
        public void onSettingClick() {
            BuryingPoint.Builder builder = BuryingPoint.builder();
            builder.setWord("订阅设置点击");
            builder.setPagePath(MineFragment.this.getClass().getCanonicalName());
            builder.setType("14");
            builder.send();
            if (SessionManager.getInstance().isLoggedIn()) {
                navigateToPage(PageType.MINE_LOGIN_SETTING_PAGE);
            } else {
                loginDialog.show();
            }
        }

        @Override
        public void onCollectClick() {
            BuryingPoint.Builder builder = BuryingPoint.builder();
            builder.setWord("我的收藏点击");
            builder.setPagePath(MineFragment.this.getClass().getCanonicalName());
            builder.setType("16");
            builder.send();
            if (SessionManager.getInstance().isLoggedIn()) {
                navigateToPage(PageType.MINE_LOGIN_COLLECT_PAGE);
            } else {
                loginDialog.show();
            }
        }

        @Override
        public void onCompanyInfoClick() {
            BuryingPoint.Builder builder = BuryingPoint.builder();
            builder.setWord("企业信息点击");
            builder.setPagePath(MineFragment.this.getClass().getCanonicalName());
            builder.setType("15");
            builder.send();
            if (SessionManager.getInstance().isLoggedIn()) {
                navigateToPage(PageType.MINE_COMPANY_INFO_PAGE);
            } else {
                loginDialog.show();
            }
        }

        @Override
        public void onSubscribeResultClick() {
            BuryingPoint.Builder builder = BuryingPoint.builder();
            builder.setWord("查看订阅结果点击");
            builder.setPagePath(MineFragment.this.getClass().getCanonicalName());
            builder.setType("13");
            builder.send();
            if (SessionManager.getInstance().isLoggedIn()) {
                // This page is started with a Bundle instead of navigateToPage so that the
                // type_from_child and is_only_bid flags travel along with the action key.
                Bundle bundle = new Bundle();
                bundle.putSerializable("action", PageType.BID_SUBSCRIBE_PAGE);
                bundle.putBoolean("type_from_child", true);
                bundle.putBoolean("is_only_bid", true);
                ActivityNavigator.startWithBundle(requireActivity(), MineDetailActivity.class, bundle);
            } else {
                loginDialog.show();
            }
        }

        @Override
        public void onHistoryClick() {
            BuryingPoint.Builder builder = BuryingPoint.builder();
            builder.setWord("浏览记录点击");
            builder.setPagePath(MineFragment.this.getClass().getCanonicalName());
            builder.setType("17");
            builder.send();
            if (SessionManager.getInstance().isLoggedIn()) {
                navigateToPage(PageType.MINE_LOGIN_HISTORY_PAGE);
            } else {
                loginDialog.show();
            }
        }

        @Override
        public void onLogoutClick() {
            // The result arrives through logoutLiveData, observed in initViewModels, which
            // performs the local logout on status 200.
            logoutViewModel.logout();
        }

        @Override
        public void onUserInfoClick() {
            if (SessionManager.getInstance().isLoggedIn()) {
                navigateToPage(PageType.MINE_USER_INFO_PAGE);
            } else {
                loginDialog.show();
            }
        }
    };

    /**
     * Switches the layout between its logged-in and logged-out forms. When logged in, the
     * membership branch reads the cached App user info; if that info or its data is null, the call
     * chain throws and the catch falls back to the non-member form, with the wallet shown and the
     * profile and settings hidden. For example, rank 4 with an expiry set shows profileLayout with
     * the expiry text, while rank 3 shows walletLayout.
     */
    private void updateLoginState(boolean isLoggedIn) {
        if (isLoggedIn) {
            binding.collectLayout.setVisibility(View.GONE);
            binding.messageLayout.setVisibility(View.VISIBLE);
            binding.couponLayout.setVisibility(View.VISIBLE);
            binding.logoutLayout.setVisibility(View.VISIBLE);
            binding.actionBar.backIcon.setVisibility(View.GONE);
            binding.nameText.setVisibility(View.VISIBLE);
            try {
                // Rank code 4 with an expiry date shows the diamond membership info
                if (App.getInstance().getUserInfo().getData().getRankCode() == 4 && App.getInstance().getUserInfo().getData().getExpireTime() != null){
                    binding.profileLayout.setVisibility(View.VISIBLE);
                    binding.orderCountText.setText("钻石会员到期日" + "  " + App.getInstance().getUserInfo().getData().getExpireTime());
                    binding.settingsIcon.setVisibility(View.VISIBLE);
                    binding.walletLayout.setVisibility(View.GONE);
                }else {
                    binding.settingsIcon.setVisibility(View.GONE);
                    binding.profileLayout.setVisibility(View.GONE);
                    binding.walletLayout.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){
                binding.settingsIcon.setVisibility(View.GONE);
                binding.profileLayout.setVisibility(View.GONE);
                binding.walletLayout.setVisibility(View.VISIBLE);
                e.printStackTrace();
            }

        } else {
            // When logged out, every member-only view is hidden, including profile, wallet and
            // settings, whatever the cached user info holds.
            binding.collectLayout.setVisibility(View.VISIBLE);
            binding.messageLayout.setVisibility(View.GONE);
            binding.couponLayout.setVisibility(View.GONE);
            binding.logoutLayout.setVisibility(View.GONE);
            binding.nameText.setVisibility(View.GONE);
            binding.actionBar.backIcon.setVisibility(View.VISIBLE);
            binding.profileLayout.setVisibility(View.GONE);
            binding.walletLayout.setVisibility(View.GONE);
            binding.settingsIcon.setVisibility(View.GONE);
        }
    }

    private boolean isLoggedIn() {
        return SessionManager.getInstance().isLoggedIn();
    }

    /**
     * Requests company and user info only when logged in, then applies the current state at once.
     * The observers in initViewModels fill in the text and call updateLoginState again when the
     * responses arrive.
     */
    private void refreshUserState() {
        if (isLoggedIn()) {
            viewModel.loadCompanyInfo();
        }
        if (SessionManager.getInstance().isLoggedIn()) {
            viewModel.requestUserInfo();
        }
        updateLoginState(isLoggedIn());
    }

    private void initListeners() {
        // These observers are tied to the host activity's lifecycle through requireActivity(), not
        // to the fragment view. The method must run after binding exists, because it sets click
        // listeners on walletLayout and orderLayout.
        LiveEventBus.get("ld_mine_company_info_update", boolean.class).observe(requireActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                refreshUserState();
            }
        });

        LiveEventBus.get("ld_mine_login_success", boolean.class).observe(requireActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // After a login, user and company info are reloaded without a session check; the
                // user-info observer then redraws the layout.
                viewModel.loadCompanyInfo();
                viewModel.requestUserInfo();
            }
        });

        LiveEventBus.get("dfb_log_off", Boolean.class).observe(requireActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A log-off event runs the same local cleanup as a successful logout.
                onLoggedOut();
            }
        });
        // Both the wallet and order areas open the share dialog.
        binding.walletLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialogs.showShareDialog(requireActivity());
            }
        });
        binding.orderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialogs.showShareDialog(requireActivity());
            }
        });
    }

    @Override
    protected void loadData() {

    }

    /**
     * Rechecks login even when callers already did. When logged out, it shows loginDialog only if
     * it is not already showing, so repeated taps do not stack show calls.
     */
    private void navigateToPage(PageType pageType) {
        if (SessionManager.getInstance().isLoggedIn()) {
            ActivityNavigator.startWithAction(getContext(), MineDetailActivity.class, pageType);
        } else if (!loginDialog.isShowing()) {
            loginDialog.show();
        }
    }

    /**
     * Local logout: hides the unread badge, clears the stored token, redraws the logged-out form,
     * broadcasts ld_mine_login_out and drops the cached user info. updateLoginState(false) does
     * not read user info, so clearing it last does not affect the redraw.
     */
    private void onLoggedOut() {
        binding.balanceText.setVisibility(View.GONE);
        SpUtils.getInstance().put("mine_login_token", null);
        updateLoginState(false);
        LiveEventBus.get("ld_mine_login_out", boolean.class).post(true);
        App.getInstance().setUserInfo(null);
    }

    /**
     * Creates a LogoutViewModel scoped to this fragment and attaches all LiveData observers; these
     * must be in place before markLoaded triggers the requests.
     */
    private void initViewModels() {
        logoutViewModel = new ViewModelProvider(this).get(LogoutViewModel.class);
        logoutViewModel.logoutLiveData.observe(requireActivity(), new Observer<SmsLoginOutModel>() {
            @Override
            public void onChanged(SmsLoginOutModel smsLoginOutModel) {
                // Status 200 means success. Any other status shows the error text when there is
                // one and otherwise does nothing.
                if (smsLoginOutModel.getStatus() == 200) {
                    o.i("退出登录成功");
                    binding.balanceText.setVisibility(View.GONE);
                    onLoggedOut();
                } else if (!TextUtils.isEmpty(smsLoginOutModel.getErr())) {
                    o.i(smsLoginOutModel.getErr());
                }
            }
        });
        viewModel.companyInfoLiveData.observe(requireActivity(), new Observer<MineCompanyCompanyInfoModel>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(MineCompanyCompanyInfoModel mineCompanyCompanyInfoModel) {
                // The company name goes into pointsText and the proportion into nameText with a
                // percent sign, so 35 becomes "35%".
                binding.pointsText.setText(mineCompanyCompanyInfoModel.getData().getCompanyName());
                binding.nameText.setText(mineCompanyCompanyInfoModel.getData().getProportion() + "%");
            }
        });

        viewModel.userInfoLiveData.observe(requireActivity(), new Observer<UserInfoModel>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(UserInfoModel userInfoModel) {
                binding.couponCountText.setText("用户名: " + userInfoModel.getData().getUserName());
                // Each user-info response triggers an unread-count request. It also caches the
                // model in App, where updateLoginState reads it, and stores it as JSON under
                // MMKV-UserInfo.
                viewModel.requestUnreadCount();
                App.getInstance().setUserInfo(userInfoModel);
                SpUtils.getInstance().put("MMKV-UserInfo", GsonUtils.toJson(userInfoModel));
                // The push alias is set to the user's cellphone only while the App aliasSet flag
                // is false. The flag is then set, so later user-info refreshes skip this step.
                if (!App.getInstance().isAliasSet() && SessionManager.getInstance().isLoggedIn()){
                    JPushInterface.setAlias(App.getInstance().getContext(), 10001, userInfoModel.getData().getUserCellphone());
                    App.getInstance().setAliasSet(true);
                }
                updateLoginState(SessionManager.getInstance().isLoggedIn());
            }
        });

        viewModel.unreadCountLiveData.observe(requireActivity(), new Observer<CommonModel>() {
            @Override
            public void onChanged(CommonModel commonModel) {
                // Null or zero hides the badge. Counts above 99 are capped in the text, so 150
                // shows "99+" and 7 shows "7".
                if (commonModel.getData() == null || commonModel.getData() == 0) {
                    binding.balanceText.setVisibility(View.GONE);
                } else {
                    binding.balanceText.setVisibility(View.VISIBLE);
                    binding.balanceText.setText(commonModel.getData() > 99 ? "99+" : "" + commonModel.getData());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public String getTitle() {
        // Returns the simple class name, "MineFragment".
        return this.getClass().getSimpleName();
    }

    @Override
    protected void initView() {
        // Order matters: the listener and bus observers are bound before the view-model observers,
        // and all of them before markLoaded requests data.
        binding.actionBar.titleText.setText("我的");
        binding.setListener(listener);
        initListeners();
        initViewModels();
    }

    @Override
    protected void markLoaded() {
        super.markLoaded();
        // Once the lazy load is marked, refreshUserState fetches data and draws the current login
        // state.
        refreshUserState();
    }

    /**
     * Click callbacks handed to the layout through binding.setListener; the listener field
     * implements each one.
     */
    public interface Listener {
        void onSmsLoginClick();

        void onCommonSettingClick();

        void onSubscriberClick();

        void onNoticeClick();

        void onLogOffClick();

        void onSettingClick();

        void onCollectClick();

        void onCompanyInfoClick();

        void onSubscribeResultClick();

        void onHistoryClick();

        void onLogoutClick();

        void onUserInfoClick();
    }
}
