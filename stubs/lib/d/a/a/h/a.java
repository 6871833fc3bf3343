// Stands in for the PickerView library (not served by any registry): the options picker's builder,
// under the obfuscated name d.a.a.h.a; a() builds a d.a.a.l.b_2 with the options set here.
package d.a.a.h;

import android.content.Context;

import d.a.a.j.d_2;
import d.a.a.j.e_2;

public class a {

    private final d.a.a.i.a options = new d.a.a.i.a();

    public a(Context context, e_2 listener) {
        options.R = context;
        options.optionsListener = listener;
    }

    /** Listener called after each pick in a column. */
    public a g(d_2 listener) {
        options.changeListener = listener;
        return this;
    }

    /** Colour of the title bar's buttons and of the picked items. */
    public a i(int color) {
        options.textColor = color;
        return this;
    }

    /** Item text size (sp). */
    public a c(int size) {
        options.contentSize = size;
        return this;
    }

    /** Title bar button text size (sp). */
    public a h(int size) {
        options.titleSize = size;
        return this;
    }

    /** Title bar background drawable. */
    public a j(int drawableRes) {
        options.titleBackground = drawableRes;
        return this;
    }

    /** Item height as a multiple of the item text size. */
    public a f(float multiple) {
        options.lineSpacing = multiple;
        return this;
    }

    /** Colour of the items not picked. */
    public a d(int color) {
        options.itemColor = color;
        return this;
    }

    /** Divider colour. */
    public a b(int color) {
        options.dividerColor = color;
        return this;
    }

    /** Items a column shows at once. */
    public a e(int count) {
        options.visibleCount = count;
        return this;
    }

    /** Divider height (px). */
    public a k(int height) {
        options.dividerHeight = height;
        return this;
    }

    public d.a.a.l.b_2 a() {
        return new d.a.a.l.b_2(options);
    }
}
