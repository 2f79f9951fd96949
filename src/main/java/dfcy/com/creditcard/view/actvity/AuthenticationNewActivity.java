/*
 * Runs a screen with four photo slots. Slots 1 and 2 take the front and back of the ID card
 * through the ISCardScanActivity scanner. Slots 3 and 4 take photos through the camera or an
 * album, chosen from a bottom popup. The int field type records which slot the current capture is
 * for, and every result callback branches on it, so it must be set before a capture starts. Each
 * image is uploaded on a background thread. A success reply reaches the main thread through
 * handler, which stores the returned URL in imgUrl1..imgUrl4 and shows it. Submitting sends the
 * two ID URLs once both are present.
 */
package dfcy.com.creditcard.view.actvity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.intsig.ccrengine.CCREngine;
import com.intsig.ccrengine.CommonUtil;
import com.intsig.idcardscan.sdk.ISCardScanActivity;
import com.king.photo.util.ImageItem;
import com.king.photo.util.Res;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.constant.AppConstant;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityIdentityUploadCertificateBinding;
import dfcy.com.creditcard.model.remote.UpLoadFileInfo;
import dfcy.com.creditcard.model.remote.UploadIdCardvo;
import dfcy.com.creditcard.model.remote.UserBankInfo;
import dfcy.com.creditcard.model.remote.UserIdImageInfo;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.util.CheckDoubleClickListener;
import dfcy.com.creditcard.util.MyLog;
import dfcy.com.creditcard.util.OnCheckDoubleClick;
import dfcy.com.creditcard.util.PhotoUtils;
import dfcy.com.creditcard.util.RxUtils;
import dfcy.com.creditcard.util.UploadUtil;
import dfcy.com.creditcard.util.Utils;
import dfcy.com.creditcard.view.dialog.LoginOutDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;

public class AuthenticationNewActivity extends BaseActivity<ActivityIdentityUploadCertificateBinding> implements OnCheckDoubleClick {

    /**
     * Set to this in onCreate before initView, which uses it for resources, Glide and dialogs.
     */
    Context context;
    /**
     * Request code whose result branch reads the image at BANKCARD_TRIM_DIR, shows it in slot 3
     * and uploads it as type 14.
     */
    private static final int REQ_CODE_CAPTURE = 100;
    /**
     * Request code used by useIDCamare; its result carries the saved image path in
     * EXTRA_KEY_RESULT_IMAGE.
     */
    private static final int REQ_CODE_CAPTURE_IDCARD = 101;
    /**
     * Fixed path read back after a request-100 result.
     */
    public static final String BANKCARD_TRIM_DIR = Environment.getExternalStorageDirectory().getPath() + "/credit/trimedcard.jpg";
    public static final String BANKCARD_ORG_DIR = Environment.getExternalStorageDirectory().getPath() + "/credit/origianlcard.jpg";
    /**
     * 拍照的照片存储位置
     */
    private static final String DIR_IMG_RESULT = Environment.getExternalStorageDirectory() + "/credit/";
    /**
     * Passed to the scanner as EXTRA_KEY_APP_KEY, and to CommonUtil.getPkgSigKeyLog when a
     * request-100 scan comes back canceled.
     */
    private static final String APP_KEY = "YOUR_INTSIG_APP_KEY";
    private ImageView ivCertification, ivCertification2, ivCertification3, ivCertification4;
    /**
     * The imageUri fields are the camera and crop sources for slots 1 and 2. cropImgUri and
     * cropImgUri2 are the crop output files that case 10001 reads back.
     */
    private Uri imageUri1, imageUri2, cropImgUri, cropImgUri2;
    /**
     * Code for the combined camera and storage request; the answer resumes the capture in
     * onRequestPermissionsResult.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 3;
    /**
     * Camera output file for each slot. photo() creates them, and an album pick replaces those of
     * slots 1 and 2. They are null until then, and the permission and result paths dereference the
     * one that matches type.
     */
    private File fileUri1, fileUri2, fileUri3, fileUri4;
    private static final int TAKE_PICTURE = 1;
    /**
     * Request code for AlbumActivity. The reply is read by the non-OK branch of onActivityResult,
     * which does not check the request code.
     */
    private static final int SELE_PICTURE = 2;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 4;
    /**
     * Server URL for each slot; null or empty means the slot is not filled. Only imgUrl1 and
     * imgUrl2 are checked by checkImageUrl and dealOut.
     */
    private String imgUrl1, imgUrl2, imgUrl3, imgUrl4;
    /**
     * Bottom menu for slots 3 and 4 with camera, album and cancel; built once in initView and
     * reused.
     */
    private PopupWindow pop = null;
    private UserInfo userInfo;
    private UserBankInfo.DataBean.DatasBean bankInfo;
    private String timestr;
    /**
     * Hold a cropped bitmap and, after savaBitmap, its file path for upImage(int, ImageItem).
     */
    private ImageItem imageItem1, imageItem2;
    private LoginOutDialog loginOutDialog;
    /**
     * Example-image dialogs for tips 3 and 4; opening one dismisses the other.
     */
    private Dialog dia2, dia;

