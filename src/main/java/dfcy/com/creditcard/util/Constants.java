/*
 * Central table of constant values shared by the app: a key string for signing, a token path, the
 * local database name and version, names for stored security flags, and relative paths for the
 * server endpoints. Nothing here runs; other classes read the static fields directly instead of
 * repeating the text. Every field except sKey is static final with a constant-expression value, so
 * the compiler copies it into each class that reads it, and changing one means recompiling those
 * readers. sKey is only static, so readers fetch it at run time and see any reassignment.
 */
package dfcy.com.creditcard.util;

/**
 * 常量类
 */

public class Constants {
    /**
     * One copy is shared by all callers; because it is not final, any class may overwrite it and
     * later reads return the new value, which does not hold for the inlined constants below.
     */
    public static String sKey = "YOUR_SECRET_KEY";
    /**
     * Unlike the endpoint paths further down, this has no leading slash and no /api/v1/ prefix, so
     * it resolves directly under whatever base it is appended to rather than under the versioned
     * API prefix.
     */
    public static final String TSAUTHURL = "connect/token";
    /**
     * 以下是数据库存储地址
     */
    public static final int DB_VERSION = 1;
    /**
     * The two literals are folded at compile time into one name ending in .db, so this still
     * counts as a constant expression and is inlined like the rest.
     */
    public static final String DBNAME = "ddjcredit_db" + ".db";
    /**
     * Names of the stored gesture and fingerprint flags; any lookup matches this exact text, so
     * editing it leaves flags saved under the old text out of reach.
     */
    public static final String ISSET_PATTERN_PASSWORD = "isset_pattern_password";//是否设置过手势密码
    public static final String ISOPEN_PATTERN_PASSWORD = "isopen_pattern_password";//是否开启手势
    public static final String ISOPEN_FINGER_PASSWORD = "isopen_finger_password";//是否开启指纹
    /**
     * For these two the stored text is simply the field name, unlike the lower-case keys above.
     */
    public static final String IS_NEED_PATH = "IS_NEED_PATH";
    public static final String IS_NEED_VALIDEATION = "IS_NEED_VALIDEATION";
    /**
     * 以下是接口地址
     */

    public static final String START = "/api/v1/AppInit/Get/Start";  //获取启动页
    /**
     * Every path from here on starts with /api/v1/ and has no scheme or host, so a base address
     * has to be put in front before a request is made.
     */
    public static final String LOGIN = "/api/v1/User/Login";        //登陆

    public static final String SEND = "/api/v1/Sms/Get/Send";       //发送短信
    public static final String VALIDATE = "/api/v1/Sms/Get/Validate";   //验证短信

    public static final String INDEXNOTIFY = "/api/v1/Creditcard/Get/IndexNotify";

    public static final String EXTERNALLOGINCONFIRMATION = "/api/v1/User/ExternalLoginConfirmation";

    public static final String EXTERNALLOGINCALLBACK = "/api/v1/User/ExternalLoginCallback";

    public static final String REGBYPHONE = "/api/v1/User/RegByPhone";

    public static final String ADDOREDITUSERBASICINFO = "/api/v1/User/AddOrEditUserBasicInfo"; //基本信息

    public static final String USERBASICINFO = "/api/v1/User/Get/UserBasicInfo"; //获取用户基本信息

    public static final String LISTCARD = "/api/v1/Creditcard/Get/List";   //信用卡列表

    /**
     * ADDOREDITUSERBANKINFO2 further down is a separate route for the current user's own card
     * details; the two differ only by the trailing 2.
     */
    public static final String ADDOREDITUSERBANKINFO = "/api/v1/User/AddOrEditUserBankInfo"; //银行信息1

    public static final String USERESITMATELIMIT = "/api/v1/Creditcard/Get/UserEsitmateLimit";  //用户估算额度

    public static final String CARDBYNAMEANDNO = "/api/v1/Creditcard/Get/CardByNameAndNO"; //按编号查询

    public static final String CARDPURPOSE = "/api/v1/Creditcard/Get/CardPurpose"; //申卡目的

    public static final String USERBANKCARDS = "/api/v1/User/Get/UserBankCards"; //用户银行卡

    public static final String ADDOREDITUSERBANKINFO2 = "/api/v1/User/AddOrEditUserBankInfo2"; //本用户银行卡信息


    public static final String USERACCOUNT = "/api/v1/User/Get/UserAccount"; //获取用户账户信息

    public static final String EDITUSERACCOUNT = "/api/v1/User/EditUserAccount"; //编辑用户账户信息

