// Stands in for the PickerView library's picker-data interface: an item a wheel picker can show.
package d.c.b;

public interface IPickerViewData {
    String getPickerViewText();
}