    @Inject
    PreferencesHelper preferencesHelper;
    @Inject
    WebService  webService;


    /**
     * A second inflation of the layout, used only as the anchor passed to pop.showAtLocation.
     */
    private View parentView;
    //要临时存放我们拍照后瞬间的照片路径
    private String localTempImgDir = "/credit/";
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION = 5;
    // 拍照获取本地图片
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    // 本地图库
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    // 裁剪获取头像
    private static final int CODE_RESULT_REQUEST = 0xa2;
    /**
     * Slot of the capture in progress: 1 and 2 for the ID front and back, 3 and 4 for the camera
     * photos. onCheckDoubleClick sets it and every later callback reads it. A new tap before a
     * result returns therefore sends that result to the newly tapped slot.
     */
    private int type;
    private LinearLayout ll_popup, llPopupwindowsCamera;
    private Subscription mSubscription;



    /**
     * Injects dependencies, sets up the layout and asks for the camera, then wires the views and
     * loads any images already on the server.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before fillData, which calls the injected webService.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_identity_upload_certificate);
        Res.init(this);
        // Replaces the process VM policy with one built from a fresh builder. The
        // detectFileUriExposure call below changes only the builder, after the build.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 18) {
            builder.detectFileUriExposure();
        }
        //权限申请打开相机
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_DENIED) {

            // 进行申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
        // Assigned after the permission request but before initView, which dereferences it.
        context = this;
        parentView = getLayoutInflater().inflate(R.layout.activity_identity_upload_certificate, null);
        setTitle("上传证件");
        // initView must come first, because the fetch started by fillData writes into the views
        // and close buttons that initView sets up.
        initView();
        fillData();


    }

    private void fillData() {
        // Both extras are null when the launching intent does not carry them.
        userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
        bankInfo = (UserBankInfo.DataBean.DatasBean) getIntent().getSerializableExtra("bankInfo");
        getUserIdImage();
    }

    private void initView() {
        // One shared listener sends every clickable view here to onCheckDoubleClick.
        checkDoubleClickListener = new CheckDoubleClickListener(this);

        ivCertification = bindingView.ivCertification;
        ivCertification2 = bindingView.ivCertification2;
        ivCertification3 = bindingView.ivCertification3;
        ivCertification4 = bindingView.ivCertification4;
        // Close buttons start hidden and appear only once slot 1 or 2 holds an image.
        bindingView.ivClose1.setVisibility(View.GONE);
        bindingView.ivClose2.setVisibility(View.GONE);
        bindingView.ivClose1.setOnClickListener(checkDoubleClickListener);
        bindingView.ivClose2.setOnClickListener(checkDoubleClickListener);

        ivCertification.setOnClickListener(checkDoubleClickListener);
        ivCertification2.setOnClickListener(checkDoubleClickListener);
        ivCertification3.setOnClickListener(checkDoubleClickListener);
        ivCertification4.setOnClickListener(checkDoubleClickListener);
        bindingView.tvAgreementLoan.setOnClickListener(checkDoubleClickListener);
        bindingView.tvAgreementLoan.setText(Html.fromHtml("<font color=\"#999999\">我已阅读并同意 </font><font color=\"#00aaff\">《服务告知书》</font>"));
        bindingView.tvCertificationTip3.setText(Html.fromHtml("<font color=\"#333333\">第三步:拍摄上传储蓄卡正面照片 </font><font color=\"#0ea073\"> 示例</font>"));
        bindingView.tvCertificationTip4.setText(Html.fromHtml("<font color=\"#333333\">第四步:拍摄上传手持 </font><font color=\"#FF9a02\"> 储蓄卡及身份证 </font><font color=\"#333333\">照片</font><font color=\"#0ea073\"> 示例</font>"));
        // setCompoundDrawables draws nothing for a drawable without bounds, so the icon gets
        // square bounds of px2dip(120) per side first.
        Drawable tips_ico = context.getResources().getDrawable(R.mipmap.tips_ico);
        tips_ico.setBounds(0, 0, Utils.px2dip(context, 120), Utils.px2dip(context, 120));
        bindingView.tvCertificationTip3.setCompoundDrawables(null, null, tips_ico, null);
        bindingView.tvCertificationTip4.setCompoundDrawables(null, null, tips_ico, null);
        bindingView.tvCertificationTip3.setOnClickListener(checkDoubleClickListener);
        bindingView.tvCertificationTip4.setOnClickListener(checkDoubleClickListener);
        bindingView.tvSubmit.setOnClickListener(checkDoubleClickListener);
        View view = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
        // Full-screen, focusable popup with an empty bitmap background, so outside touches reach
        // it and dismiss it.
        pop = new PopupWindow(this);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(view);
        LinearLayout parent = (LinearLayout) view.findViewById(R.id.parent);
        llPopupwindowsCamera = (LinearLayout) view.findViewById(R.id.ll__popupwindows_camera);
        Button bt1 = (Button) view
                .findViewById(R.id.item_popupwindows_camera);
        Button bt2 = (Button) view
                .findViewById(R.id.item_popupwindows_Photo);
        Button bt3 = (Button) view
                .findViewById(R.id.item_popupwindows_cancel);
        // Tapping the dimmed area around the menu closes it.
        parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        // Camera choice: photo() creates the slot's file and starts the camera or the permission
        // request.
        bt1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                photo();

                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        // Album choice: opens AlbumActivity now or after the storage request; the popup closes
        // either way.
        bt2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                autoObtainStoragePermission();
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
    }

    /***
     * 拍照
     */
    private void photo() {
        // Builds the directory under external storage. Joining with localTempImgDir doubles the
        // slash, which java.io.File collapses.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/" + localTempImgDir);
        if (!dir.exists()) {
            dir.mkdirs();// 创建照片的存储目录
        }
        Date date = new Date(System.currentTimeMillis());
        // The name is the literal IMG, an underscore, fourteen digits from year to second, then
        // .jpg. Two photos taken within one second get the same name, so the second overwrites the
        // first.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMddHHmmss");
        timestr = dateFormat.format(date) + ".jpg";
        // Only types 1 to 4 get a file; any other value starts no capture.
        switch (type){
            case 1:
                fileUri1 = new File(dir, timestr);
                autoObtainCameraPermission(fileUri1);
                break;
            case 2:
                fileUri2 = new File(dir, timestr);
                autoObtainCameraPermission(fileUri2);
                break;
            case 3:
                fileUri3 = new File(dir, timestr);
                autoObtainCameraPermission(fileUri3);
                break;
            case 4:
                fileUri4 = new File(dir, timestr);
                autoObtainCameraPermission(fileUri4);
                break;
        }
    }

