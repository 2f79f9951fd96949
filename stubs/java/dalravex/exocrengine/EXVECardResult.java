// Stand-in for the native OCR engine's vehicle-licence result (dalravex.exocrengine, a native
// library that can't be had). The fields are filled by the app from recognized items; the
// stand-in engine produces no result buffer, so decode finds nothing and the engine reports no
// field rectangles.
package dalravex.exocrengine;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public class EXVECardResult implements Parcelable {
    public String szPlateNo;
    public String szVehicleType;
    public String szOwner;
    public String szAddress;
    public String szModel;
    public String szUseCharacter;
    public String szVIN;
    public String szEngineNo;
    public String szRegisterDate;
    public String szIssueDate;

    public Rect rtPlateNo;
    public Rect rtVehicleType;
    public Rect rtOwner;
    public Rect rtAddress;
    public Rect rtModel;
    public Rect rtUseCharacter;
    public Rect rtVIN;
    public Rect rtEngineNo;
    public Rect rtRegisterDate;
    public Rect rtIssueDate;

    public Bitmap stdCardIm;

    /** Decodes the engine's result buffer; the stand-in engine never fills one, so null. */
    public static EXVECardResult decode(byte[] result, int length) {
        return null;
    }

    /** Card image (the second image is the engine's own cut, unused here). */
    public void SetBitmap(Bitmap cardImage, Bitmap engineImage) {
        this.stdCardIm = cardImage;
    }

    /** Field rectangles reported by the engine; the stand-in engine reports none. */
    public void setRects(int[] rects) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(szPlateNo);
        dest.writeString(szVehicleType);
        dest.writeString(szOwner);
        dest.writeString(szAddress);
        dest.writeString(szModel);
        dest.writeString(szUseCharacter);
        dest.writeString(szVIN);
        dest.writeString(szEngineNo);
        dest.writeString(szRegisterDate);
        dest.writeString(szIssueDate);
    }
}
