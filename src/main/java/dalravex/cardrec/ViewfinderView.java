/*
 * Draws the overlay that sits above the camera preview during card scanning and reacts to taps on
 * its buttons. A caller feeds detection results in: setQuad stores the eight corner coordinates,
 * the takeClose/isOut/angleError group of methods picks which error tip is shown, setOrientation
 * chooses how that tip is rotated, and drawViewfinder asks for a redraw. onDraw then paints the
 * dimmed mask with the card outline, the buttons in native mode, the optional vertical texts and
 * the error tip. Most settings come from the RecCardManager singleton, some read once in the
 * constructor and some on every frame. In custom mode each change is also forwarded to
 * RecCardManager, and onTouchEvent maps a finger-down onto the button hit rects built in the
 * constructor.
 */
package dalravex.cardrec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * This view is overlaid on top of the camera preview. It masks the area outside the detected card,
 * outlines the card and draws the buttons and tips.
 */
public final class ViewfinderView extends View {

    private static final long ANIMATION_DELAY = 100L;
    private static final int BUTTON_TOUCH_TOLERANCE = 20;
    private static final int BUTTON_WIDTH_HEIGHT = 60;
    private static final int OPAQUE = 0xFF;
    public static final int ORIENTATION_LANDSCAPE_LEFT = 1;
    public static final int ORIENTATION_LANDSCAPE_RIGHT = 2;
    public static final int ORIENTATION_PORTRAIT = 3;
    public static final int ORIENTATION_PORTRAIT_UPSIDE_DOWN = 4;
    private static final float SUPPORT_FONT_SIZE = 22.0f;
    private static final String TAG = ViewfinderView.class.getSimpleName();
    /**
     * Used only by the back and photo taps in onTouchEvent, so setActivity has to run before those
     * buttons can be pressed.
     */
    private CaptureActivity activity;// Activity对象
    private Context mContext; // 上下文
    private float GUIDE_FONT_SIZE = 24.0f; // 引导文字大小
    private String supportText = "本技术由示例科技支持";  //底部文字
    private int supportTextSize = 40;  //底部文字大小
    private int errorTipTextSize = 40;  //提示文字大小
    private String pointErrorText = "缺角，请放置到屏幕中间";  //缩略图中卡片至少缺少一个角时提示文字
    private String angleErrorText = "变形过大，请放正一点";  //缩略图中卡片形变过大时提示文字
    private String areaErrorText = "距离太远，请靠近屏幕一些";  //缩略图中卡片面积太小时提示文字
    /**
     * Static, so every instance shares one flash state. The constructor resets it to false, and
     * onTouchEvent flips it together with the camera flash.
     */
    public static boolean bLight = false;//闪光灯开关
    /**
     * Decided once in the constructor; onDraw and onTouchEvent both need it to be true before the
     * photo button is drawn or hit.
     */
    private boolean mShowPhoto = false;  //是否显示拍照按钮
    private final Torch mTorch;
    private final Back mBack;
    private final Photo mPhoto;
    /**
     * Ratio of display density to 1.5, used to size the button icons and their hit rects.
     */
    private float mScale = 1.0f;//像素比例
    /**
     * One background shared by the three error tips; its bounds are set again before each draw.
     */
    private final Drawable mTipDrawable;  //错误提示文字的背景

    private Bitmap logo;//logo图标
    private int tipMarginTop = 400; //提示文字距离左侧的距离
    private String tipText="不要再相似背景环境使用"; //提示文字
    private int tipTextSize = 40; //提示文字大小
    private int tipTextColor = 0xFFFFFF; //提示文字字体颜色
    private boolean mShowLogo = true; //是否显示logo

    private final Point logoPoint;//logo位置
    /**
     * Real pixel size of the display, used for the outer edge of the mask and the bottom and
     * middle button positions.
     */
    private Point screen = null;//屏幕大小
    private final Rect rect;//包含卡边的一个矩形
    private boolean takeClose = false;//面积提示
    private boolean out = false;//缺角提示
    private boolean angleError = false;//形变提示
    /**
     * Built once in the constructor and used both as touch targets and as the centres the icons
     * are drawn around.
     */
    private Rect mTorchRect, mBackRect, mPhotoRect;//手电筒按钮、返回按钮、拍照按钮
    private int orientation;// 屏幕方向
    /**
     * Pairs of x,y in the order top-left, top-right, bottom-left, bottom-right at indices 0 to 7;
     * null until the first setQuad.
     */
    private double[] vertexData;//卡片顶点

