/*
 * Browse-record list whose requests use business type "1".
 */
package com.valterio.android.fragment.mine.history;

public class HistoryBidFragment extends BaseHistoryFragment {

    @Override
    public String getBusinessType() {
        return "1";
    }
}
