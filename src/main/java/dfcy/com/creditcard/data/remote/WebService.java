/*
 * Declares the app's HTTP API as a Retrofit interface. Each abstract method maps to one server
 * path: its @Query, @Field and @Body parameters build the request, and Gson parses the JSON reply
 * into a model class that arrives through an RxJava Single. The nested Creator builds the
 * implementation against BASE_URL (or the cardapp.server system property), using the OkHttp client
 * from HttpClient, and stores it in a static field that getWebService hands out. create() must run
 * before getWebService(), which otherwise returns null. Most GET methods take Nonce, Timestamp and
 * ParamSign from the caller and pass them through unchanged.
 */
package dfcy.com.creditcard.data.remote;

import dfcy.com.creditcard.model.local.AuthVO;
import dfcy.com.creditcard.model.remote.AccountTypeInfo;
import dfcy.com.creditcard.model.remote.AddGasInfo;
import dfcy.com.creditcard.model.remote.AddressListInfo;
import dfcy.com.creditcard.model.remote.ApplyCpsInfo;
import dfcy.com.creditcard.model.remote.ApplyCpsNewInfo;
import dfcy.com.creditcard.model.remote.BalanceInfo;
import dfcy.com.creditcard.model.remote.BankListInfo;
import dfcy.com.creditcard.model.remote.Basevo;
import dfcy.com.creditcard.model.remote.Basicvo;
import dfcy.com.creditcard.model.remote.BillDetailInfo;
import dfcy.com.creditcard.model.remote.BindCardInfo;
import dfcy.com.creditcard.model.remote.Bindcreditvo2;
import dfcy.com.creditcard.model.remote.BorrowDetailvo;
import dfcy.com.creditcard.model.remote.Borrowingvo;
import dfcy.com.creditcard.model.remote.BrandsShopesvo;
import dfcy.com.creditcard.model.remote.BussinessCommentListvo;
import dfcy.com.creditcard.model.remote.BussinessDetialvo;
import dfcy.com.creditcard.model.remote.BussinessTagvo;
import dfcy.com.creditcard.model.remote.CardPlatNamevo;
import dfcy.com.creditcard.model.remote.CodeInfo;
import dfcy.com.creditcard.model.remote.CpsStateInfo;
import dfcy.com.creditcard.model.remote.CreatBankTaskInfo;
import dfcy.com.creditcard.model.remote.CreateMobileTaskInfo;
import dfcy.com.creditcard.model.remote.CreditBankList;
import dfcy.com.creditcard.model.remote.DeleteAdressInfo;
import dfcy.com.creditcard.model.remote.DeleteBankCardInfo;
import dfcy.com.creditcard.model.remote.DeleteGasCardInfo;
import dfcy.com.creditcard.model.remote.DepositListvo;
import dfcy.com.creditcard.model.remote.Depositvo;
import dfcy.com.creditcard.model.remote.EditAddressInfo;
import dfcy.com.creditcard.model.remote.Eduvo;
import dfcy.com.creditcard.model.remote.FeedBackInfo;
import dfcy.com.creditcard.model.remote.GasCardDetailInfo;
import dfcy.com.creditcard.model.remote.GasRechargeInfo;
import dfcy.com.creditcard.model.remote.GetBankElementInfo;
import dfcy.com.creditcard.model.remote.GetCardBanksInfo;
import dfcy.com.creditcard.model.remote.HomeBankTabvo;
import dfcy.com.creditcard.model.remote.HomeCategrayvo;
import dfcy.com.creditcard.model.remote.HomeMerchListvo;
import dfcy.com.creditcard.model.remote.HotCardPlatvo;
import dfcy.com.creditcard.model.remote.HotTagvo;
import dfcy.com.creditcard.model.remote.IncomeListInfo;
import dfcy.com.creditcard.model.remote.IncomeStatusInfo;
import dfcy.com.creditcard.model.remote.IndexNotifyvo;
import dfcy.com.creditcard.model.remote.InviteLuckInfo;
import dfcy.com.creditcard.model.remote.InviteUserInfo;
import dfcy.com.creditcard.model.remote.InviteUsersListInfo;
import dfcy.com.creditcard.model.remote.JhComBean;
import dfcy.com.creditcard.model.remote.JudgeRegYBvo;
import dfcy.com.creditcard.model.remote.ListInvitationInfo;
import dfcy.com.creditcard.model.remote.ListLuckDrawsInfo;
import dfcy.com.creditcard.model.remote.LoginInfo;
import dfcy.com.creditcard.model.remote.LuckDrawCountInfo;
import dfcy.com.creditcard.model.remote.LuckDrawInfo;
import dfcy.com.creditcard.model.remote.LuckDrawMoneyInfo;
import dfcy.com.creditcard.model.remote.MessageInfoVO;
import dfcy.com.creditcard.model.remote.ModifyPhoneInfo;
import dfcy.com.creditcard.model.remote.ModifyPwdInfo;
import dfcy.com.creditcard.model.remote.MyBillInfo;
import dfcy.com.creditcard.model.remote.MyCardsInfo;
import dfcy.com.creditcard.model.remote.MyClientInfo;
import dfcy.com.creditcard.model.remote.MyCpsInfo;
import dfcy.com.creditcard.model.remote.MyFocusInfo;
import dfcy.com.creditcard.model.remote.MyLoanDetailInfo;
import dfcy.com.creditcard.model.remote.MyLoanInfo;
import dfcy.com.creditcard.model.remote.NewsListVO;
import dfcy.com.creditcard.model.remote.OrderDetailvo;
import dfcy.com.creditcard.model.remote.OrderListvo;
import dfcy.com.creditcard.model.remote.Ratevo;
import dfcy.com.creditcard.model.remote.RechargeListInfo;
import dfcy.com.creditcard.model.remote.RegByPhoneInfo;
import dfcy.com.creditcard.model.remote.RepayDetail;
import dfcy.com.creditcard.model.remote.RepayListInfo;
import dfcy.com.creditcard.model.remote.RepayOrdervo;
import dfcy.com.creditcard.model.remote.SendJhCodeInfo;
import dfcy.com.creditcard.model.remote.SetPwdInfo1;
import dfcy.com.creditcard.model.remote.SetPwdInfo2;
import dfcy.com.creditcard.model.remote.ShareInfo;
import dfcy.com.creditcard.model.remote.SingleRedInfo;
import dfcy.com.creditcard.model.remote.SpeedCardBanner;
import dfcy.com.creditcard.model.remote.StarVersionvo;
import dfcy.com.creditcard.model.remote.Tokenvo;
import dfcy.com.creditcard.model.remote.UpLoadFileInfo;
import dfcy.com.creditcard.model.remote.UpdateBillInfo;
import dfcy.com.creditcard.model.remote.UpdateNicknameInfo;
import dfcy.com.creditcard.model.remote.UseCardvo;
import dfcy.com.creditcard.model.remote.UserBankInfo;
import dfcy.com.creditcard.model.remote.UserBasicInfo;
import dfcy.com.creditcard.model.remote.UserGasCardListInfo;
import dfcy.com.creditcard.model.remote.UserIdImageInfo;
import dfcy.com.creditcard.model.remote.UserIndentifyStatesvo;
import dfcy.com.creditcard.model.remote.UserInfo;
import dfcy.com.creditcard.model.remote.UserMessageInfo;
import dfcy.com.creditcard.model.remote.Uservo;
import dfcy.com.creditcard.model.remote.ValidateCodeInfo;
import dfcy.com.creditcard.model.remote.WithDrawInfo;
import dfcy.com.creditcard.model.remote.WithDrawListInfo;
import dfcy.com.creditcard.model.remote.YBInfovo;
import dfcy.com.creditcard.util.MyLog;

