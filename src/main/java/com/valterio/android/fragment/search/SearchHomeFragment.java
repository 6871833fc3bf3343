/*
 * General search entry page opened as a child screen. It uses the same filter path and request
 * index as SearchBidFragment but tab type 0. Its setup runs after initRecyclerView instead of in
 * initDialogs, and it hides the empty view. Confirming the subscribe dialog starts a "bid"
 * subscription and closes the dialog.
 */
package com.valterio.android.fragment.search;

import android.view.View;

import com.valterio.android.R;

public class SearchHomeFragment extends BaseSearchFragment {
    @Override
    public boolean isFromChild() {
        return true;
    }

    @Override
    public int getTabType() {
        return 0;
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
    protected void initRecyclerView() {
        super.initRecyclerView();
        // Hides the empty view, where the top-level tabs show it in initDialogs.
        setEmptyViewVisible(false);
        binding.toolbarInclude.backIcon.setVisibility(isFromChild() ? View.VISIBLE : View.GONE);
        binding.toolbarInclude.titleText.setText("搜索");
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // Relies on subscribeDialog having been created before bindListeners runs.
        subscribeDialog.findViewById(R.id.tv_search_subscribe_dialog).setOnClickListener(this::onSubscribeDialogConfirm);
    }

    private void onSubscribeDialogConfirm(View view) {
        openRealtimeSubscription(binding.searchSubscribeButton, "bid", null);
        subscribeDialog.dismiss();
    }
}
