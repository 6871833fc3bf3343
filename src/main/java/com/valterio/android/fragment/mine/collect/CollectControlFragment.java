/*
 * Fills the 我的收藏 pager with two collection lists, bids at index 0 and policies at index 1, and
 * hands them to pagerAdapter.
 */
package com.valterio.android.fragment.mine.collect;

import com.valterio.android.fragment.mine.BaseHistoryAndCollectFragment;

import java.util.ArrayList;

public class CollectControlFragment extends BaseHistoryAndCollectFragment {
    @Override
    public void initPages() {
        // A fresh list is built on each call, so the tabs are new fragment instances.
        fragments = new ArrayList<>();
        fragments.add(0, new CollectionBidFragment());
        fragments.add(1, new CollectionPolicyFragment());
        pagerAdapter.addFragments(fragments);
    }

    @Override
    public String getToolbarTitle() {
        return "我的收藏";
    }

    @Override
    public boolean isFirstTabSelected() {
        return false;
    }
}
