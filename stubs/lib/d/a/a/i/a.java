// Stands in for the PickerView library (not served by any registry): the options a picker is built
// from, under the obfuscated name d.a.a.i.a. R and a are the names the app sets; the builders set
// the rest.
package d.a.a.i;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import d.a.a.j.d_2;
import d.a.a.j.e_2;
import d.a.a.j.g_2;

public class a {
    /** The context, an activity: the panel goes over its content view. */
    public Context R;
    /** The view group the panel is laid over instead of the activity's content view, when set. */
    public ViewGroup a;

    public e_2 optionsListener;
    public d_2 changeListener;
    public g_2 timeListener;
    /** Colour of the title bar's buttons and of the picked items. */
    public int textColor = Color.BLACK;
    /** Colour of the items not picked. */
    public int itemColor = 0xFFA8A8A8;
    public int dividerColor = 0xFFDDDDDD;
    /** Divider height in px. */
    public int dividerHeight = 1;
    /** Item text size in sp. */
    public int contentSize = 18;
    /** Title bar button text size in sp. */
    public int titleSize = 16;
    /** Title bar background drawable; 0 for none. */
    public int titleBackground;
    /** Item height as a multiple of the item text size. */
    public float lineSpacing = 2f;
    /** Items a column shows at once. */
    public int visibleCount = 7;
}
