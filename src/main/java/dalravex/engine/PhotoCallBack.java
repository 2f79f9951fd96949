package dalravex.engine;

import android.graphics.Bitmap;
import android.os.Parcelable;

import dalravex.cardrec.CardInfo;

/**
 * Result of RecCardManager.recPhoto (recognition of a card on a still photo). On success
 * onPhotoRecSuccess gets the generic CardInfo, then onPhotoRecParticularSuccess the card-type
 * specific result (null for card types other than the ID card).
 */
public interface PhotoCallBack {

    void onPhotoRecSuccess(CardInfo cardInfo);

    void onPhotoRecParticularSuccess(Parcelable result);

    /** Nothing was recognized; the photo that was passed in is handed back. */
    void onPhotoRecFailed(Bitmap photo);
}
