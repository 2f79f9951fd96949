package dfcy.com.creditcard.view.definedview;

/**
 * Source of items for a wheel, indexed from 0 to getItemsCount() - 1.
 */
public interface WheelAdapter<T>{

    /**
     * Returns count of items
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * Returns wheel item by index
     * @param index the item index
     * @return the wheel item text or null
     */
    T getItem(int index);

    /**
     * Returns index of the given item
     * @return the index of the item
     */
    int indexOf(T o);
}
