package dfcy.com.creditcard.util;

import android.content.Context;

import dfcy.com.creditcard.data.local.GesturesPsdvo;
import dfcy.com.creditcard.data.local.dao.GesturesPsdDB;

import java.util.List;

/**
 * Rules of the gesture password. Setting: a pattern joins at least MIN_POINTS points and has to
 * be drawn twice alike. Checking: the pattern must equal the one stored for the signed-in user,
 * with MAX_TRIES attempts; the message then reads "密码错误，还剩N次机会".
 */
public class PatternHelper {

    public static final int MIN_POINTS = 4;
    public static final int MAX_TRIES = 5;

    private final Context context;
    private String message;
    private String firstPattern;
    private int failedTries;
    private boolean ok;
    private boolean finish;

    public PatternHelper(Context context) {
        this.context = context;
    }

    /** First call records the pattern, the second must repeat it; a mismatch starts over. */
    public void validateForSetting(List<Integer> hitList) {
        finish = false;
        if (hitList == null || hitList.size() < MIN_POINTS) {
            ok = false;
            message = "至少连接" + MIN_POINTS + "个点，请重新绘制";
            return;
        }
        String pattern = toPattern(hitList);
        if (firstPattern == null) {
            firstPattern = pattern;
            ok = true;
            message = "请再次绘制解锁图案";
        } else if (firstPattern.equals(pattern)) {
            ok = true;
            finish = true;
            message = "手势密码设置成功";
        } else {
            firstPattern = null;
            ok = false;
            message = "与上次绘制不一致，请重新设置";
        }
    }

    /** Compares with the stored pattern; each wrong pattern uses up one of MAX_TRIES. */
    public void validateForChecking(List<Integer> hitList) {
        GesturesPsdvo stored = new GesturesPsdDB(context)
                .gesturesPsdvoByUserId(new SharePreferenceUtil(context, "CreditLocalCache").getUserId());
        if (hitList != null && stored != null && toPattern(hitList).equals(stored.getPsd())) {
            ok = true;
            finish = true;
            message = "解锁成功";
            return;
        }
        failedTries++;
        int left = Math.max(0, MAX_TRIES - failedTries);
        ok = false;
        finish = left == 0;
        message = "密码错误，还剩" + left + "次机会";
    }

    public boolean isOk() {
        return ok;
    }

    public boolean isFinish() {
        return finish;
    }

    public String getMessage() {
        return message;
    }

    /** The stored form: the point indexes one after another, e.g. [0, 3, 6, 7] gives "0367". */
    private static String toPattern(List<Integer> hitList) {
        StringBuilder sb = new StringBuilder();
        for (Integer i : hitList) {
            sb.append(i);
        }
        return sb.toString();
    }
}
