/*
 * Supplies fixed values through overridden getters for the policy channel: the page and child
 * titles, the "policy" channel key, the list endpoint path, the query value "0", and a true
 * policy-page flag.
 */
package com.valterio.android.fragment;

import com.valterio.android.base.BaseSubscribeFragment;

public class PolicyFragment extends BaseSubscribeFragment {
    @Override
    public String getTitle() {
        return this.getClass().getSimpleName();
    }

    @Override
    public String getPageTitle() {
        return "政府政策";
    }

    @Override
    public String getChildTitle() {
        return "政府政策订阅";
    }

    @Override
    public String getChannelKey() {
        return "policy";
    }

    @Override
    public boolean isPolicyPage() {
        return true;
    }

    @Override
    public String getApiUrl() {
        return "/platform/policy/list";
    }

    @Override
    public String getQueryParams() {
        return "0";
    }
}
