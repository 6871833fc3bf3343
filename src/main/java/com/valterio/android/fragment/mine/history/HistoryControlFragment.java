/*
 * Screen titled 浏览记录 that fills the base class's pager with two browse-record lists.
 * HistoryBidFragment is at position 0 and HistoryPolicyFragment at position 1.
 */
package com.valterio.android.fragment.mine.history;

import com.valterio.android.fragment.mine.BaseHistoryAndCollectFragment;

import java.util.ArrayList;

public class HistoryControlFragment extends BaseHistoryAndCollectFragment {

    @Override
    public void initPages() {
        fragments = new ArrayList<>();
        fragments.add(0, new HistoryBidFragment());
        fragments.add(1, new HistoryPolicyFragment());
        pagerAdapter.addFragments(fragments);
    }

    @Override
    public String getToolbarTitle() {
        return "浏览记录";
    }

    @Override
    public boolean isFirstTabSelected() {
        return false;
    }
}
