// Stands in for the PickerView library (not served by any registry): the time picker's builder,
// under the obfuscated name d.a.a.h.b_2; a() builds a d.a.a.l.c_2 with the options set here.
package d.a.a.h;

import android.content.Context;

import d.a.a.j.g_2;

public class b_2 {

    private final d.a.a.i.a options = new d.a.a.i.a();

    public b_2(Context context, g_2 listener) {
        options.R = context;
        options.timeListener = listener;
    }

    /** Colour of the title bar's buttons and of the picked items. */
    public b_2 h(int color) {
        options.textColor = color;
        return this;
    }

    /** Item text size (sp). */
    public b_2 c(int size) {
        options.contentSize = size;
        return this;
    }

    /** Title bar button text size (sp). */
    public b_2 g(int size) {
        options.titleSize = size;
        return this;
    }

    /** Title bar background drawable. */
    public b_2 i(int drawableRes) {
        options.titleBackground = drawableRes;
        return this;
    }

    /** Item height as a multiple of the item text size. */
    public b_2 f(float multiple) {
        options.lineSpacing = multiple;
        return this;
    }

    /** Colour of the items not picked. */
    public b_2 d(int color) {
        options.itemColor = color;
        return this;
    }

    /** Divider colour. */
    public b_2 b(int color) {
        options.dividerColor = color;
        return this;
    }

    /** Items a column shows at once. */
    public b_2 e(int count) {
        options.visibleCount = count;
        return this;
    }

    /** Divider height (px). */
    public b_2 j(int height) {
        options.dividerHeight = height;
        return this;
    }

    public d.a.a.l.c_2 a() {
        return new d.a.a.l.c_2(options);
    }
}