    /**
     * This constructor is used when the class is built from an XML resource.
     *
     * @param context
     * @param attrs
     */
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must be assigned before getRealScreenSize, which reads mContext to reach the window
        // manager.
        mContext = context;
        screen = getRealScreenSize();
        if (RecCardManager.getInstance().isNative()) {
            int offset = screen.x / 20;
            rect = new Rect(-offset, -offset, screen.x + offset, screen.y + offset);
        } else {
            rect = new Rect(0, 0, screen.x, screen.y);
        }
        // True only when the photo option is on and the card type is one of the three listed
        // types; && binds tighter than ||, so each pair is tested on its own.
        if ((RecCardManager.getInstance().isShowPhoto() == true) &&
                (RecCardManager.getInstance().getmCardType() == RecCardManager.cardType.DALRAVEXCardTypeIDCARD) ||
                (RecCardManager.getInstance().isShowPhoto() == true)
                        && (RecCardManager.getInstance().getmCardType() == RecCardManager.cardType.DALRAVEXCardTypeVECARD)
                ||
                (RecCardManager.getInstance().isShowPhoto() == true) &&
                        (RecCardManager.getInstance().getmCardType() == RecCardManager.cardType.DALRAVEXCardTypeDRCARD)
                ) {
            mShowPhoto = true;
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // At density 1.5 the scale is 1.0; at density 3.0 it is 2.0, so the 60-unit icons become
        // 120 px.
        mScale = dm.density / 1.5f;
        // The logo is looked up by resource name in the host package instead of through a
        // generated R id.
        int logoId = ViewUtil.getResourseIdByName(RecCardManager.getInstance().getPackageName(), "drawable", "yidaoboshi");
        logo = BitmapFactory.decodeResource(getResources(), logoId);
        logoPoint = new Point();
        // The manager's texts replace the defaults assigned at the field declarations.
        pointErrorText = RecCardManager.getInstance().getPointErrorText();
        areaErrorText = RecCardManager.getInstance().getAreaErrorText();
        angleErrorText = RecCardManager.getInstance().getAngleErrorText();
        mTorch = new Torch(60.0f * mScale, 60.0f * mScale);
        mBack = new Back(60.0f * mScale, 60.0f * mScale);
        mPhoto = new Photo(60.0f * mScale, 60.0f * mScale);
        // Hit rects use the scaled icon sizes centred at x = 120. With screen.y = 1920 the
        // back button centres at (120, 1830); the torch and back rects sit 30 px inward,
        // matching where onDraw places their icons.
        int buttonSize = (int) (60.0f * mScale);
        mTorchRect = ViewUtil.rectGivenCenter(new Point(120, 60 + 30), buttonSize, buttonSize);
        mBackRect = ViewUtil.rectGivenCenter(new Point(120, screen.y - 60 - 30), buttonSize, buttonSize);
        mPhotoRect = ViewUtil.rectGivenCenter(new Point(120, screen.y / 2), buttonSize, buttonSize);
        bLight = false;//默认为闪光灯关闭
        //用来做错误信息提示UI背景
        int tipsdrawable = ViewUtil.getResourseIdByName(RecCardManager.getInstance().getPackageName(), "drawable", "tipsbackground");
        mTipDrawable = getResources().getDrawable(tipsdrawable);
        //自定义提示文字属性
        tipMarginTop = RecCardManager.getInstance().getTipMarginTop();
        tipText = RecCardManager.getInstance().getTipText();
        tipTextSize = RecCardManager.getInstance().getTipTextSize();
        tipTextColor = RecCardManager.getInstance().getTipTextColor();

    }

    /* 根据手机的分辨率将dp(像素) 转成px*/
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** 根据手机的分辨率将px(像素) 转成dp*/
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The same rounding in reverse: 100 px at density 3.0 gives 33.33 + 0.5, truncated to 33
        // dp.
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The mask is drawn first so that the buttons and texts drawn afterwards appear on top of
        // it.
        if (vertexData != null) {
            // A fresh Paint each frame lets drawQuad change its colour and style without affecting
            // the next frame.
            Paint mPaint = new Paint();
            mPaint.setColor(Color.BLACK);
            mPaint.setAlpha(0xa0);
            mPaint.setAntiAlias(true);
            mPaint.setStyle(Paint.Style.FILL);
            drawQuad(canvas, vertexData, mPaint);
        }

