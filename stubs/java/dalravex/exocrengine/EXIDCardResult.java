// Stand-in for the native OCR engine's ID-card result (dalravex.exocrengine, a native library that
// can't be had). The fields are filled by the app from recognized items; the stand-in engine
// produces no result buffer, so decode finds nothing and the engine reports no field rectangles.
package dalravex.exocrengine;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public class EXIDCardResult implements Parcelable {
    /** 1 front (personal data), 2 back (issuing office, validity). */
    public int type;
    public String name;
    public String sex;
    public String nation;
    public String address;
    public String cardnum;
    public String birth;
    public String office;
    public String validdate;
    public boolean isComplete;

    public Rect rtName;
    public Rect rtSex;
    public Rect rtNation;
    public Rect rtAddress;
    public Rect rtIDNum;
    public Rect rtOffice;
    public Rect rtValid;
    public Rect rtFace;

    public Bitmap stdCardIm;
    public Bitmap kernelImg;

    /** Decodes the engine's result buffer; the stand-in engine never fills one, so null. */
    public static EXIDCardResult decode(byte[] result, int length) {
        return null;
    }

    public void setBitmap(Bitmap cardImage, Bitmap kernelImage) {
        this.stdCardIm = cardImage;
        this.kernelImg = kernelImage;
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
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(sex);
        dest.writeString(nation);
        dest.writeString(address);
        dest.writeString(cardnum);
        dest.writeString(birth);
        dest.writeString(office);
        dest.writeString(validdate);
        dest.writeInt(isComplete ? 1 : 0);
    }
}
