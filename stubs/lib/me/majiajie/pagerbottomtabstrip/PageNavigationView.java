// Stand-in for the pager-bottom-tab-strip library's PageNavigationView (not served by any registry):
// a bottom bar with one tab per title that switches a ViewPager and follows its page, and an unread
// number shown on a tab.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * One plain TextView tab per title, sharing the width equally; a tap switches the ViewPager
 * without smooth scrolling, a page change recolours the tabs, and an unread number is appended to
 * the tab's title text.
 */
public class PageNavigationView extends LinearLayout {

    private static final int SELECTED = Color.parseColor("#1F49D3");
    private static final int NORMAL = Color.parseColor("#666666");

    private String[] titles = new String[0];

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setupWithViewPager(ViewPager viewPager, String... titles) {
        this.titles = titles;
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            final int index = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(index, false));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    public void setMessageNumber(int index, int number) {
        ((TextView) getChildAt(index)).setText(number > 0 ? titles[index] + " " + number : titles[index]);
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? SELECTED : NORMAL);
        }
    }
}
