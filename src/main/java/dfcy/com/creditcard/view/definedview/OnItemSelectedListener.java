/*
 * Callback that receives the index of an item once it is selected.
 */
package dfcy.com.creditcard.view.definedview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