    public static final String ADDUSERDISTILL = "/api/v1/User/AddUserDistill"; //提现

    public static final String USERDETAILLIST = "/api/v1/User/Get/UserDetailList"; //账户明细

    public static final String USERDISTILLLIST = "/api/v1/User/Get/UserDistillList"; //提现明细

    public static final String CONFIRMPHONE = "/api/v1/User/ConfirmPhone"; //绑定手机号码

    public static final String REPAYMENTPLANLIST = "/api/v1/YpSKB/Get/RepaymentPlanList"; //还款计划列表

    public static final String REPAYMENTPLANDETAIL = "/api/v1/YpSKB/Get/RepaymentPlanDetail"; //还款计划详情

    public static final String MODIFYPWD = "/api/v1/User/ModifyPwd"; //修改密码

    public static final String MSGSINFO = "/api/v1/SysMessage/Get/MsgsInfo"; //消息

    /**
     * Carries the same comment as MSGSINFO but a different route, so pick between the two by path,
     * not by comment.
     */
    public static final String LISTMESSAGE = "/api/v1/SysMessage/Get/ListMessage"; //消息

    public static final String UPDATEMSGINFO = "/api/v1/SysMessage/Get/UpdateMsgInfo"; //更新消息

    /**
     * The field name says GetBillDetails while the route ends in ListBillDetails; search by the
     * path text when tracing server calls.
     */
    public static final String GETBILLDETAILS = "/api/v1/Creditcard/Get/ListBillDetails"; //获取消费账单

    public static final String USERGASCARD = "/api/v1/GasCard/Get/UserGasCard"; //用户加油卡

    public static final String ADDGASCARD = "/api/v1/GasCard/AddGasCard"; //添加加油卡

    public static final String GASCARDINFO = "/api/v1/GasCard/Get/GasCardInfo"; //加油卡详情

    public static final String GASCARDRECHARGE = "/api/v1/GasCard/GasCardRecharge"; //交款充值

    public static final String RECHARGELIST = "/api/v1/GasCard/Get/RechargeList"; //充值列表

    public static final String DELETEGASCARD = "/api/v1/GasCard/Get/DeleteGasCard"; //删除加油卡

    public static final String ADDRESSLIST = "/api/v1/User/Get/AddressList"; //地址列表

    public static final String ADDOREDITUSERADDRESS = "/api/v1/User/AddOrEditUserAddress"; //添加或修改地址列表

    public static final String DELETEADDRESS = "/api/v1/User/Get/DeleteAddress"; //删除地址

    public static final String NEWSLIST = "/api/v1/News/Get/NewsList"; //快讯列表

    public static final String USERIDIMAGE = "/api/v1/User/Get/UserIdImage"; //获取身份证图片

    public static final String ADDOREDITUSERIDCARDIMG = "/api/v1/User/AddOrEditUserIdCardImg"; //上传编辑身份证

    public static final String DELUSERBANKCARD = "/api/v1/User/Get/DelUserBankCard"; //删除银行卡

    public static final String BINDCREADITCARD = "/api/v1/YpSKB/BindCreaditcard"; //绑卡

    /**
     * Grouped with the other JuHe routes below: task creation for bank or phone login, sending a
     * task verify code and this status query share that module prefix.
     */
    public static final String QUERYNORMALTASKSTATUSK = "/api/v1/JuHe/Get/QueryNormalTaskStatus"; //查询任务进度

    public static final String YEEPAYACCOUNT = "/api/v1/YpSKB/Get/YeepayAccount"; //查询易宝账户信息

    public static final String REGYEEPAY = "/api/v1/YpSKB/RegYeepay"; //注册易宝

    public static final String WITHDRAWCOUNT = "/api/v1/YpSKB/Get/WithdrawCount"; //提款次数

    public static final String PAYBACK = "/api/v1/YpSKB/Get/PayBack"; //一键还款

    public static final String BRANDSHOT = "/api/v1/BrandsDiscount/Get/BrandsHot"; //热销品牌

    public static final String BRANDSDISCOUNT = "/api/v1/BrandsDiscount/Get/BrandsDiscount"; //品牌优惠列表


    public static final String DISCOUNTCATEGORY = "/api/v1/BrandsDiscount/Get/DiscountCategory"; //全部分类

    public static final String DISCOUNTBANKS = "/api/v1/BrandsDiscount/Get/DiscountBanks"; //优惠品牌银行列表

