// Stand-in for the native OCR engine's JNI entry points (dalravex.exocrengine, a native library
// that can't be had). It recognizes nothing: no quad is detected (the vertex array stays all
// zero), the focus score is 0, the recognition calls return no card image and leave rets[0] at 0
// ("nothing found"), and the other calls return 0.
package dalravex.exocrengine;

import android.graphics.Bitmap;

public class DALRAVEXEngine {

    /**
     * Version of the (absent) kernel in the kernel's format: the second ';'-separated field holds
     * its licence date at characters 5 to 14. The stand-in carries no licence beyond the date the
     * app itself names (2018-12-31).
     */
    public static String nativeGetKernelVersion() {
        return "DALRAVEX stand-in;date:2018-12-31";
    }

    public static int nativeSetExtractImageMode(int mode) {
        return 0;
    }

    public static int nativeSetExtractImageMode2(int mode, int margin) {
        return 0;
    }

    public static int nativeNV21toRGB888(byte[] nv21, int width, int height, byte[] rgb) {
        return 0;
    }

    public static int nativeDetectCardQuad(byte[] rgb, int width, int height, double[] vertex, int flag) {
        return 0;
    }

    public static float nativeGetFocusScore(byte[] data, int width, int height, int left, int top, int right, int bottom) {
        return 0f;
    }

    public static Bitmap nativeRecoCardQuad(byte[] rgb, int width, int height, double[] vertex, byte[] result,
                                            int maxSize, int wantImage, int cardType) {
        return null;
    }

    public static Bitmap nativeRecoIDCardStillImageV2(Bitmap bitmap, int tryHard, int wantImage, byte[] result,
                                                      int maxSize, int[] rects, int[] rets) {
        return null;
    }

    public static Bitmap nativeRecoVE2CardStillImage(Bitmap bitmap, int tryHard, int wantImage, byte[] result,
                                                     int maxSize, int[] rects, int[] rets) {
        return null;
    }

    public static Bitmap nativeRecoDRCardStillImage(Bitmap bitmap, int tryHard, int wantImage, byte[] result,
                                                    int maxSize, int[] rects, int[] rets) {
        return null;
    }
}
