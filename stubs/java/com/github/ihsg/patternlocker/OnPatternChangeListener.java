// Stand-in for the ihsg PatternLocker library's OnPatternChangeListener: follows a pattern being
// drawn; the hit list holds the indexes (0-8, row by row) of the cells in the order they were hit.
package com.github.ihsg.patternlocker;

import java.util.List;

public interface OnPatternChangeListener {
    void onStart(PatternLockerView view);

    void onChange(PatternLockerView view, List<Integer> hitList);

    void onComplete(PatternLockerView view, List<Integer> hitList);

    void onClear(PatternLockerView view);
}
