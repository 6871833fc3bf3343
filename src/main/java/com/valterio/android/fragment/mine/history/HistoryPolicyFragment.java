/*
 * Browse-record list whose requests use business type "0".
 */
package com.valterio.android.fragment.mine.history;

public class HistoryPolicyFragment extends BaseHistoryFragment {

    @Override
    public String getBusinessType() {
        return "0";
    }
}
