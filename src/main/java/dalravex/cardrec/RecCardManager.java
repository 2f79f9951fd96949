/*
 * Runs card recognition for this package from one process-wide instance. Public setters collect
 * display and engine options. recognize probes the camera and then starts CaptureActivity, and
 * package-private getters let the capture side read the stored options back. Scan results sit in
 * the static result field and are turned into EXIDCardResult, EXDRCardResult or EXVECardResult
 * objects by matching each RecoItem keyword and parsing its comma-separated rectangle.
 * nativeOnDetected reports through a DataCallBack according to the stored status, and
 * customNativeOnDetected reports through a ViewEvent; both clear result afterwards. In custom-view
 * mode, control calls such as pause, continue, flash and photo become numbered messages on the
 * handler taken from the CaptureActivity given to setmContext.
 */
package dalravex.cardrec;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import dalravex.engine.DataCallBack;
import dalravex.engine.PhotoCallBack;
import dalravex.engine.ViewEvent;
import dalravex.exocrengine.EXDRCardResult;
import dalravex.exocrengine.EXIDCardResult;
import dalravex.exocrengine.DALRAVEXEngine;
import dalravex.exocrengine.EXVECardResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Only one instance exists, created through LazyHolder, so every field below is state shared
 * between the public API caller and the capture screen. Settings made before recognize stay in
 * force for every later scan until they are set again.
 */
public class RecCardManager {

    /**
     * Caller-supplied overlay view; setView uses only whether it is null to decide isCustom.
     */
    private View mView = null;

    /**
     * Capture activity handed in by setmContext; onBack sets it to null and getActivity hands it
     * out only in custom mode.
     */
    private Activity activity;

    /**
     * True only while setView holds a non-null view; onLightChanged, customDrawRect, getActivity
     * and every handler-message method below do nothing while it is false.
     */
    private boolean isCustom = false;

    /**
     * Static, so every caller sees the same value. The constructor seeds it with an empty
     * CardInfo, setResult and recPhoto replace it, and both detection reporters set it to null
     * after delivering it.
     */
    private static CardInfo result;
    /**
     * Listener stored by the DataCallBack overload of recognize; only nativeOnDetected reads it.
     */
    private DataCallBack callBack;
    /**
     * Listener stored by the ViewEvent overload of recognize; every notification method here
     * checks it for null first, and onBack clears it.
     */
    private ViewEvent viewEvent;

    /**
     * Set true by pauseRecognizeWithStopStream and back to false by stopRecognize and
     * continueRecognizeWithSide; the capture side reads it through isPause.
     */
    private boolean Pause = false;

    /**
     * Tip overlay defaults; setTipText and setTipTextSize refuse empty text and sizes of zero or
     * less, so these values survive bad input.
     */
    private int tipMarginTop = 400;
    private String tipText ="不要再相似背景环境使用";
    private int tipTextSize = 40;
    /**
     * Stored as given; getTipTextColor forces the alpha byte to full when the value is read, so
     * the zero alpha here never reaches the screen.
     */
    private int tipTextColor = 0x00FFFFFF;
    private boolean photoRecUseOriginalImg = false;
    private boolean autoFlash = true;


    /**
     * Single-bit flags for the native extract mode; setScanMode sends one flag on its own, or
     * three ORed together with a margin.
     */
    private final int EXTRACT_IDCARD_IMAGE_MODE_FAST = 0x01;
    private final int EXTRACT_IDCARD_IMAGE_MODE_FINE = 0x02;
    private final int EXTRACT_IDCARD_IMAGE_MODE_BOARDER = 0x04;
    private final int EXTRACT_IDCARD_IMAGE_MODE_DETECT = 0x08;
    /**
     * Bounds and fallback for the margin argument of setScanMode; values outside 1..128 are
     * clamped to the nearer bound.
     */
    public final static int MIN_MARGIN=1;
    public final static int MAX_MARGIN=128;
    public final static int DEFAULT_MARGIN=10;

    /**
     * Used only once useTimeOut is true; setTimeOut sets both fields together.
     */
    private long timeOut = 10000;
    private boolean useTimeOut = false;

    private boolean useLog = true;

    /**
     * Text size and the three error messages the capture side shows; each is exposed through a
     * package getter and replaced through a public setter.
     */
    private int errorTextSize = 40;
    private String pointErrorText = "缺角，请放置到屏幕中间";
    private String angleErrorText = "变形过大，请放正一点";
    private String areaErrorText = "距离太远，请靠近屏幕一些";
    private boolean isShowLogo = true;
    private boolean showPhoto = true;

    private boolean showTip = false;

    private boolean real = false;


    /**
     * Card type chosen by the last recognize call; it decides which typed result the detection
     * reporters build.
     */
    private RecCardManager.cardType mCardType = cardType.DALRAVEXCardTypeIDCARD;

    private boolean isSave = true;
    /**
     * Both recognize overloads force this to true before starting the capture screen.
     */
    private boolean isNative = true;
    /**
     * Activities registered through addAcivity so that finishAll can close them in one call;
     * entries stay here until finishAll clears the list.
     */
    List<Activity> allActivity = new ArrayList<Activity>();

    /**
     * Handler taken from the capture activity in setmContext; the message-sending methods skip
     * sending while it is null.
     */
    private Handler recoHandler;

    /**
     * Images and corner coordinates kept for package code; this class only stores them through the
     * setters and returns them through the getters.
     */
    private Bitmap fullImage = null;
    private Bitmap detectedImage = null;
    private double[] vertex = null;

    /**
     * Starts as SCAN_SUCCESS, and nativeOnDetected resets it to SCAN_FAILED at the end of every
     * call.
     */
    private Status status = Status.SCAN_SUCCESS;

