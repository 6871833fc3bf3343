package com.valterio.android.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valterio.android.R;

import java.util.ArrayList;
import java.util.List;

/** What the subscription pages show, read as a person reads it, and taps. */
public final class SubscribeViews {
    /** Every text shown in each result row of the list, one string a row (none while no list is shown). */
    public static List<String> rows(View root) {
        RecyclerView list = root.findViewById(R.id.rv_list);
        List<String> out = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.ll_title) == null) continue; // the load-more footer
            StringBuilder b = new StringBuilder();
            texts(list.getChildAt(i), b);
            out.add(b.toString());
        }
        return out;
    }

    private static void texts(View v, StringBuilder b) {
        if (v instanceof TextView && v.isShown()) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), b);
    }

    public static View byText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** A tap on a text reaches the first clickable view around it, as a touch does. */
    public static void tap(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }
}