    public static final String BRANDSDETAILS = "/api/v1/BrandsDiscount/Get/BrandsDetails"; //优惠品牌详情

    public static final String BRANDSSHOPES = "/api/v1/BrandsDiscount/Get/BrandsShopes"; //优惠品牌商户

    public static final String CCQUERYLIST = "/api/v1/BankInfo/Get/CcQueryList"; //信用卡查询列表

    public static final String USERFAVORITESHOP = "/api/v1/BrandsDiscount/Get/UserFavoriteShop"; //用户收藏列表

    public static final String ADDORDELETEFAVORITE = "/api/v1/BrandsDiscount/Get/AddOrDeleteFavorite"; //用户收藏

    public static final String USERISFAVORITESHOP = "/api/v1/BrandsDiscount/Get/UserIsFavoriteShop"; //用户是否收藏

    public static final String SHOPCOMMENTTAGS = "/api/v1/BrandsDiscount/Get/ShopCommentTags"; //商品评论标签

    public static final String ADDCOMMENT = "/api/v1/BrandsDiscount/AddComment"; //添加评论

    public static final String SHOPCOMMENT = "/api/v1/BrandsDiscount/Get/ShopComment"; //获取评论

    /**
     * SETPWD1 and SETPWD2 share one comment; the first route includes a /Get/ segment and the
     * second does not, so they are distinct endpoints.
     */
    public static final String SETPWD1 = "/api/v1/User/Get/SetPwd1"; //设置密码


    public static final String FINDPWDBYPHONE = "/api/v1/User/FindPwdByPhone"; //找回密码

    public static final String SETPWD2 = "/api/v1/User/SetPwd2"; //设置密码

    public static final String SHARES = "/api/v1/ShareContent/Get/Shares"; //分享文章

    public static final String APPLYCPSBYBIZES = "/api/v1/Cps/ApplyCpsByBizes"; //申请CPS

    public static final String INCOMESTAS = "/api/v1/CpsSts/Get/IncomeStas"; //收入统计

    public static final String LISTSTSUSERDAYCARD = "/api/v1/CpsSts/Get/ListStsUserDayCard"; //累计奖

    public static final String LISTSTSCPSDAYCARD = "/api/v1/CpsSts/Get/ListStsCpsDayCard"; //消费奖

    public static final String INCOMELIST = "/api/v1/CpsSts/Get/IncomeList"; //收入列表

    public static final String CPSLIST = "/api/v1/CpsSts/Get/CpsList"; //CPS列表

    public static final String CPSLEVELS = "/api/v1/ShareContent/Get/CpsLevels"; //CPS等级

    /**
     * Despite its name, the route ends in RementList under Creditcard; PAYBACKLIST has the same
     * comment but lives under YpSKB, so the two are separate routes.
     */
    public static final String REPAYLIST = "/api/v1/Creditcard/Get/RementList"; //还款列表

    public static final String REMENTINFO = "/api/v1/Creditcard/Get/RementInfo"; //还款信息

    public static final String HOTCREDITCARD = "/api/v1/Creditcard/Get/HotCreditcard"; //热门信用卡

    public static final String CARDPLATFORMMENU = "/api/v1/YpSKB/Get/CardPlatformMenu"; //卡平台菜单

    public static final String FEEDBACK = "/api/v1/FeedBack/Add"; //意见反馈

    public static final String INVITATIONREGUSERCOUNT = "/api/v1/Luckdraw/Get/InvitationRegUserCount"; //邀请好友数量

    public static final String LUCKDRAWMONEY = "/api/v1/Luckdraw/Get/LuckDrawMoney"; //抽奖金额

    public static final String LUCKDRAWCOUNT = "/api/v1/Luckdraw/Get/LuckDrawCount"; //抽奖次数

    public static final String LISTLUCKDRAWS = "/api/v1/Luckdraw/Get/ListLuckDraws"; //抽奖列表

    public static final String LISTINVITATION = "/api/v1/Luckdraw/Get/ListInvitation"; //邀请好友

    public static final String LUCKDRAW = "/api/v1/Luckdraw/Get/LuckDraw"; //抽奖

    public static final String SINGLEREDINFO = "/api/v1/RedEnvelope/Get/SingleRedInfo"; //单个红包信息

    public static final String GETREDENVELOPES = "/api/v1/RedEnvelope/Get/GetRedEnvelopes"; //红包列表

    public static final String MYCARDSINFO = "/api/v1/Creditcard/Get/MyCardsInfo"; //卡统计数据