    private String packageName = null;

    /**
     * The detection reporters build a typed result only for DALRAVEXCardTypeIDCARD,
     * DALRAVEXCardTypeDRCARD and DALRAVEXCardTypeVECARD. recPhoto builds one only for
     * DALRAVEXCardTypeIDCARD. Any other constant leaves the typed result null.
     */
    public enum cardType {
        DALRAVEXCardTypeIDCARD,//身份证
        DALRAVEXCardTypeVECARD,//行驶证
        DALRAVEXCardTypeDRCARD,//驾驶证
        DALRAVEXCardTypeIDCARD_TMP,//临时身份证
        DALRAVEXCardTypeGAJMLWNDTXZ00,//港澳居民去内地通行证（正）
        DALRAVEXCardTypeGAJMLWNDTXZ13,//港澳居民去内地通行证（反）
        DALRAVEXCardTypeTWJMLWNDTXZ15,//台湾居民去大陆通行证
        DALRAVEXCardTypePASSPORT,//护照
        DALRAVEXCardTypeVECARD_2RDPAGE,//行驶证副页
        DALRAVEXCardTypeQYYYZZ3IN1,//（营业执照、机构代码证和税务登记证三证合一）
        DALRAVEXCardTypeHKIDCARD,//香港身份证
        DALRAVEXCardTypeBEIJINGTONG,//中国北京市居住证
        DALRAVEXCardTypeIDCARDFOREGIN, //国际身份证
    }

    /**
     * setScanMode maps LOW to the fast flag, MEDIUM to the fine flag and HIGH to a detect, fine
     * and border combination with a margin.
     */
    public enum scanMode {
        IMAGEMODE_LOW,
        IMAGEMODE_MEDIUM,
        IMAGEMODE_HIGH
    }

    /**
     * The flags are tested in a fixed priority order, and exactly one error type is sent. For
     * example, takeClose false, out true and angleError true yields IMAGE_POINT_ERROR, because out
     * is checked before angleError. If all three are false, IMAGE_NO_ERROR is sent, so the
     * listener also hears when a frame is fine.
     */
    public void imageOnError(boolean takeClose, boolean out, boolean angleError, int orientation) {
        if (viewEvent != null) {
            if (takeClose) {
                viewEvent.imageOnErrorWithOrientation(ViewEvent.ErrorType.IMAGE_AREA_ERROR, orientation);
            } else if (out) {
                viewEvent.imageOnErrorWithOrientation(ViewEvent.ErrorType.IMAGE_POINT_ERROR, orientation);
            } else if (angleError) {
                viewEvent.imageOnErrorWithOrientation(ViewEvent.ErrorType.IMAGE_ANGLE_ERROR, orientation);
            } else {
                viewEvent.imageOnErrorWithOrientation(ViewEvent.ErrorType.IMAGE_NO_ERROR, orientation);
            }
        }
    }

    /**
     * Forwards the last frame only when both the listener and the bitmap are non-null. Unlike
     * onLightChanged, this is not limited to custom mode.
     */
    public void onTimeOut(Bitmap lastData) {
        if (viewEvent != null && lastData != null) {
            viewEvent.onRecoTimeOut(lastData);
        }
    }

    /**
     * The light value is forwarded only in custom mode with a listener present; otherwise it is
     * dropped.
     */
    public void onLightChanged(float light) {
        if (isCustom) {
            if (viewEvent != null) {
                viewEvent.onLightChange(light);
            }
        }
    }

    /**
     * INSTANCE is created the first time LazyHolder is touched, which happens on the first
     * getInstance call; class-loading rules make that creation happen once.
     */
    private static class LazyHolder {
        private static RecCardManager INSTANCE = new RecCardManager();
    }

    public static RecCardManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * Private, so getInstance is the only way to get an instance. Seeding the static result here
     * means it is non-null until the first report clears it.
     */
    private RecCardManager() {
        result = new CardInfo();
    }

    /**
     * All four corners must be non-null, and the call must come in custom mode with a listener,
     * before the rectangle is passed on; otherwise nothing is drawn.
     */
    void customDrawRect(PointF p1, PointF p2, PointF p3, PointF p4) {
        if (p1 != null && p2 != null && p3 != null && p4 != null) {
            if (isCustom) {
                if (viewEvent != null) {
                    viewEvent.onDrawRect(p1, p2, p3, p4);
                }
            }
        }
    }

    View getView() {
        return mView;
    }


    boolean isCustom() {
        return isCustom;
    }


    boolean isPause() {
        return Pause;
    }

    /**
     * The handler is read from the activity at this point, so the message methods below reach that
     * activity's handler. Passing null drops both the activity and the handler.
     */
    void setmContext(CaptureActivity captureActivity) {
        activity = captureActivity;
        if (captureActivity != null) {
            recoHandler = captureActivity.getmHandler();
        } else {
            recoHandler = null;
        }
    }

    /**
     * The listener is notified before its reference is dropped. After this, every
     * listener-dependent method is a no-op until a new recognize call stores a new ViewEvent.
     */
    void onBack() {
        if (viewEvent != null) {
            viewEvent.onBack();
            viewEvent = null;
        }
        activity = null;
    }

    int getTipMarginTop() {
        return tipMarginTop;
    }

    String getTipText() {
        return tipText;
    }

    int getTipTextSize() {
        return tipTextSize;
    }

    /**
     * ORs in a full alpha byte, so 0x00FFFFFF becomes opaque white 0xFFFFFFFF, and a caller value
     * of 0x80123456 becomes 0xFF123456; any alpha the caller gives is overridden.
     */
    int getTipTextColor() {
        return 0xFF000000 | tipTextColor;
    }

