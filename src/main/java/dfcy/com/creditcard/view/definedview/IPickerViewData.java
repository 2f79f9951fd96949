/*
 * Lets a data item supply the text a picker displays for it.
 */
package dfcy.com.creditcard.view.definedview;

public interface IPickerViewData {
    String getPickerViewText();
}
