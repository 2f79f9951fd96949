// Stand-in for ShareSDK's Platform (third-party sign-in). No platform app or account can be
// reached, so an account is never valid and showUser answers "cancelled".
package cn.sharesdk.framework;

public abstract class Platform {
    /** Action code of showUser (fetching the user's profile). */
    public static final int ACTION_USER_INFOR = 8;

    private final PlatformDb db;
    private PlatformActionListener listener;

    protected Platform(String name) {
        db = new PlatformDb(name);
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isValid() {
        return false;
    }

    public void removeAccount() {
    }

    public void SSOSetting(boolean disableSSO) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Not signed in: the listener hears that the sign-in was cancelled. */
    public void showUser(String account) {
        if (listener != null) {
            listener.onCancel(this, ACTION_USER_INFOR);
        }
    }
}