    boolean isPhotoRecUseOriginalImg() {
        return photoRecUseOriginalImg;
    }

    boolean isAutoFlash() {
        return autoFlash;
    }

    boolean isShowLogo() {
        return isShowLogo;
    }

    long getTimeOut() {
        return timeOut;
    }

    boolean isUseTimeOut() {
        return useTimeOut;
    }

    boolean isUseLog() {
        return useLog;
    }

    public void setUseLog(boolean useLog) {
        this.useLog = useLog;
    }

    int getErrorTextSize() {
        return errorTextSize;
    }

    String getPointErrorText() {
        return pointErrorText;
    }

    String getAngleErrorText() {
        return angleErrorText;
    }

    String getAreaErrorText() {
        return areaErrorText;
    }

    boolean isShowTip() {
        return showTip;
    }

    boolean isShowPhoto() {
        return showPhoto;
    }

    boolean isReal() {
        return real;
    }

    void setReal(boolean real) {
        this.real = real;
    }


    cardType getmCardType() {
        return mCardType;
    }


    boolean isSave() {
        return isSave;
    }

    void setSave(boolean isSave) {
        this.isSave = isSave;
    }

    boolean isNative() {
        return isNative;
    }

    void setNative(boolean isNative) {
        this.isNative = isNative;
    }

