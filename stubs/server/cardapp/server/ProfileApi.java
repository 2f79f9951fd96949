// Stands in for the app's gateway host (and, behind it, for the credit partners that review a
// profile and for the JuHe carrier-data service): the profile area. Picture upload (UploadFile,
// served back at /files/<n>.jpg), the loan profile (AddOrEditUserBasicInfo, Get/UserBasicInfo), the certification states
// (Loans/Get/UserIdentifyState), the ID-card photos (AddOrEditUserIdCardImg, Get/UserIdImage),
// the JuHe tasks behind the mobile-carrier check (CreatePhoneLoginTask, Get/QueryNormalTaskStatus,
// Get/SendNormaltaskVerifyCode) and the shipping addresses (AddressList, AddOrEditUserAddress,
// DeleteAddress). The user's name, avatar and real name are AccountApi's.
package cardapp.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ProfileApi implements Api {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    /** A carrier's service password: six digits. */
    private static final Pattern SERVICE_PASSWORD = Pattern.compile("^\\d{6}$");
    /** SMS codes that the carrier sends for a JuHe task are recorded under this type prefix. */
    private static final String TASK_CODE = "JH";

    private CardServer server;
    private Store store;

    @Override
    public void register(CardServer server) {
        this.server = server;
        store = server.store();
        // UploadUtil posts without a token.
        server.route("POST", "/api/v1/UploadFile", CardServer.Access.NONE, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return upload(r);
            }
        });
        // The uploaded pictures, as the answered URLs name them; read without a token.
        server.route("GET", "/files/", CardServer.Access.NONE, new CardServer.Handler() {
            @Override
            public Object handle(Request r) throws ApiException {
                return picture(r.path());
            }
        });
        server.route("POST", "/api/v1/User/AddOrEditUserBasicInfo", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return saveBasic(r);
            }
        });
        server.route("GET", "/api/v1/User/Get/UserBasicInfo", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return basic(r.user());
            }
        });
        server.route("GET", "/api/v1/Loans/Get/UserIdentifyState", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return identifyState(r.user());
            }
        });
        server.route("POST", "/api/v1/User/AddOrEditUserIdCardImg", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return saveIdImages(r);
            }
        });
        server.route("GET", "/api/v1/User/Get/UserIdImage", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return idImages(r.user());
            }
        });
        server.route("POST", "/api/v1/JuHe/CreatePhoneLoginTask", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return createPhoneTask(r);
            }
        });
        server.route("GET", "/api/v1/JuHe/Get/QueryNormalTaskStatus", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return taskStatus(r);
            }
        });
        server.route("GET", "/api/v1/JuHe/Get/SendNormaltaskVerifyCode", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return taskCode(r);
            }
        });
        server.route("GET", "/api/v1/User/Get/AddressList", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return addressList(r.user());
            }
        });
        server.route("POST", "/api/v1/User/AddOrEditUserAddress", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return saveAddress(r);
            }
        });
        server.route("GET", "/api/v1/User/Get/DeleteAddress", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return deleteAddress(r);
            }
        });
    }

    private ProfileState state() {
        return store.area(ProfileState.class);
    }

    // ---------------------------------------------------------------- pictures

    /** {"Code","Msg","Data": url of the stored picture}. */
    private Object upload(Request r) {
        ProfileState s = state();
        s.files.put(s.files.size() + 1, r.file());
        return Reply.ok("上传成功", server.url() + "/files/" + s.files.size() + ".jpg");
    }

    /** The bytes of "/files/<n>.jpg"; 404 for a number that no upload was given. */
    private byte[] picture(String path) throws ApiException {
        String name = path.substring("/files/".length());
        byte[] bytes = name.matches("\\d{1,9}\\.jpg") ? state().files.get(Integer.valueOf(name.substring(0, name.length() - 4))) : null;
        if (bytes == null) {
            throw new ApiException(404, CardServer.error("404", "图片不存在: " + path));
        }
        return bytes;
    }

    // ---------------------------------------------------------------- basic information

    /** SubmitBasicUserInfo. Saves the loan profile; name and ID must match a completed real-name check. */
    private Object saveBasic(Request r) {
        Store.User user = r.user();
        String name = r.text("RealityName");
        String idCard = r.text("IdCard").toUpperCase();
        if (name.isEmpty()) {
            return Reply.refused("请输入姓名");
        }
        if (!AccountApi.validIdNo(idCard)) {
            return Reply.refused("身份证号码格式不正确");
        }
        if (!user.idNo.isEmpty() && !(user.idNo.equalsIgnoreCase(idCard) && user.realName.equals(name))) {
            return Reply.refused("姓名或身份证号与实名认证信息不一致");
        }
        int limit = r.integer("MaxPayLimit", 0);
        if (limit <= 0) {
            return Reply.refused("还款额度须大于0");
        }
        int edu = r.integer("EduLevel", -1);
        int social = r.integer("SocialSecurity", -1);
        int house = r.integer("House", -1);
        int vehicle = r.integer("Vehicle", -1);
        int career = r.integer("Career", -1);
        int years = r.integer("Years", -1);
        if (!in(edu, 3) || !in(social, 3) || !in(house, 3) || !in(vehicle, 3) || !in(career, 4) || !in(years, 4)) {
            return Reply.refused("基本信息不完整");
        }
        ProfileState s = state();
        ProfileState.Basic b = s.basics.get(user.id);
        if (b == null) {
            b = new ProfileState.Basic();
            b.id = s.newBasicId();
            b.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            s.basics.put(user.id, b);
        }
        b.realityName = name;
        b.idCard = idCard;
        b.maxPayLimit = limit;
        b.eduLevel = edu;
        b.socialSecurity = social;
        b.house = house;
        b.vehicle = vehicle;
        b.career = career;
        b.careerOperate = r.text("CareerOperate");
        b.years = years;
        return Reply.ok("提交成功", null);
    }

    private static boolean in(int value, int max) {
        return value >= 0 && value <= max;
    }

    /** UserBasicInfo; 9994 while the user has none. */
    private Object basic(Store.User user) {
        ProfileState s = state();
        ProfileState.Basic b = s.basics.get(user.id);
        if (b == null) {
            return Reply.fail(Reply.NO_DATA, "暂无基本信息");
        }
        ProfileState.IdImages images = s.idImages(user.id);
        return Reply.ok(Reply.obj(
                "Id", b.id,
                "UserId", user.id,
                "RealityName", b.realityName,
                "IdCard", b.idCard,
                "MaxPayLimit", b.maxPayLimit,
                "EduLevel", b.eduLevel,
                "SocialSecurity", b.socialSecurity,
                "House", b.house,
                "Vehicle", b.vehicle,
                "Career", b.career,
                "CareerOperate", b.careerOperate,
                "Years", b.years,
                "CreateTime", b.createTime,
                "IdCardImg1", text(images.urls.get(9)),
                "IdCardImg2", text(images.urls.get(10)),
                "IdCardImg3", "",
                "IdCardImgInfo", images.verifySummary,
                "IdCardImgStatu", images.state,
                "IdentifyStae", ProfileState.DONE));
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    /** UserIndentifyStatesvo: -1 failed, 0 not done, 1 done, 2 under review. */
    private Object identifyState(Store.User user) {
        ProfileState s = state();
        Integer mobile = s.mobileReport.get(user.id);
        return Reply.ok(Reply.obj(
                "Basic", s.basics.containsKey(user.id) ? ProfileState.DONE : ProfileState.NONE,
                "IdCardImg", s.idImages(user.id).state,
                "Contact", 0,
                "MobilReport", mobile == null ? ProfileState.NONE : mobile,
                "ZxReport", 0,
                "ZmCredit", 0,
                "SheBao", 0,
                "Wangyin", 0,
                "GongJiJin", 0,
                "EmailBill", 0,
                "Dishonest", 0,
                "AlipayInfo", 0,
                "JdInfo", 0,
                "TBinfo", 0,
                "ECommerce", 0,
                "Education", 0,
                "Bank4element", user.idNo.isEmpty() ? 0 : 1,
                "LoanQuery", 0));
    }

    // ---------------------------------------------------------------- ID-card photos

    /** UploadIdCardvo: IdCardImg1 (front) and IdCardImg2 (back) go to review; needs the real-name check. */
    private Object saveIdImages(Request r) {
        Store.User user = r.user();
        if (user.idNo.isEmpty()) {
            return Reply.refused("请先进行身份认证");
        }
        String front = r.text("IdCardImg1");
        String back = r.text("IdCardImg2");
        if (front.isEmpty()) {
            return Reply.refused("请上传身份证正面照");
        }
        if (back.isEmpty()) {
            return Reply.refused("请上传身份证反面照");
        }
        ProfileState.IdImages images = state().idImages(user.id);
        if (images.state == ProfileState.DONE) {
            return Reply.refused("身份证照片已认证成功");
        }
        images.urls.put(9, front);
        images.urls.put(10, back);
        images.state = ProfileState.REVIEWING;
        images.verifySummary = "";
        return Reply.ok("提交成功", null);
    }

    /** UserIdImageInfo: the photos on file, Type 9 front and 10 back. */
    private Object idImages(Store.User user) {
        ProfileState.IdImages images = state().idImages(user.id);
        List<Object> list = new ArrayList<Object>();
        for (Map.Entry<Integer, String> e : images.urls.entrySet()) {
            list.add(Reply.obj(
                    "Type", e.getKey(),
                    "FileUrl", e.getValue(),
                    "FileStatu", images.state,
                    "VerifySumary", images.verifySummary));
        }
        return Reply.ok(list);
    }

    // ---------------------------------------------------------------- JuHe tasks (carrier check)

    /**
     * CreateMobileLoginTaskBean: mobile and its carrier service password. The carrier then sends an
     * SMS code to the mobile, and the task waits for it; a wrong service password fails the task.
     */
    private Object createPhoneTask(Request r) {
        String mobile = r.text("mobile");
        if (!PHONE.matcher(mobile).matches()) {
            return Reply.refused("手机号码格式不正确");
        }
        ProfileState.Task task = new ProfileState.Task();
        task.type = ProfileState.TASK_MOBILE;
        task.account = mobile;
        if (!SERVICE_PASSWORD.matcher(r.text("password")).matches()) {
            task.status = "DONE_FAIL";
            task.description = "服务密码错误，请重新输入";
        } else {
            store.sendCode(mobile, TASK_CODE + task.type);
            task.status = "WAIT_CODE";
            task.inputType = "sms";
            task.description = "短信验证码已发送至" + mobile.substring(0, 3) + "****" + mobile.substring(7);
        }
        state().putTask(r.user().id, task);
        return Reply.ok("任务创建成功", null);
    }

    /** JhComBean: the phase of the user's task of taskType. */
    private Object taskStatus(Request r) {
        ProfileState.Task task = state().task(r.user().id, r.text("taskType"));
        if (task == null) {
            return Reply.refused("任务不存在，请重新提交");
        }
        return Reply.ok(Reply.obj(
                "phase", task.phase,
                "phase_status", task.status,
                "description", task.description,
                "input", Reply.obj("type", task.inputType, "value", "")));
    }

    /** SendJhCodeInfo: the SMS code the task waits for; the carrier check is then done. */
    private Object taskCode(Request r) {
        Store.User user = r.user();
        ProfileState s = state();
        ProfileState.Task task = s.task(user.id, r.text("taskType"));
        if (task == null || !"WAIT_CODE".equals(task.status)) {
            return Reply.refused("任务不存在或无需验证码，请重新提交");
        }
        String why = store.checkCode(task.account, TASK_CODE + task.type, r.text("verifyCode"), true);
        if (why != null) {
            return Reply.refused(why);
        }
        task.phase = "DONE";
        task.status = "DONE_SUCC";
        task.inputType = "";
        task.description = "认证成功";
        if (ProfileState.TASK_MOBILE.equals(task.type)) {
            s.mobileReport.put(user.id, ProfileState.DONE);
        }
        if (CardsState.TASK_BANK.equals(task.type)) {
            store.area(CardsState.class).loggedIn(store, user);
        }
        return Reply.ok("手机运营商认证成功", null);
    }

    // ---------------------------------------------------------------- addresses

    /** AddressListInfo; 9994 while the user has none. */
    private Object addressList(Store.User user) {
        List<ProfileState.Address> mine = state().addressesOf(user.id);
        if (mine.isEmpty()) {
            return Reply.fail(Reply.NO_DATA, "没有数据啦");
        }
        List<Object> list = new ArrayList<Object>();
        for (ProfileState.Address a : mine) {
            list.add(Reply.obj(
                    "Id", a.id,
                    "RealName", a.realName,
                    "Phone", a.phone,
                    "Province", a.province,
                    "City", a.city,
                    "Address", a.address,
                    "Tags", a.tags,
                    "IsDefault", a.isDefault));
        }
        return Reply.ok(list);
    }

    /** EditAddressBean: Id 0 adds, another Id edits one of the user's addresses. */
    private Object saveAddress(Request r) {
        Store.User user = r.user();
        ProfileState s = state();
        int id = r.integer("Id", 0);
        ProfileState.Address a = null;
        if (id != 0) {
            a = s.address(user.id, id);
            if (a == null) {
                return Reply.refused("地址不存在");
            }
        }
        if (r.text("RealName").isEmpty()) {
            return Reply.refused("收货人不能为空");
        }
        if (!PHONE.matcher(r.text("Phone")).matches()) {
            return Reply.refused("手机号码格式不正确");
        }
        if (r.text("Province").isEmpty() || r.text("City").isEmpty()) {
            return Reply.refused("请选择省份和城市");
        }
        if (r.text("Address").isEmpty()) {
            return Reply.refused("详细地址不能为空");
        }
        if (r.text("Tags").isEmpty()) {
            return Reply.refused("标签不能为空");
        }
        List<ProfileState.Address> mine = s.addressesOf(user.id);
        if (a == null) {
            a = new ProfileState.Address();
            a.id = s.newAddressId();
            a.userId = user.id;
            s.addresses.add(a);
        }
        a.realName = r.text("RealName");
        a.phone = r.text("Phone");
        a.province = r.text("Province");
        a.city = r.text("City");
        a.area = r.text("Area");
        a.address = r.text("Address");
        a.tags = r.text("Tags");
        boolean isDefault = "true".equalsIgnoreCase(r.text("IsDefault")) || mine.isEmpty();
        if (isDefault) {
            for (ProfileState.Address other : mine) {
                other.isDefault = false;
            }
        }
        a.isDefault = isDefault;
        return Reply.ok(id == 0 ? "添加成功" : "修改成功", null);
    }

    /** DeleteAdressInfo. Query id; a deleted default passes to the oldest address left. */
    private Object deleteAddress(Request r) {
        Store.User user = r.user();
        ProfileState s = state();
        ProfileState.Address a = s.address(user.id, r.integer("id", 0));
        if (a == null) {
            return Reply.refused("地址不存在");
        }
        s.addresses.remove(a);
        List<ProfileState.Address> left = s.addressesOf(user.id);
        if (a.isDefault && !left.isEmpty()) {
            left.get(0).isDefault = true;
        }
        return Reply.ok("删除成功", null);
    }
}
