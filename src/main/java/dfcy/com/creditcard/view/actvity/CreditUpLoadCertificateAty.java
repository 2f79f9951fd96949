/*
 * Collects four verification images (ID front, ID back, bank card, and a handheld photo of card
 * and ID), then submits them with user and bank details as JSON, either as a registration or as an
 * edit. The field type (1 to 4) records the active slot: each tap sets it, and photo(), the
 * permission callback and onActivityResult read it later. Slots 1 and 2 use an ID scanner and slot
 * 3 a card scanner. Slot 4 offers camera or album, then the system crop screen. Worker threads
 * upload each image, and the handler stores the returned URL in imgUrl1 to imgUrl4.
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
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.intsig.ccrengine.CCREngine;
import com.intsig.ccrengine.CommonUtil;
import com.intsig.ccrengine.ISCardScanActivity;
import com.king.photo.util.ImageItem;
import com.king.photo.util.Res;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.databinding.ActivityCreditUploadCertificateBinding;
import dfcy.com.creditcard.model.local.AlterYeebaoInfovo;
import dfcy.com.creditcard.model.remote.Basicvo;
import dfcy.com.creditcard.model.remote.UserBankInfo;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.model.remote.YBInfovo;
import dfcy.com.creditcard.model.remote.YeepayMerchantvo;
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

/**
 * 信用卡 上传证件
 */

public class CreditUpLoadCertificateAty extends BaseActivity<ActivityCreditUploadCertificateBinding> implements OnCheckDoubleClick {
    //权限管理
    private static final int TAKE_PICTURE = 1;
    /**
     * Request code for the album screen. onActivityResult recognises album replies by their result
     * code rather than by this request code.
     */
    private static final int SELE_PICTURE = 2;
    /**
     * Request codes for the runtime permission prompts. onRequestPermissionsResult branches on
     * these two only, so the plain code 1 used in onCreate falls to its default case and is
     * ignored.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x0003;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x0004;
    Context context;
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    /**
     * Request code handed to PhotoUtils.takePicture. On RESULT_OK, onActivityResult answers it by
     * sending the captured file on to the crop screen.
     */
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    //扫描识别部分
    private static final int REQ_CODE_CAPTURE = 100;
    /**
     * Scanner request codes: 100 returns a bank card image written to BANKCARD_TRIM_DIR, and 101
     * returns an ID image path inside the result intent.
     */
    private static final int REQ_CODE_CAPTURE_IDCARD = 101;
    /**
     * Folder handed to the ID scanner for the images it produces.
     */
    private static final String DIR_IMG_RESULT = Environment.getExternalStorageDirectory() + "/credit/";
    //银行卡扫描图片路径
    public static final String BANKCARD_TRIM_DIR = Environment.getExternalStorageDirectory() + "/trimedcard.jpg";
    /**
     * Output locations passed to the bank card scanner; onActivityResult reads back only the
     * trimmed image.
     */
    public static final String BANKCARD_ORG_DIR = Environment.getExternalStorageDirectory() + "/origianlcard.jpg";
    /**
     * Key sent to both scanners, and to CommonUtil.getPkgSigKeyLog when a card scan is cancelled
     * with result data.
     */
    private static final String APP_KEY = "YOUR_INTSIG_APP_KEY";
    private Uri imageUri1, imageUri2, imageUri3, imageUri4;
    /**
     * Per-slot target files. The camera writes here, and after cropping savaBitmap overwrites them
     * with the decoded, downsampled crop. In the album path each one is set to the crop file
     * itself.
     */
    private File fileUri1, fileUri2, fileUri3, fileUri4;
    /**
     * Per-slot crop outputs at the external storage root, named crop_image.jpg and crop_image2.jpg
     * to crop_image4.jpg. The names are fixed, so every new crop replaces that slot's previous
     * file.
     */
    private Uri cropImgUri, cropImgUri2, cropImgUri3, cropImgUri4;
    /**
     * Server URLs per slot. They are filled from the Data field of a successful upload or from the
     * edit intent in onCreate, and cleared to an empty string by the close buttons. Submit checks
     * all four with TextUtils.isEmpty.
     */
    private String imgUrl1, imgUrl2, imgUrl3, imgUrl4;//上传的证件图片的路径
    private ImageView ivCertification, ivCertification2, ivCertification3, ivCertification4;

