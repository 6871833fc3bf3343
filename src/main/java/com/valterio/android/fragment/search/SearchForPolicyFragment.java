/*
 * Child search page for government policy. It shares the tab type, filter path and request index
 * of SearchPolicyFragment but uses source type 1003. Unlike the bid and procurement child pages,
 * it keeps actionLayout visible and leaves the input hint unchanged. It hides only the list and
 * content areas, then focuses the field and opens the keyboard. Confirming the dialog starts a
 * "policy" subscription.
 */
package com.valterio.android.fragment.search;

import android.view.View;

import com.valterio.android.R;
import com.valterio.base.utils.KeyboardUtils;

public class SearchForPolicyFragment extends BaseSearchFragment {

    @Override
    public boolean isFromChild() {
        return true;
    }

    @Override
    public int getTabType() {
        return 1;
    }

    @Override
    public int getSourceType() {
        return 1003;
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

        binding.listContainer.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        // Focusable is set before showKeyboard so the keyboard has a focusable target.
        binding.searchInput.setFocusable(true);
        KeyboardUtils.showKeyboard(binding.searchInput);
        // isFromChild returns true here, so the back icon is visible.
        binding.toolbarInclude.backIcon.setVisibility(isFromChild() ? View.VISIBLE : View.GONE);
        binding.toolbarInclude.titleText.setText("政府政策");
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        subscribeDialog.findViewById(R.id.tv_search_subscribe_dialog).setOnClickListener(this::onSubscribeDialogConfirm);
    }

    private void onSubscribeDialogConfirm(View view) {
        // Anchored on searchSubscribeButton. The dialog is closed right after the subscription
        // call.
        openRealtimeSubscription(binding.searchSubscribeButton, "policy", null);
        subscribeDialog.dismiss();
    }
}
