package dalravex.cardrec;

import android.graphics.Bitmap;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;

/**
 * The result of one card recognition: card type code (1000 ID card, 1100 vehicle licence, 1200
 * driving licence...), page type (1 front, 2 back for ID cards), the recognized fields and the
 * images cut out of the frame.
 */
public class CardInfo {
    /** Keyword of the item that marks the face area; it carries no text. */
    private static final String FACE_KEYWORD = "人脸区域";

    public int cardType;
    public int pageType;
    public ArrayList<RecoItem> itemArray = new ArrayList<RecoItem>();
    /** Rectified card image. */
    public Bitmap cardImg;
    /** Face cut out of the card image, if the card has one. */
    public Bitmap faceImg;
    /** Card image as the kernel returned it, before any cropping. */
    public Bitmap kernelImg;
    /** True when the kernel saw a shadow or occlusion on the card (result not complete). */
    public boolean hasShadow;

    /**
     * Fills this object from the kernel's XML result of a live-frame recognition and its card
     * image. The result looks like
     * {@code <Result CardType="1000" PageType="1" Shadow="0"><Item ID="1001" KeyWord="姓名"
     * Rect="l,t,r,b">text</Item>...</Result>}. Unknown elements are skipped; a malformed document
     * leaves the items read so far.
     */
    public void parseRecoResult(String xml, Bitmap cardImage) {
        cardImg = cardImage;
        kernelImg = cardImage;
        itemArray.clear();
        if (xml == null) {
            return;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            RecoItem current = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    if ("Item".equalsIgnoreCase(parser.getName())) {
                        current = new RecoItem();
                        current.ItemID = parseInt(parser.getAttributeValue(null, "ID"), 0);
                        current.KeyWord = parser.getAttributeValue(null, "KeyWord");
                        current.rect = parser.getAttributeValue(null, "Rect");
                        current.OCRText = "";
                    } else if (parser.getDepth() == 1) {
                        cardType = parseInt(parser.getAttributeValue(null, "CardType"), cardType);
                        pageType = parseInt(parser.getAttributeValue(null, "PageType"), pageType);
                        hasShadow = parseInt(parser.getAttributeValue(null, "Shadow"), 0) != 0;
                    }
                } else if (event == XmlPullParser.TEXT && current != null) {
                    current.OCRText = current.OCRText + parser.getText().trim();
                } else if (event == XmlPullParser.END_TAG && current != null
                        && "Item".equalsIgnoreCase(parser.getName())) {
                    itemArray.add(current);
                    current = null;
                }
            }
        } catch (Exception e) {
            DebugLog.e("parseRecoResult: " + e.getMessage());
        }
        faceImg = cropFace();
    }

    private Bitmap cropFace() {
        if (cardImg == null) {
            return null;
        }
        for (RecoItem item : itemArray) {
            if (FACE_KEYWORD.equals(item.KeyWord) && item.rect != null) {
                try {
                    String[] p = item.rect.split(",");
                    int left = Integer.parseInt(p[0].trim());
                    int top = Integer.parseInt(p[1].trim());
                    int right = Integer.parseInt(p[2].trim());
                    int bottom = Integer.parseInt(p[3].trim());
                    return Bitmap.createBitmap(cardImg, left, top, right - left, bottom - top);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    private static int parseInt(String value, int fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * The recognized texts (face area left out) joined in item order, used to compare the results
     * of consecutive frames.
     */
    public String checkInfo() {
        StringBuilder sb = new StringBuilder();
        for (RecoItem item : itemArray) {
            if (FACE_KEYWORD.equals(item.KeyWord)) {
                continue;
            }
            if (item.OCRText != null) {
                sb.append(item.OCRText);
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CardInfo{cardType=").append(cardType)
                .append(", pageType=").append(pageType)
                .append(", hasShadow=").append(hasShadow);
        for (RecoItem item : itemArray) {
            sb.append("\n  ").append(item);
        }
        sb.append('}');
        return sb.toString();
    }
}
