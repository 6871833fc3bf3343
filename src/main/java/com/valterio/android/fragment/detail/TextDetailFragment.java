/*
 * Shows a web page using the base detail fragment's behavior unchanged.
 */
package com.valterio.android.fragment.detail;

public class TextDetailFragment extends BaseDetailFragment{

    @Override
    public String getTitle() {
        return getClass().getSimpleName();
    }

}