    /**
     * Reports the finished scan to the DataCallBack. The choice depends on the stored status:
     * success builds a typed result from the shared CardInfo and sends both it and the CardInfo,
     * cancel and failure send only the status. The call expects setResult to have stored a
     * non-null CardInfo when status is SCAN_SUCCESS, because the success branch reads result
     * directly.
     */
    void nativeOnDetected() {
        // Stays null for card types that have no case below, so onRecParticularSuccess then
        // receives null while onRecSuccess still gets the CardInfo.
        Parcelable parResult = null;
        switch (status) {
            case SCAN_SUCCESS:
                switch (mCardType) {
                    // The ID card result takes both the card image and the kernel image, and its
                    // completeness flag is copied from hasShadow.
                    case DALRAVEXCardTypeIDCARD: {
                        EXIDCardResult idInfo = new EXIDCardResult();
                        idInfo.setBitmap(result.cardImg, result.kernelImg);
                        idInfo.isComplete = result.hasShadow;
                        String nameRectStr;
                        String[] nameRectStr_array;
                        // Each recognised item is compared against every fixed keyword label, not
                        // just the first match. If two items share a keyword, the later one in
                        // itemArray overwrites the earlier text and rectangle.
                        for (RecoItem ob : result.itemArray) {
                            if (ob.KeyWord.equals("姓名")) {
                                // type becomes 1 when a name item is seen and 2 when an
                                // issuing-office item is seen. If both appear, whichever comes
                                // later in itemArray decides, because each assignment overwrites
                                // the last.
                                idInfo.type = 1;
                                idInfo.name = ob.OCRText;
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                // The rect string is split on commas and read as left, top, right,
                                // bottom. For example, "12,40,300,88" gives Rect(12, 40, 300, 88).
                                // A string with fewer than four parts, or a part that is not an
                                // integer, throws; the throw leaves the method before any callback
                                // runs and before result is cleared.
                                idInfo.rtName=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                            if (ob.KeyWord.equals("性别")) {
                                idInfo.sex = ob.OCRText;
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                idInfo.rtSex=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                            if (ob.KeyWord.equals("民族")) {
                                idInfo.nation = ob.OCRText;
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                idInfo.rtNation=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                            if (ob.KeyWord.equals("住址")) {
                                idInfo.address = ob.OCRText;
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                idInfo.rtAddress=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                            if (ob.KeyWord.equals("公民身份号码")) {
                                idInfo.cardnum = ob.OCRText;
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                idInfo.rtIDNum=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                            // The birth date is copied as text only; no rectangle is stored for it
                            // in the ID card result.
                            if (ob.KeyWord.equals("出生日期")) {
                                idInfo.birth = ob.OCRText;
                            }
                            // The face-region item carries only a rectangle, so no text is copied
                            // for it.
                            if (ob.KeyWord.equals("人脸区域")) {
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                idInfo.rtFace=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                            if (ob.KeyWord.equals("签发机关")) {
                                idInfo.type = 2;
                                idInfo.office = ob.OCRText;
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                idInfo.rtOffice=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                            if (ob.KeyWord.equals("有效日期")) {
                                idInfo.validdate=ob.OCRText;
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                idInfo.rtValid=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                        }
                        parResult = idInfo;
                    }
                        break;
                    // The driver card result gets stdCardIm up front, but SetBitmap is called only
                    // when a face-region item appears among the items.
                    case DALRAVEXCardTypeDRCARD: {
                        EXDRCardResult drInfo = new EXDRCardResult();
                        drInfo.stdCardIm = result.cardImg;
                        String nameRectStr;
                        String[] nameRectStr_array;
                        for (RecoItem ob : result.itemArray) {
                            if (ob.KeyWord.equals("证号")) {
                                drInfo.szCardID = ob.OCRText;
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                drInfo.rtCardID=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                            if (ob.KeyWord.equals("姓名")) {
                                drInfo.szName = ob.OCRText;
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                drInfo.rtName=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                            if (ob.KeyWord.equals("性别")) {
                                drInfo.szSex = ob.OCRText;
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                drInfo.rtSex=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                            if (ob.KeyWord.equals("国籍")) {
                                drInfo.szNation = ob.OCRText;
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                drInfo.rtNation=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                            if (ob.KeyWord.equals("住址")) {
                                drInfo.szAddress = ob.OCRText;
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                drInfo.rtAddress=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                            if (ob.KeyWord.equals("出生日期")) {
                                drInfo.szBirth = ob.OCRText;
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                drInfo.rtBirth=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                            if (ob.KeyWord.equals("初次领证时间")) {
                                drInfo.szIssue=ob.OCRText;
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                drInfo.rtIssue=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                            if (ob.KeyWord.equals("准驾车型")) {
                                drInfo.szClass=ob.OCRText;
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                drInfo.rtClass=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                            if (ob.KeyWord.equals("有效期至日期")) {
                                drInfo.szValid=ob.OCRText;
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                drInfo.rtValid=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                            if (ob.KeyWord.equals("人脸区域")) {
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                drInfo.rtFace=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                                // Because this call sits inside the face-region branch, a driver
                                // card scan without that item never has SetBitmap applied.
                                drInfo.SetBitmap(result.cardImg, result.cardImg);
                            }
                        }
                        parResult = drInfo;
                    }
                        break;
                    // The vehicle card result gets the card image in both bitmap slots before any
                    // item is read, whatever items follow.
                    case DALRAVEXCardTypeVECARD: {
                        EXVECardResult veInfo = new EXVECardResult();
                        veInfo.SetBitmap(result.cardImg, result.cardImg);
                        String nameRectStr;
                        String[] nameRectStr_array;
                        for (RecoItem ob : result.itemArray) {
                            if (ob.KeyWord.equals("车牌号码")) {
                                veInfo.szPlateNo = ob.OCRText;
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                veInfo.rtPlateNo=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                            if (ob.KeyWord.equals("车牌类型")) {
                                veInfo.szVehicleType = ob.OCRText;
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                veInfo.rtVehicleType=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                            if (ob.KeyWord.equals("所有人")) {
                                veInfo.szOwner = ob.OCRText;
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                veInfo.rtOwner=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                            if (ob.KeyWord.equals("住址")) {
                                veInfo.szAddress = ob.OCRText;
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                veInfo.rtAddress=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                            if (ob.KeyWord.equals("品牌型号")) {
                                veInfo.szModel=ob.OCRText;
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                veInfo.rtModel=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                            if (ob.KeyWord.equals("使用性质")) {
                                veInfo.szUseCharacter=ob.OCRText;
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                veInfo.rtUseCharacter=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                            if (ob.KeyWord.equals("车牌识别代码")) {
                                veInfo.szVIN=ob.OCRText;
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                veInfo.rtVIN=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                            if (ob.KeyWord.equals("发动机号")) {
                                veInfo.szEngineNo=ob.OCRText;
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                veInfo.rtEngineNo=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                            if (ob.KeyWord.equals("注册日期")) {
                                veInfo.szRegisterDate=ob.OCRText;
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                veInfo.rtRegisterDate=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                            if (ob.KeyWord.equals("发证日期")) {
                                veInfo.szIssueDate=ob.OCRText;
                                nameRectStr=ob.rect;
                                nameRectStr_array= nameRectStr.split(",");
                                veInfo.rtIssueDate=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            }
                        }
                        parResult = veInfo;
                    }
                        break;
                }
                // The typed result is sent before the general one, and both calls share the same
                // status value. They run only when a DataCallBack was stored by recognize.
                if (callBack != null) {
                    callBack.onRecParticularSuccess(status, parResult);
                    callBack.onRecSuccess(status, result);
                }
                break;
            // Cancel and failure skip result parsing entirely, so they do not need a CardInfo to
            // be present.
            case SCAN_CANCEL:
                if (callBack != null) {
                    callBack.onRecCanceled(status);
                }
                break;
            case SCAN_FAILED:
                if (callBack != null) {
                    // A failure always passes null as its second argument, whatever result holds.
                    callBack.onRecFailed(status, null);
                }
                break;
        }
        // These two steps run for every status. The next successful report needs setResult to
        // store a new CardInfo. It also needs setStatus(SCAN_SUCCESS) again, because otherwise it
        // is delivered as a failure.
        result = null;
        setStatus(Status.SCAN_FAILED);
    }


    /**
     * Reports to the ViewEvent instead of the DataCallBack. The success argument decides the
     * outcome, and the stored status is neither read nor changed. On success it builds the same
     * typed results as nativeOnDetected, so it has the same need for a non-null result and
     * well-formed rect strings.
     */
    void customNativeOnDetected(boolean success) {
        if (success) {
            Parcelable parResult = null;
            switch (mCardType) {
                case DALRAVEXCardTypeIDCARD: {
                    EXIDCardResult idInfo = new EXIDCardResult();
                    // The kernel image goes into the second bitmap slot, matching the camera path
                    // in nativeOnDetected.
                    idInfo.setBitmap(result.cardImg, result.kernelImg);
                    idInfo.isComplete = result.hasShadow;
                    String nameRectStr;
                    String[] nameRectStr_array;
                    for (RecoItem ob : result.itemArray) {
                        if (ob.KeyWord.equals("姓名")) {
                            idInfo.type = 1;
                            idInfo.name = ob.OCRText;
                            nameRectStr=ob.rect;
                            nameRectStr_array= nameRectStr.split(",");
                            idInfo.rtName=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("性别")) {
                            idInfo.sex = ob.OCRText;
                            nameRectStr=ob.rect;
                            nameRectStr_array= nameRectStr.split(",");
                            idInfo.rtSex=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("民族")) {
                            idInfo.nation = ob.OCRText;
                            nameRectStr = ob.rect;
                            nameRectStr_array = nameRectStr.split(",");
                            idInfo.rtNation = new Rect(Integer.parseInt(nameRectStr_array[0]), Integer.parseInt(nameRectStr_array[1]), Integer.parseInt(nameRectStr_array[2]), Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("住址")) {
                            idInfo.address = ob.OCRText;
                            nameRectStr = ob.rect;
                            nameRectStr_array = nameRectStr.split(",");
                            idInfo.rtAddress = new Rect(Integer.parseInt(nameRectStr_array[0]), Integer.parseInt(nameRectStr_array[1]), Integer.parseInt(nameRectStr_array[2]), Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("公民身份号码")) {
                            idInfo.cardnum = ob.OCRText;
                            nameRectStr = ob.rect;
                            nameRectStr_array = nameRectStr.split(",");
                            idInfo.rtIDNum = new Rect(Integer.parseInt(nameRectStr_array[0]), Integer.parseInt(nameRectStr_array[1]), Integer.parseInt(nameRectStr_array[2]), Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("出生日期")) {
                            idInfo.birth = ob.OCRText;
                        }
                        if (ob.KeyWord.equals("人脸区域")) {
                            nameRectStr = ob.rect;
                            nameRectStr_array = nameRectStr.split(",");
                            idInfo.rtFace = new Rect(Integer.parseInt(nameRectStr_array[0]), Integer.parseInt(nameRectStr_array[1]), Integer.parseInt(nameRectStr_array[2]), Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("签发机关")) {
                            idInfo.type = 2;
                            idInfo.office = ob.OCRText;
                            nameRectStr = ob.rect;
                            nameRectStr_array = nameRectStr.split(",");
                            idInfo.rtOffice = new Rect(Integer.parseInt(nameRectStr_array[0]), Integer.parseInt(nameRectStr_array[1]), Integer.parseInt(nameRectStr_array[2]), Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("有效日期")) {
                            idInfo.validdate = ob.OCRText;
                            nameRectStr = ob.rect;
                            nameRectStr_array = nameRectStr.split(",");
                            idInfo.rtValid = new Rect(Integer.parseInt(nameRectStr_array[0]), Integer.parseInt(nameRectStr_array[1]), Integer.parseInt(nameRectStr_array[2]), Integer.parseInt(nameRectStr_array[3]));
                        }
                    }
                    parResult = idInfo;
                }
                break;
                case DALRAVEXCardTypeDRCARD: {
                    EXDRCardResult drInfo = new EXDRCardResult();
                    // As in nativeOnDetected, SetBitmap for the driver card runs only if a
                    // face-region item is found further down.
                    drInfo.stdCardIm = result.cardImg;

                    String nameRectStr;
                    String[] nameRectStr_array;
                    for (RecoItem ob : result.itemArray) {
                        if (ob.KeyWord.equals("证号")) {
                            drInfo.szCardID = ob.OCRText;
                            nameRectStr=ob.rect;
                            nameRectStr_array= nameRectStr.split(",");
                            drInfo.rtCardID=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("姓名")) {
                            drInfo.szName = ob.OCRText;
                            nameRectStr=ob.rect;
                            nameRectStr_array= nameRectStr.split(",");
                            drInfo.rtName=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("性别")) {
                            drInfo.szSex = ob.OCRText;
                            nameRectStr=ob.rect;
                            nameRectStr_array= nameRectStr.split(",");
                            drInfo.rtSex=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("国籍")) {
                            drInfo.szNation = ob.OCRText;
                            nameRectStr=ob.rect;
                            nameRectStr_array= nameRectStr.split(",");
                            drInfo.rtNation=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("住址")) {
                            drInfo.szAddress = ob.OCRText;
                            nameRectStr=ob.rect;
                            nameRectStr_array= nameRectStr.split(",");
                            drInfo.rtAddress=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("出生日期")) {
                            drInfo.szBirth = ob.OCRText;
                            nameRectStr=ob.rect;
                            nameRectStr_array= nameRectStr.split(",");
                            drInfo.rtBirth=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("初次领证时间")) {
                            drInfo.szIssue=ob.OCRText;
                            nameRectStr=ob.rect;
                            nameRectStr_array= nameRectStr.split(",");
                            drInfo.rtIssue=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("准驾车型")) {
                            drInfo.szClass=ob.OCRText;
                            nameRectStr=ob.rect;
                            nameRectStr_array= nameRectStr.split(",");
                            drInfo.rtClass=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("有效期至日期")) {
                            drInfo.szValid=ob.OCRText;
                            nameRectStr=ob.rect;
                            nameRectStr_array= nameRectStr.split(",");
                            drInfo.rtValid=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("人脸区域")) {
                            nameRectStr=ob.rect;
                            nameRectStr_array= nameRectStr.split(",");
                            drInfo.rtFace=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                            drInfo.SetBitmap(result.cardImg, result.cardImg);
                        }
                    }
                    parResult = drInfo;
                }
                break;
                case DALRAVEXCardTypeVECARD: {
                    EXVECardResult veInfo = new EXVECardResult();
                    veInfo.SetBitmap(result.cardImg, result.cardImg);
                    String nameRectStr;
                    String[] nameRectStr_array;
                    for (RecoItem ob : result.itemArray) {
                        if (ob.KeyWord.equals("车牌号码")) {
                            veInfo.szPlateNo = ob.OCRText;
                            nameRectStr=ob.rect;
                            nameRectStr_array= nameRectStr.split(",");
                            veInfo.rtPlateNo=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("车牌类型")) {
                            veInfo.szVehicleType = ob.OCRText;
                            nameRectStr=ob.rect;
                            nameRectStr_array= nameRectStr.split(",");
                            veInfo.rtVehicleType=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("所有人")) {
                            veInfo.szOwner = ob.OCRText;
                            nameRectStr=ob.rect;
                            nameRectStr_array= nameRectStr.split(",");
                            veInfo.rtOwner=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("住址")) {
                            veInfo.szAddress = ob.OCRText;
                            nameRectStr=ob.rect;
                            nameRectStr_array= nameRectStr.split(",");
                            veInfo.rtAddress=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("品牌型号")) {
                            veInfo.szModel=ob.OCRText;
                            nameRectStr=ob.rect;
                            nameRectStr_array= nameRectStr.split(",");
                            veInfo.rtModel=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("使用性质")) {
                            veInfo.szUseCharacter=ob.OCRText;
                            nameRectStr=ob.rect;
                            nameRectStr_array= nameRectStr.split(",");
                            veInfo.rtUseCharacter=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("车牌识别代码")) {
                            veInfo.szVIN=ob.OCRText;
                            nameRectStr=ob.rect;
                            nameRectStr_array= nameRectStr.split(",");
                            veInfo.rtVIN=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("发动机号")) {
                            veInfo.szEngineNo=ob.OCRText;
                            nameRectStr=ob.rect;
                            nameRectStr_array= nameRectStr.split(",");
                            veInfo.rtEngineNo=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("注册日期")) {
                            veInfo.szRegisterDate=ob.OCRText;
                            nameRectStr=ob.rect;
                            nameRectStr_array= nameRectStr.split(",");
                            veInfo.rtRegisterDate=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("发证日期")) {
                            veInfo.szIssueDate=ob.OCRText;
                            nameRectStr=ob.rect;
                            nameRectStr_array= nameRectStr.split(",");
                            veInfo.rtIssueDate=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                        }
                    }
                    parResult = veInfo;
                }
                break;
            }

            // onRecoCompleted gets the typed result, and onRecoCompletedCommon gets the whole
            // CardInfo. For card types without a case, the first call receives null even though
            // recognition succeeded.
            if (viewEvent != null) {
                viewEvent.onRecoCompleted(parResult);
                viewEvent.onRecoCompletedCommon(result);
            }
        } else {
            // On failure both listener calls still happen, each with null, so a listener always
            // gets a pair of calls either way.
            if (viewEvent != null) {
                viewEvent.onRecoCompleted(null);
                viewEvent.onRecoCompletedCommon(null);
            }
        }
        // result is cleared whether or not the scan succeeded. Unlike nativeOnDetected, the status
        // field is left unchanged here.
        result = null;
    }

    /**
     * No duplicate check; an activity added twice is finished twice by finishAll.
     */
    void addAcivity(Activity ac) {
        allActivity.add(ac);
    }

    /**
     * Calls finish on every registered activity in the order they were added, then empties the
     * list so later calls start fresh.
     */
    void finishAll() {
        if (!allActivity.isEmpty()) {
            for (Activity ac : allActivity) {
                ac.finish();
            }
        }
        allActivity.clear();
    }

    Bitmap getFullImage() {
        return fullImage;
    }

    void setFullImage(Bitmap im) {
        this.fullImage = im;
    }

    Bitmap getDetectedImage() {
        return detectedImage;
    }

    void setDetectedImage(Bitmap detectedImage) {
        this.detectedImage = detectedImage;
    }

    double[] getVertex() {
        return vertex;
    }

    void setVertex(double[] vertex) {
        this.vertex = vertex;
    }


    void setStatus(Status status) {
        this.status = status;
    }

    String getPackageName() {
        return packageName;
    }

    /**
     * An instance method writing a static field; the stored value is what the next
     * nativeOnDetected or customNativeOnDetected call parses.
     */
    void setResult(CardInfo result) {
        RecCardManager.result = result;
    }


    /**
     * Probes the camera by opening it and writing back its own parameters. Any exception during
     * that round trip, or a null from open, makes it return false. Because the camera is held
     * during the probe, it is released before recognize starts the capture screen.
     */
    private static boolean hardwareSupportCheck() {
        Camera c = null;
        boolean ret = true;
        try {
            // Camera.open with no argument opens the first back-facing camera and returns null
            // when the device has none, which the null check below turns into false.
            c = Camera.open();
            Camera.Parameters mParameters = c.getParameters();
            c.setParameters(mParameters);
        } catch (Exception e) {
            ret = false;
        }
        if (c == null) {
            ret = false;
        } else {
            // release the camera even if the parameter check failed
            c.release();
        }
        return ret;
    }

    /**
     * Records the card type and listener before the capture screen starts, so the screen reads the
     * right type on launch. If the camera probe fails, onCameraDenied is called at once on the
     * calling thread and no activity starts. The viewEvent field keeps whatever it held before.
     */
    public void recognize(DataCallBack callBack, Context context, RecCardManager.cardType mCardType) {
        this.mCardType = mCardType;
        setNative(true);
        this.callBack = callBack;
        if (hardwareSupportCheck()) {
            Intent intent = new Intent(context, CaptureActivity.class);
            context.startActivity(intent);
        } else {
            callBack.onCameraDenied();
        }
    }

    /**
     * Same flow as the DataCallBack overload, but it stores a ViewEvent and reports denial to it.
     * The callBack field is left with whatever it held before.
     */
    public void recognize(ViewEvent viewEvent, Context context, RecCardManager.cardType mCardType) {
        this.mCardType = mCardType;
        setNative(true);
        this.viewEvent = viewEvent;

        if (hardwareSupportCheck()) {
            Intent intent = new Intent(context, CaptureActivity.class);
            context.startActivity(intent);
        } else {
            viewEvent.onCameraDenied();
        }
    }


    /**
     * A non-null view turns custom mode on, and null turns it off. The flag gates the
     * overlay-driven methods, so this should be set before recognize if those methods are to work.
     */
    public void setView(View mView) {
        this.mView = mView;
        if (mView != null) {
            isCustom = true;
        } else {
            isCustom = false;
        }
    }

    /**
     * Any call turns the timeout on, and nothing in this class turns useTimeOut back off.
     */
    public void setTimeOut(long timeOut) {
        useTimeOut = true;
        this.timeOut = timeOut;
    }

    public void setAutoFlash(boolean autoFlash) {
        this.autoFlash = autoFlash;
    }

    /**
     * Sends the extract mode to the native engine at once rather than storing it, so it affects
     * the engine's later work whatever card type is used.
     */
    public void setScanMode(RecCardManager.scanMode mode,int margin) {

        // Clamping example: margin 0 becomes 1, margin 500 becomes 128, and margin 40 passes
        // through unchanged.
        if(margin<MIN_MARGIN){margin=MIN_MARGIN;}
        if(margin>MAX_MARGIN){margin=MAX_MARGIN;}
        switch(mode){
            case IMAGEMODE_LOW:
                // LOW and MEDIUM use the single-argument native call, so the clamped margin is not
                // used for them.
                DALRAVEXEngine.nativeSetExtractImageMode(EXTRACT_IDCARD_IMAGE_MODE_FAST);
                break;
            case IMAGEMODE_MEDIUM:
                DALRAVEXEngine.nativeSetExtractImageMode(EXTRACT_IDCARD_IMAGE_MODE_FINE);
                break;
            case IMAGEMODE_HIGH:
                // HIGH ORs 0x08, 0x02 and 0x04 into 0x0E and sends it with the clamped margin; for
                // example, setScanMode(IMAGEMODE_HIGH, 300) sends 0x0E with margin 128.
                DALRAVEXEngine.nativeSetExtractImageMode2(EXTRACT_IDCARD_IMAGE_MODE_DETECT|EXTRACT_IDCARD_IMAGE_MODE_FINE|EXTRACT_IDCARD_IMAGE_MODE_BOARDER,margin);
                break;
            default:
                // The fallback sends the same flag combination as HIGH, but with DEFAULT_MARGIN
                // instead of the margin the caller passed.
                DALRAVEXEngine.nativeSetExtractImageMode2(EXTRACT_IDCARD_IMAGE_MODE_DETECT|EXTRACT_IDCARD_IMAGE_MODE_FINE|EXTRACT_IDCARD_IMAGE_MODE_BOARDER,DEFAULT_MARGIN);
                break;
        }
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setErrorTextSize(int errorTextSize) {
        this.errorTextSize = errorTextSize;
    }

    public void setPointErrorText(String pointErrorText) {
        this.pointErrorText = pointErrorText;
    }

    public void setAngleErrorText(String angleErrorText) {
        this.angleErrorText = angleErrorText;
    }

    public void setAreaErrorText(String areaErrorText) {
        this.areaErrorText = areaErrorText;
    }

    public void setShowPhoto(boolean showPhoto) {
        this.showPhoto = showPhoto;
    }

    public void setShowLogo(boolean showLogo) {
        this.isShowLogo = showLogo;
    }

    public void setShowTip(boolean showTip) {
        this.showTip = showTip;
    }

    public void setTipMarginTop(int tipMarginTop) {
        this.tipMarginTop = tipMarginTop;
    }

    public void setTipText(String tipText) {
        // Null or empty text is ignored, so the previous tip text stays.
        if (tipText!=null&&!"".equals(tipText)) {
            this.tipText = tipText;
        }
    }

    public void setTipTextSize(int tipTextSize) {
        // Sizes of zero or less are ignored and the earlier size is kept.
        if(tipTextSize>0){
            this.tipTextSize = tipTextSize;
        }
    }

    public void setTipTextColor(int tipTextColor) {
        this.tipTextColor = tipTextColor;
    }

    public void setPhotoRecUseOriginalImg(boolean photoRecUseOriginalImg) {
        this.photoRecUseOriginalImg = photoRecUseOriginalImg;
    }


    /**
     * Recognises a still photo in one call on the calling thread, with no camera or capture
     * activity involved. The photo goes through QuadPhoto.photoRec, and a success is reported
     * through the PhotoCallBack. Only the ID card type gets a typed result; any other type reports
     * success with a null typed result.
     */
    public void recPhoto(PhotoCallBack photoCallBack, Bitmap photo, RecCardManager.cardType mCardType) {
        // A null CardInfo means recognition failed, and the else branch below hands the original
        // photo back to the caller.
        CardInfo cardInfo = QuadPhoto.photoRec(photo, mCardType);
        // Overwrites the shared static result, which recPhoto does not clear afterwards, so a
        // later detection report would see this photo's CardInfo unless setResult runs first.
        result = cardInfo;
        if (cardInfo != null) {
            Parcelable parResult = null;
            switch (mCardType) {
                case DALRAVEXCardTypeIDCARD: {
                    EXIDCardResult idInfo = new EXIDCardResult();
                    // Both bitmap slots get the card image here, whereas the camera paths put the
                    // kernel image in the second slot.
                    idInfo.setBitmap(result.cardImg, result.cardImg);
                    idInfo.isComplete = result.hasShadow;
                    String nameRectStr;
                    String[] nameRectStr_array;
                    // Keyword matching and rectangle parsing follow the same rules as the camera
                    // paths; a malformed rect string throws out of recPhoto before any callback.
                    for (RecoItem ob : result.itemArray) {
                        if (ob.KeyWord.equals("姓名")) {
                            idInfo.type = 1;
                            idInfo.name = ob.OCRText;
                            nameRectStr=ob.rect;
                            nameRectStr_array= nameRectStr.split(",");
                            idInfo.rtName=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("性别")) {
                            idInfo.sex = ob.OCRText;
                            nameRectStr=ob.rect;
                            nameRectStr_array= nameRectStr.split(",");
                            idInfo.rtSex=new Rect(Integer.parseInt(nameRectStr_array[0]),Integer.parseInt(nameRectStr_array[1]),Integer.parseInt(nameRectStr_array[2]),Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("民族")) {
                            idInfo.nation = ob.OCRText;
                            nameRectStr = ob.rect;
                            nameRectStr_array = nameRectStr.split(",");
                            idInfo.rtNation = new Rect(Integer.parseInt(nameRectStr_array[0]), Integer.parseInt(nameRectStr_array[1]), Integer.parseInt(nameRectStr_array[2]), Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("住址")) {
                            idInfo.address = ob.OCRText;
                            nameRectStr = ob.rect;
                            nameRectStr_array = nameRectStr.split(",");
                            idInfo.rtAddress = new Rect(Integer.parseInt(nameRectStr_array[0]), Integer.parseInt(nameRectStr_array[1]), Integer.parseInt(nameRectStr_array[2]), Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("公民身份号码")) {
                            idInfo.cardnum = ob.OCRText;
                            nameRectStr = ob.rect;
                            nameRectStr_array = nameRectStr.split(",");
                            idInfo.rtIDNum = new Rect(Integer.parseInt(nameRectStr_array[0]), Integer.parseInt(nameRectStr_array[1]), Integer.parseInt(nameRectStr_array[2]), Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("出生日期")) {
                            idInfo.birth = ob.OCRText;
                        }
                        if (ob.KeyWord.equals("人脸区域")) {
                            nameRectStr = ob.rect;
                            nameRectStr_array = nameRectStr.split(",");
                            idInfo.rtFace = new Rect(Integer.parseInt(nameRectStr_array[0]), Integer.parseInt(nameRectStr_array[1]), Integer.parseInt(nameRectStr_array[2]), Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("签发机关")) {
                            idInfo.type = 2;
                            idInfo.office = ob.OCRText;
                            nameRectStr = ob.rect;
                            nameRectStr_array = nameRectStr.split(",");
                            idInfo.rtOffice = new Rect(Integer.parseInt(nameRectStr_array[0]), Integer.parseInt(nameRectStr_array[1]), Integer.parseInt(nameRectStr_array[2]), Integer.parseInt(nameRectStr_array[3]));
                        }
                        if (ob.KeyWord.equals("有效日期")) {
                            idInfo.validdate = ob.OCRText;
                            nameRectStr = ob.rect;
                            nameRectStr_array = nameRectStr.split(",");
                            idInfo.rtValid = new Rect(Integer.parseInt(nameRectStr_array[0]), Integer.parseInt(nameRectStr_array[1]), Integer.parseInt(nameRectStr_array[2]), Integer.parseInt(nameRectStr_array[3]));
                        }
                    }
                    parResult = idInfo;
                    // Logs the parsed name at info level under the tag "TAG"; the message shows
                    // "null" when no name item was found.
                    Log.i("TAG", "" + idInfo.name);
                }
                break;
            }
            // Here the common result is reported before the typed one, the reverse of
            // nativeOnDetected; a null PhotoCallBack skips both calls.
            if (photoCallBack != null) {
                photoCallBack.onPhotoRecSuccess(cardInfo);
                photoCallBack.onPhotoRecParticularSuccess(parResult);
            }
        } else {
            if (photoCallBack != null) {
                photoCallBack.onPhotoRecFailed(photo);
            }
        }
    }


    /**
     * Returns the capture activity only in custom mode and only while one is stored; every other
     * case yields null.
     */
    public Activity getActivity() {

        if (isCustom) {
            if (activity != null) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Sends message code 1006 to the capture handler; it does nothing unless custom mode is on and
     * setmContext has supplied a handler.
     */
    public void openPhoto() {
        if (isCustom) {
            if (recoHandler != null) {
                Message msg = recoHandler.obtainMessage(1006);
                recoHandler.sendMessage(msg);
            }
        }
    }


    /**
     * Clears Pause before sending message code 1002, so isPause reads false even if no handler is
     * available.
     */
    public void stopRecognize() {
        if (isCustom) {
            Pause = false;
            if (recoHandler != null) {
                Message msg = recoHandler.obtainMessage(1002);
                recoHandler.sendMessage(msg);
            }
        }
    }


    /**
     * The scan view is refreshed before message code 1004 is sent. Both a handler and a listener
     * are required for either to happen, yet Pause is cleared as soon as custom mode is on.
     */
    public void continueRecognizeWithSide() {
        if (isCustom) {
            Pause = false;
            if (recoHandler != null) {
                if (viewEvent != null) {
                    viewEvent.refreshScanViewByRecoContinue();
                    Message msg = recoHandler.obtainMessage(1004);
                    recoHandler.sendMessage(msg);
                }
            }
        }
    }


    /**
     * Nothing happens without a listener, but once there is one, Pause is set and the view
     * refreshed even if there is no handler. The stopStream value rides in the message object of
     * code 1005, boxed as a Boolean.
     */
    public void pauseRecognizeWithStopStream(boolean stopStream) {
        if (isCustom) {
            if (viewEvent != null) {
                Pause = true;
                viewEvent.refreshScanViewByRecoPause();
                if (recoHandler != null) {
                    Message msg = recoHandler.obtainMessage(1005, stopStream);
                    recoHandler.sendMessage(msg);
                }
            }
        }
    }


    /**
     * The flash request travels as message code 1007 with the on or off value boxed into the
     * message object; without custom mode or a handler the request is dropped.
     */
    public void setFlash(boolean light) {
        if (isCustom) {
            if (recoHandler != null) {
                Message msg = recoHandler.obtainMessage(1007, light);
                recoHandler.sendMessage(msg);
            }
        }
    }
}
