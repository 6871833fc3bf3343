// Stands in for the PickerView library (not served by any registry): its options picker, under the
// obfuscated name d.a.a.l.b_2. Up to three columns of items (IPickerViewData text, else toString())
// that cascade: a pick in one column refills the columns after it from their first item. "确定" hands
// the picked indexes to the e_2 listener and closes, "取消" closes.
package d.a.a.l;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import d.c.b.IPickerViewData;

import java.util.List;

public class b_2 extends a {

    /** The picked index in each column. */
    protected final int[] picked = new int[3];
    private final ScrollView[] columns = new ScrollView[3];
    private final int itemHeight;
    private List<?> first;
    private List<? extends List<?>> second;
    private List<? extends List<? extends List<?>>> third;

    public b_2(d.a.a.i.a options) {
        super(options.R);
        e = options;
        r();
        n();
        l();
        m();
        Context c = options.R;
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentSize * options.lineSpacing,
                c.getResources().getDisplayMetrics());
        LinearLayout bar = new LinearLayout(c);
        if (options.titleBackground != 0) {
            bar.setBackgroundResource(options.titleBackground);
        }
        bar.addView(button("取消", v -> f()));
        bar.addView(new View(c), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(button("确定", v -> {
            confirm(v);
            f();
        }));
        LinearLayout wheels = new LinearLayout(c);
        for (int k = 0; k < 3; k++) {
            LinearLayout list = new LinearLayout(c);
            list.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable divider = new GradientDrawable();
            divider.setColor(options.dividerColor);
            divider.setSize(1, options.dividerHeight);
            list.setDividerDrawable(divider);
            list.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            columns[k] = new ScrollView(c);
            columns[k].addView(list);
            int level = k;
            // after each refill, the picked item goes to the middle of its column
            columns[k].addOnLayoutChangeListener((v, x1, y1, x2, y2, ox1, oy1, ox2, oy2) -> v.scrollTo(0,
                    Math.max(0, (picked[level] - options.visibleCount / 2) * (itemHeight + options.dividerHeight))));
            wheels.addView(columns[k], new LinearLayout.LayoutParams(0, (itemHeight + options.dividerHeight) * options.visibleCount, 1f));
        }
        LinearLayout panel = new LinearLayout(c);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.addView(bar);
        panel.addView(wheels);
        b.addView(panel);
    }

    private TextView button(String text, View.OnClickListener click) {
        TextView view = new TextView(e.R);
        view.setText(text);
        view.setTextColor(e.textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, e.titleSize);
        view.setPadding(itemHeight / 2, itemHeight / 4, itemHeight / 2, itemHeight / 4);
        view.setOnClickListener(click);
        return view;
    }

    /** The data: second.get(i) belongs to first.get(i), third.get(i).get(j) to second.get(i).get(j); a null level hides its column. */
    public void z(List<?> first, List<? extends List<?>> second, List<? extends List<? extends List<?>>> third) {
        this.first = first;
        this.second = second;
        this.third = third;
        columns[1].setVisibility(second == null ? View.GONE : View.VISIBLE);
        columns[2].setVisibility(third == null ? View.GONE : View.VISIBLE);
        pick(0, 0);
    }

    /** Picks index in column level, puts the later columns at their first item and refills the columns. */
    protected void pick(int level, int index) {
        picked[level] = index;
        for (int k = level + 1; k < 3; k++) {
            picked[k] = 0;
        }
        fill(0, first);
        fill(1, (List<?>) at(second, picked[0]));
        fill(2, (List<?>) at((List<?>) at(third, picked[0]), picked[1]));
    }

    private static Object at(List<?> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private void fill(int level, List<?> items) {
        LinearLayout list = (LinearLayout) columns[level].getChildAt(0);
        list.removeAllViews();
        for (int k = 0; items != null && k < items.size(); k++) {
            Object item = items.get(k);
            TextView view = new TextView(e.R);
            view.setText(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, e.contentSize);
            view.setTextColor(k == picked[level] ? e.textColor : e.itemColor);
            view.setTypeface(null, k == picked[level] ? Typeface.BOLD : Typeface.NORMAL);
            int index = k;
            view.setOnClickListener(v -> {
                pick(level, index);
                if (e.changeListener != null) {
                    e.changeListener.a(picked[0], picked[1], picked[2]);
                }
            });
            list.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        }
    }

    /** "确定": hands the picked indexes on. */
    protected void confirm(View v) {
        e.optionsListener.a(picked[0], picked[1], picked[2], v);
    }
}
