package dalravex.engine;

import android.graphics.Bitmap;
import android.os.Parcelable;

import dalravex.cardrec.CardInfo;
import dalravex.cardrec.Status;

/**
 * Result of a camera scan started with RecCardManager.recognize(DataCallBack, ...). On success
 * onRecParticularSuccess (the card-type specific result: EXIDCardResult, EXVECardResult or
 * EXDRCardResult, or null for other types) comes first, then onRecSuccess with the generic
 * CardInfo.
 */
public interface DataCallBack {

    void onRecParticularSuccess(Status status, Parcelable result);

    void onRecSuccess(Status status, CardInfo cardInfo);

    /** The user left the scan screen. */
    void onRecCanceled(Status status);

    /** Nothing was recognized; the image is the last frame if there is one, else null. */
    void onRecFailed(Status status, Bitmap image);

    /** The camera can't be opened (no camera or no permission); the scan screen is not shown. */
    void onCameraDenied();
}
