package com.valterio.android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 多字段viewpager的adapter
 */
public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    /**
     * Stays null until the first addFragments. Until then getCount() reports 0 and getItem() returns null.
     */
    private List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public int getCount() {
        if (fragments != null && fragments.size() > 0) {
            return fragments.size();
        }
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments != null && fragments.size() > 0) {
            // position is not range-checked here.
            return fragments.get(position);
        }
        return null;
    }

    public void addFragments(List<Fragment> fragments) {
        if (this.fragments == null){
            this.fragments = new ArrayList<>();
        }
        // Appends, so repeated calls keep the earlier fragments. notifyDataSetChanged() runs after every add.
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }
}
