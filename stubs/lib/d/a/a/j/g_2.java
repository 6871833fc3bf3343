// Stands in for the PickerView library (not served by any registry): the time picker's listener,
// under the obfuscated name the app uses; a(...) gets the picked day and the "确定" button tapped.
package d.a.a.j;

import android.view.View;

import java.util.Date;

public interface g_2 {
    void a(Date date, View v);
}
