/*
 * Configures the shared subscribe-list fragment for bid notices: it supplies the page and child
 * titles, the channel key "bid", the list endpoint and the query value "1", and reports itself as
 * not a policy page.
 */
package com.valterio.android.fragment;

import com.valterio.android.base.BaseSubscribeFragment;

/**
 * 招标信息
 */
public class BidFragment extends BaseSubscribeFragment {

    @Override
    public String getTitle() {
        return this.getClass().getSimpleName();
    }

    @Override
    public String getPageTitle() {
        return "招标信息";
    }

    @Override
    public String getChildTitle() {
        return "招标信息订阅";
    }

    @Override
    public String getChannelKey() {
        return "bid";
    }

    @Override
    public boolean isPolicyPage() {
        return false;
    }

    @Override
    public String getApiUrl() {
        return "/platform/bid/list";
    }

    @Override
    public String getQueryParams() {
        return "1";
    }
}
