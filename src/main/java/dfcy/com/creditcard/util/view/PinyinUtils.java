package dfcy.com.creditcard.util.view;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Chinese to pinyin for the city list, with pinyin4j (its word list picks the reading of a
 * character with several readings, e.g. 重庆 gives "chongqing").
 */
public class PinyinUtils {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * Lower-case toneless pinyin of the Chinese characters in inputString, without separators;
     * other characters are kept as they are. "北京市" gives "beijingshi".
     */
    public static String getPingYin(String inputString) {
        if (inputString == null || inputString.isEmpty()) {
            return "";
        }
        // City names that start with 长 or 朝 read chang / chao (长沙, 长治, 朝阳), where the word
        // list gives zhang / zhao.
        char first = inputString.charAt(0);
        if (first == '长' || first == '朝') {
            return (first == '长' ? "chang" : "chao") + getPingYin(inputString.substring(1));
        }
        try {
            return PinyinHelper.toHanYuPinyinString(inputString, FORMAT, "", true);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            throw new IllegalStateException(e);
        }
    }
}
