package dfcy.com.creditcard.util.view;

import dfcy.com.creditcard.model.local.CitySortModel;

import java.util.Comparator;

/**
 * Orders cities by pinyin, A to Z; cities without a sort letter (pinyin not starting with a
 * letter) come last.
 */
public class PinyinComparator implements Comparator<CitySortModel> {

    @Override
    public int compare(CitySortModel o1, CitySortModel o2) {
        boolean letter1 = o1.getSortLetters() != null;
        boolean letter2 = o2.getSortLetters() != null;
        if (letter1 != letter2) {
            return letter1 ? -1 : 1;
        }
        return String.valueOf(o1.getPinyin()).compareToIgnoreCase(String.valueOf(o2.getPinyin()));
    }
}
