/*
 * Child search page for companies that won bids. Its fixed overrides give tab type 2, source type
 * 1001, request index 9 and its own filter path. initDialogs hides the action, list and content
 * areas so only the search field remains, then focuses it and raises the soft keyboard. Confirming
 * the subscribe dialog starts a "bid" subscription and closes the dialog.
 */
package com.valterio.android.fragment.search;

import android.view.View;

import com.valterio.android.R;
import com.valterio.base.utils.KeyboardUtils;

public class SearchForBidFragment extends BaseSearchFragment {

    @Override
    public boolean isFromChild() {
        return true;
    }

    @Override
    public int getTabType() {
        return 2;
    }

    @Override
    public int getSourceType() {
        return 1001;
    }

    @Override
    public String getFilterTag() {
        return "/platform/bid/bidWinCompany/list";
    }

    @Override
    public int getRequestIndex() {
        return 9;
    }

    @Override
    protected void initDialogs() {
        super.initDialogs();
        binding.searchInput.setHint("请输入中标公司查询");
        binding.actionLayout.setVisibility(View.GONE);
        binding.listContainer.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        // Made focusable before showKeyboard so the field can take input focus when the keyboard
        // opens.
        binding.searchInput.setFocusable(true);
        KeyboardUtils.showKeyboard(binding.searchInput);
        // isFromChild returns true, so the back icon is shown.
        binding.toolbarInclude.backIcon.setVisibility(isFromChild() ? View.VISIBLE : View.GONE);
        binding.toolbarInclude.titleText.setText("中标公司");
        binding.statusText.setText("中标公司");
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // Depends on super.bindListeners having run and on subscribeDialog being non-null for this
        // lookup.
        subscribeDialog.findViewById(R.id.tv_search_subscribe_dialog).setOnClickListener(this::onSubscribeDialogConfirm);
    }

    private void onSubscribeDialogConfirm(View view) {
        openRealtimeSubscription(binding.searchSubscribeButton, "bid", null);
        subscribeDialog.dismiss();
    }
}
