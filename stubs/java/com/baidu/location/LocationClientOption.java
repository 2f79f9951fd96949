// Stand-in for the Baidu location SDK's LocationClientOption (request settings; the stand-in
// client only keeps them).
package com.baidu.location;

/**
 * This stub only stores these settings, and its LocationClient never reads them, while the Baidu
 * SDK applies them to the locations it reports.
 */
public class LocationClientOption {
    private String coorType;
    private boolean openGps;
    private boolean needAddress;
    private String addrType;
    private int priority;
    private boolean cacheDisabled;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void disableCache(boolean cacheDisabled) {
        this.cacheDisabled = cacheDisabled;
    }
}
