package dalravex.engine;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Parcelable;

import dalravex.cardrec.CardInfo;

/**
 * Callbacks from the recognition engine to the scan view. Corner points in onDrawRect arrive
 * clockwise from top-left, so implementations must keep that order when drawing the quad. The
 * orientation argument is a plain int, so the type does not limit it to the four ORIENTATION_*
 * values (1 to 4).
 */
public interface ViewEvent {

    /**
     * IMAGE_NO_ERROR lets imageOnErrorWithOrientation also report a clean frame. Reordering these
     * constants changes their ordinal values.
     */
    public enum ErrorType {
        /** No error in image */
        IMAGE_NO_ERROR,
        /** Points errors */
        IMAGE_POINT_ERROR,
        /** Area errors */
        IMAGE_AREA_ERROR,
        /** Angle errors */
        IMAGE_ANGLE_ERROR;
    }

    /** Set when the device is in landscape mode, left side of the device facing up. */
    public static final int ORIENTATION_LANDSCAPE_LEFT = 1;
    /** Set when the device is in landscape mode, right side of the device facing up */
    public static final int ORIENTATION_LANDSCAPE_RIGHT = 2;
    /** Set when the device is in portrait mode */
    public static final int ORIENTATION_PORTRAIT = 3;
    /** Set when the device is in portrait mode, with the device upside-down */
    public static final int ORIENTATION_PORTRAIT_UPSIDE_DOWN = 4;

    /**
     * Called with the corner points of a detected card
     * @param pointTopLeft    card top-left point
     * @param pointTopRight   card top-right point
     * @param pointBottomRight card bottom-right point
     * @param pointBottomLeft  card bottom-left point
     */
    void onDrawRect(PointF pointTopLeft, PointF pointTopRight, PointF pointBottomRight, PointF pointBottomLeft);

    /**
     * Called when the light level changes
     * @param fLight  the current light value
     */
    void onLightChange(float fLight);

    /**
     * Called when recognition is successful
     * @param src   transmission data
     */
    void onRecoCompleted(Parcelable src);

    /**
     * Common callback function after recognition
     * @param cardInfo Card information
     */
    void onRecoCompletedCommon(CardInfo cardInfo);

    /** Called when recognition is paused */
    void refreshScanViewByRecoPause();

    /** Called when recognition continues */
    void refreshScanViewByRecoContinue();

    /**
     * Called when recognition times out
     * @param bmp Card image
     */
    void onRecoTimeOut(Bitmap bmp);

    /** Called when the user presses the back button */
    void onBack();

    /** Called when camera permission is denied */
    void onCameraDenied();

    /**
     * Called when an error happens while recognising the image
     * @param error Detail error tag
     * @param width_orientation orientation, one of the ORIENTATION_* constants
     */
    void imageOnErrorWithOrientation(ErrorType error, int width_orientation);
}
