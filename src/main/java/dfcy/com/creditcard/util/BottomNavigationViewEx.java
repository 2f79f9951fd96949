package dfcy.com.creditcard.util;

import android.content.Context;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import java.lang.reflect.Field;

/**
 * BottomNavigationView whose label animation and shifting can be switched off, and whose selection
 * can be set by position.
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With false the selected item's label keeps the unselected size and the icon does not move,
     * so selecting an item animates nothing.
     */
    public void enableAnimation(boolean enable) {
        if (enable || getChildCount() == 0 || !(getChildAt(0) instanceof BottomNavigationMenuView)) {
            return;
        }
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            if (!(menuView.getChildAt(i) instanceof BottomNavigationItemView)) {
                continue;
            }
            BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
            TextView small = item.findViewById(android.support.design.R.id.smallLabel);
            TextView large = item.findViewById(android.support.design.R.id.largeLabel);
            if (small != null && large != null) {
                large.setTextSize(TypedValue.COMPLEX_UNIT_PX, small.getTextSize());
            }
            // The item scales its labels and shifts its icon by these private amounts.
            setFloat(item, "shiftAmount", 0f);
            setFloat(item, "scaleUpFactor", 1f);
            setFloat(item, "scaleDownFactor", 1f);
        }
        menuView.updateMenuView();
    }

    /** With false every item always shows its label, however many items there are. */
    public void enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LabelVisibilityMode.LABEL_VISIBILITY_AUTO
                : LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
    }

    /** With false the selected item does not widen and push the others aside. */
    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    /** Selects the menu item at index, as a tap on it would. */
    public void setCurrentItem(int index) {
        setSelectedItemId(getMenu().getItem(index).getItemId());
    }

    private static void setFloat(Object target, String name, float value) {
        try {
            Field field = BottomNavigationItemView.class.getDeclaredField(name);
            field.setAccessible(true);
            field.setFloat(target, value);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            MyLog.w("BottomNavigationViewEx", "cannot set " + name + ": " + e);
        }
    }
}
