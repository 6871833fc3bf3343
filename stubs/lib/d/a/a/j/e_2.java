// Stands in for the PickerView library (not served by any registry): the options picker's listener,
// under the obfuscated name the app uses. a(...) gets the picked index in each of the three columns
// and the "确定" button that was tapped.
package d.a.a.j;

import android.view.View;

public interface e_2 {
    void a(int options1, int options2, int options3, View v);
}
