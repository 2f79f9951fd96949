package dalravex.cardrec;

/**
 * One recognized field of a card: its item id (card type code + index, e.g. 1001 for the ID-card
 * name), the field's keyword (e.g. "姓名"), the recognized text and its rectangle on the card
 * image as "left,top,right,bottom".
 */
public class RecoItem {
    public int ItemID;
    public String KeyWord;
    public String OCRText;
    public String rect;

    @Override
    public String toString() {
        return ItemID + " " + KeyWord + ": " + OCRText + " [" + rect + "]";
    }
}
