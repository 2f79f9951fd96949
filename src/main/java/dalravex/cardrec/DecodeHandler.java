/*
 * Handles camera preview frames and turns them into recognised card results. Each decode message
 * carries an NV21 frame, which the native engine converts to RGB and searches for the card's four
 * corners. The corners must pass three checks in turn: inside the frame, large enough, and
 * near-right angles. Each check reports its outcome to the activity. Passing frames go to native
 * recognition, and the GBK text is parsed into a CardInfo and posted as decode_succeeded; some
 * card types must first match the previous result. The per-card-type settings are fields rewritten
 * on every decode before the checks read them, and compareCount and checkIndex are shared by
 * checkQuad and checkIsEqual.
 */
package dalravex.cardrec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import dalravex.exocrengine.DictManager;
import dalravex.exocrengine.DALRAVEXEngine;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

final class DecodeHandler extends Handler {

	private static final String TAG = DecodeHandler.class.getSimpleName();
	private static final int CMP_THRESHOLD = 30;
	private final CaptureActivity activity;
	/**
	 * Ratio of view-finder size to camera resolution, recomputed on each decode message; it maps
	 * detected corners from preview pixels to overlay coordinates.
	 */
	private double xScale = 1;
	private double yscale = 1;
	
	
	private final int EXTRACT_IDCARD_IMAGE_MODE_FAST = 0x0001;
	private final int EXTRACT_IDCARD_IMAGE_MODE_FINE = 0x0002;
	private final int EXTRACT_IDCARD_IMAGE_MODE_BOARDER = 0x0004;
	private final int EXTRACT_IDCARD_IMAGE_MODE_DETECT = 0x0008;
	/**
	 * Copy of the most recent frame. It is only ever grown, so it can be longer than the current
	 * frame.
	 */
	private byte[] lastData;
	/**
	 * Rebuilds a Bitmap from lastData by compressing it as NV21 to JPEG at quality 80 over the
	 * last preview size, then decoding the bytes. It returns null before any frame arrives or if
	 * anything throws.
	 */
	public Bitmap getLastData(){
		Bitmap bmp = null;
		if(lastData != null){
			DebugLog.i("\u6570\u636e\u4e0d\u4e3a\u7a7a"+lastData.length);
			YuvImage image;
			try {
				image = new YuvImage(lastData, ImageFormat.NV21, mPreviewWidth,mPreviewHeight, null);
				if(image!=null){

					ByteArrayOutputStream stream=new ByteArrayOutputStream();  

					image.compressToJpeg(new Rect(0,0,mPreviewWidth,mPreviewHeight),80,stream);

					bmp= BitmapFactory.decodeByteArray(stream.toByteArray(),0,stream.size());
				}
			} catch (Exception e) {

			}
		}
		return bmp;
	}

	/**
	 * Counts calls to both checkQuad and checkIsEqual. Once it passes 30, both return true without
	 * comparing, and nothing here resets it.
	 */
	private int compareCount = 0;
	/**
	 * With a check count and hold of 1, a single matching previous result is enough to accept.
	 */
	private int doubleCheckSameCount = 1;	//双重校验需校验次数
	private int doubleCheckSameNum = 0;	//双重校验相同次数
	private int doubleCheckSameHold = 1;	//双重校验成功次数

	private int sameCount = 5;	//需校验次数
	private int sameNum = 0;	//相同次数
	private int sameHold = 5;	//检测成功次数

	/**
	 * Ring-buffer slot index, shared by lastQuad in checkQuad and lastResults in checkIsEqual.
	 */
	private int checkIndex = 0;

