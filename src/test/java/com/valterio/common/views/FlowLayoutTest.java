/*
 * Runs FlowLayout under Robolectric. It checks that setData inflates one view per item from the
 * given layout and calls the binder once per item in order. It checks that the views are placed
 * left to right, with a new row started when the next view would pass the width. It also checks
 * that a later bind replaces the earlier children.
 */
package com.valterio.common.views;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlowLayoutTest {

    @Test
    public void bindsEachItemAndWrapsRowsThatDoNotFit() {
        FlowLayout flow = new FlowLayout(RuntimeEnvironment.getApplication(), null);
        List<Integer> positions = new ArrayList<>();
        flow.setData(Arrays.asList("a", "b", "c", "d", "e"), android.R.layout.simple_list_item_1,
                (item, holder, itemView, position) -> {
                    positions.add(position);
                    holder.setText(android.R.id.text1, item);
                    // The size is set on the item's layout params, so every item measures 100 by
                    // 40 only if FlowLayout reads those params.
                    itemView.getLayoutParams().width = 100;
                    itemView.getLayoutParams().height = 40;
                });
        // An UNSPECIFIED height lets the layout report the full height of its rows as its measured
        // height.
        flow.measure(MeasureSpec.makeMeasureSpec(250, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // The children's getLeft and getTop values are only set once layout has run.
        flow.layout(0, 0, 250, flow.getMeasuredHeight());

        assertEquals(Arrays.asList(0, 1, 2, 3, 4), positions);
        assertEquals(5, flow.getChildCount());
        assertEquals("d", ((TextView) flow.getChildAt(3)).getText().toString());
        // Two items of 100 fit in 250, so the rows hold 2, 2 and 1 items.
        assertEquals(120, flow.getMeasuredHeight());
        // Each pair is {left, top}. A third item in a row would end at 300, which is past 250, so
        // every row wraps after two.
        int[][] expected = {{0, 0}, {100, 0}, {0, 40}, {100, 40}, {0, 80}};
        for (int i = 0; i < 5; i++) {
            View child = flow.getChildAt(i);
            assertEquals("left of " + i, expected[i][0], child.getLeft());
            assertEquals("top of " + i, expected[i][1], child.getTop());
        }
    }

    @Test
    public void newDataReplacesTheOldItems() {
        FlowLayout flow = new FlowLayout(RuntimeEnvironment.getApplication(), null);
        FlowLayout.ItemBinder<String> binder = (item, holder, itemView, position) -> holder.setText(android.R.id.text1, item);
        flow.setData(Arrays.asList("a", "b", "c"), android.R.layout.simple_list_item_1, binder);
        // Coming after setData, bind must drop the three old views rather than append to them.
        flow.bind(Arrays.asList("x"), android.R.layout.simple_list_item_1, binder);

        assertEquals(1, flow.getChildCount());
        assertEquals("x", ((TextView) flow.getChildAt(0)).getText().toString());
    }
}