    private void autoObtainStoragePermission() {

        // Without read permission this only asks. The album then opens from the
        // STORAGE_PERMISSIONS_REQUEST_CODE case of onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 没有读取sdcard的权限，提交申请请求
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    STORAGE_PERMISSIONS_REQUEST_CODE);//自定义常量，任意整型
        } else {
            // AlbumActivity gets type extra 1 and replies through onActivityResult.
            Intent intent = new Intent(this, AlbumActivity.class);
            intent.putExtra("type", 1);
            startActivityForResult(intent, SELE_PICTURE);
            overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
        }


    }

    /**
     * 获取相机权限 Manifest.permission.CAMERA
     * 获取本地存储读权限 Manifest.permission.READ_EXTERNAL_STORAGE
     */
    private void autoObtainCameraPermission(File fileUri) {
        // Needs both camera and read storage. Otherwise it asks for both, and the capture resumes
        // in onRequestPermissionsResult from the fileUri of the current type.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (hasSdcard()) {
                Uri imageUri = Uri.fromFile(fileUri);
                //通过FileProvider创建一个content类型的Uri
                if (Build.VERSION.SDK_INT >= 24) {
                    imageUri = FileProvider.getUriForFile(this, "dfcy.com.creditcard.fileProvider", fileUri);
                }
                // Passing CODE_CAMERA_REQUEST routes the camera result to case 161.
                PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
            } else {
                showShortToast("设备没有SD卡！");
            }
        } else {
            // 是否应该显示权限请求
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.CAMERA)) {
                // shouldShowRequestPermissionRationale is true after an earlier denial, so this
                // toast appears before asking again.
                showShortToast("您已经拒绝过一次");
            }
            //申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                    CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }


    @Override
    public void onCheckDoubleClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement_loan:
                Intent intent4 = new Intent(context, WebViewActivity.class);
                intent4.putExtra("url", AppConstant.seviceUrl);
                intent4.putExtra("title", "服务告知书");
                intent4.putExtra("isShowTitle", true);
                startActivity(intent4);
                break;
            case R.id.iv_certification:
                // Slots 1 and 2 go straight to the ID scanner. type later tells the
                // REQ_CODE_CAPTURE_IDCARD result which view and upload type to use.
                type = 1;
                useIDCamare();
                break;
            case R.id.iv_close1:
                // Clearing the URL makes submit and back treat slot 1 as empty; no server call is
                // made here.
                imgUrl1 = "";
                bindingView.ivClose1.setVisibility(View.GONE);
                ivCertification.setImageResource(R.drawable.positive);
                break;
            case R.id.iv_certification2:
                type = 2;
                useIDCamare();
                break;
            case R.id.iv_close2:
                imgUrl2 = "";
                bindingView.ivClose2.setVisibility(View.GONE);
                ivCertification2.setImageResource(R.drawable.back);
                break;
            case R.id.tv_certification_tip3:
                // Closes the other example dialog so only one shows at a time.
                if (dia2 != null) {
                    dia2.dismiss();
                }
                dia = new Dialog(context, R.style.CustomTheme_Dialog);
                dia.setContentView(R.layout.activity_start_dialog);
                ImageView imageView = (ImageView) dia.findViewById(R.id.start_img);
                imageView.setBackgroundResource(R.mipmap.bank_card_sl);
                dia.setCanceledOnTouchOutside(true);
                Window w = dia.getWindow();
                WindowManager.LayoutParams lp = w.getAttributes();
                // x and y are set from the display size and applied through
                // onWindowAttributesChanged before the dialog is shown.
                lp.x = Utils.getDisplayWidth(this);
                lp.y = Utils.getDefaultDisplayHigth(this);
                dia.onWindowAttributesChanged(lp);
                dia.show();
                w.setGravity(Gravity.CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dia.dismiss();
                    }
                });
                break;
            case R.id.iv_certification3:
                type = 3;
                // Slots 3 and 4 open the camera/album menu, making the camera row visible each
                // time.
                llPopupwindowsCamera.setVisibility(View.VISIBLE);
                ll_popup.startAnimation(AnimationUtils.loadAnimation(
                        this, R.anim.activity_translate_in));
                pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_certification_tip4:


                if (dia != null) {
                    dia.dismiss();
                }
                dia2 = new Dialog(context, R.style.CustomTheme_Dialog);
                dia2.setContentView(R.layout.activity_start_dialog);
                ImageView imageView2 = (ImageView) dia2.findViewById(R.id.start_img);
                imageView2.setBackgroundResource(R.mipmap.id_cxk_sl);
                dia2.show();
                dia2.setCanceledOnTouchOutside(true);
                Window window2 = dia2.getWindow();
                window2.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams params2 = window2.getAttributes();
                // This dialog uses the display width minus px2dip(40) for x, and the display width
                // again for y.
                params2.x = Utils.getDisplayWidth(this) - Utils.px2dip(context, 40);
                params2.y = Utils.getDisplayWidth(this);
                dia2.onWindowAttributesChanged(params2);
                imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dia2.dismiss();
                    }
                });
                break;
            case R.id.iv_certification4:
                type = 4;
                llPopupwindowsCamera.setVisibility(View.VISIBLE);
                ll_popup.startAnimation(AnimationUtils.loadAnimation(
                        this, R.anim.activity_translate_in));
                pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_submit:
                // Only the two ID URLs are checked, so submit proceeds with slots 3 and 4 empty.
                if (checkImageUrl()) {
                    setHeadimg();
                }
                break;
        }
    }

    /**
     * Returns true only when both ID URLs are non-empty, and toasts about the first missing one.
     * For example, imgUrl1 set and imgUrl2 null gives the back-photo toast and false.
     */
    private boolean checkImageUrl() {
        boolean b = false;
        if (TextUtils.isEmpty(imgUrl1)) {
            showShortToast("请上传身份证正面照");

        } else if (TextUtils.isEmpty(imgUrl2)) {
            showShortToast("请上传身份证反面照");

        } else {
            b = true;
        }
        return b;
    }

    private void getUserIdImage() {

        // One timestamp is passed as both the second and the third argument, next to a random
        // nonce.
        String timestamp = Utils.getTimespan();
        int fullRandom = Utils.getNonce();
        webService.getUserIdImage(fullRandom + "", timestamp, timestamp)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<UserIdImageInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only timeouts are shown to the user; other errors are only logged.
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(final UserIdImageInfo userIdImageInfo) {
                        // A code other than 0000 leaves all slots as they are.
                        if (userIdImageInfo.getCode().equals("0000")) {
                            boolean hasFail = false;
                            for (int i = 0; i < userIdImageInfo.getData().size(); i++) {

                                // Type 9 fills slot 1 and type 10 fills slot 2, with their close
                                // buttons shown. Entries of other types fill no slot, but their
                                // status still feeds the failure text.
                                if (userIdImageInfo.getData().get(i).getType() == 9) {
                                    imgUrl1 = userIdImageInfo.getData().get(i).getFileUrl();
                                    Glide.with(context).load(imgUrl1).into(ivCertification);
                                    bindingView.ivClose1.setVisibility(View.VISIBLE);

                                } else if (userIdImageInfo.getData().get(i).getType() == 10) {
                                    imgUrl2 = userIdImageInfo.getData().get(i).getFileUrl();
                                    Glide.with(context).load(imgUrl2).into(ivCertification2);
                                    bindingView.ivClose2.setVisibility(View.VISIBLE);
                                }
                                // A status of -1 shows that entry's summary. hasFail keeps the
                                // text visible once any entry has failed, so a later good entry
                                // cannot hide it. Statuses -1 then 0 leave it shown; 0 then -1
                                // also end with it shown.
                                if (userIdImageInfo.getData().get(i).getFileStatu() == -1) {
                                    bindingView.tvFailCause.setText(userIdImageInfo.getData().get(i).getVerifySumary());
                                    bindingView.tvFailCause.setVisibility(View.VISIBLE);
                                    hasFail = true;
                                } else if (!hasFail) {
                                    bindingView.tvFailCause.setVisibility(View.GONE);
                                }
                            }
                        }

                    }
                });
    }

    /**
     * Posts imgUrl1 and imgUrl2 as JSON with the four other fields as empty strings. A 0000 reply
     * sets result 30 and closes the screen; any other code toasts the server message.
     */
    public void setHeadimg() {
        UploadIdCardvo uploadIdCardvo = new UploadIdCardvo(imgUrl1, imgUrl2,"","","","");
        Gson gson = new Gson();
        String route = gson.toJson(uploadIdCardvo);//将javaBean转换成json格式的数据
        MediaType jsonType = MediaType.parse("application/json; charset=utf-8"); // 数据类型为json格式，
        RequestBody body = RequestBody.create(jsonType, route);
        webService.AddOrEditUserIdCardImg( body)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Subscriber<UpLoadFileInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            showShortToast("网络连接超时了");
                        } else {
                            showShortToast("提交失败，请稍后重试");
                        }
                        MyLog.d("dd", e.getMessage());
                    }

                    @Override
                    public void onNext(UpLoadFileInfo upLoadFileInfo) {
                        MyLog.d("dd", " code  " + upLoadFileInfo.getCode());
                        if (upLoadFileInfo.getCode().equals("0000")) {
                            showShortToast("提交成功");
                            setResult(30);
                            finish();
                        } else {
                            Toast.makeText(AuthenticationNewActivity.this, upLoadFileInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed whenever dealOut shows a confirm dialog. The default back handling runs
        // only when both ID URLs are set.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监控/拦截/屏蔽返回键
            if (dealOut()) {
                return super.onKeyDown(keyCode, event);
            } else {
                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Returns true when both ID URLs are present. Otherwise it shows a confirm dialog for the
     * first missing photo and returns false, and the screen then closes only through that dialog.
     */
    private boolean dealOut() {
        if (TextUtils.isEmpty(imgUrl1)) {

            loginOutDialog = new LoginOutDialog(context, R.style.MyDialog, R.layout.login_out_dialog,
                    "您尚未上传身份证正面照,确定离开吗?", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cancel view closes the dialog. Any other click sets result 30 and
                    // finishes.
                    if (v.getId() == R.id.tv_login_cancel) {
                        loginOutDialog.dismiss();
                    } else {
                        setResult(30);
                        finish();
                    }
                    loginOutDialog.dismiss();
                }
            }, "确定", "取消");
            loginOutDialog.show();

        } else if (TextUtils.isEmpty(imgUrl2)) {
            loginOutDialog = new LoginOutDialog(context, R.style.MyDialog, R.layout.login_out_dialog,
                    "您尚未上传身份证反面照,确定离开吗?", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.tv_login_cancel) {
                        loginOutDialog.dismiss();
                    } else {
                        // This confirm finishes without setResult, unlike the front-photo dialog,
                        // so the caller gets no result 30.
                        finish();
                    }
                    loginOutDialog.dismiss();
                }
            }, "确定", "取消");
            loginOutDialog.show();

        } else {
            return true;
        }

        return false;

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 权限申请后返回，如果权限通过则继续拍照
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                // Only grantResults[0], the camera entry, is checked, although storage was
                // requested with it.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        // Relies on photo() having set the file for the current type before the
                        // request; types outside 1 to 4 do nothing.
                        switch (type){
                            case 1:
                                imageUri1 = Uri.fromFile(fileUri1);
                                //通过FileProvider创建一个content类型的Uri
                                if (Build.VERSION.SDK_INT >= 24) {
                                    imageUri1 = FileProvider.getUriForFile(this, "dfcy.com.creditcard.fileProvider", fileUri1);
                                }
                                PhotoUtils.takePicture(this, imageUri1, CODE_CAMERA_REQUEST);
                                break;
                            case 2:
                                imageUri2 = Uri.fromFile(fileUri2);
                                //通过FileProvider创建一个content类型的Uri
                                if (Build.VERSION.SDK_INT >= 24) {
                                    imageUri2 = FileProvider.getUriForFile(this, "dfcy.com.creditcard.fileProvider", fileUri2);
                                }
                                PhotoUtils.takePicture(this, imageUri2, CODE_CAMERA_REQUEST);
                                break;
                            case 3:
                            case 4: {
                                File fileUri = type == 3 ? fileUri3 : fileUri4;
                                Uri imageUri = Uri.fromFile(fileUri);
                                //通过FileProvider创建一个content类型的Uri
                                if (Build.VERSION.SDK_INT >= 24) {
                                    imageUri = FileProvider.getUriForFile(this, "dfcy.com.creditcard.fileProvider", fileUri);
                                }
                                PhotoUtils.takePicture(this, imageUri, CODE_CAMERA_REQUEST);
                                break;
                            }

                        }

                    } else {
                        showShortToast("设备没有SD卡！");
                    }
                } else {
                    showShortToast("请允许打开相机！！");
                }
                break;
            case STORAGE_PERMISSIONS_REQUEST_CODE:
                // Once storage is granted, the album opens and the popup closes.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(this, AlbumActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, SELE_PICTURE);
                    overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
                    pop.dismiss();
                    ll_popup.clearAnimation();
                }
                break;
            // Nothing follows a grant under code 101. The camera request made in onCreate uses
            // code 1, which no case matches, so its answer is ignored.
            case 101:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
                break;
        }
    }

    /**
     * Created on the main thread without an explicit Looper, so it runs on the main looper. The
     * upload threads send results here because Glide and view updates must happen on that thread.
     * msg.arg1 is the upload type: 9, 10, 14 and 15 map to slots 1 to 4.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                JSONObject json;
                try {
                    // msg.obj is the full reply string, and its Data field becomes the slot's URL.
                    // A parse error is printed and leaves the slot unchanged.
                    json = new JSONObject(msg.obj.toString());
                    switch (msg.arg1) {
                        case 9:
                            imgUrl1 = json.optString("Data");
                            // The error drawable brings back the slot's placeholder if the URL
                            // fails to load.
                            Glide.with(context).load(imgUrl1).error(R.drawable.positive).into(ivCertification);
                            break;
                        case 10:
                            imgUrl2 = json.optString("Data");
                            Glide.with(context).load(imgUrl2).error(R.drawable.back).into(ivCertification2);
                            break;

                        case 14:
                            imgUrl3 = json.optString("Data");
                            Glide.with(context).load(imgUrl3).error(R.drawable.positive).into(ivCertification3);
                            break;
                        case 15:
                            imgUrl4 = json.optString("Data");
                            Glide.with(context).load(imgUrl4).error(R.drawable.positive).into(ivCertification4);
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    /**
     * Uploads the file on a new thread, with UpType set to the type number and Nonce, Timestamp
     * and ParamSign blank. Only a non-null reply with Code 0000 reaches the handler. A null reply,
     * another code or a JSON error leaves the slot URL unset, while the preview already shown by
     * the caller stays.
     */
    private void upImage(final int i, final File file) {
        new Thread() {
            @Override
            public void run() {
                String requestURL = "https://upload.example/api/v1/UploadFile";
                Map<String, String> param = new HashMap<>();
                param.put("UpType", "" + i);
                param.put("Nonce", "");
                param.put("Timestamp", "");
                param.put("ParamSign", "");
                String info = UploadUtil.uploadFile(file, requestURL, param);//返回信息
                if (info != null) {
                    JSONObject json = null;
                    try {
                        json = new JSONObject(info);
                        if (json.getString("Code").equals("0000")) {

                            // what 1 is the only value the handler acts on, and arg1 lets it pick
                            // the slot.
                            Message message = new Message();
                            message.what = 1;
                            message.arg1 = i;
                            message.obj = info;
                            handler.sendMessage(message);

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        }.start();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch handles RESULT_OK from the camera (161) and the crop (10001). Other OK codes
        // fall through to the scanner checks further down.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Slots 1 and 2 go on to cropping, into crop_image.jpg or crop_image2.jpg at the
                // storage root. Slots 3 and 4 are shown and uploaded as 14 or 15 without cropping.
                case 161:
                    if (type == 1) {
                        imageUri1 = Uri.fromFile(fileUri1);
                        //通过FileProvider创建一个content类型的Uri
                        if (Build.VERSION.SDK_INT >= 24) {
                            imageUri1 = FileProvider.getUriForFile(this, "dfcy.com.creditcard.fileProvider", fileUri1);
                        }

                        File file2 = new File(Environment.getExternalStorageDirectory(), "crop_image.jpg");
                        cropImgUri = Uri.fromFile(file2);
                        cropImage(imageUri1, cropImgUri);
                    } else if (type == 2) {
                        imageUri2 = Uri.fromFile(fileUri2);
                        //通过FileProvider创建一个content类型的Uri
                        if (Build.VERSION.SDK_INT >= 24) {
                            imageUri2 = FileProvider.getUriForFile(this, "dfcy.com.creditcard.fileProvider", fileUri2);
                        }
                        File file2 = new File(Environment.getExternalStorageDirectory(), "crop_image2.jpg");
                        cropImgUri2 = Uri.fromFile(file2);
                        cropImage(imageUri2, cropImgUri2);
                    } else if (type == 3 || type == 4) {
                        File file = type == 3 ? fileUri3 : fileUri4;
                        // If the camera wrote nothing, the file is absent and nothing is shown or
                        // uploaded.
                        if (file.exists()) {
                            // getBitmapOption(2) halves width and height, a quarter of the pixels:
                            // a 4000x3000 photo decodes as 2000x1500.
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), getBitmapOption(2));
                            if (type == 3) {
                                ivCertification3.setImageBitmap(bitmap);
                                upImage(14, file);
                            } else {
                                ivCertification4.setImageBitmap(bitmap);
                                upImage(15, file);
                            }
                        }
                    }

                    break;
                // 10001 is the crop request. A missing or unreadable crop output gives a null
                // bitmap, and the method returns before the scanner checks.
                case 10001:
                    if (type == 1) {

                        File oldFile = null;
                        Bitmap bm = null;
                        try {
                            oldFile = new File(new URI(cropImgUri.toString()));
                            bm = BitmapFactory.decodeFile(oldFile.getAbsolutePath(), getBitmapOption(2));
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        if (bm == null) {
                            return;
                        }
                        imageItem1 = new ImageItem();
                        imageItem1.setBitmap(bm);
                        bindingView.ivClose1.setVisibility(View.VISIBLE);
                        MyLog.d("dd", "imageItem1----" + imageItem1);
                        MyLog.d("dd", "fileUri1----" + fileUri1);
                        // The cropped bitmap overwrites the slot's source file, and the upload
                        // runs only if that write succeeded.
                        boolean b = savaBitmap(bm, imageItem1, fileUri1);

                        if (b)
                            upImage(9, imageItem1);
                    } else if (type == 2) {
                        File oldFile = null;
                        Bitmap bm = null;
                        try {
                            oldFile = new File(new URI(cropImgUri2.toString()));
                            bm = BitmapFactory.decodeFile(oldFile.getAbsolutePath(), getBitmapOption(2));
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        if (bm == null) {
                            return;
                        }
                        imageItem2 = new ImageItem();
                        imageItem2.setBitmap(bm);
                        bindingView.ivClose2.setVisibility(View.VISIBLE);
                        boolean b = savaBitmap(bm, imageItem2, fileUri2);
                        if (b)
                            upImage(10, imageItem2);
                    }

                    break;
            }
        } else {
            // Any non-OK result for slots 1 and 2 is treated as an album reply. An ImageItem extra
            // becomes the slot's file and is sent to cropping. A canceled scan whose data has no
            // ImageItem returns here, so the error toasts below are skipped for those types.
            if (type == 1) {
                if (data == null) {
                } else {
                    ImageItem imageItem = (ImageItem) data.getSerializableExtra("ImageItem");
                    if (imageItem == null) {
                        return;
                    }
                    imageItem1 = imageItem;
                    fileUri1 = new File(imageItem.imagePath);
                    imageUri1 = Uri.fromFile(fileUri1);
                    File file2 = new File(Environment.getExternalStorageDirectory(), "crop_image.jpg");
                    cropImgUri = Uri.fromFile(file2);
                    cropImage(imageUri1, cropImgUri);
                }
            } else if (type == 2) {
                if (data == null) {
                } else {

                    ImageItem imageItem = (ImageItem) data.getSerializableExtra("ImageItem");
                    if (imageItem == null) {
                        return;
                    }
                    imageItem2 = imageItem;
                    fileUri2 = new File(imageItem.imagePath);
                    imageUri2 = Uri.fromFile(fileUri2);
                    File file2 = new File(Environment.getExternalStorageDirectory(), "crop_image2.jpg");
                    cropImgUri2 = Uri.fromFile(file2);
                    cropImage(imageUri2, cropImgUri2);
                }
            }
        }

        // 银行卡及身份证识别结果
        if (resultCode == RESULT_OK && requestCode == REQ_CODE_CAPTURE) {

            // From here on, only the image at BANKCARD_TRIM_DIR is used; when it exists it fills
            // slot 3 at full size and is uploaded as type 14.
            CCREngine.ResultData resultData = (CCREngine.ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");

            final File mFile = new File(BANKCARD_TRIM_DIR);
            if (mFile.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(BANKCARD_TRIM_DIR);
                Log.d("dd", "bitmap---" + bitmap);
                ivCertification3.setImageBitmap(bitmap);
                upImage(14, mFile);
            }

        } else if (resultCode == RESULT_OK && requestCode == REQ_CODE_CAPTURE_IDCARD) {
            // Type 1 fills slot 1 as upload type 9, and any other type fills slot 2 as type 10.
            // The bitmap is decoded at full size.
            String filepath = data.getStringExtra("EXTRA_KEY_RESULT_IMAGE");
            if (type == 1) {
                final File mFile = new File(filepath);
                if (mFile.exists()) {

                    Bitmap bitmap = BitmapFactory.decodeFile(filepath);
                    Log.d("dd", "bitmap---" + bitmap);
                    ivCertification.setImageBitmap(bitmap);
                    upImage(9, mFile);
                }
            } else {
                final File mFile = new File(filepath);
                if (mFile.exists()) {

                    Bitmap bitmap = BitmapFactory.decodeFile(filepath);
                    Log.d("dd", "bitmap---" + bitmap);
                    ivCertification2.setImageBitmap(bitmap);
                    upImage(10, mFile);
                }
            }


        } else if (resultCode == RESULT_CANCELED && requestCode == REQ_CODE_CAPTURE && data != null) {
            // Shows the error code, or 0 if absent, with the signature log for APP_KEY, then a
            // note on where the scanner stores its log.
            int errorCode = data.getIntExtra("EXTRA_KEY_RESULT_ERROR_CODE", 0);
            Toast.makeText(this, "Error:" + errorCode + "\nMsg:" +
                    CommonUtil.getPkgSigKeyLog(this, APP_KEY), Toast.LENGTH_LONG).show();
            Toast.makeText(this, "初始化过程中如果报错，报错日志会自动存储在/sdcard/IntsigLog/IntsigLog.txt文件中，请前往拷贝发送给合合信息技术支持分析解决问题，谢谢", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Starts the system crop activity with request 10001. return-data false makes it write a JPEG
     * to the output URI, which case 10001 reads back. The read grant lets it open a FileProvider
     * source URI.
     */
    private void cropImage(Uri source, Uri output) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, 10001);
    }

    /**
     * Same request and reply handling as upImage(int, File). The uploaded file is the one
     * AuthenticationAty.saveBitmapFile returns for the item's bitmap and path.
     */
    private void upImage(final int i, final ImageItem imageItem) {
        new Thread() {
            @Override
            public void run() {
                String requestURL = "https://upload.example/api/v1/UploadFile";
                Map<String, String> param = new HashMap<>();
                param.put("UpType", "" + i);
                param.put("Nonce", "");
                param.put("Timestamp", "");
                param.put("ParamSign", "");
                String info = UploadUtil.uploadFile(AuthenticationAty.saveBitmapFile(imageItem.getBitmap(), imageItem.getImagePath()), requestURL, param);//返回信息
                if (info != null) {
                    JSONObject json = null;
                    try {
                        json = new JSONObject(info);
                        if (json.getString("Code").equals("0000")) {

                            Message message = new Message();
                            message.what = 1;
                            message.arg1 = i;
                            message.obj = info;
                            handler.sendMessage(message);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        }.start();
    }

    /**
     * True only when external storage is MEDIA_MOUNTED; read-only or absent storage gives false.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Requests a garbage collection before each decode, and returns options whose inSampleSize
     * shrinks each dimension by that factor.
     */
    private BitmapFactory.Options getBitmapOption(int inSampleSize) {
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = inSampleSize;
        return options;
    }

    /**
     * 将图片以JPEG格式保存到指定文件，并记录图片路径。
     *
     * @param bmp
     * @return 保存成功返回true
     */
    public boolean savaBitmap(Bitmap bmp, ImageItem imageItem, File fileUri) {
        // Creates the file if needed, writes the bitmap as JPEG at quality 100, then records the
        // absolute path in imageItem. Any exception is printed and gives false, with the path left
        // unset.
        try {
            if (!fileUri.exists()) {
                fileUri.createNewFile();
            }
            FileOutputStream fOut = new FileOutputStream(fileUri);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
            imageItem.setImagePath(fileUri.getAbsolutePath());
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts the ID scanner with request 101, so its result can pick slot 1 or 2 by type. Captured
     * images go to DIR_IMG_RESULT, and the extras set its tip text, colors and close button.
     */
    public void useIDCamare() {
        // 启动身份证扫描识别
        Intent intent = new Intent(this, ISCardScanActivity.class);
        // EXTRA_KEY_SHOW_CLOSE 是否显示关闭按钮
        intent.putExtra("EXTRA_KEY_SHOW_CLOSE", true);
        // EXTRA_KEY_TIPS_FONT_SIZE 识别区域提示文本的字号
        intent.putExtra("EXTRA_KEY_TIPS_FONT_SIZE", 23);
        // EXTRA_KEY_TIPS_FONT_COLOR 识别区域提示文本的字体颜色
        intent.putExtra("EXTRA_KEY_TIPS_FONT_COLOR", Color.WHITE);
        // EXTRA_KEY_IMAGE_FOLDER 自定义图片拍摄存放目录
        intent.putExtra("EXTRA_KEY_IMAGE_FOLDER", DIR_IMG_RESULT);
        // EXTRA_KEY_COLOR_MATCH 设置匹配时的识别区域颜色
        intent.putExtra("EXTRA_KEY_COLOR_MATCH", 0xff2a7df3);
        // EXTRA_KEY_COLOR_NORMAL 设置识别预览时的识别区域颜色
        intent.putExtra("EXTRA_KEY_COLOR_NORMAL", 0xff01d2ff);
        // EXTRA_KEY_APP_KEY 申请的应用id
        intent.putExtra("EXTRA_KEY_APP_KEY", APP_KEY);
        // EXTRA_KEY_TIPS 识别区域提示文本
        intent.putExtra("EXTRA_KEY_TIPS", "请将身份证放在框内识别");
        startActivityForResult(intent,REQ_CODE_CAPTURE_IDCARD);
    }

}
