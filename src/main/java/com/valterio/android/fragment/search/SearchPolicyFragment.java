/*
 * Top-level government policy tab. It uses the same filter path and request index as
 * SearchForPolicyFragment, but source type 0 and no back icon. initDialogs marks the binding
 * checked and shows the empty view. markLoaded sends a page-entry tracking event, and confirming
 * the dialog starts a "policy" subscription anchored on binding.subscribeButton.
 */
package com.valterio.android.fragment.search;

import android.view.View;

import com.valterio.android.R;

import app.tracking.BuryingPoint;

public class SearchPolicyFragment extends BaseSearchFragment {

    @Override
    public boolean isFromChild() {
        return false;
    }

    @Override
    public int getTabType() {
        return 1;
    }

    @Override
    public int getSourceType() {
        return 0;
    }

    @Override
    public String getFilterTag() {
        return "/platform/policy/list";
    }

    @Override
    public int getRequestIndex() {
        return 0;
    }

    @Override
    protected void initDialogs() {
        super.initDialogs();
        binding.setChecked(true);
        setEmptyViewVisible(true);
        // isFromChild returns false, so the back icon is hidden.
        binding.toolbarInclude.backIcon.setVisibility(isFromChild() ? View.VISIBLE : View.GONE);
        binding.toolbarInclude.titleText.setText("政府政策");
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // Runs after super.bindListeners and requires subscribeDialog to be non-null at this
        // point.
        subscribeDialog.findViewById(R.id.tv_search_subscribe_dialog).setOnClickListener(this::onSubscribeDialogConfirm);
    }

    @Override
    protected void markLoaded() {
        super.markLoaded();
        BuryingPoint.Builder builder = BuryingPoint.builder();
        builder.setWord("进入政府政策页");
        builder.setPagePath(this.getClass().getCanonicalName());
        // Project mode "0" here, against "1" in SearchBidFragment's event; type is "0" in both.
        builder.setProjectMode("0");
        builder.setType("0");
        builder.send();
    }

    private void onSubscribeDialogConfirm(View view) {
        openRealtimeSubscription(binding.subscribeButton, "policy", null);
        subscribeDialog.dismiss();
    }
}
