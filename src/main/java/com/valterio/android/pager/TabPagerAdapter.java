/*
 * Feeds a FragmentPagerAdapter from a list that addFragments builds up. Page count and order
 * follow that list, which stays null until the first add.
 */
package com.valterio.android.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public TabPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public int getCount() {
        // Before any addFragments call, the pager sees zero pages.
        if (fragments != null && fragments.size() > 0) {
            return fragments.size();
        } else {
            return 0;
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Returns null only when nothing was added. A position at or past the size throws from
        // List.get.
        if (fragments != null && fragments.size() > 0) {
            return fragments.get(position);
        }
        return null;
    }

    public void addFragments(List<Fragment> fragments) {
        if (this.fragments == null) {
            this.fragments = new ArrayList<>();
        }
        // Appends rather than replaces, so two calls with two fragments each give four pages.
        // notifyDataSetChanged makes the pager query getCount again.
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }

}
