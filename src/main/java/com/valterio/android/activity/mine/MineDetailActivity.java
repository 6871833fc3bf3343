/*
 * onCreate inflates the detail navigation graph and replaces its start destination with the one
 * startPage picks for the PageType. It then installs the graph with the intent's extras. startPage
 * is a switch from page type to destination id, in which some types share a destination and
 * unlisted types fall through to the default.
 */
package com.valterio.android.activity.mine;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.valterio.android.R;

import app.session.page.PageType;

/**
 * Hosts the detail pages: opens the page that the "action" extra names and hands every extra on
 * to it as its arguments.
 */
public class MineDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_mine_detail);
        // The layout must contain a NavHostFragment under this id, or this line throws.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.mine_nav_host_fragment);
        NavController navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.xml.mine_detail_navigation);
        // The start destination is set on the inflated graph before setGraph, because setGraph
        // navigates to the start destination at once.
        graph.setStartDestination(startPage((PageType) getIntent().getSerializableExtra("action")));
        // The start fragment receives the whole bundle as its arguments, "action" included.
        navController.setGraph(graph, getIntent().getExtras());
    }

    /**
     * pageType must not be null: a switch on a null enum throws NullPointerException, so every
     * caller has to set "action".
     */
    private static int startPage(PageType pageType) {
        switch (pageType) {
            case MINE_USER_INFO_PAGE: return R.id.userInfoLoginFragment;
            case MINE_COMPANY_INFO_PAGE: return R.id.companyInfoFragment;
            case HOME_GOOD_NEWS_DETAIL_PAGE: return R.id.homeGoodNewsItemDetailFragment;
            case REALTIME_SUBSCRIPTION_PAGE: return R.id.realTimeSubscriptionFragment;
            // Both subscriber page types open the same destination.
            case MINE_SUBSCRIBER_PAGE:
            case MINE_LOGIN_SUBSCRIBER_PAGE: return R.id.mineSubscriberFragment;
            case POLICY_SUBSCRIBE_PAGE: return R.id.policySubscribeFragment;
            case BID_SUBSCRIBE_PAGE: return R.id.bidSubscribeFragment;
            case MINE_LOGIN_NOTICE_PAGE: return R.id.helpNoticeFragment;
            case MINE_LOGIN_HISTORY_PAGE: return R.id.historyControlFragment;
            case MINE_LOGIN_COLLECT_PAGE: return R.id.collectControlFragment;
            case MINE_LOGIN_SETTING_PAGE: return R.id.mineSettingsFragment;
            case MINE_USER_INFO_UPDATE_PAGE: return R.id.userinfoUpdateFragment;
            case MINE_LOG_OFF_PAGE: return R.id.logOffFragment;
            case MINE_COMMON_SETTING_PAGE: return R.id.mineCommonSettingFragment;
            case SEARCH_PROCURE_PAGE: return R.id.searchProcureFragment;
            case SEARCH_FOR_BID_PAGE: return R.id.searchForBidFragment;
            case SEARCH_FOR_POLICY_PAGE: return R.id.searchForPolicyFragment;
            case SEARCH_HOME_PAGE: return R.id.searchHomeFragment;
            case DFB_DETAIL_BID: return R.id.detailBidFragment;
            case DFB_DETAIL_POLICY: return R.id.detailPolicyFragment;
            // Any unlisted type, such as MINE_SMS_LOGIN_PAGE used by the login dialog, opens the
            // SMS verify login page.
            default: return R.id.smsVerifyLoginFragment;
        }
    }
}