    public static final String QUICKCARDTAB = "/api/v1/AppInit/Get/QuickCardTab"; //快速填单数据

    /**
     * Same comment as MYCARDSINFO, but this route sits under the Cps module rather than
     * Creditcard.
     */
    public static final String MYCARDCPSINFO = "/api/v1/Cps/Get/MyCardCpsInfo"; //卡统计数据

    public static final String MYCPSSTATE = "/api/v1/Cps/Get/MyCpsState"; //查询是否申请cps

    public static final String INVITEUSERCOUNT = "/api/v1/CpsSts/Get/InviteUserCount"; //邀请好友总数

    public static final String INVITEUSERLIST = "/api/v1/CpsSts/Get/InviteUserList"; //邀请好友列表

    public static final String APPLYCPS = "/api/v1/Cps/ApplyCps"; //申请cps

    /**
     * Shares its comment with PAYBACK, which is a YpSKB route; the two routes just below are the
     * code check and resend steps tied to this one by name.
     */
    public static final String ONEKEYPAY = "/api/v1/Creditcard/OneKeyPay"; //一键还款

    public static final String CKONEKEYPAYSMS = "/api/v1/Creditcard/CkOneKeyPaySms"; //校验一键还款短信

    public static final String RESENDONEKEYPAYSMS = "/api/v1/Creditcard/ResendOneKeyPaySms"; //重发一键还款短信

    public static final String USERLOANLIST = "/api/v1/Loans/Get/UserLoanList"; //我的贷款

    /**
     * Same comment as USERLOANLIST, though the route names a detail lookup rather than a list.
     */
    public static final String USERLOANDETAIL = "/api/v1/Loans/Get/UserLoanDetail"; //我的贷款

    public static final String ADDLOANORDER = "/api/v1/Loans/Get/AddLoanOrder"; //立即申请

    /**
     * The field drops the User prefix that the route text carries.
     */
    public static final String IDENTIFYSTATE = "/api/v1/Loans/Get/UserIdentifyState"; //身份证验证

    public static final String LOANPRODUCTDETAIL = "/api/v1/Loans/Get/LoanProductDetail"; //网贷推荐

    public static final String LISTLOAN = "/api/v1/Loans/Get/ListLoan"; //网贷推荐列表

    public static final String YEEPAYCREADITCARDLIST = "/api/v1/YpSKB/Get/YeepayCreaditcardList"; //易宝信用卡列表

    /**
     * The only path here with no module segment between /api/v1/ and the action.
     */
    public static final String UPLOADFILE = "/api/v1/UploadFile";   //上传图片

    public static final String MODIFYYEEPAYACCOUNT = "/api/v1/YpSKB/ModifyYeepayAccount";   //修改易宝账户信息

    public static final String EDITAVATAR = "/api/v1/User/EditAvatar";   //修改头像


    public static final String CREATEBANKLOGINTASK = "/api/v1/JuHe/CreateBankLoginTask"; //聚合信用卡登陆

    /**
     * Mixed-case names here and at ConfirmPayBackPlan are still public static final constants,
     * read the same way as the upper-case ones.
     */
    public static final String QuerySubCustomerRate = "/api/v1/YpSKB/Get/QuerySubCustomerRate"; //费率

    public static final String PAYBACKLIST = "/api/v1/YpSKB/Get/PayBackList"; //还款列表

    public static final String ConfirmPayBackPlan = "/api/v1/YpSKB/Get/ConfirmPayBackPlan"; //确认还款计划

    public static final String PAYBACKPLAN = "/api/v1/YpSKB/PayBackPlan"; //还款计划

    public static final String GETCARDBANKS = "/api/v1/JuHe/Get/Banks"; //聚合银行列表

    public static final String CREATEPHONELOGINTASK = "/api/v1/JuHe/CreatePhoneLoginTask"; //聚合手机登陆

    public static final String SENDNORMALTASKVERIFYCODE = "/api/v1/JuHe/Get/SendNormaltaskVerifyCode"; //发送任务验证码

    public static final String GETBANKLOGINELEMENT = "/api/v1/JuHe/Get/BankLoginElement"; //银行登陆要素

    public static final String UPDATEBILL = "/api/v1/JuHe/Get/UpdateBill"; //更新账单
    /**
     * Lists bills under the Creditcard module, while the bill update route just above belongs to
     * JuHe.
     */
    public static final String GETLISTMYBILLS = "/api/v1/Creditcard/Get/ListMyBills"; //我的账单

}
