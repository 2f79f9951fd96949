/*
 * Plain holder for one gesture-password record, with its user id, flags and pattern. Nothing here
 * checks the flag values.
 */
package dfcy.com.creditcard.data.local;

/**
 * 手势密码记录（表 gestures 的一行）。isset / isopen 以字符串 "1" / "0" 保存。
 */
public class GesturesPsdvo {
    /**
     * Only a setter exists for this field; the value is written and not read back here.
     */
    private String userid;
    private String isset;
    private String isopen;
    private String psd;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getIsset() {
        return isset;
    }

    public void setIsset(String isset) {
        this.isset = isset;
    }

    public String getIsopen() {
        return isopen;
    }

    public void setIsopen(String isopen) {
        this.isopen = isopen;
    }

    public String getPsd() {
        return psd;
    }

    public void setPsd(String psd) {
        this.psd = psd;
    }
}
