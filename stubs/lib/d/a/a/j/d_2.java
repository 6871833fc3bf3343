// Stands in for the PickerView library (not served by any registry): the options picker's change
// listener, under the obfuscated name the app uses; a(...) gets the picked indexes after each pick.
package d.a.a.j;

public interface d_2 {
    void a(int options1, int options2, int options3);
}
