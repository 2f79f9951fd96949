package dalravex.cardrec;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * Helpers for the scan screens, which find their resources by name so that they do not depend on
 * the host app's generated R class at compile time.
 */
final class ViewUtil {

    private ViewUtil() {
    }

    /**
     * Returns the id of resource {@code name} of type {@code className} ("layout", "id",
     * "drawable", "raw"...) in the R class of {@code packageName}, or 0 when there is none.
     */
    static int getResourseIdByName(String packageName, String className, String name) {
        try {
            Class<?> r = Class.forName(packageName + ".R$" + className);
            return r.getField(name).getInt(null);
        } catch (Exception e) {
            DebugLog.e("resource not found: " + packageName + ".R." + className + "." + name);
            return 0;
        }
    }

    /** A width x height rectangle centred on {@code center}. */
    static Rect rectGivenCenter(Point center, int width, int height) {
        int left = center.x - width / 2;
        int top = center.y - height / 2;
        return new Rect(left, top, left + width, top + height);
    }
}
