package dfcy.com.creditcard.util;

import android.app.KeyguardManager;
import android.content.Context;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;

/**
 * Wraps FingerprintManagerCompat for fingerprint login.
 */
public class FingerPrintHelper {

    /** checkSuopprtFingerPrint results. Only SUPPORTED (4) allows fingerprint login. */
    public static final int NO_HARDWARE = 1;
    public static final int NO_SECURE_LOCK = 2;
    public static final int NO_ENROLLED = 3;
    public static final int SUPPORTED = 4;

    private final Context context;
    private final FingerprintManagerCompat manager;
    private CancellationSignal cancellationSignal;

    /**
     * keyName names the callers' authentication key; authentication here runs without a crypto
     * object, so it is not used.
     */
    public FingerPrintHelper(Context context, String keyName) {
        this.context = context;
        this.manager = FingerprintManagerCompat.from(context);
    }

    /**
     * Returns 1 without a sensor, 2 without a secure lock screen, 3 with no enrolled
     * fingerprint, and 4 when fingerprint authentication can be used.
     */
    public int checkSuopprtFingerPrint() {
        if (!manager.isHardwareDetected()) {
            return NO_HARDWARE;
        }
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguard == null || !keyguard.isKeyguardSecure()) {
            return NO_SECURE_LOCK;
        }
        if (!manager.hasEnrolledFingerprints()) {
            return NO_ENROLLED;
        }
        return SUPPORTED;
    }

    /**
     * Starts listening for a finger; results go to callback. A previous listening is cancelled.
     */
    public void startFingerPrint(FingerprintManagerCompat.AuthenticationCallback callback) {
        if (callback == null) {
            return;
        }
        stopFingerPrint();
        cancellationSignal = new CancellationSignal();
        manager.authenticate(null, 0, cancellationSignal, callback, null);
    }

    public void stopFingerPrint() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }
}