import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Single;

public interface WebService {

    String BASE_URL = "https://gw.cardapp.example";
    /**
     * Interface fields are implicitly public static final, so other code can read this value as
     * WebService.BASE_URL_AUTH. Creator passes BASE_URL to Retrofit, not this constant, so
     * requests built here go to the base URL that Creator chose unless the HTTP client changes
     * them.
     */
    String BASE_URL_AUTH = "https://auth.cardapp.example";

    //login
    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/api/v1/User/Login")
    Single<LoginInfo> loginByPwd(@Body RequestBody params);

    /**
     * This method posts a caller-built JSON body to the external-login callback path and returns
     * the same LoginInfo type as the password login. The body's layout is entirely up to the
     * caller, because a RequestBody is sent as is with no converter involved.
     */
    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/api/v1/User/ExternalLoginCallback")
    Single<LoginInfo> ThirdLogin(@Body RequestBody params);

    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/api/v1/User/ExternalLoginConfirmation")
    Single<LoginInfo> ThirdLoginBind(@Body RequestBody params);

    @FormUrlEncoded
    @POST("/api/v1/User/Login")
    Single<LoginInfo> loginByCode(@Field("UserName") String userName, @Field("Code") String code, @Field("LoginType") String logintype
            , @Field("IsPersistent") String IsPersistent, @Field("ClientId") String ClientId, @Field("ClientSecret") String ClientSecret
            , @Field("Nonce") String Nonce, @Field("Timestamp") String Timestamp, @Field("ParamSign") String ParamSign);

    @FormUrlEncoded
    @Headers({"urlname:AUTH"})
    @POST("connect/token")
    Single<AuthVO> toAuth(@Field("grant_type") String grant_type, @Field("client_id") String client_id,
                          @Field("client_secret") String client_secret, @Field("scope") String scope);

    /**
     * This method calls the same token path as toAuth, but it sends refresh_token in place of
     * scope and parses the reply as Tokenvo rather than AuthVO. The caller chooses grant_type, so
     * this method only receives a refresh response when the caller passes the matching grant type
     * with the refresh token.
     */
    @FormUrlEncoded
    @Headers({"urlname:AUTH"})
    @POST("connect/token")
    Single<Tokenvo> toAuthByRefresh(@Field("grant_type") String grant_type, @Field("client_id") String client_id,
                                    @Field("client_secret") String client_secret, @Field("refresh_token") String refresh_token);


    /**
     * The same path as the other logins, with the credentials as form fields in the body (never in
     * the URL) and a Uservo response instead of LoginInfo.
     */
    @FormUrlEncoded
    @POST("/api/v1/User/Login")
    Single<Uservo> loginGet(
            @Field("timespan") String timespan,
            @Field("loginame") String loginame,
            @Field("password") String password,
            @Field("ip") String ip,
            @Field("type") String type,
            @Field("sign") String sign
    );