        if (mTorch != null) {//手电按钮
            // Buttons are drawn only in native mode, matching the isNative checks in onTouchEvent.
            if (RecCardManager.getInstance().isNative()) {
                canvas.save();
                // Moving the origin to the rect centre makes whatever mTorch draws at the origin
                // land on its hit rect.
                canvas.translate(mTorchRect.exactCenterX(),
                        mTorchRect.exactCenterY());
                mTorch.draw(canvas, mContext);
                canvas.restore();
            }
        }
        if (mShowPhoto && RecCardManager.getInstance().isNative()) {//拍照按钮
            canvas.save();
            canvas.translate(mPhotoRect.exactCenterX(),
                    mPhotoRect.exactCenterY());
            mPhoto.draw(canvas, mContext);
            canvas.restore();
        }
        if (mBack != null) {//返回按钮
            if (RecCardManager.getInstance().isNative()) {
                canvas.save();
                canvas.translate(mBackRect.exactCenterX(),
                        mBackRect.exactCenterY());
                mBack.draw(canvas, mContext);
                canvas.restore();
            }
        }
        // Checked on every frame, so the manager can switch the tip on or off while scanning.
        if (RecCardManager.getInstance().isShowTip()) {//是否显示自定义文字
            canvas.save();
            Paint paint = new Paint();
            paint.setTextAlign(Align.CENTER);
            // setColor takes ARGB, so the supplied value needs an alpha byte: 0xFFFFFFFF is opaque
            // white, while 0xFFFFFF has alpha 0.
            paint.setColor(tipTextColor);
            paint.setTextSize(tipTextSize);
            canvas.translate(tipMarginTop, (float) this.getHeight() / 2);
            // After the -90 degree turn, the centred text runs upward along the vertical line x =
            // tipMarginTop, centred on half the view height.
            canvas.rotate(-90);
            canvas.drawText(tipText, 0, 0, paint);
            canvas.restore();
        }
        // 绘制技术支持文字和图标
        if (RecCardManager.getInstance().isShowLogo()) { // 由RecCardManager的isShowLogo()来确定是否显示
            canvas.save();
            Paint paint = new Paint();
            paint.setTextAlign(Align.CENTER);
            paint.setColor(Color.WHITE);
            paint.setTextSize(supportTextSize);
            // The support text is drawn vertically, 200 px in from the right edge and centred on
            // half the height.
            canvas.translate(this.getWidth() - 200, (float) this.getHeight() / 2);
            canvas.rotate(-90);
            canvas.drawText(supportText, 0, 0, paint);
            // 打印图标
            int offx = supportText.length() * supportTextSize / 2 + logo.getWidth();
            // Centres the logo on the text body above the baseline: a 60 px logo with size 40
            // gives offy 50, so it spans -50 to 10 around the middle line -20.
            int offy = (logo.getHeight() + supportTextSize) / 2;
            canvas.drawBitmap(logo, -offx, -offy, paint);
            canvas.restore();
        }
        //非正式版标签位置，绘制空文字
        if (!RecCardManager.getInstance().isReal()) { // 由RecCardManager的isReal()来确定
            canvas.save();
            Paint paint = new Paint();
            paint.setTextAlign(Align.CENTER);
            paint.setColor(Color.RED);
            paint.setTextSize(supportTextSize);
            canvas.translate(this.getWidth() - "非正式版".length() * supportTextSize / 2 - supportTextSize, supportTextSize * 2);
            canvas.drawText("", 0, 0, paint);
            canvas.restore();
        }
        //面积错误提示
        if (takeClose) {
            Paint mPaint = new Paint();
            mPaint.setColor(Color.RED);
            mPaint.setTextSize(errorTipTextSize);
            mPaint.setTextAlign(Paint.Align.CENTER);
            Rect bounds = new Rect();
            mPaint.getTextBounds(areaErrorText, 0, areaErrorText.length(), bounds);
            // getTextBounds measures as if the text started at x 0; moving left by half the width
            // matches the CENTER alignment used for drawText.
            bounds.offset(-bounds.width() / 2, 0);
            // Pads by twice the text size on each side and half of it above and below: at size 40
            // that is 80 px and 20 px.
            bounds.set(bounds.left - errorTipTextSize * 2, bounds.top - errorTipTextSize / 2, bounds.right + errorTipTextSize * 2,
                    bounds.bottom + errorTipTextSize / 2);

            canvas.save();
            // The tip is centred on the view before rotating, so each orientation turns it around
            // the view centre.
            canvas.translate(getWidth() / 2, getHeight() / 2);
            // Portrait rotates by -90 and upside-down portrait by 90. Any other orientation value
            // leaves the tip unrotated.
            switch (orientation) {
                case ORIENTATION_LANDSCAPE_LEFT:
                    canvas.rotate(0);
                    break;
                case ORIENTATION_LANDSCAPE_RIGHT:
                    canvas.rotate(-180);
                    break;
                case ORIENTATION_PORTRAIT:
                    canvas.rotate(-90);
                    break;
                case ORIENTATION_PORTRAIT_UPSIDE_DOWN:
                    canvas.rotate(90);
                    break;
                default:
                    break;
            }
            // Background and text share the same translated and rotated frame, so the drawable
            // stays behind the text at any angle.
            mTipDrawable.setBounds(bounds);
            mTipDrawable.draw(canvas);
            canvas.drawText(areaErrorText, 0, 0, mPaint);
            canvas.restore();

        }
        //缺角错误提示
        if (out) {
            Paint mPaint = new Paint();
            mPaint.setColor(Color.RED);
            mPaint.setTextSize(errorTipTextSize);
            mPaint.setTextAlign(Paint.Align.CENTER);
            Rect bounds = new Rect();
            mPaint.getTextBounds(pointErrorText, 0, pointErrorText.length(), bounds);

            bounds.offset(-bounds.width() / 2, 0);
            bounds.set(bounds.left - errorTipTextSize * 2, bounds.top - errorTipTextSize / 2, bounds.right + errorTipTextSize * 2,
                    bounds.bottom + errorTipTextSize / 2);
            canvas.save();
            canvas.translate(getWidth() / 2, getHeight() / 2);
            switch (orientation) {
                case ORIENTATION_LANDSCAPE_LEFT:
                    canvas.rotate(0);
                    break;
                case ORIENTATION_LANDSCAPE_RIGHT:
                    canvas.rotate(-180);
                    break;
                case ORIENTATION_PORTRAIT:
                    canvas.rotate(-90);
                    break;
                case ORIENTATION_PORTRAIT_UPSIDE_DOWN:
                    canvas.rotate(90);
                    break;
                default:
                    break;
            }
            mTipDrawable.setBounds(bounds);
            mTipDrawable.draw(canvas);
            canvas.drawText(pointErrorText, 0, 0, mPaint);
            canvas.restore();
        }
        //形变错误提示
        if (angleError) {
            Paint mPaint = new Paint();
            mPaint.setColor(Color.RED);
            mPaint.setTextSize(errorTipTextSize);
            mPaint.setTextAlign(Paint.Align.CENTER);
            Rect bounds = new Rect();
            mPaint.getTextBounds(angleErrorText, 0, angleErrorText.length(), bounds);

            bounds.offset(-bounds.width() / 2, 0);
            bounds.set(bounds.left - errorTipTextSize * 2, bounds.top - errorTipTextSize / 2, bounds.right + errorTipTextSize * 2,
                    bounds.bottom + errorTipTextSize / 2);
            canvas.save();
            canvas.translate(getWidth() / 2, getHeight() / 2);
            switch (orientation) {
                case ORIENTATION_LANDSCAPE_LEFT:
                    canvas.rotate(0);
                    break;
                case ORIENTATION_LANDSCAPE_RIGHT:
                    canvas.rotate(-180);
                    break;
                case ORIENTATION_PORTRAIT:
                    canvas.rotate(-90);
                    break;
                case ORIENTATION_PORTRAIT_UPSIDE_DOWN:
                    canvas.rotate(90);
                    break;
                default:
                    break;
            }
            mTipDrawable.setBounds(bounds);
            mTipDrawable.draw(canvas);
            canvas.drawText(angleErrorText, 0, 0, mPaint);
            canvas.restore();
        }

    }

    /**
     * 绘制卡片外的遮罩和卡片边框
     *
     * @param canvas
     * @param vertexData
     * @param paint
     */
    private void drawQuad(Canvas canvas, double[] vertexData, Paint paint) {
        canvas.save();
        // The array order is tl, tr, bl, br; the paths below visit tl, tr, br, bl so the outline
        // goes round the card instead of crossing itself.
        PointF tl = new PointF((float) vertexData[0], (float) vertexData[1]);
        PointF tr = new PointF((float) vertexData[2], (float) vertexData[3]);
        PointF bl = new PointF((float) vertexData[4], (float) vertexData[5]);
        PointF br = new PointF((float) vertexData[6], (float) vertexData[7]);
        Path mPath = new Path();
        // The card is traced in the opposite direction to the screen border, so with the default
        // non-zero winding fill the card interior becomes a hole in the dark mask.
        mPath.moveTo(0, 0);
        mPath.lineTo(tl.x, tl.y);
        mPath.lineTo(tr.x, tr.y);
        mPath.lineTo(br.x, br.y);
        mPath.lineTo(bl.x, bl.y);
        mPath.lineTo(tl.x, tl.y);
        mPath.lineTo(0, 0);
        mPath.lineTo(0, screen.y);
        mPath.lineTo(screen.x, screen.y);
        mPath.lineTo(screen.x, 0);
        mPath.lineTo(0, 0);
        mPath.setLastPoint(0, 0);
        mPath.close();
        //卡片边框
        Path innerPath = new Path();
        // The outline alone, stroked after the mask is filled.
        innerPath.moveTo(tl.x, tl.y);
        innerPath.lineTo(tr.x, tr.y);
        innerPath.lineTo(br.x, br.y);
        innerPath.lineTo(bl.x, bl.y);
        innerPath.lineTo(tl.x, tl.y);
        innerPath.setLastPoint(tl.x, tl.y);
        innerPath.close();
        // If any coordinate is exactly 0, neither the mask nor the outline is drawn for that
        // frame.
        if (vertexData[0] != 0 && vertexData[1] != 0 && vertexData[2] != 0 && vertexData[3] != 0 && vertexData[4] != 0 && vertexData[5] != 0 && vertexData[6] != 0 && vertexData[7] != 0) {
            canvas.drawPath(mPath, paint);
            // The outline turns red while any error tip is active and is white otherwise.
            if (out || takeClose || angleError) {
                paint.setColor(Color.RED);
            } else {
                paint.setColor(Color.WHITE);
            }
            // The fill used alpha 0xa0, and setColor does not reset that here, so alpha is raised
            // to full for the outline.
            paint.setAlpha(OPAQUE);
            paint.setStrokeWidth(6);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(innerPath, paint);

        }
    }

    /**
     * invalidate has to be called on the UI thread; from any other thread postInvalidate is the
     * variant to use.
     */
    public void drawViewfinder() {
        invalidate();

    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        try {
            int action = e.getAction();
            // Masking drops the pointer index, so a second finger arrives as ACTION_POINTER_DOWN
            // and does not match the case below.
            int actionType = action & MotionEvent.ACTION_MASK;
            switch (actionType) {
                case MotionEvent.ACTION_DOWN:
                    final int x = (int) e.getX();
                    final int y = (int) e.getY();
                    // The finger is treated as a 20 by 20 px square, and any overlap with a button
                    // rect counts as a hit.
                    Rect r = ViewUtil.rectGivenCenter(new Point(x, y), 20, 20);
                    // The torch is tested first, then back, then photo, so if rects overlap only
                    // the first match acts.
                    if (mTorchRect != null && Rect.intersects(mTorchRect, r) && RecCardManager.getInstance().isNative()) {
                        DebugLog.d("torch touched");
                        // The camera flash and the shared flag are changed together so the next
                        // redraw matches the hardware state.
                        if (bLight) {//关
                            CameraManager.get().disableFlashlight();
                            bLight = false;
                        } else {//开
                            CameraManager.get().enableFlashlight();
                            bLight = true;
                        }
                        postInvalidate();
                    } else if (mBackRect != null && Rect.intersects(mBackRect, r) && RecCardManager.getInstance().isNative()) {
                        // The cancel status is set before nativeOnDetected runs, so that callback
                        // sees it, and only then does the activity close.
                        RecCardManager.getInstance().setStatus(Status.SCAN_CANCEL);
                        RecCardManager.getInstance().nativeOnDetected();
                        activity.finish();

                    } else if (mPhotoRect != null && Rect.intersects(mPhotoRect, r) && mShowPhoto && RecCardManager.getInstance().isNative()) {
                        activity.onPhotoBtnClickID();
                    }

                    break;
                default:
                    break;
            }
        } catch (NullPointerException ex) {

        }
        // Returning false does not consume the down event, so this view gets no further events
        // from the same gesture.
        return false;
    }

    // 获得屏幕大小
    public Point getRealScreenSize() {
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = manager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        d.getMetrics(metrics);
        int heightPixels = metrics.heightPixels;
        int widthPixels = metrics.widthPixels;
        // DisplayMetrics may leave out system bars. API levels 14 to 16 read the raw size through
        // reflection, and 17 and later use getRealSize; if either call fails, the metrics values
        // are kept.
        if (Build.VERSION.SDK_INT >= 14 && Build.VERSION.SDK_INT < 17) {
            try {
                heightPixels = (Integer) Display.class.getMethod("getRawHeight").invoke(d);
                widthPixels = (Integer) Display.class.getMethod("getRawWidth").invoke(d);
            } catch (Exception ignored) {
            }
        } else if (Build.VERSION.SDK_INT >= 17) {
            try {
                Point realSize = new Point();
                Display.class.getMethod("getRealSize", Point.class).invoke(d, realSize);
                heightPixels = realSize.y;
                widthPixels = realSize.x;
            } catch (Exception ignored) {
            }
        }
        Point screenResolution = new Point(widthPixels, heightPixels);
        return screenResolution;
    }

    /**
     * Must be called before the back or photo button is tapped.
     */
    public void setActivity(CaptureActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the array reference is stored and no redraw is requested; callers follow with
     * drawViewfinder. In custom mode the array is read at once, so it needs at least eight
     * entries.
     */
    public void setQuad(double[] vertexData) {
        this.vertexData = vertexData;
        if (RecCardManager.getInstance().isCustom()) {
            PointF tl = new PointF((float) vertexData[0], (float) vertexData[1]);
            PointF tr = new PointF((float) vertexData[2], (float) vertexData[3]);
            PointF bl = new PointF((float) vertexData[4], (float) vertexData[5]);
            PointF br = new PointF((float) vertexData[6], (float) vertexData[7]);
            // Corners are passed in clockwise order tl, tr, br, bl, which differs from the array
            // order.
            RecCardManager.getInstance().customDrawRect(tl, tr, br, bl);
        }
    }

    /**
     * Turns on the too-far tip and clears the other two; in custom mode the manager receives all
     * three flags together with the current orientation.
     */
    public void takeClose() {
        takeClose = true;
        out = false;
        angleError = false;
        if (RecCardManager.getInstance().isCustom()) {
            RecCardManager.getInstance().imageOnError(takeClose, out, angleError, orientation);
        }
    }

    /**
     * Clears only the too-far flag and leaves the other two as they are.
     */
    public void isClose() {
        takeClose = false;
        if (RecCardManager.getInstance().isCustom()) {
            RecCardManager.getInstance().imageOnError(takeClose, out, angleError, orientation);
        }
    }

    /**
     * Turns on the missing-corner tip and clears the other two.
     */
    public void isOut() {
        out = true;
        takeClose = false;
        angleError = false;
        if (RecCardManager.getInstance().isCustom()) {
            RecCardManager.getInstance().imageOnError(takeClose, out, angleError, orientation);
        }
    }

    /**
     * Clears only the missing-corner flag.
     */
    public void notOut() {
        out = false;
        if (RecCardManager.getInstance().isCustom()) {
            RecCardManager.getInstance().imageOnError(takeClose, out, angleError, orientation);
        }
    }

    /**
     * Expects one of the four ORIENTATION constants. The value takes effect at the next draw and
     * in later imageOnError reports.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * Clears only the distortion flag.
     */
    public void angleOk() {
        angleError = false;
        if (RecCardManager.getInstance().isCustom()) {
            RecCardManager.getInstance().imageOnError(takeClose, out, angleError, orientation);
        }
    }

    /**
     * Turns on the distortion tip and clears the other two.
     */
    public void angleError() {
        angleError = true;
        takeClose = false;
        out = false;
        if (RecCardManager.getInstance().isCustom()) {
            RecCardManager.getInstance().imageOnError(takeClose, out, angleError, orientation);
        }

    }

    /**
     * Writes the static field shared by all instances; it does not switch the camera flash itself.
     */
    public void setbLight(boolean bLight) {
        ViewfinderView.bLight = bLight;
    }
}
