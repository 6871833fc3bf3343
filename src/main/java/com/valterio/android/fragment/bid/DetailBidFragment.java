/*
 * Builds the web page address for a bid detail screen. It appends the item's query parameters and
 * the stored login token to the base address that the superclass reads from the arguments.
 * `initView` in the base class calls `readArguments` before `setupWebView`, so the finished
 * address is what gets loaded.
 */
package com.valterio.android.fragment.bid;

import android.os.Bundle;
import android.text.TextUtils;

import com.valterio.android.fragment.detail.BaseDetailFragment;
import com.valterio.base.utils.SpUtils;

public class DetailBidFragment extends BaseDetailFragment{

    protected String id;
    protected String groupId;
    protected String tags;
    protected String businessType;
    protected String policyType;
    protected String noticeId;
    @Override
    protected void readArguments() {
        // The superclass sets `detailUrl` from the "detail_text_url" argument, so it must run
        // before the parameters below are appended to it.
        super.readArguments();
        Bundle bundle = getArguments();
        // The token defaults to "" when none is stored, so the token parameter is still appended,
        // possibly with an empty value.
        String mine_login_token = SpUtils.getInstance().getString("mine_login_token", "");
        if (bundle != null) {
            id = bundle.getString("id");
            groupId = bundle.getString("groupId","");
            tags = bundle.getString("tags","");
            businessType = bundle.getString("businessType","");
            // Unlike the other keys this defaults to null; `TextUtils.isEmpty` treats null as
            // empty, so the parameter is then skipped.
            policyType = bundle.getString("policyType",null);
            noticeId = bundle.getString("noticeId","");
        }
        // Only `id` adds the "?" separator; each later parameter is joined with "&".
        if (!TextUtils.isEmpty(id))
        detailUrl += "?id=" + id;
        if (!TextUtils.isEmpty(groupId))
        detailUrl += "&groupId=" + groupId;
        if (!TextUtils.isEmpty(businessType))
            detailUrl += "&businessType=" + businessType;

        if (!TextUtils.isEmpty(tags))
            detailUrl += "&tags=" + tags;
        if (!TextUtils.isEmpty(policyType)) {
            detailUrl += "&policyType=" + policyType;
        }
        if (!TextUtils.isEmpty(noticeId)){
            detailUrl += "&noticeId=" + noticeId;
        }
        // Appended unconditionally, after every optional parameter.
        detailUrl += "&token=" + mine_login_token;
    }
}