    /**
     * This is one of the GET calls that carries no Nonce/Timestamp/ParamSign values. It sends only
     * platform, prjId and version as query parameters, so the start-up data can be fetched before
     * any signing values exist. Passing null for any of the three leaves that parameter out of the
     * URL.
     */
    @GET("/api/v1/AppInit/Get/Start")
    Single<StarVersionvo> getStartData(
            @Query("platform") String platform,
            @Query("prjId") String prjId,
            @Query("version") String version
    );

    //首页
    @GET("/api/v1/Creditcard/Get/IndexNotify")
    Single<IndexNotifyvo> getIndexNotify(
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    /**
     * Every filter is a String, and Retrofit omits any filter passed as null. For example, with
     * bankName null, pageIndex "1" and pageSize "10", the query has no bankName key and contains
     * pageIndex=1&pageSize=10 ahead of the signing values. The urlname: GW header is attached to
     * this request only, as a plain header.
     */
    @GET("/api/v1/Creditcard/Get/List")
    @Headers("urlname:GW")
    Single<HotCardPlatvo> getCardList(
            @Query("bankName") String bankName,
            @Query("ammualFee") String ammualFee,
            @Query("currency") String currency,
            @Query("organization") String organization,
            @Query("specailMemo") String specailMemo,
            @Query("purpose") String purpose,
            @Query("quotaDesc") String quotaDesc,
            @Query("pageIndex") String pageIndex,
            @Query("pageSize") String pageSize,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    /**
     * Besides the Nonce, Timestamp and ParamSign values, this menu request has no parameters, so
     * every call for the same signing values produces the same URL.
     */
    @GET("/api/v1/YpSKB/Get/CardPlatformMenu")
    Single<CardPlatNamevo> getCardPlatformMenu(
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    /**
     * The limit and type values are passed through as strings. Retrofit checks neither their range
     * nor their format, so any validation happens on the server.
     */
    @GET("/api/v1/Creditcard/Get/HotCreditcard")
    @Headers("urlname:GW")
    Single<HotCardPlatvo> getHotCard(
            @Query("limit") String limit,
            @Query("type") String type,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    /**
     * This is a paged GET in which pageIndex and pageSize are strings written directly into the
     * query. Their numbering convention is whatever the caller and the server agree on.
     */
    @GET("/api/v1/Creditcard/Get/CardPurpose")
    @Headers("urlname:GW")
    Single<UseCardvo> getCardPurpose(
            @Query("pageIndex") String pageIndex,
            @Query("pageSize") String pageSize,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    @POST("/api/v1/YpSKB/RegYeepay")
    Single<Basicvo> PostYPTask(
            @Body RequestBody params
    );

    /**
     * As with PostYPTask, there is no Content-Type override here, so the caller's RequestBody
     * decides the media type. The reply is parsed into the same Basicvo type.
     */
    @POST("/api/v1/YpSKB/ModifyYeepayAccount")
    Single<Basicvo> PostYPAlter(
            @Body RequestBody params
    );

    /**
     * This GET carries only the signing values. The account data comes back parsed into YBInfovo,
     * and any JSON fields that YBInfovo does not declare are skipped by Gson.
     */
    @GET("/api/v1/YpSKB/Get/YeepayAccount")
    Single<YBInfovo> getAuthYBInfo(
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    /**
     * The body is posted with no Content-Type override, so the caller's RequestBody supplies the
     * media type. The reply is parsed into Bindcreditvo2.
     */
    @POST("/api/v1/YpSKB/BindCreaditcard")
    Single<Bindcreditvo2> bindCredit(
            @Body RequestBody params
    );

    /**
     * The bizType value selects the list on the server side. Passing null drops the parameter
     * entirely rather than sending it empty.
     */
    @GET("/api/v1/YpSKB/Get/YeepayCreaditcardList")
    Single<CreditBankList> getBanks(
            @Query("bizType") String bizType,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    //提额相关接口
    @GET("/api/v1/ShareContent/Get/CpsLevels")
    Single<AccountTypeInfo> cpsLevels(
            @Query("type") String type,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    /**
     * The phone number and message type go out as plain query parameters in the URL, together with
     * the caller's signing values. The reply type is CodeInfo, and validateCode later sends the
     * same Phone and Type keys together with Code.
     */
    @GET("/api/v1/Sms/Get/Send")
    Single<CodeInfo> sendCode(
            @Query("Phone") String Phone,
            @Query("Type") String Type,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    //聚合快速注册
    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/api/v1/User/RegByPhone")
    Single<RegByPhoneInfo> regByPhone(@Body RequestBody regparams);

    /**
     * The JSON body goes through the same Content-Type override as the other JSON posts. The reply
     * is parsed into ApplyCpsInfo, whereas applyCpsNew below parses its reply into
     * ApplyCpsNewInfo.
     */
    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/api/v1/Cps/ApplyCps")
    Single<ApplyCpsInfo> applyCps(@Body RequestBody regparams);

    @POST("/api/v1/Cps/ApplyCpsByBizes")
    Single<ApplyCpsNewInfo> applyCpsNew(@Body RequestBody params);

    //查询申请状态
    @GET("/api/v1/Cps/Get/MyCpsState")
    Single<CpsStateInfo> getCpsState(
            @Query("bizId") int bizId,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    /**
     * This request takes no identifier beyond the signing values, so the server must work out
     * whose data to return from something other than the query.
     */
    @GET("/api/v1/Cps/Get/MyCardCpsInfo")
    Single<MyCpsInfo> getMyCardCpsInfo(
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    //前置信息
    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/api/v1/User/AddOrEditUserBasicInfo")
    Single<RegByPhoneInfo> postUserBasicInfo(
            @Body RequestBody params
    );

    /**
     * This is a paged bank list with string pageIndex and pageSize. A null page value omits that
     * key from the query.
     */
    @GET("/api/v1/BankInfo/Get/CcQueryList")
    Single<BankListInfo> queryList(
            @Query("pageIndex") String pageIndex,
            @Query("pageSize") String pageSize,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    /**
     * This GET carries only the signing values, and the reply is parsed into Eduvo.
     */
    @GET("/api/v1/Creditcard/Get/UserEsitmateLimit")
    Single<Eduvo> getEduInfo(
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    //获取用户基本信息
    @GET("/api/v1/User/Get/UserBasicInfo")
    @Headers("urlname:GW")
    Single<UserBasicInfo> getUserBasicInfo(
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    /**
     * The urlname: GW header is attached to this request alone. The reply is parsed into
     * UserIndentifyStatesvo, and that class name is used exactly as written.
     */
    @GET("/api/v1/Loans/Get/UserIdentifyState")
    @Headers("urlname:GW")
    Single<UserIndentifyStatesvo> getIdentifyState(
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );


    //我的银行卡
    @GET("/api/v1/User/Get/UserBankCards")
    Single<UserBankInfo> getUserBanks(
            @Query("id") String id,
            @Query("type") String type,
            @Query("pageIdex") String pageIdex,
            @Query("pageSize") String pageSize,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    //新建或修改银行卡
    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/api/v1/User/AddOrEditUserBankInfo")
    Single<BindCardInfo> addOrEditBank(
            @Body RequestBody params
    );

    //新版银行卡接口
    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/api/v1/User/AddOrEditUserBankInfo2")
    Single<BindCardInfo> addOrEditBankNew(
            @Body RequestBody params
    );

    //删除银行卡
    @GET("/api/v1/User/Get/DelUserBankCard")
    Single<DeleteBankCardInfo> delUserBankCard(@Query("id") int id,
                                               @Query("Nonce") String Nonce,
                                               @Query("Timestamp") String Timestamp,
                                               @Query("ParamSign") String ParamSign);

    //添加/修改地址
    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/api/v1/User/AddOrEditUserAddress")
    Single<EditAddressInfo> addOrEditUserAddress(@Body RequestBody params);

    //收件地址列表
    @GET("/api/v1/User/Get/AddressList")
    Single<AddressListInfo> addressList();

    //删除地址
    @GET("/api/v1/User/Get/DeleteAddress")
    Single<DeleteAdressInfo> deleteAddress(@Query("id") int id);

    //---------微活卡---------
    //添加加油卡
    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/api/v1/GasCard/AddGasCard")
    Single<AddGasInfo> addGasCard(@Body RequestBody params);

    //加油卡列表
    @GET("/api/v1/GasCard/Get/UserGasCard")
    Single<UserGasCardListInfo> userGasCard();

    //微活卡基本信息
    @GET("/api/v1/GasCard/Get/GasCardInfo")
    Single<GasCardDetailInfo> gasCardInfo(@Query("id") int id);

    //加油卡充值
    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/api/v1/GasCard/GasCardRecharge")
    Single<GasRechargeInfo> gasCardRecharge(@Body RequestBody params);

    //加油卡每日充值表
    @GET("/api/v1/GasCard/Get/RechargeList")
    Single<RechargeListInfo> rechargeList(@Query("cardId") int id, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    //删除加油卡
    @GET("/api/v1/GasCard/Get/DeleteGasCard")
    Single<DeleteGasCardInfo> deleteGasCard(@Query("id") int id);

    //身份证照片
    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/api/v1/User/AddOrEditUserIdCardImg")
    Single<UpLoadFileInfo> AddOrEditUserIdCardImg(
            @Body RequestBody params
    );

    /**
     * This GET carries only the signing values. The image data comes back inside the JSON and is
     * parsed into UserIdImageInfo, not downloaded as a raw file.
     */
    @GET("/api/v1/User/Get/UserIdImage")
    Single<UserIdImageInfo> getUserIdImage(
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    //问题反馈
    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/api/v1/FeedBack/Add")
    Single<FeedBackInfo> feedBack(@Body RequestBody params);

    //上传头像
    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/api/v1/User/EditAvatar")
    Single<UpLoadFileInfo> editAvatar(
            @Body RequestBody params
    );

    //修改用户资料
    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/api/v1/User/EditUserAccount")
    Single<UpdateNicknameInfo> editUserAccount(
            @Body RequestBody params
    );

    //用户资料
    @GET("/api/v1/User/Get/UserAccount")
    Single<UserInfo> getUserInfo(@Query("Nonce") String Nonce,
                                 @Query("Timestamp") String Timestamp,
                                 @Query("ParamSign") String ParamSign);

    //---------账户安全----------
    //验证验证码
    @GET("/api/v1/Sms/Get/Validate")
    Single<ValidateCodeInfo> validateCode(@Query("Phone") String Phone,
                                          @Query("Type") String Type,
                                          @Query("Code") String Code,
                                          @Query("Nonce") String Nonce,
                                          @Query("Timestamp") String Timestamp,
                                          @Query("ParamSign") String ParamSign);

    //忘记密码
    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/api/v1/User/FindPwdByPhone")
    Single<RegByPhoneInfo> findPwdByPhone(@Body RequestBody params);

    //修改密码
    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/api/v1/User/ModifyPwd")
    Single<ModifyPwdInfo> modifyPwd(@Body RequestBody params);

    //修改手机号1
    @GET("/api/v1/User/Get/SetPwd1")
    Single<SetPwdInfo1> setPwd1(@Query("Nonce") String Nonce,
                                @Query("Timestamp") String Timestamp,
                                @Query("ParamSign") String ParamSign);

    //修改手机号2
    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/api/v1/User/SetPwd2")
    Single<SetPwdInfo2> setPwd2(@Body RequestBody params);

    //修改手机号3
    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/api/v1/User/ConfirmPhone")
    Single<ModifyPhoneInfo> confirmPhone(@Body RequestBody params);

    //根据姓名与身份证号判断 是否已经进行了四要素认证
    @GET("/api/v1/Creditcard/Get/CardByNameAndNO")
    Single<JudgeRegYBvo> judgeCardByNameAndNO(
            @Query("realName") String realName,
            @Query("cardno") String cardno,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    //获取易宝提现次数
    @GET("/api/v1/YpSKB/Get/WithdrawCount")
    Single<Basevo> getWithdrawCount(
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    //账单查询
    @GET("/api/v1/Creditcard/Get/ListMyBills")
    Single<MyBillInfo> getListBills(@Query("cardId") String cardId,
                                    @Query("bankAbbr") String bankAbbr,
                                    @Query("pageIndex") String pageIndex,
                                    @Query("pageSize") String pageSize,
                                    @Query("Nonce") String Nonce,
                                    @Query("Timestamp") String Timestamp,
                                    @Query("ParamSign") String ParamSign);

    //更新账单
    @GET("/api/v1/JuHe/Get/UpdateBill")
    Single<UpdateBillInfo> updateBill(@Query("bankAbbr") String bankAbbr,
                                      @Query("Nonce") String Nonce,
                                      @Query("Timestamp") String Timestamp,
                                      @Query("ParamSign") String ParamSign);

    //账单明细
    @GET("/api/v1/Creditcard/Get/ListBillDetails")
    Single<BillDetailInfo> getBillDetails(@Query("billId") String billId,
                                          @Query("pageIndex") String pageIndex,
                                          @Query("pageSize") String pageSize,
                                          @Query("Nonce") String Nonce,
                                          @Query("Timestamp") String Timestamp,
                                          @Query("ParamSign") String ParamSign);

    //我的收入
    //受邀用户
    @GET("/api/v1/CpsSts/Get/InviteUserCount")
    Single<InviteUserInfo> inviteUserCount(@Query("startDate") String startDate, @Query("endDate") String endDate);

    //受邀用户详情
    @GET("/api/v1/CpsSts/Get/InviteUserList")
    Single<InviteUsersListInfo> inviteUserList(@Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize,
                                               @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * This method returns the same InviteUsersListInfo type as inviteUserList and takes the same
     * four parameters, but it calls a different path. It sends no Nonce, Timestamp or ParamSign
     * values.
     */
    @GET("/api/v1/CpsSts/Get/CpsList")
    Single<InviteUsersListInfo> inviteCPSLIST(@Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize,
                                              @Query("startDate") String startDate, @Query("endDate") String endDate);

    //收入明细
    @GET("/api/v1/CpsSts/Get/ListStsCpsDayCard")
    Single<MyClientInfo> getListProxy(@Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize,
                                      @Query("Nonce") String Nonce, @Query("Timestamp") String Timestamp,
                                      @Query("ParamSign") String ParamSign);

    //收入概览
    @GET("/api/v1/CpsSts/Get/IncomeStas")
    Single<IncomeStatusInfo> incomeStas(@Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * This method adds productId to the paging and date range. It is one of the GET calls without
     * signing values, so the URL holds only these five keys, minus any that are passed as null.
     */
    @GET("/api/v1/CpsSts/Get/IncomeList")
    Single<IncomeListInfo> incomeList(@Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize,
                                      @Query("productId") String productId, @Query("startDate") String startDate,
                                      @Query("endDate") String endDate);

    //收件明细
    @GET("/api/v1/CpsSts/Get/ListStsUserDayCard")
    Single<MyClientInfo> getListClient(@Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize,
                                       @Query("Nonce") String Nonce, @Query("Timestamp") String Timestamp,
                                       @Query("ParamSign") String ParamSign
    );

    //我的卡片
    @GET("/api/v1/Creditcard/Get/MyCardsInfo")
    Single<MyCardsInfo> getMyCardsInfo(@Query("dateTime") String dateTime, @Query("onlyLimit") String onlyLimit,
                                       @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize,
                                       @Query("Nonce") String Nonce, @Query("Timestamp") String Timestamp,
                                       @Query("ParamSign") String ParamSign);

    //--------我的还款------------
    //有还款记录
    @GET("/api/v1/Creditcard/Get/RementList")
    Single<RepayListInfo> getRepayList(@Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    //还款详情
    @GET("/api/v1/Creditcard/Get/RementInfo")
    Single<RepayDetail> getRepayInfo(@Query("repaymentId") int repaymentId);

    //--------我的代偿------------
    //生成还款订单
    @POST("/api/v1/YpSKB/PayBackPlan")
    Single<RepayOrdervo> developOrder(@Body RequestBody body);

    //确认还款计划
    @GET("/api/v1/YpSKB/Get/ConfirmPayBackPlan")
    Single<Basevo> submitPlan(
            @Query("cardId") String cardId,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    //生成还款订单
    @POST("/api/v1/Creditcard/OneKeyPay")
    Single<Basevo> createOrder(@Body RequestBody body);

    //再次发送短信
    @POST("/api/v1/Creditcard/ResendOneKeyPaySms")
    Single<Basevo> ResendOneKeyPaySms(@Body RequestBody body);

    //验证短信
    @POST("/api/v1/Creditcard/CkOneKeyPaySms")
    Single<Basevo> CkOneKeyPaySms(@Body RequestBody body);

    //查看明细
    @GET("/api/v1/YpSKB/Get/PayBackList")
    Single<DepositListvo> getDepositList(
            @Query("payCardId") String id,
            @Query("pageIndex") String index,
            @Query("pageSize") String size,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    //代偿费率
    @GET("/api/v1/YpSKB/Get/QuerySubCustomerRate")
    Single<Ratevo> getCustomerRate(@Query("accountType") String accountType,
                                   @Query("productType") String productType,
                                   @Query("Nonce") String Nonce,
                                   @Query("Timestamp") String Timestamp,
                                   @Query("ParamSign") String ParamSign);

    //获取代偿进度
    @GET("/api/v1/YpSKB/Get/RepaymentPlanList")
    Single<OrderListvo> getOrderList(
            @Query("cardId") String id,
            @Query("pageIndex") String index,
            @Query("pageSize") String size,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    @GET("/api/v1/YpSKB/Get/RepaymentPlanDetail")
    Single<OrderDetailvo> getPlanDetail(
            @Query("planId") String id,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    /**
     * Although this method is named like a POST, it is a GET. The amount, trade type and both card
     * ids are all sent as URL query parameters, and the request has no body.
     */
    @GET("/api/v1/YpSKB/Get/PayBack")
    Single<Depositvo> postDeposit(
            @Query("money") String money,
            @Query("tradeType") String tradeType,
            @Query("payCardId") String payCardId,
            @Query("receiveCardId") String receiveCardId,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );


    //提现列表
    @GET("/api/v1/User/Get/UserDistillList")
    Single<WithDrawListInfo> getListWithDraw(
            @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize,
            @Query("Nonce") String Nonce, @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign);

    //余额明细
    @GET("/api/v1/User/Get/UserDetailList")
    Single<BalanceInfo> getUserDetailList(
            @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize,
            @Query("Nonce") String Nonce, @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign);


    //添加提现
    @POST("/api/v1/User/AddUserDistill")
    Single<WithDrawInfo> withDraw(@Body RequestBody params);


    //获取消息列表
    @GET("/api/v1/SysMessage/Get/ListMessage")
    Single<UserMessageInfo> getListMessage(
            @Query("msgCatgory") String msgCatgory, @Query("pageIndex") String pageIndex,
            @Query("pageSize") String pageSize, @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp, @Query("ParamSign") String ParamSign);

    //获取消息数目
    @GET("/api/v1/SysMessage/Get/MsgsInfo")
    Single<MessageInfoVO> getMsgsInfo(@Query("msgCatgory") String msgCatgory, @Query("Nonce") String Nonce,
                                      @Query("Timestamp") String Timestamp, @Query("ParamSign") String ParamSign);

    //设置消息为已读
    @GET("/api/v1/SysMessage/Get/UpdateMsgInfo")
    Single<Basevo> updateMsgInfo(@Query("msgCatgory") String msgCatgory, @Query("Nonce") String Nonce,
                                 @Query("Timestamp") String Timestamp, @Query("ParamSign") String ParamSign);

    //向我借款
    //借款列表
    @GET("/api/v1/Loans/Get/ListLoan")
    @Headers("urlname:GW")
    Single<Borrowingvo> getLoanList(
            @Query("loanType") String loanType,
            @Query("moneyLimit") String moneyLimit,
            @Query("timeLimit") String timeLimit,
            @Query("quotaDesc") String quotaDesc,
            @Query("rateDesc") String rateDesc,
            @Query("pageIndex") String pageIndex,
            @Query("pageSize") String pageSize,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    //借款详情
    @GET("/api/v1/Loans/Get/LoanProductDetail")
    @Headers("urlname:GW")
    Single<BorrowDetailvo> getLoanProductDetail(
            @Query("productId") String productId,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    //借款记录
    @GET("/api/v1/Loans/Get/UserLoanList")
    Single<MyLoanInfo> getUserLoanList(
            @Query("pageIndex") String pageIndex,
            @Query("pageSize") String pageSize,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    //借款记录详情
    @GET("/api/v1/Loans/Get/UserLoanDetail")
    Single<MyLoanDetailInfo> getUserLoanDetail(
            @Query("orderId") String orderId,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    //生成放款订单
    @GET("/api/v1/Loans/Get/AddLoanOrder")
    Single<Basicvo> AddLoanOrder(
            @Query("productId") String productId,
            @Query("money") String money,
            @Query("timeLimit") String timeLimit,
            @Query("bankName") String bankName,
            @Query("bankCard") String bankCard,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    //商家优惠
    //商家列表
    @GET("/api/v1/BrandsDiscount/Get/BrandsDiscount")
    @Headers("urlname:GW")
    Single<HomeMerchListvo> getBrandsDiscount(
            @Query("city") String city,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude,
            @Query("isRecommand") boolean isRecommand,
            @Query("merchName") String merchName,
            @Query("category") String category,
            @Query("bankShortName") String bankShortName,
            @Query("pageIndex") String pageIndex,
            @Query("pageSize") String pageSize,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    //商家地图列表
    @GET("/api/v1/BrandsDiscount/Get/BrandsShopes")
    Single<BrandsShopesvo> getBrandsShopes(
            @Query("brandsId") String brandsId,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude,
            @Query("pageIndex") String pageIndex,
            @Query("pageSize") String pageSize,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    //商家详情
    @GET("/api/v1/BrandsDiscount/Get/BrandsDetails")
    @Headers("urlname:GW")
    Single<BussinessDetialvo> getBrandsDetails(
            @Query("shopId") String shopId,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    /**
     * This category list carries only the signing values and has the GW header attached. The reply
     * is parsed into HomeCategrayvo, and that name is used as written.
     */
    @GET("/api/v1/BrandsDiscount/Get/DiscountCategory")
    @Headers("urlname:GW")
    Single<HomeCategrayvo> getDiscountCategory(
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    /**
     * The bankNameShort value filters the bank tabs. If it is null, the key is left out rather
     * than sent empty.
     */
    @GET("/api/v1/BrandsDiscount/Get/DiscountBanks")
    @Headers("urlname:GW")
    Single<HomeBankTabvo> getDiscountBanks(
            @Query("bankNameShort") String bankNameShort,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    /**
     * This request carries only the signing values, and the reply is parsed into HotTagvo.
     */
    @GET("/api/v1/BrandsDiscount/Get/BrandsHot")
    Single<HotTagvo> getBrandsHot(
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    /**
     * The reply is the generic Basevo type, so the shop's favourite flag is read from whatever
     * fields Basevo declares.
     */
    @GET("/api/v1/BrandsDiscount/Get/UserIsFavoriteShop")
    Single<Basevo> getUserIsFavoriteShop(
            @Query("shopId") String shopId,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    //评论相关
    @GET("/api/v1/BrandsDiscount/Get/ShopCommentTags")
    Single<BussinessTagvo> getShopCommentTags(
            @Query("brandsId") String brandsId,
            @Query("shopId") String shopId,
            @Query("pageIndex") String pageIndex,
            @Query("pageSize") String pageSize,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    /**
     * This method takes exactly the same parameters as getShopCommentTags but calls the
     * ShopComment path. Its reply is parsed into BussinessCommentListvo.
     */
    @GET("/api/v1/BrandsDiscount/Get/ShopComment")
    Single<BussinessCommentListvo> getShopComment(
            @Query("brandsId") String brandsId,
            @Query("shopId") String shopId,
            @Query("pageIndex") String pageIndex,
            @Query("pageSize") String pageSize,
            @Query("Nonce") String Nonce,
            @Query("Timestamp") String Timestamp,
            @Query("ParamSign") String ParamSign
    );

    /**
     * This method posts a JSON comment with the usual Content-Type override. Its reply is parsed
     * into HomeBankTabvo, the same type that getDiscountBanks returns.
     */
    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/api/v1/BrandsDiscount/AddComment")
    Single<HomeBankTabvo> postCommment(@Body RequestBody params);

    //获取用户收藏
    @GET("/api/v1/BrandsDiscount/Get/UserFavoriteShop")
    Single<MyFocusInfo> getUserFavoriteShop(@Query("latitude") String latitude,
                                            @Query("longitude") String longitude,
                                            @Query("pageIndex") String pageIndex,
                                            @Query("pageSize") String pageSize,
                                            @Query("Nonce") String Nonce,
                                            @Query("Timestamp") String Timestamp,
                                            @Query("ParamSign") String ParamSign);

    /**
     * This single GET both adds and removes a favourite, and the string actType selects which.
     * Both shopId and actType travel in the URL query.
     */
    @GET("/api/v1/BrandsDiscount/Get/AddOrDeleteFavorite")
    Single<Basevo> AddOrDeleteFavorite(@Query("shopId") String shopId,
                                       @Query("actType") String actType,
                                       @Query("Nonce") String Nonce,
                                       @Query("Timestamp") String Timestamp,
                                       @Query("ParamSign") String ParamSign);

    /**
     * The boolean isRecommand is always sent, as "true" or "false", because a primitive cannot be
     * null. The String parameters, by contrast, are dropped when null. The GW header is attached
     * to this request.
     */
    @GET("/api/v1/News/Get/NewsList")
    @Headers("urlname:GW")
    Single<NewsListVO> getNewsList(@Query("categoryId") String categoryId,
                                   @Query("isRecommand") boolean isRecommand,
                                   @Query("pageIndex") String pageIndex,
                                   @Query("pageSize") String pageSize,
                                   @Query("Nonce") String Nonce,
                                   @Query("Timestamp") String Timestamp,
                                   @Query("ParamSign") String ParamSign);

    //邀请码
    //新用户邀请码红包
    @GET("/api/v1/RedEnvelope/Get/SingleRedInfo")
    Single<SingleRedInfo> singleRedInfo();

    //获取红包
    @GET("/api/v1/RedEnvelope/Get/GetRedEnvelopes")
    Single<SingleRedInfo> getRedEnvelopes();

    //获取分享文案
    @GET("/api/v1/ShareContent/Get/Shares")
    Single<ShareInfo> getShares(@Query("id") int id,
                                @Query("Nonce") String Nonce,
                                @Query("Timestamp") String Timestamp,
                                @Query("ParamSign") String ParamSign);

    //抽奖
    @GET("/api/v1/Luckdraw/Get/LuckDraw")
    Single<LuckDrawInfo> luckDraw(@Query("Nonce") String Nonce,
                                  @Query("Timestamp") String Timestamp,
                                  @Query("ParamSign") String ParamSign);

    //抽奖次数
    @GET("/api/v1/Luckdraw/Get/LuckDrawCount")
    Single<LuckDrawCountInfo> luckDrawCount(@Query("Nonce") String Nonce,
                                            @Query("Timestamp") String Timestamp,
                                            @Query("ParamSign") String ParamSign);

    //奖池钱数
    @GET("/api/v1/Luckdraw/Get/LuckDrawMoney")
    Single<LuckDrawMoneyInfo> luckDrawMoney(@Query("Nonce") String Nonce,
                                            @Query("Timestamp") String Timestamp,
                                            @Query("ParamSign") String ParamSign);

    //邀请奖励
    @GET("/api/v1/Luckdraw/Get/InvitationRegUserCount")
    Single<InviteLuckInfo> invitationRegusterCount(@Query("Nonce") String Nonce,
                                                   @Query("Timestamp") String Timestamp,
                                                   @Query("ParamSign") String ParamSign);

    //抽奖记录
    @GET("/api/v1/Luckdraw/Get/ListLuckDraws")
    Single<ListLuckDrawsInfo> getListLuckDraws(@Query("pageIndex") String pageIndex,
                                               @Query("pageSize") String pageSize,
                                               @Query("Nonce") String Nonce,
                                               @Query("Timestamp") String Timestamp,
                                               @Query("ParamSign") String ParamSign);

    //邀请人记录
    @GET("/api/v1/Luckdraw/Get/ListInvitation")
    Single<ListInvitationInfo> getListInvitation(@Query("pageIndex") String pageIndex,
                                                 @Query("pageSize") String pageSize,
                                                 @Query("Nonce") String Nonce,
                                                 @Query("Timestamp") String Timestamp,
                                                 @Query("ParamSign") String ParamSign);

    //微活卡轮播图
    @GET("/api/v1/AppInit/Get/QuickCardTab")
    Single<SpeedCardBanner> getQuickCardTab(@Query("platform") String platform,
                                            @Query("prjId") String prjId,
                                            @Query("version") String version);

    //聚合任务
    //聚合平台个人信息任务
    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/api/v1/JuHe/CreatePhoneLoginTask")
    Single<CreateMobileTaskInfo> createPhoneLoginTask(@Body RequestBody params);

    //聚合发送短信验证码
    @GET("/api/v1/JuHe/Get/SendNormaltaskVerifyCode")
    Single<SendJhCodeInfo> sendNormalTaskCode(@Query("verifyCode") String verifyCode,
                                              @Query("taskType") String taskType,
                                              @Query("Nonce") String Nonce,
                                              @Query("Timestamp") String Timestamp,
                                              @Query("ParamSign") String ParamSign);

    //查询聚合任务最新状态
    @GET("/api/v1/JuHe/Get/QueryNormalTaskStatus")
    Single<JhComBean> getJHComStatus(@Query("taskType") String taskType,
                                     @Query("Nonce") String Nonce,
                                     @Query("Timestamp") String Timestamp,
                                     @Query("ParamSign") String ParamSign);

    /**
     * This method posts a caller-built JSON body to create a bank login task, with the
     * Content-Type forced to application/json. The reply is parsed into CreatBankTaskInfo.
     */
    @Headers(value = {
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("/api/v1/JuHe/CreateBankLoginTask")
    Single<CreatBankTaskInfo> createBankLoginTask(@Body RequestBody params);

    //获取银行类别
    @GET("/api/v1/JuHe/Get/Banks")
    Single<GetCardBanksInfo> getCardBanks(@Query("Nonce") String nonce,
                                          @Query("Timestamp") String timestamp,
                                          @Query("ParamSign") String paramSign);

    //获取银行流程
    @GET("/api/v1/JuHe/Get/BankLoginElement")
    Single<GetBankElementInfo> getBankLoginElement(@Query("bankAbbr") String bankAbbr,
                                                   @Query("Nonce") String nonce,
                                                   @Query("Timestamp") String timestamp,
                                                   @Query("ParamSign") String paramSign);

    /**
     * A class nested in an interface is implicitly public and static, so Creator is reached as
     * WebService.Creator without any WebService instance.
     */
    class Creator {
        /**
         * This field holds the most recent instance built by create(). It stays null until
         * create() has run at least once, and each later create() call replaces it.
         */
        static WebService webService;

        /**
         * Each call builds a new Retrofit and a new HTTP client, stores the resulting proxy in
         * webService and returns it. Code that kept an earlier instance keeps using that older
         * client. Call this method once before anything reads getWebService().
         */
        public static WebService create() {
            MyLog.d("dd", "WebService create()");
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("cardapp.server", BASE_URL))
                    .client(new HttpClient().create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();

            // Retrofit reads each method's annotations the first time that method is invoked, so a
            // malformed annotation only fails on that first call, not here.
            webService = retrofit.create(WebService.class);
            return webService;
        }

        /**
         * This returns whatever create() stored last, or null if create() has never been called.
         */
        public static WebService getWebService() {
            return webService;
        }
    }
}
