package dalravex.cardrec;

/**
 * Outcome of a scan, set on RecCardManager before the result is delivered to the DataCallBack.
 */
public enum Status {
    /** A card was recognized; the result holds it. */
    SCAN_SUCCESS,
    /** Nothing was recognized (timeout, no camera, engine not ready, nothing found in a photo). */
    SCAN_FAILED,
    /** The user left the scan screen. */
    SCAN_CANCEL
}
