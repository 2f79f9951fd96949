/*
 * Runs card recognition on a still image, either a photo the user picks from the gallery or a
 * bitmap handed in directly, and turns the engine's output into a CardInfo of labelled RecoItem
 * entries. The interactive path starts with openPhoto, whose picker result has to be passed back
 * to photoRec(Intent). That method decodes a downscaled bitmap, shows a progress dialog and runs
 * _photoRec on a worker thread, which fills the shared fields bitmap, bSucceed and mCardInfo. The
 * worker then posts an empty message, and mHandler reads those fields on its own thread to report
 * status and result to the RecCardManager singleton. The static photoRec repeats the same per-card
 * mapping synchronously and returns the CardInfo, or null when the engine reports no result.
 */
package dalravex.cardrec;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.io.InputStream;

import dalravex.exocrengine.EXDRCardResult;
import dalravex.exocrengine.EXIDCardResult;
import dalravex.exocrengine.DALRAVEXEngine;
import dalravex.exocrengine.EXVECardResult;

/**
 * Package-private; the instance form needs a CaptureActivity for the picker, the content resolver,
 * the dialog and the finish call, while the static photoRec needs no instance at all.
 */
class QuadPhoto {
    /**
     * Owning activity; null when built with the no-argument constructor, in which case openPhoto
     * and photoRec(Intent) cannot run because both dereference it.
     */
    private CaptureActivity mActivity;
    /**
     * Decoded photo, written by photoRec(Intent) before the worker starts, read by the worker when
     * it runs, and dropped by mHandler once the outcome has been reported.
     */
    private Bitmap bitmap = null;
    /**
     * Outcome of the last _photoRec run, written on the worker thread; mHandler only reads it
     * after the worker has posted its message, so the worker's write comes first.
     */
    private boolean bSucceed;
    /**
     * Result built by _photoRec; handed to RecCardManager on success and then set to null so this
     * object keeps no reference to a delivered result.
     */
    private CardInfo mCardInfo;
    /**
     * Dialog shown by photoRec(Intent) just before the worker starts; mHandler dismisses it
     * unconditionally, so the handler relies on this field having been set on that path.
     */
    private ProgressDialog pd;
    /**
     * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
     * that constructs QuadPhoto and handleMessage runs there; the message content is ignored,
     * since any arrival means the worker has finished.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            pd.dismiss();    //关闭ProgressDialog
            if (bitmap != null && !bitmap.isRecycled()) {  //释放位图引用
                bitmap = null;
            }

            // Both branches first record the status in RecCardManager and then notify: in
            // non-custom mode via nativeOnDetected followed by closing the capture activity, in
            // custom mode via customNativeOnDetected with the outcome as its boolean while the
            // activity stays open.
            if (bSucceed) {
                // On success the status is recorded before the result is stored, and both happen
                // before any notification call.
                RecCardManager.getInstance().setStatus(Status.SCAN_SUCCESS);
                RecCardManager.getInstance().setResult(mCardInfo);
                // Cleared after setResult so the next run starts without a stored result; the
                // manager holds its own reference to the delivered CardInfo.
                mCardInfo = null;
                if(!RecCardManager.getInstance().isCustom()){
                    RecCardManager.getInstance().nativeOnDetected();
                    // finish is called only after nativeOnDetected returns.
                    mActivity.finish();
                }else{
                    // Custom mode keeps the activity alive; true here tells the callback the
                    // recognition succeeded.
                    RecCardManager.getInstance().customNativeOnDetected(true);
                }
            } else {
                // Failure passes no result to the manager; any partly built mCardInfo from this
                // run is left as it is and only the status changes before notification.
                RecCardManager.getInstance().setStatus(Status.SCAN_FAILED);
                if(!RecCardManager.getInstance().isCustom()){
                    RecCardManager.getInstance().nativeOnDetected();
                    mActivity.finish();
                }else{
                    // Custom-mode failure: false reports the outcome and the activity is not
                    // finished.
                    RecCardManager.getInstance().customNativeOnDetected(false);
                }
            }
        }
    };

    /**
     * Leaves mActivity null; such an instance can only be used for calls that never touch the
     * activity.
     */
    public QuadPhoto() {
    }