    private LinearLayout ll_popup;
    private PopupWindow pop = null;
    /**
     * Written only in onCheckDoubleClick, with values 1 to 4. Any other value makes the switches
     * in photo, the permission callback and onActivityResult do nothing.
     */
    private int type;//区分要打开相册的 4个图片
    /**
     * Hold each slot's decoded bitmap and saved path between the crop result and upImage.
     */
    private ImageItem imageItem1, imageItem2, imageItem3, imageItem4;
    /**
     * Joined to the external storage path with an extra slash; File collapses the doubled
     * separator.
     */
    private String localTempImgDir = "/credit/";//图片保存路径
    /**
     * Last generated camera file name, shared by all four slots.
     */
    private String timestr;
    private LinearLayout llPopupwindowsCamera, llProgressLoading;
    /**
     * A separately inflated copy of the layout, used only as the anchor passed to
     * pop.showAtLocation.
     */
    private View parentView;
    /**
     * Sample-image dialogs for steps three and four. Each one dismisses the other before it opens,
     * so only one is visible at a time.
     */
    private Dialog dia, dia2;
    @Inject
    PreferencesHelper preferencesHelper;
    @Inject
    WebService webService;
    private LoginOutDialog loginOutDialog;
    private UserInfo userInfo;
    private UserBankInfo.DataBean.DatasBean bankInfo;
    private int submitType = 0;
    private boolean isAlter;//判断是否为修改
    /**
     * Read only in edit mode. onCreate calls equals on both, so an edit intent must supply
     * AuditStatusInt and, when that is 4 or 5, AuditError.
     */
    private String AuditStatusInt, AuditError;
    private String auditMessage;
    /**
     * Holds only the most recent request, because both submit2Net and alterInfo overwrite it.
     * onDestroy unsubscribes it so a late reply cannot touch the views of a closed screen.
     */
    private Subscription mSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before any use of preferencesHelper or webService.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_credit_upload_certificate);
        Res.init(this);
        // 重置 VmPolicy，允许以 file:// Uri 共享文件
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            builder.detectFileUriExposure();
        }
        this.context = this;
        parentView = getLayoutInflater().inflate(R.layout.activity_credit_upload_certificate, null);
        setTitle("上传证件");
        // initView must run before the edit branch below, which uses the image views it assigns.
        // fillData loads the user and bank objects that submit2Net and alterInfo later
        // dereference.
        initView();
        fillData();
        // -1 is the value of PERMISSION_DENIED. The request uses code 1, which
        // onRequestPermissionsResult does not handle, so a grant here triggers no follow-up
        // action.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == -1) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
        // 检测是否是修改信息
        isAlter = getIntent().getBooleanExtra("isAlter", false);

        if (isAlter) {
            setTitle("证件修改");
            AuditStatusInt = getIntent().getStringExtra("AuditStatusInt");
            AuditError = getIntent().getStringExtra("AuditError");
            auditMessage = getIntent().getStringExtra("AuditMessage");

            YBInfovo.DataEntity.DatasEntity datasEntity = (YBInfovo.DataEntity.DatasEntity) getIntent().getSerializableExtra("YBInfovo");
            // Statuses other than 4 and 5 hide the error text and leave every slot empty, so all
            // four images must be supplied again. With 4 or 5 and an AuditError other than 1, the
            // earlier server URLs are preloaded and shown with close buttons, and the audit
            // message is displayed. An AuditError of 1 hides the message and preloads nothing.
            if (!AuditStatusInt.equals("4") && !AuditStatusInt.equals("5")) {
                bindingView.tvErrorInfo.setVisibility(View.GONE);
            } else {

                if (!AuditError.equals("1")) {
                    imgUrl1 = datasEntity.getIdCardPhoto();
                    imgUrl2 = datasEntity.getIdCardBackPhoto();
                    imgUrl3 = datasEntity.getBankCardPhoto();
                    imgUrl4 = datasEntity.getPersonPhoto();

                    bindingView.ivClose1.setVisibility(View.VISIBLE);
                    bindingView.ivClose2.setVisibility(View.VISIBLE);
                    bindingView.ivClose3.setVisibility(View.VISIBLE);
                    bindingView.ivClose4.setVisibility(View.VISIBLE);

                    // Glide's error drawables show placeholder artwork when a stored URL fails to
                    // load. The URL still counts as filled at submit.
                    Glide.with(context).load(imgUrl1).error(R.drawable.positive).into(ivCertification);
                    Glide.with(context).load(imgUrl2).error(R.drawable.back).into(ivCertification2);
                    Glide.with(context).load(imgUrl3).error(R.drawable.positive).into(ivCertification3);
                    Glide.with(context).load(imgUrl4).error(R.drawable.positive).into(ivCertification4);
                    bindingView.tvErrorInfo.setText(auditMessage);
                    bindingView.tvErrorInfo.setVisibility(View.VISIBLE);
                } else {
                    bindingView.tvErrorInfo.setVisibility(View.GONE);
                }
            }
        } else {
            bindingView.tvErrorInfo.setVisibility(View.GONE);
        }
    }


    private void fillData() {
        // submit2Net and alterInfo dereference both extras without null checks, so the launching
        // intent must carry userInfo and bankInfo.
        userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
        bankInfo = (UserBankInfo.DataBean.DatasBean) getIntent().getSerializableExtra("bankInfo");
    }

    /* 初始化所有的控件
   */
    private void initView() {
        // One listener instance is shared by every clickable view below. All of them reach
        // onCheckDoubleClick, which switches on the view id.
        checkDoubleClickListener = new CheckDoubleClickListener(this);
        llProgressLoading = bindingView.llProgressLoading;
        ivCertification = bindingView.ivCertification;
        ivCertification2 = bindingView.ivCertification2;
        ivCertification3 = bindingView.ivCertification3;
        ivCertification4 = bindingView.ivCertification4;

        // Close buttons start hidden. They appear once a crop decodes into a slot, or when
        // onCreate preloads audit URLs.
        bindingView.ivClose1.setVisibility(View.GONE);
        bindingView.ivClose2.setVisibility(View.GONE);
        bindingView.ivClose3.setVisibility(View.GONE);
        bindingView.ivClose4.setVisibility(View.GONE);

        bindingView.ivClose1.setOnClickListener(checkDoubleClickListener);
        bindingView.ivClose2.setOnClickListener(checkDoubleClickListener);
        bindingView.ivClose3.setOnClickListener(checkDoubleClickListener);
        bindingView.ivClose4.setOnClickListener(checkDoubleClickListener);

        ivCertification.setOnClickListener(checkDoubleClickListener);
        ivCertification2.setOnClickListener(checkDoubleClickListener);
        ivCertification3.setOnClickListener(checkDoubleClickListener);
        ivCertification4.setOnClickListener(checkDoubleClickListener);

        // The step texts mix grey instructions with a green sample label. Tapping the text opens
        // the matching sample dialog.
        bindingView.tvCertificationTip3.setText(Html.fromHtml("<font color=\"" + "#333333" + "\">" + "第三步:拍摄上传储蓄卡正面照片 "
                + "</font>"
                + "<font color=\"" + "#0ea073" + "\"> 示例" + "</font>"));

        bindingView.tvCertificationTip4.setText(Html.fromHtml("<font color=\"" + "#333333" + "\">" + "第四步:拍摄上传手持 "
                + "</font><font color=\"" + "#FF9a02" + "\">" + " 储蓄卡及身份证 "
                + "</font><font color=\"" + "#333333" + "\">照片"
                + "</font>" + "<font color=\"" + "#0ea073" + "\"> 示例" + "</font>"));
        // setCompoundDrawables draws only within bounds already set on the drawable, so setBounds
        // is needed first. Both texts share this one drawable, sized as a square with side
        // Utils.px2dip(context, 120).
        Drawable drawable2 = context.getResources().getDrawable(R.mipmap.tips_ico);
        drawable2.setBounds(0, 0, Utils.px2dip(context, 120), Utils.px2dip(context, 120));
        bindingView.tvCertificationTip3.setCompoundDrawables(null, null, drawable2, null);
        bindingView.tvCertificationTip4.setCompoundDrawables(null, null, drawable2, null);

        bindingView.tvCertificationTip3.setOnClickListener(checkDoubleClickListener);
        bindingView.tvCertificationTip4.setOnClickListener(checkDoubleClickListener);
        bindingView.tvSubmit.setOnClickListener(checkDoubleClickListener);

        // 弹出框的样式
        View view = getLayoutInflater().inflate(
                R.layout.item_popupwindows, null);
        // The popup is full width and as tall as its content. A non-null background, combined with
        // focusable and outside-touchable, lets a touch outside the popup or the back key dismiss
        // it.
        pop = new PopupWindow(this);
        ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
        pop.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        pop.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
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
        // Tapping the popup's outer area closes it the same way the cancel button does.
        parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });

        // The camera button calls photo(), which picks a file for the current type and then checks
        // permissions. The popup is dismissed in either case.
        bt1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                photo();
                pop.dismiss();
                ll_popup.clearAnimation();
            }

        });
        // The album button either opens the album at once or asks for storage permission. In the
        // second case, the STORAGE case of onRequestPermissionsResult opens the album after a
        // grant.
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

    private void photo() {
        // Creates the capture directory if needed, then names the file IMG_ plus the current time
        // to the second with a .jpg suffix. The File is stored in the current slot's fileUri field
        // before any permission check, because onRequestPermissionsResult and the camera result
        // read that field back. Two captures within the same second get the same name, and the
        // later one overwrites the earlier.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/" + localTempImgDir);
        if (!dir.exists()) {
            dir.mkdirs();// 创建照片的存储目录
        }
        Date date = new Date(System.currentTimeMillis());
        // The quotes make IMG literal text rather than pattern letters.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMddHHmmss");
        timestr = dateFormat.format(date) + ".jpg";
        switch (type) {
            case 1:
                fileUri1 = new File(dir, timestr);
                autoObtainCameraPermission(fileUri1);  //使用了动态权限申请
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

    //动态申请打开相册 权限
    private void autoObtainStoragePermission() {
        // Only WRITE_EXTERNAL_STORAGE is checked. When it is already granted, the album opens
        // immediately with no prompt.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            Intent intent = new Intent(this, AlbumActivity.class);//相册
            intent.putExtra("type", 1);
            startActivityForResult(intent, SELE_PICTURE);// 打开相册
            overridePendingTransition(R.anim.activity_translate_in,
                    R.anim.activity_translate_out);
        }
    }

    //动态申请打开 相机权限
    private void autoObtainCameraPermission(File fileUri) {
        // The camera launches directly only when both camera and storage are granted. Otherwise
        // both are requested together, and the callback checks only the first result, which is the
        // camera grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (hasSdcard()) {
                Uri imageUriCamera = Uri.fromFile(fileUri);
                if (Build.VERSION.SDK_INT >= 24) {  //如果在Android7.0以上,使用FileProvider获取Uri
                    // The authority string must match the provider the app declares. The same
                    // string appears in onRequestPermissionsResult and onActivityResult, so all
                    // three must change together.
                    imageUriCamera = FileProvider.getUriForFile(this, "dfcy.com.creditcard.fileProvider", fileUri);
                }
                PhotoUtils.takePicture(this, imageUriCamera, CODE_CAMERA_REQUEST);
            } else {
                showShortToast("设备没有SD卡！");
            }
        } else {
            // The rationale flag is true after an earlier denial, so the toast appears on later
            // attempts. The request is sent either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                showShortToast("您已经拒绝过一次");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * 提交商户注册信息
     *
     * @param type 0 为首次提交，再次注册时为 1 或 2
     */
    private void submit2Net(int type) {

        // The return values of these two helpers are not used here.
        Utils.getTimespan();
        Utils.getNonce();
        Gson gson = new Gson();
        // The constructor takes the card URL first, then ID front, ID back and handheld, which
        // differs from the slot numbering 1 to 4.
        YeepayMerchantvo yeepayMerchantvo = new YeepayMerchantvo(type, userInfo.getData().getRealName(),
                userInfo.getData().getIdNO().replace(" ", ""), // 去除空格
                "PrivateCash ",
                bankInfo.getBankName(),
                bankInfo.getBankCard(),
                bankInfo.getId() + "",
                "PERSON",
                userInfo.getData().getRealName(),
                imgUrl3/*银行卡照*/, imgUrl1/*身份证正面*/,
                imgUrl2/*身份证反面*/, imgUrl4/*手持照*/,
                "", "",
                "");
        String route = gson.toJson(yeepayMerchantvo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);

        // The loading overlay shown by the submit click is hidden in both onError and onNext.
        // onCompleted does nothing.
        mSubscription = webService.PostYPTask(body).compose(RxUtils.<Basicvo>applySchedulers()).subscribe(new Subscriber<Basicvo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only timeouts get a toast. Other errors are logged, and the screen simply stops
                // showing the loading overlay.
                if (e instanceof SocketTimeoutException) {
                    showShortToast("网络连接超时了");
                }
                MyLog.d("dd", e.getMessage());
                llProgressLoading.setVisibility(View.GONE);
            }

            @Override
            public void onNext(Basicvo basicvo) {
                llProgressLoading.setVisibility(View.GONE);
                // Code 0000 means success and moves to CreditRegisterSuccAty, forwarding the type
                // extra of this screen's own intent. This screen's intent must therefore have
                // non-null extras.
                if (basicvo.getCode().equals("0000")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", getIntent().getExtras().getString("type"));
                    startActivity(CreditRegisterSuccAty.class, bundle);
                } else {
                    showShortToast(basicvo.getMsg());
                    // On failure, a Data value of 1 selects a retry with type 1, and anything else
                    // a retry with type 2. The retry is a full new submit2Net call with the same
                    // four URLs.
                    if (basicvo.getData().equals("1")) {
                        loginOutDialog = new LoginOutDialog(context, R.style.MyDialog, R.layout.login_out_dialog, "用户注册失败了,再注册一次", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The cancel view only closes the dialog. Any other view in it
                                // triggers the retry, and the dialog is dismissed afterwards in
                                // both cases.
                                if (view.getId() == R.id.tv_login_cancel) {
                                    loginOutDialog.dismiss();
                                } else {
                                    submit2Net(1);
                                }
                                loginOutDialog.dismiss();
                            }
                        }, "确定", "取消");
                        loginOutDialog.show();
                    } else {
                        loginOutDialog = new LoginOutDialog(context, R.style.MyDialog, R.layout.login_out_dialog, "用户注册失败了,再注册一次", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (view.getId() == R.id.tv_login_cancel) {
                                    loginOutDialog.dismiss();
                                } else {
                                    submit2Net(2);
                                }
                                loginOutDialog.dismiss();
                            }
                        }, "确定", "取消");
                        loginOutDialog.show();
                    }
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                // Only the first entry is checked. For the camera request that is the camera
                // grant, so storage may still be denied at this point.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        // photo() must already have set the slot's fileUri field, since
                        // Uri.fromFile is given that field. The four branches differ only in which
                        // slot fields they use.
                        switch (type) {
                            case 1:
                                imageUri1 = Uri.fromFile(fileUri1);
                                if (Build.VERSION.SDK_INT >= 24) {  //如果在Android7.0以上,使用FileProvider获取Uri
                                    imageUri1 = FileProvider.getUriForFile(this, "dfcy.com.creditcard.fileProvider", fileUri1);
                                }
                                PhotoUtils.takePicture(this, imageUri1, CODE_CAMERA_REQUEST);
                                break;
                            case 2:
                                imageUri2 = Uri.fromFile(fileUri2);
                                if (Build.VERSION.SDK_INT >= 24) {  //如果在Android7.0以上,使用FileProvider获取Uri
                                    imageUri2 = FileProvider.getUriForFile(this, "dfcy.com.creditcard.fileProvider", fileUri2);
                                }
                                PhotoUtils.takePicture(this, imageUri2, CODE_CAMERA_REQUEST);
                                break;
                            case 3:
                                imageUri3 = Uri.fromFile(fileUri3);
                                if (Build.VERSION.SDK_INT >= 24) {  //如果在Android7.0以上,使用FileProvider获取Uri
                                    imageUri3 = FileProvider.getUriForFile(this, "dfcy.com.creditcard.fileProvider", fileUri3);
                                }
                                PhotoUtils.takePicture(this, imageUri3, CODE_CAMERA_REQUEST);
                                break;
                            case 4:
                                imageUri4 = Uri.fromFile(fileUri4);
                                if (Build.VERSION.SDK_INT >= 24) {  //如果在Android7.0以上,使用FileProvider获取Uri
                                    imageUri4 = FileProvider.getUriForFile(this, "dfcy.com.creditcard.fileProvider", fileUri4);
                                }
                                PhotoUtils.takePicture(this, imageUri4, CODE_CAMERA_REQUEST);
                                break;
                        }
                    } else {
                        showShortToast("设备没有SD卡！");
                    }
                } else {
                    showShortToast("请允许打开相机！！");
                }
                break;
            case STORAGE_PERMISSIONS_REQUEST_CODE:
                // A denial does nothing here: there is no toast and no album.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(this, AlbumActivity.class);//相册
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, SELE_PICTURE);// 打开相册
                    overridePendingTransition(R.anim.activity_translate_in,
                            R.anim.activity_translate_out);
                    pop.dismiss();
                    ll_popup.clearAnimation();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than OK or CANCELED is treated as an album reply, whatever the
        // request code. The picked ImageItem's path becomes the crop source. A fixed crop file
        // becomes both the crop target and the slot's fileUri, so savaBitmap later rewrites that
        // same crop file.
        if (resultCode != RESULT_OK && resultCode != RESULT_CANCELED) {
            //相册
            if (data != null) {
                switch (type) {
                    case 1:
                        imageItem1 = (ImageItem) data
                                .getSerializableExtra("ImageItem");
                        // A null ImageItem returns at once, skipping the scanner checks further
                        // down.
                        if (imageItem1 == null) {
                            return;
                        } else {
                            imageUri1 = Uri.fromFile(new File(imageItem1.imagePath));
                            File uriFile = new File(Environment.getExternalStorageDirectory(), "crop_image.jpg");
                            fileUri1 = uriFile;
                            cropImgUri = Uri.fromFile(uriFile);
                            cropImage(imageUri1, cropImgUri);
                        }
                        break;
                    case 2:
                        imageItem2 = (ImageItem) data
                                .getSerializableExtra("ImageItem");
                        if (imageItem2 == null) {
                            return;
                        } else {
                            imageUri2 = Uri.fromFile(new File(imageItem2.imagePath));
                            File uriFile = new File(Environment.getExternalStorageDirectory(), "crop_image2.jpg");
                            fileUri2 = uriFile;
                            cropImgUri2 = Uri.fromFile(uriFile);
                            cropImage(imageUri2, cropImgUri2);
                        }
                        break;
                    case 3:
                        if (imageItem3 == null) {
                            return;
                        } else {
                            imageItem3 = (ImageItem) data
                                    .getSerializableExtra("ImageItem");
                            imageUri3 = Uri.fromFile(new File(imageItem3.imagePath));
                            File uriFile = new File(Environment.getExternalStorageDirectory(), "crop_image3.jpg");
                            fileUri3 = uriFile;
                            cropImgUri3 = Uri.fromFile(uriFile);
                            cropImage(imageUri3, cropImgUri3);
                        }
                        break;
                    case 4:
                        imageItem4 = (ImageItem) data
                                .getSerializableExtra("ImageItem");
                        if (imageItem4 == null) {
                            return;
                        } else {
                            imageUri4 = Uri.fromFile(new File(imageItem4.imagePath));
                            File uriFile = new File(Environment.getExternalStorageDirectory(), "crop_image4.jpg");
                            fileUri4 = uriFile;
                            cropImgUri4 = Uri.fromFile(uriFile);
                            cropImage(imageUri4, cropImgUri4);
                        }
                        break;
                }
            }
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //相机
                case CODE_CAMERA_REQUEST:
                    if (type == 1) {
                        imageUri1 = Uri.fromFile(fileUri1);
                        if (Build.VERSION.SDK_INT >= 24) {  //如果在Android7.0以上,使用FileProvider获取Uri
                            imageUri1 = FileProvider.getUriForFile(this, "dfcy.com.creditcard.fileProvider", fileUri1);
                        }
                        File uriFile = new File(Environment.getExternalStorageDirectory(), "crop_image.jpg");
                        cropImgUri = Uri.fromFile(uriFile);
                        cropImage(imageUri1, cropImgUri);
                    } else if (type == 2) {
                        imageUri2 = Uri.fromFile(fileUri2);
                        if (Build.VERSION.SDK_INT >= 24) {  //如果在Android7.0以上,使用FileProvider获取Uri
                            imageUri2 = FileProvider.getUriForFile(this, "dfcy.com.creditcard.fileProvider", fileUri2);
                        }
                        File uriFile = new File(Environment.getExternalStorageDirectory(), "crop_image2.jpg");
                        cropImgUri2 = Uri.fromFile(uriFile);
                        cropImage(imageUri2, cropImgUri2);
                    } else if (type == 3) {
                        imageUri3 = Uri.fromFile(fileUri3);
                        if (Build.VERSION.SDK_INT >= 24) {  //如果在Android7.0以上,使用FileProvider获取Uri
                            imageUri3 = FileProvider.getUriForFile(this, "dfcy.com.creditcard.fileProvider", fileUri3);
                        }
                        File uriFile = new File(Environment.getExternalStorageDirectory(), "crop_image3.jpg");
                        cropImgUri3 = Uri.fromFile(uriFile);
                        cropImage(imageUri3, cropImgUri3);
                    } else if (type == 4) {
                        imageUri4 = Uri.fromFile(fileUri4);
                        if (Build.VERSION.SDK_INT >= 24) {  //如果在Android7.0以上,使用FileProvider获取Uri
                            imageUri4 = FileProvider.getUriForFile(this, "dfcy.com.creditcard.fileProvider", fileUri4);
                        }
                        File uriFile = new File(Environment.getExternalStorageDirectory(), "crop_image4.jpg");
                        cropImgUri4 = Uri.fromFile(uriFile);
                        cropImage(imageUri4, cropImgUri4);
                    }
                    break;
                // Crop result handling turns the crop Uri back into a File, decodes it at reduced
                // size, saves it with savaBitmap and uploads it. If decoding yields null, the
                // method returns with no upload and no scanner checks. Upload types 9, 10, 14 and
                // 15 belong to slots 1 to 4 and come back to the handler in arg1.
                case 10001://裁剪完成以后 回调的结果
                    File uriFile = null;
                    Bitmap bm;
                    boolean photoPathSuccess;
                    if (type == 1) {
                        try {
                            String string = cropImgUri.toString();
                            uriFile = new File(new URI(string));
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        // With inSampleSize 2, a 2000×1500 crop decodes to 1000×750, a quarter of
                        // the pixels.
                        bm = BitmapFactory.decodeFile(uriFile.getAbsolutePath(), getBitmapOption(2));
                        if (bm != null) {
                            imageItem1 = new ImageItem();
                            imageItem1.setBitmap(bm);
                            bindingView.ivClose1.setVisibility(View.VISIBLE);
                            MyLog.d("dd", "imageItem1----" + imageItem1);
                            MyLog.d("dd", "fileUri1----" + fileUri1);
                            // The upload starts only after the bitmap has been written, because
                            // savaBitmap also sets the ImageItem path that upImage passes on.
                            photoPathSuccess = savaBitmap(bm, imageItem1, fileUri1);
                            if (photoPathSuccess) {
                                //通过网络上传图片
                                upImage(9, imageItem1);
                            }
                        } else {
                            return;
                        }
                    } else if (type == 2) {
                        try {
                            String string2 = cropImgUri2.toString();
                            uriFile = new File(new URI(string2));
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        bm = BitmapFactory.decodeFile(uriFile.getAbsolutePath(), getBitmapOption(2));
                        if (bm != null) {
                            imageItem2 = new ImageItem();
                            imageItem2.setBitmap(bm);
                            bindingView.ivClose2.setVisibility(View.VISIBLE);
                            photoPathSuccess = savaBitmap(bm, imageItem2, fileUri2);
                            if (photoPathSuccess) {
                                //通过网络上传图片
                                upImage(10, imageItem2);
                            }
                        } else {
                            return;
                        }
                    } else if (type == 3) {
                        try {
                            String string2 = cropImgUri3.toString();
                            uriFile = new File(new URI(string2));
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        bm = BitmapFactory.decodeFile(uriFile.getAbsolutePath(), getBitmapOption(2));
                        if (bm != null) {
                            imageItem3 = new ImageItem();
                            imageItem3.setBitmap(bm);
                            bindingView.ivClose3.setVisibility(View.VISIBLE);
                            photoPathSuccess = savaBitmap(bm, imageItem3, fileUri3);
                            if (photoPathSuccess) {
                                //通过网络上传图片
                                upImage(14, imageItem3);
                            }
                        } else {
                            return;
                        }
                    } else if (type == 4) {
                        try {
                            String string2 = cropImgUri4.toString();
                            uriFile = new File(new URI(string2));
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        bm = BitmapFactory.decodeFile(uriFile.getAbsolutePath(), getBitmapOption(2));
                        if (bm != null) {
                            imageItem4 = new ImageItem();
                            imageItem4.setBitmap(bm);
                            bindingView.ivClose4.setVisibility(View.VISIBLE);
                            photoPathSuccess = savaBitmap(bm, imageItem4, fileUri4);
                            if (photoPathSuccess) {
                                //通过网络上传图片
                                upImage(15, imageItem4);
                            }
                        } else {
                            return;
                        }
                    }
                    break;
            }
        }
        // Scanner results are checked independently of the branches above. A bank card scan always
        // fills slot 3 from the trimmed image file and uploads it as type 14. Nothing happens if
        // the file is missing, and this path shows no close button.
        if (resultCode == RESULT_OK && requestCode == REQ_CODE_CAPTURE) {
            CCREngine.ResultData result = (CCREngine.ResultData) data.getSerializableExtra("EXTRA_KEY_RESULT");
            File file = new File(BANKCARD_TRIM_DIR);
            if (file.exists()) {
                Bitmap bmp = BitmapFactory.decodeFile(BANKCARD_TRIM_DIR);
                Log.d("dd", "bitmap---" + bmp);
                ivCertification3.setImageBitmap(bmp);
                upImage(14, file);
            }
        } else if (resultCode == RESULT_OK && requestCode == REQ_CODE_CAPTURE_IDCARD) {

            // The ID scanner reports the path of its saved image. Type 1 fills the front slot with
            // upload type 9; every other type fills the back slot with type 10.
            String resultImage = data.getStringExtra("EXTRA_KEY_RESULT_IMAGE");
            if (type == 1) {
                File file1 = new File(resultImage);
                if (file1.exists()) {
                    Bitmap bmp1 = BitmapFactory.decodeFile(resultImage);
                    Log.d("dd", "bitmap---" + bmp1);
                    ivCertification.setImageBitmap(bmp1);
                    upImage(9, file1);
                }
            } else {
                File file1 = new File(resultImage);
                if (file1.exists()) {
                    Bitmap bmp1 = BitmapFactory.decodeFile(resultImage);
                    Log.d("dd", "bitmap---" + bmp1);
                    ivCertification2.setImageBitmap(bmp1);
                    upImage(10, file1);
                }
            }

        } else if (resultCode == RESULT_CANCELED && requestCode == REQ_CODE_CAPTURE) {
            // A cancelled card scan that returns data shows the error code and the text from
            // getPkgSigKeyLog. A cancel without data is silent.
            if (data != null) {
                int error = data.getIntExtra("EXTRA_KEY_RESULT_ERROR_CODE", 0);
                Toast.makeText(this, "Error:" + error + '\n' + "Msg:" + CommonUtil.getPkgSigKeyLog(this, APP_KEY), Toast.LENGTH_LONG).show();
                Toast.makeText(this, "初始化过程中如果报错，报错日志会自动存储在/sdcard/IntsigLog/IntsigLog.txt文件中，请前往拷贝发送给合合信息技术支持分析解决问题，谢谢", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * 系统的拍照裁剪方式
     *
     * @param imageUri1 原图
     * @param cropImgUri  裁剪输出的 路径
     */
    private void cropImage(Uri imageUri1, Uri cropImgUri) {
        // Results come back under request code 10001, and the cropped image reaches the app only
        // through the file at cropImgUri. onActivityResult relies on that fixed code to find the
        // crop branch.
        Intent intent = new Intent("com.android.camera.action.CROP"); // 调用系统的剪切工具

        intent.setDataAndType(imageUri1, "image/*"); // 设置数据源和类型

        intent.putExtra("crop", "true"); // 打开编辑器
        intent.putExtra("scale", true);

        intent.putExtra("output", cropImgUri); // 把 剪切的数据 存入 uri 路径中
        intent.putExtra("return-data", false);  //设置为不返回数据

        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        // Without this flag, the crop activity could not read a FileProvider source Uri on API 24
        // and above.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivityForResult(intent, 10001); // 进入 裁剪界面中
    }


    private void upImage(final int upType, final ImageItem imageItem) {
        // Runs the upload on a new plain thread, keeping the network call off the UI thread. The
        // ImageItem's bitmap and saved path go to AuthenticationAty.saveBitmapFile, and the File
        // it returns is uploaded. Only a reply whose JSON Code is 0000 produces message 1, which
        // carries the type and the raw reply. A null reply, another code or unparseable JSON all
        // send message 2.
        new Thread() {
            public void run() {
                String requestURL = "https://api.example/api/v1/UploadFile"; // 上传服务器
                Map<String, String> params = new HashMap<String, String>();
                // UpType is also put in arg1 of the success message so the handler knows which
                // slot the returned URL fills. The other three fields are sent empty.
                params.put("UpType", "" + upType);
                params.put("Nonce", "");
                params.put("Timestamp", "");
                params.put("ParamSign", "");
                String result = UploadUtil.uploadFile(AuthenticationAty.saveBitmapFile(imageItem.getBitmap(), imageItem.getImagePath()), requestURL, params);
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getString("Code").equals("0000")) {
                            Message msg = new Message();
                            msg.what = 1;
                            msg.arg1 = upType; // arg1 标记是哪一张图片
                            msg.obj = result;
                            handler.sendMessage(msg);
                            // This return skips the failure message below. Every path that does
                            // not return here ends in message 2.
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                handler.sendEmptyMessage(2);
            }
        }.start();
    }

    private void upImage(final int upType, final File file) {
        // Follows the same flow as the ImageItem overload, but uploads a scanner output file
        // directly without saving it again.
        new Thread() {
            public void run() {
                String requestURL = "https://api.example/api/v1/UploadFile"; // 上传服务器
                Map<String, String> params = new HashMap<String, String>();
                params.put("UpType", "" + upType);
                params.put("Nonce", "");
                params.put("Timestamp", "");
                params.put("ParamSign", "");
                String result = UploadUtil.uploadFile(file, requestURL, params);
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getString("Code").equals("0000")) {
                            Message msg = new Message();
                            msg.what = 1;
                            msg.arg1 = upType; // arg1 标记是哪一张图片
                            msg.obj = result;
                            handler.sendMessage(msg);
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                handler.sendEmptyMessage(2);
            }
        }.start();
    }


    /**
     * Created while the activity is constructed on the main thread, so it uses the main looper and
     * its callback may update views and start Glide.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        // msg.obj is the raw reply string from upImage. optString returns an empty
                        // string when Data is absent, which leaves the slot counted as empty at
                        // submit.
                        JSONObject jsonObject = new JSONObject((String) msg.obj);
                        switch (msg.arg1) {
                            case 9:
                                imgUrl1 = jsonObject.optString("Data");
                                // Skipping both caches makes the view load the URL from the
                                // network instead of showing an earlier cached copy.
                                Glide.with(context).load(imgUrl1).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.drawable.positive).into(ivCertification);
                                break;

                            case 10:
                                imgUrl2 = jsonObject.optString("Data");
                                Glide.with(context).load(imgUrl2).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.drawable.back).into(ivCertification2);
                                break;

                            case 14:
                                imgUrl3 = jsonObject.optString("Data");
                                Glide.with(context).load(imgUrl3).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.drawable.positive).into(ivCertification3);
                                break;

                            case 15:
                                imgUrl4 = jsonObject.optString("Data");
                                Glide.with(context).load(imgUrl4).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.drawable.positive).into(ivCertification4);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    showShortToast("图片上传失败，请重试");
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // for a plain Handler.
            return false;
        }
    });

    //判断SDCARD是否存在
    public static boolean hasSdcard() {
        // Only MEDIA_MOUNTED counts; a read-only mount returns false.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    //图片压缩
    private BitmapFactory.Options getBitmapOption(int inSampleSize) {
        // Requests a garbage collection before each decode. The returned options downsample by
        // inSampleSize, and the decoder rounds that value down to a power of two, so 2 halves each
        // dimension.
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = inSampleSize;
        return options;
    }

    //保存图片
    public boolean savaBitmap(Bitmap bmp, ImageItem imageItem, File fileUri) {
        // Writes bmp as a JPEG at quality 100 into fileUri, replacing any earlier content. The
        // absolute path is recorded in imageItem only after a full write. Any exception returns
        // false and leaves the path unset, which stops the caller from uploading.
        try {
            if (!fileUri.exists()) {
                fileUri.createNewFile();
            }
            FileOutputStream fOut = new FileOutputStream(fileUri);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
            //相关参数设置
            imageItem.setImagePath(fileUri.getAbsolutePath());
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    @Override
    public void onCheckDoubleClick(View view) {
        // Tapping an image sets type first, because the camera, album and scanner results are all
        // routed by that field.
        switch (view.getId()) {
            case R.id.iv_certification:
                type = 1;
                /**
                 * 打开身份证扫描
                 */
                useIDCamare();
                break;

            case R.id.iv_close1:
                // Clearing to an empty string makes submit reject the slot until a new image
                // uploads, and the preview reverts to a placeholder.
                imgUrl1 = "";
                bindingView.ivClose1.setVisibility(View.GONE);
                ivCertification.setImageResource(R.drawable.positive);
                break;

            case R.id.iv_certification2:
                type = 2;
                /**
                 * 打开身份证扫描
                 */
                useIDCamare();
                break;

            case R.id.iv_close2:
                imgUrl2 = "";
                bindingView.ivClose2.setVisibility(View.GONE);
                ivCertification2.setImageResource(R.drawable.positive);
                break;

            case R.id.tv_certification_tip3:
                if (dia2 != null) {
                    dia2.dismiss();
                }
                // 第三步示例
                dia = new Dialog(context, R.style.CustomDialog);
                dia.setContentView(R.layout.activity_start_dialog);
                ImageView startImg = (ImageView) dia.findViewById(R.id.start_img);
                startImg.setImageResource(R.mipmap.bank_card_sl);
                dia.setCanceledOnTouchOutside(true);
                dia.show();
                Window w = dia.getWindow();
                WindowManager.LayoutParams lp = w.getAttributes();
                lp.width = Utils.getDisplayWidth(this);
                lp.height = Utils.getDefaultDisplayHigth(this);
                dia.onWindowAttributesChanged(lp);
                w.setGravity(Gravity.CENTER);
                // 点击图片消失
                startImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dia.dismiss();
                    }
                });
                break;

            case R.id.iv_certification3:
                type = 3;
                /**
                 * 打开银行卡扫描
                 */
                useCamare();

                break;

            case R.id.iv_close3:
                imgUrl3 = "";
                bindingView.ivClose3.setVisibility(View.GONE);
                ivCertification3.setImageResource(R.drawable.positive);
                break;

            case R.id.tv_certification_tip4:
                if (dia != null) {
                    dia.dismiss();
                }
                // 第四步示例
                dia2 = new Dialog(context, R.style.CustomDialog);
                dia2.setContentView(R.layout.activity_start_dialog);
                ImageView startImg2 = (ImageView) dia2.findViewById(R.id.start_img);
                startImg2.setImageResource(R.mipmap.id_cxk_sl);
                dia2.show();
                dia2.setCanceledOnTouchOutside(true);
                Window w2 = dia2.getWindow();
                w2.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams lp2 = w2.getAttributes();
                // Step four's sample window is the display width minus Utils.px2dip(context, 40)
                // wide, and as tall as the display is wide.
                lp2.width = Utils.getDisplayWidth(this) - Utils.px2dip(context, 40);
                lp2.height = Utils.getDisplayWidth(this);
                dia2.onWindowAttributesChanged(lp2);
                // 点击图片消失
                startImg2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dia2.dismiss();
                    }
                });
                break;

            case R.id.iv_certification4:
                // Slot 4 is the only one that gets the camera or album popup; the other three
                // slots open a scanner.
                type = 4;
                // 弹出拍照/相册选择框
                llPopupwindowsCamera.setVisibility(View.VISIBLE);
                ll_popup.startAnimation(AnimationUtils.loadAnimation(
                        CreditUpLoadCertificateAty.this, R.anim.activity_translate_in));
                pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                break;

            case R.id.iv_close4:
                imgUrl4 = "";
                bindingView.ivClose4.setVisibility(View.GONE);
                ivCertification4.setImageResource(R.drawable.positive);
                break;

            case R.id.tv_submit:
                // Checks run in the order front, back, card, handheld. The first empty slot shows
                // its toast and stops the submit; with only imgUrl1 filled, for example, the user
                // sees the ID back message.
                if (TextUtils.isEmpty(imgUrl1)) {
                    showShortToast("请上传身份证正面照");
                    break;
                }
                if (TextUtils.isEmpty(imgUrl2)) {
                    showShortToast("请上传身份证反面照");
                    break;
                }
                if (TextUtils.isEmpty(imgUrl3)) {
                    showShortToast("请上传银行卡照");
                    break;

                }
                if (TextUtils.isEmpty(imgUrl4)) {
                    showShortToast("请上传手持银行卡和身份证照");
                    break;
                }

                // The loading overlay stays until the request's onNext or onError hides it.
                llProgressLoading.setVisibility(View.VISIBLE);
                //修改信息的 接口
                if (isAlter) {
                    alterInfo(1);//上传证件  type == 1
                } else {
                    //注册接口
                    submit2Net(0);
                }
                break;
        }
    }

    /**
     * 信息修改
     */
    private void alterInfo(int type) {
        // Builds the edit payload. Unlike submit2Net, it adds the phone number and passes the bank
        // id without converting it to a string. It lists the card URL first, then ID front, ID
        // back and handheld, with empty strings between some fields.
        Gson gson = new Gson();
        AlterYeebaoInfovo alterYeebaoInfovo = new AlterYeebaoInfovo(type,
                userInfo.getData().getRealName(),
                userInfo.getData().getIdNO().replace(" ", ""),
                "PrivateCash",
                bankInfo.getBankName(),
                bankInfo.getBankCard(),
                bankInfo.getId(),
                userInfo.getData().getPhoneNumber(),
                "PERSON",
                "",
                "",
                imgUrl3,
                "",
                imgUrl1,
                imgUrl2,
                imgUrl4,
                "",
                "",
                "");
        String route = gson.toJson(alterYeebaoInfovo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route);

        mSubscription = webService.PostYPAlter(body).compose(RxUtils.<Basicvo>applySchedulers()).subscribe(new Subscriber<Basicvo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof SocketTimeoutException) {
                    showShortToast("网络连接超时了");
                }
                MyLog.d("dd", e.getMessage());
                llProgressLoading.setVisibility(View.GONE);
            }

            @Override
            public void onNext(Basicvo basicvo) {
                llProgressLoading.setVisibility(View.GONE);
                // On success it also passes isAlter to the success screen. A failure only shows
                // the server message, with no retry dialog as in submit2Net.
                if (basicvo.getCode().equals("0000")) {
                    showShortToast("用户信息修改成功");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isAlter", isAlter);
                    bundle.putString("type", getIntent().getExtras().getString("type"));
                    startActivity(CreditRegisterSuccAty.class, bundle);
                } else {
                    showShortToast(basicvo.getMsg());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy stops a pending reply from hiding the overlay or
        // starting another screen.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    public void useCamare() {
        // Opens the bank card scanner in horizontal orientation. The trimmed and original images
        // go to the two fixed paths, and onActivityResult reads the trimmed one under
        // REQ_CODE_CAPTURE. Each scan overwrites the previous files, since the paths never change.
        Intent intent = new Intent(this, ISCardScanActivity.class);
        intent.putExtra("EXTRA_KEY_SHOW_CLOSE", true);   //显示取消按钮
        intent.putExtra("EXTRA_KEY_TIPS_FONT_SIZE", 23);  //框上提示字体大小
        intent.putExtra("EXTRA_KEY_TIPS_FONT_COLOR", Color.WHITE);  //框上提示字体颜色
        intent.putExtra("EXTRA_KEY_ORIENTATION", "ORIENTATION_HORIZONTAL"); //选择横屏或竖屏扫描
        intent.putExtra("EXTRA_KEY_COLOR_MATCH", 0xff2a7df3);  //匹配边框颜色
        intent.putExtra("EXTRA_KEY_COLOR_NORMAL", 0xff01d2ff);  //没匹配边框颜色
        intent.putExtra("EXTRA_KEY_TIPS", getResources().getString(R.string.cui_preview_commment_title));
        intent.putExtra("EXTRA_KEY_APP_KEY", APP_KEY);
        intent.putExtra("EXTRA_KEY_GET_NUMBER_IMG", true);
        intent.putExtra("EXTRA_KEY_GET_TRIMED_IMG", BANKCARD_TRIM_DIR);
        intent.putExtra("EXTRA_KEY_GET_ORIGINAL_IMG", BANKCARD_ORG_DIR);
        startActivityForResult(intent, REQ_CODE_CAPTURE);
    }

    public void useIDCamare() {
        // Opens the ID scanner, whose images go to DIR_IMG_RESULT. The result image's path comes
        // back as EXTRA_KEY_RESULT_IMAGE, and type decides whether it fills the front or the back
        // slot.
        Intent intent = new Intent(this, com.intsig.idcardscan.sdk.ISCardScanActivity.class);
        intent.putExtra("EXTRA_KEY_SHOW_CLOSE", true);   //显示取消按钮
        intent.putExtra("EXTRA_KEY_TIPS_FONT_SIZE", 23);  //框上提示字体大小
        intent.putExtra("EXTRA_KEY_TIPS_FONT_COLOR", Color.WHITE);  //框上提示字体颜色

        intent.putExtra("EXTRA_KEY_IMAGE_FOLDER", DIR_IMG_RESULT);
        intent.putExtra("EXTRA_KEY_COLOR_MATCH", 0xff2a7df3);  //匹配边框颜色
        intent.putExtra("EXTRA_KEY_COLOR_NORMAL", 0xff01d2ff);  //没匹配边框颜色
        intent.putExtra("EXTRA_KEY_APP_KEY", APP_KEY);
        intent.putExtra("EXTRA_KEY_TIPS", "请将身份证放在框内识别");
        startActivityForResult(intent, REQ_CODE_CAPTURE_IDCARD);
    }

}
