// Stands in for PageNavigationView of the pager-bottom-tab-strip library (me.majiajie), the main
// screen's bottom tab bar: a horizontal bar that holds the tabs.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PageNavigationView extends LinearLayout {
    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