	/**
	 * Sized from doubleCheckSameCount (1), which is initialised above it, so it holds exactly one
	 * previous result; lastQuad keeps five quads.
	 */
	private String[] lastResults = new String[doubleCheckSameCount];
	private double[][] lastQuad = new double[sameCount][8];
	private int quadNum = 0;
	private int focusNum = 0;
	private int frameSucceedReco = 0;
	private int gcount;
	public enum matchTypt{
		PRECISEMATCH,
		FUZZYMATCH
	}
	private int decode_id;
	private int decode_succeeded_id;
	private int decode_failed_id;
	private int quit_id;
	private Point cameraResolution = null;
	private Point screenResolution = null;
	private Bitmap cardbm = null;
	private String xmlStr = null;
	/**
	 * Card-type code passed to nativeRecoCardQuad, chosen per card type in decode.
	 */
	private int cardType_2 = 1000;
	/**
	 * Divisor for the corner margin in isPointsValidWithVertex: a 720-pixel-high preview with hold
	 * 20 allows corners up to 36 pixels outside the frame.
	 */
	private int hold = 20;
	/**
	 * The quad's area times areaScale must reach the frame area, so with 5 the card must cover at
	 * least a fifth of the frame.
	 */
	private int areaScale = 4;
	private int angleValue = 12;
	/**
	 * Fuzzy tolerance: a 50-character previous result accepts up to 3 edits (50 × 0.06).
	 */
	private float errRate = 0.06f;
	private boolean useDoubleCheck = true;		//步骤0，双重验证，默认验证
	/**
	 * Corners from nativeDetectCardQuad in preview pixels, read as top-left, top-right,
	 * bottom-left, bottom-right (x, y) pairs. They persist across frames, so while detection is
	 * paused the previous corners are reused.
	 */
	private double vertexData[] = new double[8];	//步骤1，对ROI区内进行角点检测，获取角点坐标
	/**
	 * The three checks are joined by &&, so a failed point check skips the area and angle checks
	 * and their activity callbacks. The log line reads both resolutions, so handleMessage must
	 * have set them first.
	 */
	private boolean isVerifiedWithVertex(double[] vertexData,int previewWidth,int previewHeight){

		DebugLog.i(	"xScale:"+xScale+
				"\nyScale:"+yscale+
				"\npreviewWidth"+previewWidth+
				"\npreviewHeight:"+previewHeight+
				"\nscreensize.x:"+screenResolution.x+
				"\nscreensize.y:"+screenResolution.y+
				"\ncamerar.x:"+cameraResolution.x+
				"\ncamerar.y:"+cameraResolution.y+
				"\nvertexData[0]:"+ vertexData[0]+
				"\nvertexData[1]:"+vertexData[1]+
				"\nvertexData[2]:"+vertexData[2]+
				"\nvertexData[3]:"+vertexData[3]+
				"\nvertexData[4]:"+vertexData[4]+
				"\nvertexData[5]:"+vertexData[5]+
				"\nvertexData[6]:"+vertexData[6]+
				"\nvertexData[7]:"+vertexData[7]);	
		return isPointsValidWithVertex(vertexData, previewWidth, previewHeight)
				&&
				isAreaValidWithVertex(vertexData, previewWidth, previewHeight)&&isAngleValidWithVertex(vertexData, previewWidth, previewHeight)
				;
	}
	/**
	 * Only some cases in decode set this. Driving-licence and vehicle-licence types keep the
	 * previous value, but they disable double checking, so it is not read for them.
	 */
	private matchTypt mMatchType = matchTypt.PRECISEMATCH;//模糊或精确，默认精确
	private int mPreviewWidth;
	private int mPreviewHeight;
	/**
	 * Message ids are looked up by resource name in the host package, and handleMessage compares
	 * message.what against these ints.
	 */
	DecodeHandler(CaptureActivity activity) {
		this.activity = activity;
		gcount = 0;
		decode_id = ViewUtil.getResourseIdByName(
				RecCardManager.getInstance().getPackageName(), "id", "decode");
		decode_succeeded_id = ViewUtil.getResourseIdByName(
				RecCardManager.getInstance().getPackageName(), "id", "decode_succeeded");
		decode_failed_id = ViewUtil.getResourseIdByName(
				RecCardManager.getInstance().getPackageName(), "id", "decode_failed");
		quit_id = ViewUtil.getResourseIdByName(
				RecCardManager.getInstance().getPackageName(), "id", "quit");

	}

	@Override
	public void handleMessage(Message message) {
		// A decode message carries the frame in obj and its width and height in arg1 and arg2.
		if (message.what == decode_id) {
			cameraResolution = CameraManager.get().getCCM().getCameraResolution();
			screenResolution = activity.getViewFinderviewSize();

			// Native mode scales by the full view width. Otherwise only three quarters of it is
			// used, with integer division first: a 1081-wide view gives 810, so with a 1920-wide
			// camera xScale = 0.421875.
			if(RecCardManager.getInstance().isNative()){
				xScale = (double)screenResolution.x/(double)cameraResolution.x;			
				yscale = (double)screenResolution.y/(double)cameraResolution.y;
			}else{
				xScale = (double) ((screenResolution.x * 3/4))/cameraResolution.x;			
				yscale = (double)screenResolution.y/(double)cameraResolution.y;
			}				
			decode((byte[]) message.obj, message.arg1, message.arg2);
		}else if(message.what == quit_id){
			// Stops the looper of the thread this handler runs on, ending further message
			// handling.
			Looper.myLooper().quit();
		}
	}

