package dfcy.com.creditcard.constant;

import dfcy.com.creditcard.R;

/**
 * 常量：H5 页面地址等
 */
public class AppConstant {
    /**
     * Host of the app's H5 pages.
     */
    private static final String WEB_HOST = "https://app.example";

    // 用户协议
    public static final String agreeUrl = WEB_HOST + "/user/agreement.aspx";
    // 隐私政策
    public static final String PRIVACY = WEB_HOST + "/user/privacy.aspx";
    // 服务协议（授权、绑卡时查看）
    public static final String seviceUrl = WEB_HOST + "/user/service.aspx";
    // 资讯详情，后接资讯 id
    public static final String newsDetail = WEB_HOST + "/news/detail.aspx?id=";
    // 账单导入授权协议
    public static final String authUrl = WEB_HOST + "/user/authorize.aspx";

    /**
     * Bank logos, one per entry of the bank-name list in HadbankCardListAdapter (same order, 18
     * banks). All banks share the generic bank-card icon.
     */
    public static final int[] accBankImage = {
            R.mipmap.bank_card_sl, R.mipmap.bank_card_sl, R.mipmap.bank_card_sl,
            R.mipmap.bank_card_sl, R.mipmap.bank_card_sl, R.mipmap.bank_card_sl,
            R.mipmap.bank_card_sl, R.mipmap.bank_card_sl, R.mipmap.bank_card_sl,
            R.mipmap.bank_card_sl, R.mipmap.bank_card_sl, R.mipmap.bank_card_sl,
            R.mipmap.bank_card_sl, R.mipmap.bank_card_sl, R.mipmap.bank_card_sl,
            R.mipmap.bank_card_sl, R.mipmap.bank_card_sl, R.mipmap.bank_card_sl};
}
