/*
 * Top-level bid listing tab built on BaseSearchFragment. Its fixed overrides share the filter path
 * and request index of SearchHomeFragment but use tab type 2. initDialogs marks the binding
 * checked and shows the empty view. markLoaded sends a page-entry tracking event, and confirming
 * the subscribe dialog starts a "bid" subscription and dismisses the dialog.
 */
package com.valterio.android.fragment.search;

import android.view.View;

import com.valterio.android.R;

import app.tracking.BuryingPoint;

public class SearchBidFragment extends BaseSearchFragment {

    @Override
    public boolean isFromChild() {
        return false;
    }

    @Override
    public int getTabType() {
        return 2;
    }

    @Override
    public int getSourceType() {
        return 0;
    }

    @Override
    public String getFilterTag() {
        return "/platform/bid/list";
    }

    @Override
    public int getRequestIndex() {
        return 1;
    }

    @Override
    protected void initDialogs() {
        super.initDialogs();
        binding.setChecked(true);
        setEmptyViewVisible(true);
        // isFromChild returns false here, so the back icon is hidden.
        binding.toolbarInclude.backIcon.setVisibility(isFromChild() ? View.VISIBLE : View.GONE);
        binding.toolbarInclude.titleText.setText("招标信息");
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // Runs after super.bindListeners, and subscribeDialog must already be non-null, or
        // findViewById throws a NullPointerException.
        subscribeDialog.findViewById(R.id.tv_search_subscribe_dialog).setOnClickListener(this::onSubscribeDialogConfirm);
    }

    @Override
    protected void markLoaded() {
        super.markLoaded();
        BuryingPoint.Builder builder = BuryingPoint.builder();

        builder.setWord("进入招标信息页");
        builder.setPagePath(this.getClass().getCanonicalName());
        // Project mode "1" here, against "0" in SearchPolicyFragment's event; the page path is
        // this class's canonical name.
        builder.setProjectMode("1");
        builder.setType("0");
        builder.send();
    }


    private void onSubscribeDialogConfirm(View view) {
        // Anchors the subscription on binding.subscribeButton, whereas the child search pages pass
        // searchSubscribeButton.
        openRealtimeSubscription(binding.subscribeButton, "bid", null);
        subscribeDialog.dismiss();
    }
}
