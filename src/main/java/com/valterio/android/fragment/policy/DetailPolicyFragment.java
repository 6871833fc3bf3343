/*
 * Builds the address of the policy detail page from the fragment arguments before the inherited
 * detail screen uses it. readArguments lets the superclass fill detailUrl first. It then copies
 * six optional bundle values into fields and appends each non-empty one as a query pair, in a
 * fixed order. The login token read from SpUtils comes last.
 */
package com.valterio.android.fragment.policy;

import android.os.Bundle;
import android.text.TextUtils;

import com.valterio.android.fragment.detail.BaseDetailFragment;
import com.valterio.base.utils.SpUtils;

public class DetailPolicyFragment extends BaseDetailFragment {

    private String groupId;
    private String itemId;
    private String tags;
    private String businessType;
    private String noticeId;
    private String policyType;

    // Appends the policy's query parameters and the login token to the detail URL
    @Override
    protected void readArguments() {
        super.readArguments();
        Bundle bundle = this.getArguments();
        String token = SpUtils.getInstance().getString("mine_login_token", "");

        // Without arguments every field stays null, TextUtils.isEmpty treats null as empty, and
        // only the token pair gets appended.
        if (bundle != null) {
            itemId = bundle.getString("id");
            groupId = bundle.getString("groupId", "");
            tags = bundle.getString("tags", "");
            businessType = bundle.getString("businessType", "");
            policyType = bundle.getString("policyType");
            noticeId = bundle.getString("noticeId", "");
        }

        if (!TextUtils.isEmpty(itemId)) {
            detailUrl = detailUrl + "?" + "id" + "=" + itemId;
        }

        if (!TextUtils.isEmpty(groupId)) {
            detailUrl = detailUrl + separator() + "groupId" + "=" + groupId;
        }

        if (!TextUtils.isEmpty(businessType)) {
            detailUrl = detailUrl + separator() + "businessType" + "=" + businessType;
        }

        if (!TextUtils.isEmpty(tags)) {
            detailUrl = detailUrl + separator() + "tags" + "=" + tags;
        }

        if (!TextUtils.isEmpty(policyType)) {
            detailUrl = detailUrl + separator() + "policyType" + "=" + policyType;
        }

        if (!TextUtils.isEmpty(noticeId)) {
            detailUrl = detailUrl + separator() + "noticeId" + "=" + noticeId;
        }

        // Appended on every call, after all optional pairs, whether or not a token was stored.
        detailUrl = detailUrl + separator() + "token" + "=" + token;

    }

    private String separator() {
        return detailUrl != null && detailUrl.contains("?") ? "&" : "?";
    }
}
