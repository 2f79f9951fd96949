// Stand-in for the native OCR engine's driving-licence result (dalravex.exocrengine, a native
// library that can't be had). The fields are filled by the app from recognized items; the
// stand-in engine produces no result buffer, so decode finds nothing and the engine reports no
// field rectangles.
package dalravex.exocrengine;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public class EXDRCardResult implements Parcelable {
    public String szCardID;
    public String szName;
    public String szSex;
    public String szNation;
    public String szAddress;
    public String szBirth;
    public String szIssue;
    public String szClass;
    public String szValid;

    public Rect rtCardID;
    public Rect rtName;
    public Rect rtSex;
    public Rect rtNation;
    public Rect rtAddress;
    public Rect rtBirth;
    public Rect rtIssue;
    public Rect rtClass;
    public Rect rtValid;
    public Rect rtFace;

    public Bitmap stdCardIm;
    public Bitmap faceImg;

    /** Decodes the engine's result buffer; the stand-in engine never fills one, so null. */
    public static EXDRCardResult decode(byte[] result, int length) {
        return null;
    }

    /** Card image and the image the face is taken from (no face area is known here). */
    public void SetBitmap(Bitmap cardImage, Bitmap faceSource) {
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
        dest.writeString(szCardID);
        dest.writeString(szName);
        dest.writeString(szSex);
        dest.writeString(szNation);
        dest.writeString(szAddress);
        dest.writeString(szBirth);
        dest.writeString(szIssue);
        dest.writeString(szClass);
        dest.writeString(szValid);
    }
}