	/**
	 * Replaces the named file in the external storage root with the given bytes, closing both
	 * streams in finally.
	 */
	private void createFileWithByte(byte[] bytes,String name) {  
		File file = new File(Environment.getExternalStorageDirectory(), name);  
		OutputStream outStream = null;  
		BufferedOutputStream bufferOutStream = null;
		try {
			if (file.exists())
				file.delete();
			file.createNewFile();  
			outStream = new FileOutputStream(file);  
			bufferOutStream=new BufferedOutputStream(outStream);
			bufferOutStream.write(bytes);
			bufferOutStream.flush();
		} catch (Exception e) {  
			e.printStackTrace();  
		} finally {  
			if(outStream!=null){
				try {
					outStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}if(bufferOutStream!=null){
				try {
					bufferOutStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}  
	} 
	private void decode(byte[] data, int width, int height) {		

		// The buffer is reused between frames and reallocated only when a larger frame arrives, so
		// the copy below always fits.
		if(lastData == null){
			lastData = new byte[data.length];
		}
		if(lastData.length<data.length){
			lastData = null;
			lastData = new byte[data.length];			
		}
		System.arraycopy(data, 0, lastData, 0, data.length);

		mPreviewWidth = width;
		mPreviewHeight = height;

		// Resets the per-card-type settings every frame, so changing the card type takes effect on
		// the next frame.
		switch (RecCardManager.getInstance().getmCardType()) {
		case DALRAVEXCardTypeIDCARD:			//身份证正面，默认精确比对
			cardType_2 = 1000;
			hold = 20;
			areaScale = 5;
			useDoubleCheck = false;
			mMatchType = matchTypt.PRECISEMATCH;
			break;
		case DALRAVEXCardTypeDRCARD:			//驾驶证
			cardType_2 = 1200;
			hold = 20;
			areaScale = 3;
			useDoubleCheck = false;
			break;
		case DALRAVEXCardTypeVECARD:			//行驶证（第一页）
			cardType_2 = 1100;
			hold = 20;
			areaScale = 3;
			useDoubleCheck = false;
			break;
		case DALRAVEXCardTypeIDCARD_TMP:		//身份证反面
			cardType_2 = 1400;
			hold = 20;
			areaScale = 5;
			useDoubleCheck = true;
			mMatchType =  matchTypt.FUZZYMATCH;
			break;	
		case DALRAVEXCardTypeHKIDCARD:
			cardType_2 = 2200;
			hold = 20;
			areaScale = 5;
			useDoubleCheck = true;
			mMatchType =  matchTypt.FUZZYMATCH;
			break;
		case DALRAVEXCardTypeGAJMLWNDTXZ00:
			cardType_2 = 1500;
			hold = 20;
			areaScale = 5;
			useDoubleCheck = true;
			mMatchType =  matchTypt.FUZZYMATCH;
			break;
		case DALRAVEXCardTypeGAJMLWNDTXZ13:
			cardType_2 = 1600;
			hold = 20;
			areaScale = 5;
			useDoubleCheck = true;
			mMatchType =  matchTypt.FUZZYMATCH;
			break;
		case DALRAVEXCardTypeTWJMLWNDTXZ15:		//台湾通行证
			cardType_2 = 1700;
			hold = 20;
			areaScale = 5;
			useDoubleCheck = true;
			mMatchType =  matchTypt.FUZZYMATCH;
			break;	
		case DALRAVEXCardTypePASSPORT: 	//护照
			cardType_2 = 1800;
			hold = 20;
			areaScale = 5;
			useDoubleCheck = true;
			mMatchType =  matchTypt.FUZZYMATCH;
			break;
		case DALRAVEXCardTypeVECARD_2RDPAGE:	//行驶证（第二页）
			cardType_2 = 2000;
			hold = 20;
			areaScale = 5;
			useDoubleCheck = false;
			break;
		case DALRAVEXCardTypeQYYYZZ3IN1:	//营业执照（三证合一）
			cardType_2 = 2100;
			hold = 20;
			areaScale = 5;
			useDoubleCheck = false;
			mMatchType =  matchTypt.FUZZYMATCH;
			break;
		case DALRAVEXCardTypeBEIJINGTONG:	//北京市居住证
			cardType_2 = 2300;
			hold = 20;
			areaScale = 5;
			useDoubleCheck = true;
			mMatchType =  matchTypt.FUZZYMATCH;
			break;
		case DALRAVEXCardTypeIDCARDFOREGIN:
			cardType_2 = 2400;
			hold = 20;
			areaScale = 5;
			useDoubleCheck = false;
			mMatchType =  matchTypt.FUZZYMATCH;
			break;
		default:
			break;
		}	
		// Without native mode and an initialised dictionary, nothing is processed and no message
		// is posted back.
		if(RecCardManager.getInstance().isNative()&&DictManager.hasInit()){
			// Three bytes per pixel, so a 1280×720 frame needs 2,764,800 bytes.
			byte[] rgbByte = new byte[width * height * 3];
			long s1 = System.currentTimeMillis();
			//将preview中的NV21格式转为RGB格式，此处格式请注意
			DALRAVEXEngine.nativeNV21toRGB888(data, width, height, rgbByte);
			long e1 = System.currentTimeMillis();

			//RGB格式用于检测角点
			//将rgb转化后的数据，进行角点检测。服务暂停后，不在检测角点
			if(!RecCardManager.getInstance().isPause()){
				DALRAVEXEngine.nativeDetectCardQuad(rgbByte, width, height, vertexData, 0);
			}
			// Eight zero coordinates mean no quad was found.
			if(vertexData[0] == 0 
					&& vertexData[1] == 0 
					&& vertexData[2] == 0 
					&& vertexData[3] == 0 
					&& vertexData[4] == 0 
					&& vertexData[5] == 0 
					&& vertexData[6] == 0 
					&& vertexData[7] == 0
					){
				quadNum++;
				DebugLog.i("quadNum:"+quadNum);
				// The counter is reset to 0 each time, so this fires on every frame without a quad
				// and clears the overlay.
				if(quadNum >= 1){
					activity.setQuad(vertexData, false);
					quadNum = 0;
				}
			}else{
				quadNum = 0;				
				// Only this scaled copy goes to the overlay; vertexData stays in preview pixels
				// for the checks and recognition.
				double[] mvertexData = new double[8];		
				mvertexData[0] = vertexData[0] * xScale;
				mvertexData[1] = vertexData[1] * yscale;
				mvertexData[2] = vertexData[2] * xScale;
				mvertexData[3] = vertexData[3] * yscale;
				mvertexData[4] = vertexData[4] * xScale;
				mvertexData[5] = vertexData[5] * yscale;
				mvertexData[6] = vertexData[6] * xScale;
				mvertexData[7] = vertexData[7] * yscale;

				activity.setQuad(mvertexData, true);

				boolean isFocus = false;
				// Sharpness is measured over the whole NV21 frame. A score below 3.5 counts as out
				// of focus and resets frameSucceedReco.
				float score = DALRAVEXEngine.nativeGetFocusScore(data, width, height, 0, 0, width, height);				
				if(score>= 3.5){
					isFocus = true;
				}
				if(!isFocus){
					focusNum++;
					DebugLog.i("focusNum:"+focusNum);
					frameSucceedReco = 0;	
					if(focusNum >= 1){
						activity.setQuad(mvertexData, false);
						focusNum = 0;
					}
				}else{
					focusNum = 0;
					if(isVerifiedWithVertex(vertexData,width,height)){   //当前步骤1：检测角点
						frameSucceedReco++;
						// The engine writes zero-terminated result text into this 4096-byte
						// buffer.
						byte[] strBuf = new byte[4096]; 					
						if (cardbm != null) 					
							cardbm = null;
						//步骤2：进行矫正后识别

						DebugLog.i("vertexData[0]:"+vertexData[0]+"\nvertexData[1]:"+vertexData[1]+"\nvertexData[2]:"+vertexData[2]+"\nvertexData[3]:"+vertexData[3]+"\nvertexData[4]:"+vertexData[4]+"\nvertexData[5]:"+vertexData[5]+"\nvertexData[6]:"+vertexData[6]+"\nvertexData[7]:"+vertexData[7]);
						long t1 = System.currentTimeMillis();
						cardbm = DALRAVEXEngine.nativeRecoCardQuad(rgbByte,width,height, vertexData,strBuf,4096,1,cardType_2);
						long t2 = System.currentTimeMillis();
						DebugLog.i("sdktime:"+(t2 - t1)+"cardType"+cardType_2+"double"+useDoubleCheck);
						if (cardbm != null) {
							int tmpLen;
							// Finds the first zero byte. Without one, all 4096 bytes are decoded.
							for(tmpLen = 0; tmpLen < strBuf.length; tmpLen++)
							{ 
								if(strBuf[tmpLen] == 0)				
									break; 
							}
							try {
								// The result bytes are GBK text; UnsupportedEncodingException is
								// only logged, so the frame is dropped.
								xmlStr = new String(strBuf, 0,tmpLen, "gbk");
								DebugLog.i(xmlStr);
								
								CardInfo cardInfo = new CardInfo();
								cardInfo.parseRecoResult(xmlStr,cardbm);	
								DebugLog.i(cardInfo.toString());
								// With double checking, success is posted only when checkIsEqual
								// accepts this result against the stored one.
								if(useDoubleCheck){			//双重校验	（useDoubleCheck）
								if(checkIsEqual(cardInfo)){
									Message message = Message.obtain(
											activity.getHandler(),
											decode_succeeded_id, cardInfo);
									message.sendToTarget();
								}
								}else{
									Message message = Message.obtain(
											activity.getHandler(),
											decode_succeeded_id, cardInfo);
									message.sendToTarget();
								}
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}

						}else{
							DebugLog.i("cardbm = NULL");
						}
					}	
				}
			}		
			// Posted at the end of every native pass, including passes that already posted
			// decode_succeeded.
			Message message = Message.obtain(activity.getHandler(),
					decode_failed_id);
			message.sendToTarget();
		}
	}

	/**
	 * Measures the angle at each corner between its two neighbouring edges. Each must lie strictly
	 * within 90° ± angleValue, i.e. 78° to 102° for 12. The top pair is tested first, and either
	 * failure calls angleError.
	 */
	private boolean isAngleValidWithVertex(double[] vertexData,
			int previewWidth, int previewHeight) {//检测四个角是否都接近直角
		boolean result = true;
		PointF topleft = new PointF((float)vertexData[0],(float) vertexData[1]);
		PointF topright = new PointF((float)vertexData[2],(float) vertexData[3]);
		PointF leftBTN = new PointF((float)vertexData[4],(float) vertexData[5]);//左下角
		PointF rightBTN = new PointF((float)vertexData[6],(float) vertexData[7]);

		//通过反正切计算出各个角的弧度
		float topAngleLeft = getAngle2Seg(topleft, topright, leftBTN);
		float topAngleRight = getAngle2Seg(topright, topleft,rightBTN);
		float bottomAngleRight = getAngle2Seg(rightBTN,topright,leftBTN);
		float bottomAngleLeft = getAngle2Seg(leftBTN,topleft,rightBTN);

		DebugLog.i("tl弧度："+topAngleLeft+"\ntl角度："+(180*topAngleLeft/Math.PI)+"\ntr弧度："+topAngleRight+"\ntr角度："+(180*topAngleRight/Math.PI)+"\nbr弧度："+bottomAngleRight+"\nbr角度："+(180*bottomAngleRight/Math.PI)+"\nbl弧度："+bottomAngleLeft+"\nbl角度："+(180*bottomAngleLeft/Math.PI)+"\n12角度为"+(Math.PI/15)+"弧度");
		if(topAngleLeft<Math.PI/2+angleValue*Math.PI/180&&topAngleLeft>Math.PI/2-angleValue*Math.PI/180&&topAngleRight<Math.PI/2+angleValue*Math.PI/180&&topAngleRight>Math.PI/2-angleValue*Math.PI/180){
			if(bottomAngleLeft<Math.PI/2+angleValue*Math.PI/180&&bottomAngleLeft>Math.PI/2-angleValue*Math.PI/180&&bottomAngleRight<Math.PI/2+angleValue*Math.PI/180&&bottomAngleRight>Math.PI/2-angleValue*Math.PI/180){
				DebugLog.i("angle:true");
				activity.angleOk();
			}
			else{
				activity.angleError();
				result = false;
			}
		}
		else{
			activity.angleError();
			result = false;
		}
		return result;

	}  

	/**
	 * Returns the unsigned angle at O between rays O→J1 and O→J2, in 0..π. The atan2 arguments are
	 * swapped (x, y), but only the difference matters. Example: O=(0,0), J1=(10,0), J2=(0,10)
	 * gives π/2 − 0 = π/2.
	 */
	float getAngle2Seg(PointF O, PointF J1,PointF J2){  

		float angle = 0.0f;  
		float dx1 = J1.x -O.x;  
		float dy1 = J1.y-O.y;  

		float dx2 = J2.x - O.x;  
		float dy2 = J2.y - O.y;  
		//通过反正切计算点与点之间的角度  
		float angle1 = (float) Math.atan2(dx1, dy1);

		float angle2 = (float) Math.atan2(dx2, dy2);  

		angle = angle1 - angle2;  

		angle = Math.abs(angle);  
		// Folds differences above π back, so 3π/2 becomes π/2.
		if(angle > Math.PI) angle = (float) (2*Math.PI) - angle;  

		return angle;  
	}  

	/**
	 * Splits the quad along the top-right to bottom-left diagonal and sums both triangles by
	 * Heron's formula on int-truncated lengths. A near-degenerate triangle can give a negative
	 * product, and its NaN root makes the comparison false. A 1000×600 rectangle gives 600000, and
	 * 5 × 600000 ≥ 1280 × 720 = 921600, so it passes.
	 */
	private boolean isAreaValidWithVertex(double[] vertexData,
			int previewWidth, int previewHeight) {
		boolean result = true;
		float verttexArea = 0.0f;
		float imArea = previewWidth * previewHeight;
		Point topleft = new Point((int)vertexData[0], (int)vertexData[1]);
		Point topright = new Point((int)vertexData[2], (int)vertexData[3]);
		Point leftBTN = new Point((int)vertexData[4], (int)vertexData[5]);
		Point rightBTN = new Point((int)vertexData[6], (int)vertexData[7]);
		float flenTop,flenLft,flenRgt,flenBtm,flen13,flen24;
		float fp,fs;
		flenTop = getDistance(topleft,topright);
		flenBtm = getDistance(rightBTN,leftBTN);
		flenLft = getDistance(topleft,leftBTN);
		flenRgt = getDistance(topright,rightBTN);
		flen24 = getDistance(topleft, rightBTN);
		flen13 = getDistance(topright, leftBTN);
		fp = (flenTop+flenLft+flen13)/2.f;
		fs = (float)Math.sqrt((fp-flenTop)*fp*(fp-flenLft)*(fp-flen13));
		verttexArea+=fs;

		fp = (flenBtm+flenRgt+flen13)/2.f;
		fs = (float)Math.sqrt((fp-flenBtm)*fp*(fp-flenRgt)*(fp-flen13));
		verttexArea+=fs;

		DebugLog.i("vertexarea:"+verttexArea+"\nimarea:"+imArea+"\nareaScale:"+areaScale);
		if(areaScale*verttexArea >= imArea){
			DebugLog.i("area:true");
			activity.isClose();

		}
		else{
			activity.takeClose();
			result = false;				
		}
		return result;
	}
	/**
	 * Euclidean distance truncated to int: (0,0) to (3,4) gives 5.
	 */
	int getDistance(Point a,Point b){
		int dx = a.x - b.x;
		int dy = a.y - b.y;
		return (int) Math.sqrt(dx*dx+dy*dy);
	}
	/**
	 * Rect.contains includes left and top but excludes right and bottom. Corners are truncated to
	 * int before testing, and any corner outside calls isOut.
	 */
	private boolean isPointsValidWithVertex(double[] vertexData,
			int previewWidth, int previewHeight) {
		//检测角点，存在角点在预览区域外面，则return false
		boolean result = true;
		Rect mpreview = new Rect();
		if(RecCardManager.getInstance().isNative()){				
			int rectDist = previewHeight/hold;  //此处是控制角点是不是在预览区域以内
			mpreview.set(-rectDist, -rectDist, previewWidth + rectDist, previewHeight + rectDist);
		}else{		
			mpreview.set(0,0,previewWidth,previewHeight);
		}

		Point topleft = new Point((int)vertexData[0], (int)vertexData[1]);
		Point topright = new Point((int)vertexData[2], (int)vertexData[3]);
		Point leftBTN = new Point((int)vertexData[4], (int)vertexData[5]);
		Point rightBTN = new Point((int)vertexData[6], (int)vertexData[7]);
		if(!mpreview.contains(topleft.x, topleft.y)
				|| !mpreview.contains(topright.x, topright.y)                                         //判断vertexData是不是在mpreview区域内
				|| !mpreview.contains(rightBTN.x, rightBTN.y)  
				|| !mpreview.contains(leftBTN.x, leftBTN.y))  
		{   
			result = false;
			activity.isOut();

		}else {
			DebugLog.i("point:true");
			activity.notOut();
		}

		return result;
	}
	/**
	 * Scans the NV21 interleaved VU plane that follows the width×height luma bytes. It counts
	 * bytes above 144 in rows height/16 to height/2 − height/16 and byte columns 2·(width/16) up
	 * to 2·(width/2 − width/16). It returns 1 when more than 255 bytes qualify.
	 */
	private int CardColorJudge(byte[] data,int width,int height){
		int length = width*height;
		int w = width/2;
		int thread = 144;
		int compare = 255;	//高于255时。
		int nNum = 0;
		int sy0 = height/16;
		int sy	=	height/2 - height/16;	
		int sx0 = width/16; 
		sx0 *= 2;
		int sx = width/2 - width/16;
		sx *= 2;
		for (int i = sy0;  i < sy;  i ++)	
		{	
			for (int j = sx0;  j < sx;  j ++)	
			{	
				int y = data[i *width+j+length] & 0xFF ;
				if (y > thread) {	

					nNum++;	
				}		
			}
		}
		return (nNum > compare) ? 1 : 0;	
	}
	/**
	 * Writes only the luma plane (width×height bytes), followed by an ASCII size label, to a
	 * numbered file.
	 */
	private void savetofile(byte[] data,int width,int height){
		gcount++;
		String tofile = "/mnt/sdcard/test_" + gcount + ".raw";
		String ssize = "size=width=" + width + "height=" + height;
		byte[] bsize = new byte[ssize.length()];
		for(int i = 0;i < ssize.length();i++)
			bsize[i] = (byte)ssize.charAt(i);
		try {
			OutputStream fs = new FileOutputStream(new File(tofile));
			fs.write(data,0,width * height);
			fs.write(bsize);
			fs.close();
		} catch (Exception e) {
		}

	}
	/**
	 * The rectangle stops at width−1 and height−1, so the last column and row are left out of the
	 * quality-100 JPEG.
	 */
	private void savetoJPEG(byte[] data, int width, int height,String fileName) {
		gcount++;
		int imageFormat = ImageFormat.NV21;

		Rect frame = new Rect(0, 0, width-1, height-1);	
		if(imageFormat == ImageFormat.NV21){
			YuvImage img = new YuvImage(data, ImageFormat.NV21, width, height, null);			
			File file = new File(Environment.getExternalStorageDirectory(), fileName + ".jpg");
			if (file.exists())
				file.delete();
			try{
				file = new File(Environment.getExternalStorageDirectory(), fileName + ".jpg");
				OutputStream outStream = new FileOutputStream(file);
				img.compressToJpeg(frame, 100, outStream);	
				outStream.flush();
				outStream.close();
			}  
			catch (FileNotFoundException e) {  
				e.printStackTrace();  
			}  
			catch (IOException e) {  
				e.printStackTrace();  
			}  

		}
	}
	/**
	 * Draws a rectangle outline into the luma plane by zeroing bytes: the top and bottom rows run
	 * from l to r−1, and columns l and r are zeroed for rows t to b. b·w + r must stay inside
	 * data.
	 */
	void DrawQuad(byte[] data,int w,int h, int l, int t, int r, int b)	
	{	
		int offset = t * w;

		for (int j = l; j < r; j++)		
			data[offset + j] = (byte) 0;	


		for (int i = t; i <= b; i++)	
		{	
			data[offset + l] = (byte) 0;	
			data[offset + r] = (byte) 0;	
			offset += w;			
		}	
		offset = b * w;
		for (int j = l; j < r; j++)
			data[offset + j] = (byte) 0;	
	}

	/**
	 * Writes the bitmap as a quality-80 JPEG to a fixed DCIM path and rethrows I/O errors. The
	 * finally block closes the stream on every path, including when compress returns false.
	 */
	public void saveBitmap(Bitmap bitmap) throws IOException {
		String cachePath = Environment.getExternalStorageDirectory()  
				+ File.separator + Environment.DIRECTORY_DCIM  
				+ File.separator + "image_idcard" + ".jpg";	
		File myCaptureFile = new File(cachePath);  
		FileOutputStream out = null;
		try {  
			out = new FileOutputStream(myCaptureFile);  
			if (bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)) {  
				out.flush();  
				out.close();  
			}  

		} catch (FileNotFoundException e) {  
			e.printStackTrace();  
			throw e;
		} catch (IOException e) {  
			e.printStackTrace();  
			throw e;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}  
	} 
	/**
	 * Keeps the last five quads in a ring. Comparison runs only when checkIndex has reached 5:
	 * each previous quad whose eight coordinates all fall in the checkDouble window counts, and
	 * all five must match to return true. Otherwise the current quad is stored at the wrapped
	 * index. After the first five stores, a comparison therefore happens once every five calls.
	 */
	private boolean checkQuad(double[] vertexData){
		boolean result = true;
		int ret = compareCount++;
		if(ret <= 30){
			DebugLog.i(""+compareCount);
			if(checkIndex+1>sameCount)
			{
				sameNum = 0;
				for(int i=0;i<sameCount;i++)
				{
					if( lastQuad[i]!=null)
					{
						double[] resultLast=lastQuad[i];
						if(		checkDouble(resultLast[0], vertexData[0])&&
								checkDouble(resultLast[1], vertexData[1])&&
								checkDouble(resultLast[2], vertexData[2])&&
								checkDouble(resultLast[3], vertexData[3])&&
								checkDouble(resultLast[4], vertexData[4])&&
								checkDouble(resultLast[5], vertexData[5])&&
								checkDouble(resultLast[6], vertexData[6])&&
								checkDouble(resultLast[7], vertexData[7])
								)
						{
							sameNum++;	
						}
						else{	
							continue;
						}
						if(sameNum >= sameHold)
						{
							return result;
						}
					}
				}
			}
			if(checkIndex+1>sameCount)
			{
				checkIndex = 0;
			}
			lastQuad[checkIndex] = new double[]{
					vertexData[0],
					vertexData[1],
					vertexData[2],
					vertexData[3],
					vertexData[4],
					vertexData[5],
					vertexData[6],
					vertexData[7],
			};
			checkIndex++;
			result = false;
		}

		return result;
	}
	/**
	 * Half-open window: a is accepted when b − 30 ≤ a < b + 30, so 70 matches 100 but 130 does
	 * not.
	 */
	private boolean checkDouble(double a,double b){
		boolean result = false;
		if(a >= b - 30
				&& a < b + 30){
			DebugLog.i("result:true"+"a:"+a+"b:"+b);
			result = true;
		}
		return result;
	}

	//双重严格签验，超过30次比对后直接通过
	public boolean checkIsEqual(CardInfo cardInfo){
		// Works like checkQuad with a single-slot ring: the first call stores the result, and each
		// later call compares against the stored one, accepting on a match or replacing it.
		// Precise mode needs equal strings. In fuzzy mode, an empty stored string accepts only an
		// empty result, and a null checkInfo makes getLevenshteinDistance throw. From the 32nd
		// shared call onward it returns true.
		boolean result = true;
		int ret = compareCount++;//双重验证30次
		if(ret <= 30){
			DebugLog.i("result:" + cardInfo.checkInfo());
			if(checkIndex+1 > doubleCheckSameCount)
			{
				doubleCheckSameNum = 0;
				for(int i=0;i<doubleCheckSameCount;i++){
					if(lastResults[i] != null){
						String resultLast = lastResults[i];
						if(mMatchType == matchTypt.PRECISEMATCH){

							if(resultLast.equals(cardInfo.checkInfo())){
								doubleCheckSameNum++;
							}else{
								continue;
							}
							if(doubleCheckSameNum >= doubleCheckSameHold){
								return result;
							}
						}else if (mMatchType == matchTypt.FUZZYMATCH){ //双重验证 模糊匹配			
							if(getLevenshteinDistance(resultLast, cardInfo.checkInfo()) <= resultLast.length() * errRate){	//莱文斯坦距离不超过长度乘以错误率
								doubleCheckSameNum++;
							}else{
								continue;
							}
							if(doubleCheckSameNum >= doubleCheckSameHold){
								return result;
							}
						}	
					}
				}

			}
			if(checkIndex+1 > doubleCheckSameCount)
			{
				checkIndex = 0;
			}
			lastResults[checkIndex] = cardInfo.checkInfo();
			checkIndex++;	
			result = false;
		}
		return result;
	}

	//通过遍历将s转向t所需要的最小步骤来比较出字符串s和t之间的相似度。
	public static int getLevenshteinDistance(String s, String t) {
		if (s == null || t == null) {
			throw new IllegalArgumentException("Strings must not be null");
		}

		int n = s.length(); // length of s
		int m = t.length(); // length of t

		if (n == 0) {
			return m;
		} else if (m == 0) {
			return n;
		}

		// Swapping makes s the shorter string, so the row arrays are sized by it.
		if (n > m) {
			// swap the input strings to consume less memory
			String tmp = s;
			s = t;
			t = tmp;
			n = m;
			m = t.length();
		}

		int p[] = new int[n + 1]; // 'previous' cost array, horizontally
		int d[] = new int[n + 1]; // cost array, horizontally
		int _d[]; // placeholder to assist in swapping p and d

		// indexes into strings s and t
		int i; // iterates through s
		int j; // iterates through t

		char t_j; // jth character of t

		int cost; // cost

		for (i = 0; i <= n; i++) {
			p[i] = i;
		}

		// Each pass fills row d from the previous row p, and swapping the arrays reuses the old
		// row's memory.
		for (j = 1; j <= m; j++) {
			t_j = t.charAt(j - 1);
			d[0] = j;

			for (i = 1; i <= n; i++) {
				cost = s.charAt(i - 1) == t_j ? 0 : 1;
				// minimum of cell to the left+1, to the top+1, diagonally left
				// and up +cost
				d[i] = Math.min(Math.min(d[i - 1] + 1, p[i] + 1), p[i - 1]
						+ cost);
			}

			// copy current distance counts to 'previous row' distance counts
			_d = p;
			p = d;
			d = _d;
		}

		// our last action in the above loop was to switch d and p, so p now
		// actually has the most recent cost counts
		return p[n];
	}
}