    /**
     * Binds to the activity that receives the picker result, supplies the content resolver and
     * hosts the progress dialog.
     */
    public QuadPhoto(CaptureActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Launches a content picker filtered to images; the chosen image comes back to mActivity, and
     * for recognition to run the returned Intent has to be passed to photoRec(Intent).
     */
    public void openPhoto() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);                                      //新建intent对象并设置类型
        intent.setType("image/*");                                                                   //设置选中项的类型
        // The activity's result handler has to match the request code 0x1025 to recognise this
        // picker's reply.
        mActivity.startActivityForResult(intent, 0x1025);                                       //显示列表供选择
    }

    /**
     * Runs on the worker thread started by photoRec(Intent). It picks the engine call from the
     * card type stored in RecCardManager and, when the engine reports a positive byte count,
     * decodes the result buffer into a card-specific result object, then copies images and each
     * field into mCardInfo.itemArray with a fixed ItemID and label. It writes its outcome to
     * bSucceed and mCardInfo instead of returning it; a card type matching none of the three cases
     * leaves both untouched.
     */
    private void _photoRec(Bitmap bitmap) {
        // Scratch buffers for the engine: result receives the encoded text, with its length 4096
        // passed alongside, rets[0] receives how many bytes were written, and rects receives the
        // field rectangles that setRects later unpacks.
        byte[] result = new byte[4096];
        int[] rets = new int[16];
        int ret;
        int[] rects = new int[64];

        Bitmap cardim;
        switch (RecCardManager.getInstance().getmCardType()) {
            case DALRAVEXCardTypeIDCARD:
                // The engine returns a card image cardim and fills result, rects and rets; a
                // rets[0] of zero or below means no card was recognised and sends control to the
                // else branch.
                cardim = DALRAVEXEngine.nativeRecoIDCardStillImageV2(bitmap, 0, 1, result, 4096, rects, rets);
                ret = rets[0];
                // Only the first ret bytes of result are decoded; for example rets[0] == 300 hands
                // bytes 0 to 299 to decode.
                if (ret > 0) {
                    mCardInfo = new CardInfo();
                    // cardType is set before decoding, so the CardInfo carries its type even if
                    // decode yields nothing.
                    mCardInfo.cardType = 1000;
                    EXIDCardResult idInfo = EXIDCardResult.decode(result, ret);
                    // bSucceed is cleared before the null check, so a decode that yields null
                    // reports failure even though mCardInfo was already created.
                    bSucceed = false;
                    if (idInfo != null) {
                        idInfo.setRects(rects);
                        // The flag picks the first image given to setBitmap: the picked photo
                        // itself, or the engine's card image passed for both arguments.
                        if (RecCardManager.getInstance().isPhotoRecUseOriginalImg()) {
                            idInfo.setBitmap(bitmap, cardim);
                        } else {
                            idInfo.setBitmap(cardim, cardim);
                        }
                        // idInfo.type decides which fields follow: 0x01 adds the items 1001 to
                        // 1007, 0x02 adds 1008 and 1009, and any other value adds no items but
                        // still counts as success below.
                        mCardInfo.pageType = idInfo.type;
                        mCardInfo.cardImg = idInfo.stdCardIm;
                        mCardInfo.kernelImg = idInfo.kernelImg;
                        // Only on this page type is kernelImg later used as the source of the face
                        // crop.
                        if (idInfo.type == 0x01) {
                            RecoItem itemName = new RecoItem();
                            itemName.ItemID = 1001;
                            itemName.KeyWord = "姓名";
                            itemName.OCRText = idInfo.name;
                            // Each rect is the box as left,top,right,bottom joined by commas; a
                            // Rect of (10,20,110,60) becomes the string 10,20,110,60.
                            itemName.rect = idInfo.rtName.left + "," + idInfo.rtName.top + "," + idInfo.rtName.right + "," + idInfo.rtName.bottom;
                            mCardInfo.itemArray.add(itemName);

                            RecoItem itemSex = new RecoItem();
                            itemSex.ItemID = 1002;
                            itemSex.KeyWord = "性别";
                            itemSex.OCRText = idInfo.sex;
                            itemSex.rect = idInfo.rtSex.left + "," + idInfo.rtSex.top + "," + idInfo.rtSex.right + "," + idInfo.rtSex.bottom;
                            mCardInfo.itemArray.add(itemSex);

                            RecoItem itemNation = new RecoItem();
                            itemNation.ItemID = 1003;
                            itemNation.KeyWord = "民族";
                            itemNation.OCRText = idInfo.nation;
                            itemNation.rect = idInfo.rtNation.left + "," + idInfo.rtNation.top + "," + idInfo.rtNation.right + "," + idInfo.rtNation.bottom;
                            mCardInfo.itemArray.add(itemNation);

                            RecoItem itemAddress = new RecoItem();
                            // ItemIDs are not in list order: address is 1005 and is added before
                            // the number (1006) and birth (1004), so consumers should look items
                            // up by ItemID rather than by position.
                            itemAddress.ItemID = 1005;
                            itemAddress.KeyWord = "住址";
                            itemAddress.OCRText = idInfo.address;
                            itemAddress.rect = idInfo.rtAddress.left + "," + idInfo.rtAddress.top + "," + idInfo.rtAddress.right + "," + idInfo.rtAddress.bottom;
                            mCardInfo.itemArray.add(itemAddress);

                            RecoItem itemNum = new RecoItem();
                            itemNum.ItemID = 1006;
                            itemNum.KeyWord = "公民身份号码";
                            itemNum.OCRText = idInfo.cardnum;
                            itemNum.rect = idInfo.rtIDNum.left + "," + idInfo.rtIDNum.top + "," + idInfo.rtIDNum.right + "," + idInfo.rtIDNum.bottom;
                            mCardInfo.itemArray.add(itemNum);

                            RecoItem itemBirth = new RecoItem();
                            // The birth item gets no rect assigned here, so its rect keeps
                            // whatever RecoItem defaults it to.
                            itemBirth.ItemID = 1004;
                            itemBirth.KeyWord = "出生日期";
                            itemBirth.OCRText = idInfo.birth;
                            mCardInfo.itemArray.add(itemBirth);

                            RecoItem itemFace = new RecoItem();
                            itemFace.ItemID = 1007;
                            itemFace.KeyWord = "人脸区域";
                            // The face item carries only a rectangle; its text is set to the empty
                            // string.
                            itemFace.OCRText = "";
                            itemFace.rect = idInfo.rtFace.left + "," + idInfo.rtFace.top + "," + idInfo.rtFace.right + "," + idInfo.rtFace.bottom;
                            mCardInfo.itemArray.add(itemFace);

                            // Crops the face from kernelImg using rtFace; Bitmap.createBitmap
                            // throws if the box has zero width or height or reaches past the image
                            // edge, and a null kernelImg throws as well, in each case leaving
                            // faceImg null instead of failing the whole recognition.
                            try {
                                mCardInfo.faceImg = Bitmap.createBitmap(idInfo.kernelImg, idInfo.rtFace.left, idInfo.rtFace.top, idInfo.rtFace.width(), idInfo.rtFace.height());
                            } catch (Exception e) {
                                mCardInfo.faceImg = null;
                            }
                        } else if (idInfo.type == 0x02) {
                            // This page type contributes only the two items below and leaves
                            // faceImg unset.
                            RecoItem itemOffice = new RecoItem();
                            itemOffice.ItemID = 1008;
                            itemOffice.KeyWord = "签发机关";
                            itemOffice.OCRText = idInfo.office;
                            itemOffice.rect = idInfo.rtOffice.left + "," + idInfo.rtOffice.top + "," + idInfo.rtOffice.right + "," + idInfo.rtOffice.bottom;
                            mCardInfo.itemArray.add(itemOffice);

                            RecoItem itemValid = new RecoItem();
                            itemValid.ItemID = 1009;
                            itemValid.KeyWord = "有效日期";
                            itemValid.OCRText = idInfo.validdate;
                            itemValid.rect = idInfo.rtValid.left + "," + idInfo.rtValid.top + "," + idInfo.rtValid.right + "," + idInfo.rtValid.bottom;
                            mCardInfo.itemArray.add(itemValid);
                        }
                        // Success is set once idInfo has decoded, whatever its page type was.
                        bSucceed = true;
                    }
                } else {
                    // Engine reported nothing; mCardInfo is not created on this path and keeps
                    // whatever an earlier run left in it.
                    bSucceed = false;
                }
                break;
            case DALRAVEXCardTypeVECARD:
                // Vehicle branch: same buffer protocol as above, producing items 1101 to 1110.
                cardim = DALRAVEXEngine.nativeRecoVE2CardStillImage(bitmap, 0, 1, result, 4096, rects, rets);
                ret = rets[0];
                if (ret > 0) {
                    mCardInfo = new CardInfo();
                    // The vehicle path sets cardType and cardImg but no pageType, kernelImg or
                    // faceImg.
                    mCardInfo.cardType = 1100;
                    EXVECardResult veInfo = EXVECardResult.decode(result, ret);
                    // SetBitmap runs before setRects here, the reverse of the ID branch; the same
                    // original-image flag chooses the first bitmap.
                    if (RecCardManager.getInstance().isPhotoRecUseOriginalImg()) {
                        veInfo.SetBitmap(bitmap, cardim);
                    } else {
                        veInfo.SetBitmap(cardim, cardim);
                    }
                    veInfo.setRects(rects);
                    mCardInfo.cardImg = veInfo.stdCardIm;

                    RecoItem itemPlateNo = new RecoItem();
                    itemPlateNo.ItemID = 1101;
                    itemPlateNo.KeyWord = "车牌号码";
                    itemPlateNo.OCRText = veInfo.szPlateNo;
                    itemPlateNo.rect = veInfo.rtPlateNo.left + "," + veInfo.rtPlateNo.top + "," + veInfo.rtPlateNo.right + "," + veInfo.rtPlateNo.bottom;
                    mCardInfo.itemArray.add(itemPlateNo);

                    RecoItem itemVehicleType = new RecoItem();
                    itemVehicleType.ItemID = 1102;
                    itemVehicleType.KeyWord = "车牌类型";
                    itemVehicleType.OCRText = veInfo.szVehicleType;
                    itemVehicleType.rect = veInfo.rtVehicleType.left + "," + veInfo.rtVehicleType.top + "," + veInfo.rtVehicleType.right + "," + veInfo.rtVehicleType.bottom;
                    mCardInfo.itemArray.add(itemVehicleType);

                    RecoItem itemOwner = new RecoItem();
                    itemOwner.ItemID = 1103;
                    itemOwner.KeyWord = "所有人";
                    itemOwner.OCRText = veInfo.szOwner;
                    itemOwner.rect = veInfo.rtOwner.left + "," + veInfo.rtOwner.top + "," + veInfo.rtOwner.right + "," + veInfo.rtOwner.bottom;
                    mCardInfo.itemArray.add(itemOwner);

                    RecoItem itemAddress = new RecoItem();
                    itemAddress.ItemID = 1104;
                    itemAddress.KeyWord = "住址";
                    itemAddress.OCRText = veInfo.szAddress;
                    itemAddress.rect = veInfo.rtAddress.left + "," + veInfo.rtAddress.top + "," + veInfo.rtAddress.right + "," + veInfo.rtAddress.bottom;
                    mCardInfo.itemArray.add(itemAddress);

                    RecoItem itemModel = new RecoItem();
                    itemModel.ItemID = 1105;
                    itemModel.KeyWord = "品牌型号";
                    itemModel.OCRText = veInfo.szModel;
                    itemModel.rect = veInfo.rtModel.left + "," + veInfo.rtModel.top + "," + veInfo.rtModel.right + "," + veInfo.rtModel.bottom;
                    mCardInfo.itemArray.add(itemModel);

                    RecoItem itemUseCharacter = new RecoItem();
                    itemUseCharacter.ItemID = 1106;
                    itemUseCharacter.KeyWord = "使用性质";
                    itemUseCharacter.OCRText = veInfo.szUseCharacter;
                    itemUseCharacter.rect = veInfo.rtUseCharacter.left + "," + veInfo.rtUseCharacter.top + "," + veInfo.rtUseCharacter.right + "," + veInfo.rtUseCharacter.bottom;
                    mCardInfo.itemArray.add(itemUseCharacter);

                    RecoItem itemVin = new RecoItem();
                    itemVin.ItemID = 1107;
                    itemVin.KeyWord = "车牌识别代码";
                    itemVin.OCRText = veInfo.szVIN;
                    itemVin.rect = veInfo.rtVIN.left + "," + veInfo.rtVIN.top + "," + veInfo.rtVIN.right + "," + veInfo.rtVIN.bottom;
                    mCardInfo.itemArray.add(itemVin);

                    RecoItem itemEngineNo = new RecoItem();
                    itemEngineNo.ItemID = 1108;
                    itemEngineNo.KeyWord = "发动机号";
                    itemEngineNo.OCRText = veInfo.szEngineNo;
                    itemEngineNo.rect = veInfo.rtEngineNo.left + "," + veInfo.rtEngineNo.top + "," + veInfo.rtEngineNo.right + "," + veInfo.rtEngineNo.bottom;
                    mCardInfo.itemArray.add(itemEngineNo);

                    RecoItem itemRegisterDate = new RecoItem();
                    itemRegisterDate.ItemID = 1109;
                    itemRegisterDate.KeyWord = "注册日期";
                    itemRegisterDate.OCRText = veInfo.szRegisterDate;
                    itemRegisterDate.rect = veInfo.rtRegisterDate.left + "," + veInfo.rtRegisterDate.top + "," + veInfo.rtRegisterDate.right + "," + veInfo.rtRegisterDate.bottom;
                    mCardInfo.itemArray.add(itemRegisterDate);

                    RecoItem itemIssueDate = new RecoItem();
                    itemIssueDate.ItemID = 1110;
                    itemIssueDate.KeyWord = "发证日期";
                    itemIssueDate.OCRText = veInfo.szIssueDate;
                    itemIssueDate.rect = veInfo.rtIssueDate.left + "," + veInfo.rtIssueDate.top + "," + veInfo.rtIssueDate.right + "," + veInfo.rtIssueDate.bottom;
                    mCardInfo.itemArray.add(itemIssueDate);

                    // Every positive byte count counts as success on this path; there is no
                    // further check on the decoded fields.
                    bSucceed = true;
                } else {
                    bSucceed = false;
                }
                break;
            case DALRAVEXCardTypeDRCARD:
                // Driver-card branch: items 1201 to 1210, with faceImg taken straight from the
                // decoded result instead of being cropped here.
                cardim = DALRAVEXEngine.nativeRecoDRCardStillImage(bitmap, 0, 1, result, 4096, rects, rets);
                ret = rets[0];
                if (ret > 0) {
                    mCardInfo = new CardInfo();
                    // cardType is set before decoding, as in the other branches.
                    mCardInfo.cardType = 1200;
                    EXDRCardResult drInfo = EXDRCardResult.decode(result, ret);
                    drInfo.setRects(rects);
                    if (RecCardManager.getInstance().isPhotoRecUseOriginalImg()) {
                        drInfo.SetBitmap(bitmap, cardim);
                    } else {
                        drInfo.SetBitmap(cardim, cardim);
                    }
                    mCardInfo.cardImg = drInfo.stdCardIm;
                    // Unlike the ID branch, no crop is attempted here, so whatever drInfo.faceImg
                    // holds is passed through unchanged.
                    mCardInfo.faceImg = drInfo.faceImg;

                    RecoItem itemCardID = new RecoItem();
                    itemCardID.ItemID = 1201;
                    itemCardID.KeyWord = "证号";
                    itemCardID.OCRText = drInfo.szCardID;
                    itemCardID.rect = drInfo.rtCardID.left + "," + drInfo.rtCardID.top + "," + drInfo.rtCardID.right + "," + drInfo.rtCardID.bottom;
                    mCardInfo.itemArray.add(itemCardID);

                    RecoItem itmeName = new RecoItem();
                    itmeName.ItemID = 1202;
                    itmeName.KeyWord = "姓名";
                    itmeName.OCRText = drInfo.szName;
                    itmeName.rect = drInfo.rtName.left + "," + drInfo.rtName.top + "," + drInfo.rtName.right + "," + drInfo.rtName.bottom;
                    mCardInfo.itemArray.add(itmeName);

                    RecoItem itemSex = new RecoItem();
                    itemSex.ItemID = 1203;
                    itemSex.KeyWord = "性别";
                    itemSex.OCRText = drInfo.szSex;
                    itemSex.rect = drInfo.rtSex.left + "," + drInfo.rtSex.top + "," + drInfo.rtSex.right + "," + drInfo.rtSex.bottom;
                    mCardInfo.itemArray.add(itemSex);

                    RecoItem itemNation = new RecoItem();
                    itemNation.ItemID = 1204;
                    itemNation.KeyWord = "国籍";
                    itemNation.OCRText = drInfo.szNation;
                    itemNation.rect = drInfo.rtNation.left + "," + drInfo.rtNation.top + "," + drInfo.rtNation.right + "," + drInfo.rtNation.bottom;
                    mCardInfo.itemArray.add(itemNation);

                    RecoItem itemAddress = new RecoItem();
                    itemAddress.ItemID = 1205;
                    itemAddress.KeyWord = "住址";
                    itemAddress.OCRText = drInfo.szAddress;
                    itemAddress.rect = drInfo.rtAddress.left + "," + drInfo.rtAddress.top + "," + drInfo.rtAddress.right + "," + drInfo.rtAddress.bottom;
                    mCardInfo.itemArray.add(itemAddress);

                    RecoItem itemBirth = new RecoItem();
                    itemBirth.ItemID = 1206;
                    itemBirth.KeyWord = "出生日期";
                    itemBirth.OCRText = drInfo.szBirth;
                    itemBirth.rect = drInfo.rtBirth.left + "," + drInfo.rtBirth.top + "," + drInfo.rtBirth.right + "," + drInfo.rtBirth.bottom;
                    mCardInfo.itemArray.add(itemBirth);

                    RecoItem itemIssue = new RecoItem();
                    itemIssue.ItemID = 1207;
                    itemIssue.KeyWord = "初次领证时间";
                    itemIssue.OCRText = drInfo.szIssue;
                    itemIssue.rect = drInfo.rtIssue.left + "," + drInfo.rtIssue.top + "," + drInfo.rtIssue.right + "," + drInfo.rtIssue.bottom;
                    mCardInfo.itemArray.add(itemIssue);

                    RecoItem itemClass = new RecoItem();
                    itemClass.ItemID = 1208;
                    itemClass.KeyWord = "准驾车型";
                    itemClass.OCRText = drInfo.szClass;
                    itemClass.rect = drInfo.rtClass.left + "," + drInfo.rtClass.top + "," + drInfo.rtClass.right + "," + drInfo.rtClass.bottom;
                    mCardInfo.itemArray.add(itemClass);

                    RecoItem itemValid = new RecoItem();
                    itemValid.ItemID = 1209;
                    itemValid.KeyWord = "有效期至日期";
                    itemValid.OCRText = drInfo.szValid;
                    itemValid.rect = drInfo.rtValid.left + "," + drInfo.rtValid.top + "," + drInfo.rtValid.right + "," + drInfo.rtValid.bottom;
                    mCardInfo.itemArray.add(itemValid);

                    // As with the ID card, the face entry has an empty text, carries only a
                    // rectangle and is the last item added.
                    RecoItem itemFace = new RecoItem();
                    itemFace.ItemID = 1210;
                    itemFace.KeyWord = "人脸区域";
                    itemFace.OCRText = "";
                    itemFace.rect = drInfo.rtFace.left + "," + drInfo.rtFace.top + "," + drInfo.rtFace.right + "," + drInfo.rtFace.bottom;
                    mCardInfo.itemArray.add(itemFace);

                    bSucceed = true;
                } else {
                    bSucceed = false;
                }
                break;
        }
    }

    /**
     * Loads the picked image, downscaled when both sides exceed 1000 pixels, then starts
     * recognition on a new thread behind a progress dialog. An exception inside the try block is
     * logged and nothing else happens, so no dialog appears and mHandler receives no message.
     */
    public void photoRec(Intent data) {
        Uri uri = data.getData();                                                                  //得到uri
        ContentResolver cr = mActivity.getContentResolver();
        try {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            // The first pass sets inJustDecodeBounds so decodeStream only fills outWidth and
            // outHeight without allocating pixels.
            opt.inJustDecodeBounds = true;
            // The stream is opened twice because the bounds pass consumes it; the second pass
            // reopens the same uri.
            InputStream in = cr.openInputStream(uri);
            BitmapFactory.decodeStream(in, null, opt);
            in.close();
            int height = opt.outHeight;
            int width = opt.outWidth;
            int inSampleSize = 1;
            // Logs the full-size dimensions before any scaling is chosen.
            DebugLog.w(" width: " + width + " heigth:" + height);
            // Scaling uses the shorter side: above 1000 pixels the sample size is that side
            // divided by 500, truncated; a 3000x4000 photo gives 3000/500 = 6.0, so 6, a
            // 1200-pixel side gives 2.4, so 2, and a 1000-pixel side keeps 1.
            int minLen = Math.min(height, width);
            if (minLen > 1000) {
                float ratio = minLen / 500.0f;
                inSampleSize = (int) ratio;
            }

            // The second pass decodes real pixels with that sample size.
            opt.inJustDecodeBounds = false;
            opt.inSampleSize = inSampleSize;
            // ARGB_8888 is requested so the engine receives a 32-bit bitmap.
            opt.inPreferredConfig = Bitmap.Config.ARGB_8888;

            in = cr.openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(in, null, opt);
            in.close();

            // A null bitmap, which decodeStream returns when it cannot decode the data, starts
            // nothing, so no dialog or handler message follows.
            if (bitmap != null) {
                // Logs the decoded size after sampling, so it can be compared with the full-size
                // log above.
                DebugLog.w("size: " + bitmap.getByteCount() + " width: " + bitmap.getWidth() + " heigth:" + bitmap.getHeight() + "inSampleSize:" + inSampleSize);
                // The dialog is cancelable; cancelling only hides it, as the worker keeps running
                // and mHandler still dismisses it and reports the result.
                pd = ProgressDialog.show(mActivity, null, "正在识别，请稍候", false, true);
                // _photoRec runs off the handler's thread; the empty message is sent only after it
                // returns, which is what lets mHandler read bSucceed and mCardInfo.
                new Thread() {
                    public void run() {
                        _photoRec(bitmap);
                        mHandler.sendEmptyMessage(0);
                    }
                }.start();
            }
        } catch (Exception e) {
            // Logs only the exception message; no status is set in RecCardManager on this path.
            DebugLog.e(e.getMessage());
        }
    }


    /**
     * Synchronous variant that runs on the caller's thread, uses its own buffers and a local
     * CardInfo, and returns the result instead of reporting through RecCardManager. It returns
     * null when the engine's byte count is not positive or mCardType matches none of the three
     * cases; the original-image flag is still read from RecCardManager.
     */
    public static CardInfo photoRec(Bitmap bitmap, RecCardManager.cardType mCardType) {
        byte[] result = new byte[4096];
        int[] rets = new int[16];
        int ret;
        int[] rects = new int[64];
        // Starts null so a card type outside the three cases falls through to return null.
        CardInfo mCardInfo = null;

        Bitmap cardim;
        switch (mCardType) {
            case DALRAVEXCardTypeIDCARD:
                // Same engine call and buffer protocol as _photoRec; the card type comes from the
                // argument, not from RecCardManager.
                cardim = DALRAVEXEngine.nativeRecoIDCardStillImageV2(bitmap, 0, 1, result, 4096, rects, rets);
                ret = rets[0];
                if (ret > 0) {
                    mCardInfo = new CardInfo();
                    mCardInfo.cardType = 1000;
                    EXIDCardResult idInfo = EXIDCardResult.decode(result, ret);
                    // A null decode here leaves the freshly created CardInfo, with cardType set
                    // but no items, as the return value.
                    if (idInfo != null) {
                        idInfo.setRects(rects);
                        if (RecCardManager.getInstance().isPhotoRecUseOriginalImg()) {
                            idInfo.setBitmap(bitmap, cardim);
                        } else {
                            idInfo.setBitmap(cardim, cardim);
                        }
                        mCardInfo.pageType = idInfo.type;
                        // This variant copies cardImg but not kernelImg into the CardInfo;
                        // kernelImg is still used below as the source of the face crop.
                        mCardInfo.cardImg = idInfo.stdCardIm;
                        if (idInfo.type == 0x01) {
                            RecoItem itemName = new RecoItem();
                            itemName.ItemID = 1001;
                            itemName.KeyWord = "姓名";
                            itemName.OCRText = idInfo.name;
                            itemName.rect = idInfo.rtName.left + "," + idInfo.rtName.top + "," + idInfo.rtName.right + "," + idInfo.rtName.bottom;
                            mCardInfo.itemArray.add(itemName);

                            RecoItem itemSex = new RecoItem();
                            itemSex.ItemID = 1002;
                            itemSex.KeyWord = "性别";
                            itemSex.OCRText = idInfo.sex;
                            itemSex.rect = idInfo.rtSex.left + "," + idInfo.rtSex.top + "," + idInfo.rtSex.right + "," + idInfo.rtSex.bottom;
                            mCardInfo.itemArray.add(itemSex);

                            RecoItem itemNation = new RecoItem();
                            itemNation.ItemID = 1003;
                            itemNation.KeyWord = "民族";
                            itemNation.OCRText = idInfo.nation;
                            itemNation.rect = idInfo.rtNation.left + "," + idInfo.rtNation.top + "," + idInfo.rtNation.right + "," + idInfo.rtNation.bottom;
                            mCardInfo.itemArray.add(itemNation);

                            RecoItem itemAddress = new RecoItem();
                            itemAddress.ItemID = 1005;
                            itemAddress.KeyWord = "住址";
                            itemAddress.OCRText = idInfo.address;
                            itemAddress.rect = idInfo.rtAddress.left + "," + idInfo.rtAddress.top + "," + idInfo.rtAddress.right + "," + idInfo.rtAddress.bottom;
                            mCardInfo.itemArray.add(itemAddress);

                            RecoItem itemNum = new RecoItem();
                            itemNum.ItemID = 1006;
                            itemNum.KeyWord = "公民身份号码";
                            itemNum.OCRText = idInfo.cardnum;
                            itemNum.rect = idInfo.rtIDNum.left + "," + idInfo.rtIDNum.top + "," + idInfo.rtIDNum.right + "," + idInfo.rtIDNum.bottom;
                            mCardInfo.itemArray.add(itemNum);

                            RecoItem itemBirth = new RecoItem();
                            itemBirth.ItemID = 1004;
                            itemBirth.KeyWord = "出生日期";
                            itemBirth.OCRText = idInfo.birth;
                            mCardInfo.itemArray.add(itemBirth);

                            RecoItem itemFace = new RecoItem();
                            itemFace.ItemID = 1007;
                            itemFace.KeyWord = "人脸区域";
                            itemFace.OCRText = "";
                            itemFace.rect = idInfo.rtFace.left + "," + idInfo.rtFace.top + "," + idInfo.rtFace.right + "," + idInfo.rtFace.bottom;
                            mCardInfo.itemArray.add(itemFace);

                            try {
                                // Same face crop as the instance path; a failed crop only leaves
                                // faceImg null.
                                mCardInfo.faceImg = Bitmap.createBitmap(idInfo.kernelImg, idInfo.rtFace.left, idInfo.rtFace.top, idInfo.rtFace.width(), idInfo.rtFace.height());
                            } catch (Exception e) {
                                mCardInfo.faceImg = null;
                            }
                        } else if (idInfo.type == 0x02) {
                            RecoItem itemOffice = new RecoItem();
                            itemOffice.ItemID = 1008;
                            itemOffice.KeyWord = "签发机关";
                            itemOffice.OCRText = idInfo.office;
                            itemOffice.rect = idInfo.rtOffice.left + "," + idInfo.rtOffice.top + "," + idInfo.rtOffice.right + "," + idInfo.rtOffice.bottom;
                            mCardInfo.itemArray.add(itemOffice);

                            RecoItem itemValid = new RecoItem();
                            itemValid.ItemID = 1009;
                            itemValid.KeyWord = "有效日期";
                            itemValid.OCRText = idInfo.validdate;
                            itemValid.rect = idInfo.rtValid.left + "," + idInfo.rtValid.top + "," + idInfo.rtValid.right + "," + idInfo.rtValid.bottom;
                            mCardInfo.itemArray.add(itemValid);
                        }
                    }
                } else {
                    // No recognition, so the method returns null for this card type.
                    mCardInfo = null;
                }
                break;
            case DALRAVEXCardTypeVECARD:
                // Vehicle branch, identical in mapping to the instance path and producing items
                // 1101 to 1110.
                cardim = DALRAVEXEngine.nativeRecoVE2CardStillImage(bitmap, 0, 1, result, 4096, rects, rets);
                ret = rets[0];
                if (ret > 0) {
                    mCardInfo = new CardInfo();
                    mCardInfo.cardType = 1100;
                    EXVECardResult veInfo = EXVECardResult.decode(result, ret);
                    if (RecCardManager.getInstance().isPhotoRecUseOriginalImg()) {
                        veInfo.SetBitmap(bitmap, cardim);
                    } else {
                        veInfo.SetBitmap(cardim, cardim);
                    }
                    veInfo.setRects(rects);
                    mCardInfo.cardImg = veInfo.stdCardIm;

                    RecoItem itemPlateNo = new RecoItem();
                    itemPlateNo.ItemID = 1101;
                    itemPlateNo.KeyWord = "车牌号码";
                    itemPlateNo.OCRText = veInfo.szPlateNo;
                    itemPlateNo.rect = veInfo.rtPlateNo.left + "," + veInfo.rtPlateNo.top + "," + veInfo.rtPlateNo.right + "," + veInfo.rtPlateNo.bottom;
                    mCardInfo.itemArray.add(itemPlateNo);

                    RecoItem itemVehicleType = new RecoItem();
                    itemVehicleType.ItemID = 1102;
                    itemVehicleType.KeyWord = "车牌类型";
                    itemVehicleType.OCRText = veInfo.szVehicleType;
                    itemVehicleType.rect = veInfo.rtVehicleType.left + "," + veInfo.rtVehicleType.top + "," + veInfo.rtVehicleType.right + "," + veInfo.rtVehicleType.bottom;
                    mCardInfo.itemArray.add(itemVehicleType);

                    RecoItem itemOwner = new RecoItem();
                    itemOwner.ItemID = 1103;
                    itemOwner.KeyWord = "所有人";
                    itemOwner.OCRText = veInfo.szOwner;
                    itemOwner.rect = veInfo.rtOwner.left + "," + veInfo.rtOwner.top + "," + veInfo.rtOwner.right + "," + veInfo.rtOwner.bottom;
                    mCardInfo.itemArray.add(itemOwner);

                    RecoItem itemAddress = new RecoItem();
                    itemAddress.ItemID = 1104;
                    itemAddress.KeyWord = "住址";
                    itemAddress.OCRText = veInfo.szAddress;
                    itemAddress.rect = veInfo.rtAddress.left + "," + veInfo.rtAddress.top + "," + veInfo.rtAddress.right + "," + veInfo.rtAddress.bottom;
                    mCardInfo.itemArray.add(itemAddress);

                    RecoItem itemModel = new RecoItem();
                    itemModel.ItemID = 1105;
                    itemModel.KeyWord = "品牌型号";
                    itemModel.OCRText = veInfo.szModel;
                    itemModel.rect = veInfo.rtModel.left + "," + veInfo.rtModel.top + "," + veInfo.rtModel.right + "," + veInfo.rtModel.bottom;
                    mCardInfo.itemArray.add(itemModel);

                    RecoItem itemUseCharacter = new RecoItem();
                    itemUseCharacter.ItemID = 1106;
                    itemUseCharacter.KeyWord = "使用性质";
                    itemUseCharacter.OCRText = veInfo.szUseCharacter;
                    itemUseCharacter.rect = veInfo.rtUseCharacter.left + "," + veInfo.rtUseCharacter.top + "," + veInfo.rtUseCharacter.right + "," + veInfo.rtUseCharacter.bottom;
                    mCardInfo.itemArray.add(itemUseCharacter);

                    RecoItem itemVin = new RecoItem();
                    itemVin.ItemID = 1107;
                    itemVin.KeyWord = "车牌识别代码";
                    itemVin.OCRText = veInfo.szVIN;
                    itemVin.rect = veInfo.rtVIN.left + "," + veInfo.rtVIN.top + "," + veInfo.rtVIN.right + "," + veInfo.rtVIN.bottom;
                    mCardInfo.itemArray.add(itemVin);

                    RecoItem itemEngineNo = new RecoItem();
                    itemEngineNo.ItemID = 1108;
                    itemEngineNo.KeyWord = "发动机号";
                    itemEngineNo.OCRText = veInfo.szEngineNo;
                    itemEngineNo.rect = veInfo.rtEngineNo.left + "," + veInfo.rtEngineNo.top + "," + veInfo.rtEngineNo.right + "," + veInfo.rtEngineNo.bottom;
                    mCardInfo.itemArray.add(itemEngineNo);

                    RecoItem itemRegisterDate = new RecoItem();
                    itemRegisterDate.ItemID = 1109;
                    itemRegisterDate.KeyWord = "注册日期";
                    itemRegisterDate.OCRText = veInfo.szRegisterDate;
                    itemRegisterDate.rect = veInfo.rtRegisterDate.left + "," + veInfo.rtRegisterDate.top + "," + veInfo.rtRegisterDate.right + "," + veInfo.rtRegisterDate.bottom;
                    mCardInfo.itemArray.add(itemRegisterDate);

                    RecoItem itemIssueDate = new RecoItem();
                    itemIssueDate.ItemID = 1110;
                    itemIssueDate.KeyWord = "发证日期";
                    itemIssueDate.OCRText = veInfo.szIssueDate;
                    itemIssueDate.rect = veInfo.rtIssueDate.left + "," + veInfo.rtIssueDate.top + "," + veInfo.rtIssueDate.right + "," + veInfo.rtIssueDate.bottom;
                    mCardInfo.itemArray.add(itemIssueDate);
                } else {
                    mCardInfo = null;
                }
                break;
            case DALRAVEXCardTypeDRCARD:
                // Driver-card branch, identical in mapping to the instance path and producing
                // items 1201 to 1210.
                cardim = DALRAVEXEngine.nativeRecoDRCardStillImage(bitmap, 0, 1, result, 4096, rects, rets);
                ret = rets[0];
                if (ret > 0) {
                    mCardInfo = new CardInfo();
                    mCardInfo.cardType = 1200;
                    EXDRCardResult drInfo = EXDRCardResult.decode(result, ret);
                    drInfo.setRects(rects);
                    if (RecCardManager.getInstance().isPhotoRecUseOriginalImg()) {
                        drInfo.SetBitmap(bitmap, cardim);
                    } else {
                        drInfo.SetBitmap(cardim, cardim);
                    }
                    mCardInfo.cardImg = drInfo.stdCardIm;
                    // faceImg is passed through from the decoded result, with no crop of its own.
                    mCardInfo.faceImg = drInfo.faceImg;

                    RecoItem itemCardID = new RecoItem();
                    itemCardID.ItemID = 1201;
                    itemCardID.KeyWord = "证号";
                    itemCardID.OCRText = drInfo.szCardID;
                    itemCardID.rect = drInfo.rtCardID.left + "," + drInfo.rtCardID.top + "," + drInfo.rtCardID.right + "," + drInfo.rtCardID.bottom;
                    mCardInfo.itemArray.add(itemCardID);

                    RecoItem itmeName = new RecoItem();
                    itmeName.ItemID = 1202;
                    itmeName.KeyWord = "姓名";
                    itmeName.OCRText = drInfo.szName;
                    itmeName.rect = drInfo.rtName.left + "," + drInfo.rtName.top + "," + drInfo.rtName.right + "," + drInfo.rtName.bottom;
                    mCardInfo.itemArray.add(itmeName);

                    RecoItem itemSex = new RecoItem();
                    itemSex.ItemID = 1203;
                    itemSex.KeyWord = "性别";
                    itemSex.OCRText = drInfo.szSex;
                    itemSex.rect = drInfo.rtSex.left + "," + drInfo.rtSex.top + "," + drInfo.rtSex.right + "," + drInfo.rtSex.bottom;
                    mCardInfo.itemArray.add(itemSex);

                    RecoItem itemNation = new RecoItem();
                    itemNation.ItemID = 1204;
                    itemNation.KeyWord = "国籍";
                    itemNation.OCRText = drInfo.szNation;
                    itemNation.rect = drInfo.rtNation.left + "," + drInfo.rtNation.top + "," + drInfo.rtNation.right + "," + drInfo.rtNation.bottom;
                    mCardInfo.itemArray.add(itemNation);

                    RecoItem itemAddress = new RecoItem();
                    itemAddress.ItemID = 1205;
                    itemAddress.KeyWord = "住址";
                    itemAddress.OCRText = drInfo.szAddress;
                    itemAddress.rect = drInfo.rtAddress.left + "," + drInfo.rtAddress.top + "," + drInfo.rtAddress.right + "," + drInfo.rtAddress.bottom;
                    mCardInfo.itemArray.add(itemAddress);

                    RecoItem itemBirth = new RecoItem();
                    itemBirth.ItemID = 1206;
                    itemBirth.KeyWord = "出生日期";
                    itemBirth.OCRText = drInfo.szBirth;
                    itemBirth.rect = drInfo.rtBirth.left + "," + drInfo.rtBirth.top + "," + drInfo.rtBirth.right + "," + drInfo.rtBirth.bottom;
                    mCardInfo.itemArray.add(itemBirth);

                    RecoItem itemIssue = new RecoItem();
                    itemIssue.ItemID = 1207;
                    itemIssue.KeyWord = "初次领证时间";
                    itemIssue.OCRText = drInfo.szIssue;
                    itemIssue.rect = drInfo.rtIssue.left + "," + drInfo.rtIssue.top + "," + drInfo.rtIssue.right + "," + drInfo.rtIssue.bottom;
                    mCardInfo.itemArray.add(itemIssue);

                    RecoItem itemClass = new RecoItem();
                    itemClass.ItemID = 1208;
                    itemClass.KeyWord = "准驾车型";
                    itemClass.OCRText = drInfo.szClass;
                    itemClass.rect = drInfo.rtClass.left + "," + drInfo.rtClass.top + "," + drInfo.rtClass.right + "," + drInfo.rtClass.bottom;
                    mCardInfo.itemArray.add(itemClass);

                    RecoItem itemValid = new RecoItem();
                    itemValid.ItemID = 1209;
                    itemValid.KeyWord = "有效期至日期";
                    itemValid.OCRText = drInfo.szValid;
                    itemValid.rect = drInfo.rtValid.left + "," + drInfo.rtValid.top + "," + drInfo.rtValid.right + "," + drInfo.rtValid.bottom;
                    mCardInfo.itemArray.add(itemValid);

                    RecoItem itemFace = new RecoItem();
                    itemFace.ItemID = 1210;
                    itemFace.KeyWord = "人脸区域";
                    itemFace.OCRText = "";
                    itemFace.rect = drInfo.rtFace.left + "," + drInfo.rtFace.top + "," + drInfo.rtFace.right + "," + drInfo.rtFace.bottom;
                    mCardInfo.itemArray.add(itemFace);
                } else {
                    mCardInfo = null;
                }
                break;
        }
        // Null means no recognition; otherwise the CardInfo holds cardType, cardImg and the items
        // in the order they were added.
        return mCardInfo;
    }
}
