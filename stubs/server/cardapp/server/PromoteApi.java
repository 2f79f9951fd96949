// Stands in for the app's gateway host (and, inside it, for the card partners that report issued
// cards and the payment partner that pays withdrawals): the promotion and money area of the
// replacement server. Planner applications and state (Cps/*, ShareContent/Get/CpsLevels), the
// promotion dashboard, invitations and commissions (Cps/Get/MyCardCpsInfo, CpsSts/Get/*), the
// balance, its movements and withdrawals (User/Get/UserDetailList, UserDistillList, AddUserDistill),
// the new-user red envelope (RedEnvelope/Get/*) and the lucky draw (Luckdraw/Get/*), all computed
// from PromoteState, the users and who invited whom.
package cardapp.server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers each promotion and money endpoint through route(), which binds it with
 * CardServer.Access.USER and hands the handler the request, r.user() and the shared PromoteState
 * area fetched from the store. register() must run first, because it sets the store field that
 * every handler reads. Handlers build their answers from PromoteState's planner records, incomes,
 * movements, withdrawals, envelopes and draws, plus the users that PromoteState.invitees()
 * returns. Lists are paged through Reply.page with pageIndex and pageSize, and inRange() filters
 * them by comparing yyyy-MM-dd strings against startDate and endDate. Results go out as Reply.ok,
 * Reply.fail(NO_DATA) or Reply.refused.
 */
public class PromoteApi implements Api {

    /** Invited planners that make a planner a financier (金融家, CpsType 1); planners are 2, others 3. */
    static final int FINANCIER_PLANNERS = 3;

    private Store store;

    private interface UserHandler {
        Object handle(Request r, Store.User user, PromoteState state);
    }

    private void route(CardServer server, String method, String path, final UserHandler h) {
        server.route(method, path, CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return h.handle(r, r.user(), store.area(PromoteState.class));
            }
        });
    }

    @Override
    public void register(CardServer server) {
        store = server.store();
        route(server, "GET", "/api/v1/ShareContent/Get/CpsLevels", new UserHandler() {
            public Object handle(Request r, Store.User u, PromoteState s) {
                return cpsLevels(u, s);
            }
        });
        route(server, "POST", "/api/v1/Cps/ApplyCps", new UserHandler() {
            public Object handle(Request r, Store.User u, PromoteState s) {
                return applyCps(r, u, s);
            }
        });
        route(server, "POST", "/api/v1/Cps/ApplyCpsByBizes", new UserHandler() {
            public Object handle(Request r, Store.User u, PromoteState s) {
                return applyCpsByBizes(r, u, s);
            }
        });
        route(server, "GET", "/api/v1/Cps/Get/MyCpsState", new UserHandler() {
            public Object handle(Request r, Store.User u, PromoteState s) {
                return cpsState(u, s);
            }
        });
        route(server, "GET", "/api/v1/Cps/Get/MyCardCpsInfo", new UserHandler() {
            public Object handle(Request r, Store.User u, PromoteState s) {
                return cpsInfo(u, s);
            }
        });
        route(server, "GET", "/api/v1/CpsSts/Get/InviteUserCount", new UserHandler() {
            public Object handle(Request r, Store.User u, PromoteState s) {
                return inviteCount(r, u, s);
            }
        });
        route(server, "GET", "/api/v1/CpsSts/Get/InviteUserList", new UserHandler() {
            public Object handle(Request r, Store.User u, PromoteState s) {
                return inviteList(r, u, s, false);
            }
        });
        route(server, "GET", "/api/v1/CpsSts/Get/CpsList", new UserHandler() {
            public Object handle(Request r, Store.User u, PromoteState s) {
                return inviteList(r, u, s, true);
            }
        });
        route(server, "GET", "/api/v1/CpsSts/Get/ListStsCpsDayCard", new UserHandler() {
            public Object handle(Request r, Store.User u, PromoteState s) {
                return customerStats(r, u, s, true);
            }
        });
        route(server, "GET", "/api/v1/CpsSts/Get/ListStsUserDayCard", new UserHandler() {
            public Object handle(Request r, Store.User u, PromoteState s) {
                return customerStats(r, u, s, false);
            }
        });
        route(server, "GET", "/api/v1/CpsSts/Get/IncomeStas", new UserHandler() {
            public Object handle(Request r, Store.User u, PromoteState s) {
                return incomeStats(r, u, s);
            }
        });
        route(server, "GET", "/api/v1/CpsSts/Get/IncomeList", new UserHandler() {
            public Object handle(Request r, Store.User u, PromoteState s) {
                return incomeList(r, u, s);
            }
        });
        route(server, "GET", "/api/v1/User/Get/UserDetailList", new UserHandler() {
            public Object handle(Request r, Store.User u, PromoteState s) {
                return balanceDetails(r, u, s);
            }
        });
        route(server, "GET", "/api/v1/User/Get/UserDistillList", new UserHandler() {
            public Object handle(Request r, Store.User u, PromoteState s) {
                return withdrawals(r, u, s);
            }
        });
        route(server, "POST", "/api/v1/User/AddUserDistill", new UserHandler() {
            public Object handle(Request r, Store.User u, PromoteState s) {
                return withdraw(r, u, s);
            }
        });
        route(server, "GET", "/api/v1/RedEnvelope/Get/SingleRedInfo", new UserHandler() {
            public Object handle(Request r, Store.User u, PromoteState s) {
                return redInfo(u, s);
            }
        });
        route(server, "GET", "/api/v1/RedEnvelope/Get/GetRedEnvelopes", new UserHandler() {
            public Object handle(Request r, Store.User u, PromoteState s) {
                return openRed(u, s);
            }
        });
        route(server, "GET", "/api/v1/Luckdraw/Get/LuckDraw", new UserHandler() {
            public Object handle(Request r, Store.User u, PromoteState s) {
                return luckDraw(u, s);
            }
        });
        route(server, "GET", "/api/v1/Luckdraw/Get/LuckDrawCount", new UserHandler() {
            public Object handle(Request r, Store.User u, PromoteState s) {
                return Reply.ok(s.drawsLeft(store, u.id));
            }
        });
        route(server, "GET", "/api/v1/Luckdraw/Get/LuckDrawMoney", new UserHandler() {
            public Object handle(Request r, Store.User u, PromoteState s) {
                return Reply.ok(s.poolLeft());
            }
        });
        route(server, "GET", "/api/v1/Luckdraw/Get/InvitationRegUserCount", new UserHandler() {
            public Object handle(Request r, Store.User u, PromoteState s) {
                return Reply.ok(s.invitees(store, u.id).size());
            }
        });
        route(server, "GET", "/api/v1/Luckdraw/Get/ListLuckDraws", new UserHandler() {
            public Object handle(Request r, Store.User u, PromoteState s) {
                return drawList(r, u, s);
            }
        });
        route(server, "GET", "/api/v1/Luckdraw/Get/ListInvitation", new UserHandler() {
            public Object handle(Request r, Store.User u, PromoteState s) {
                return invitationList(r, u, s);
            }
        });
    }

    // ---------------------------------------------------------------- planner application

    /** AccountTypeInfo: Data [level name]; the level grows with the users invited. 9994 for non-planners. */
    private Object cpsLevels(Store.User u, PromoteState s) {
        if (!s.isPlanner(u.id)) {
            return Reply.fail(Reply.NO_DATA, "尚未成为理财师");
        }
        List<String> names = new ArrayList<String>();
        names.add(levelName(s.invitees(store, u.id).size()));
        return Reply.ok(names);
    }

    private static String levelName(int invited) {
        if (invited >= 50) {
            return "钻石推广";
        }
        if (invited >= 20) {
            return "金牌推广";
        }
        if (invited >= 5) {
            return "VIP推广";
        }
        return "普通推广";
    }

    /**
     * ApplyCpsInfo. RealName, IdCard, Phone, SmsCode, BizId. The code sent to Phone must match; the
     * name and ID number must be valid and belong to this account. A complete application is approved.
     */
    private Object applyCps(Request r, Store.User u, PromoteState s) {
        if (s.isPlanner(u.id)) {
            return Reply.refused("您已是理财师，无需重复申请");
        }
        String name = r.text("RealName");
        String idNo = r.text("IdCard").toUpperCase();
        if (!name.matches("[\u4e00-\u9fa5]{2,}")) {
            return Reply.refused("请输入正确的姓名");
        }
        if (!AccountApi.validIdNo(idNo)) {
            return Reply.refused("请输入正确的身份证号");
        }
        if (!u.idNo.isEmpty() && !(u.idNo.equals(idNo) && u.realName.equals(name))) {
            return Reply.refused("姓名、身份证号与实名信息不一致");
        }
        for (Store.User other : store.users.values()) {
            if (other != u && idNo.equals(other.idNo)) {
                return Reply.refused("该身份证号已被其他账号认证");
            }
        }
        String why = store.checkCode(r.text("Phone"), AccountApi.CODE_GENERAL, r.text("SmsCode"), true);
        if (why != null) {
            return Reply.refused(why);
        }
        u.realName = name;
        u.idNo = idNo;
        review(u, s, r.integer("BizId", 1));
        return Reply.ok("申请提交成功", null);
    }

    /** ApplyCpsNewInfo. BizIdes; reviewed at once against the account's real-name details. */
    private Object applyCpsByBizes(Request r, Store.User u, PromoteState s) {
        if (s.isPlanner(u.id)) {
            return Reply.refused("您已是理财师，无需重复申请");
        }
        int bizId;
        try {
            bizId = Integer.parseInt(r.text("BizIdes").split(",")[0].trim());
        } catch (NumberFormatException e) {
            return Reply.refused("请选择申请的业务");
        }
        review(u, s, bizId);
        return Reply.ok("申请提交成功", null);
    }

    /** The review: approved with the real name on record, otherwise rejected with the reason. */
    private void review(Store.User u, PromoteState s, int bizId) {
        PromoteState.Cps c = s.cps.get(u.id);
        if (c == null) {
            c = new PromoteState.Cps();
            c.id = s.nextId();
            c.userId = u.id;
            s.cps.put(u.id, c);
        }
        c.bizId = bizId;
        c.bizLevel = 1;
        c.createTime = LifeState.now();
        if (u.realName.isEmpty() || u.idNo.isEmpty()) {
            c.state = -1;
            c.memo = "未完成实名认证，请填写真实姓名和身份证号后重新申请";
        } else {
            c.state = 1;
            c.memo = "审核通过";
            c.becameTime = LifeState.now();
            store.area(LifeState.class).message(u.id, LifeState.TYPE_NOTICE, "理财师申请已通过",
                    "恭喜您成为理财师，邀请好友办卡即可获得收益。");
        }
    }

    /** CpsStateInfo: Data {Id, CpsId, BizId, BizLevel, CpsBizState, CpsBizMemo, ...}; 9994 without an application. */
    private Object cpsState(Store.User u, PromoteState s) {
        PromoteState.Cps c = s.cps.get(u.id);
        if (c == null) {
            return Reply.fail(Reply.NO_DATA, "未申请理财师");
        }
        return Reply.ok(Reply.obj(
                "Id", c.id, "CpsId", u.id, "ParentCpsId", u.invitedBy, "BizId", c.bizId,
                "BizLevel", c.bizLevel, "UpgradeLevel1", "", "UpgradeLevel2", "",
                "BizBonus", (int) earned(u.id, s, null), "BizAlreadyBonus", (int) earned(u.id, s, null),
                "CpsBizState", c.state, "CpsBizMemo", c.memo, "CreateTime", c.createTime,
                "BecameTime", c.becameTime,
                "ProxyBiz", Reply.obj("Id", c.bizId, "BizName", "信用卡业务", "Memo", "", "State", 1)));
    }

    /** MyCpsInfo: the promotion dashboard of the user (planner or not) with the last six months' bonuses. */
    private Object cpsInfo(Store.User u, PromoteState s) {
        List<Store.User> invited = s.invitees(store, u.id);
        int planners = 0;
        for (Store.User i : invited) {
            if (s.isPlanner(i.id)) {
                planners++;
            }
        }
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        double total = earned(u.id, s, null);
        double thisMonth = earned(u.id, s, month);
        List<Object> months = new ArrayList<Object>();
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -5);
        for (int k = 0; k < 6; k++) {
            String m = new SimpleDateFormat("yyyy-MM").format(c.getTime());
            months.add(Reply.obj("Month", m, "Money", earned(u.id, s, m)));
            c.add(Calendar.MONTH, 1);
        }
        boolean planner = s.isPlanner(u.id);
        List<Object> bizes = new ArrayList<Object>();
        PromoteState.Cps cps = s.cps.get(u.id);
        if (cps != null) {
            bizes.add(Reply.obj("Id", cps.id, "CpsId", u.id, "BizId", cps.bizId, "BizLevel", cps.bizLevel,
                    "UpgradeLevel1", "" + Math.max(0, FINANCIER_PLANNERS - planners), "UpgradeLevel2", "0",
                    "BizBonus", total, "BizAlreadyBonus", total, "CpsBizState", cps.state,
                    "CpsBizMemo", cps.memo, "CreateTime", cps.createTime, "BecameTime", cps.becameTime));
        }
        List<Object> products = new ArrayList<Object>();
        products.add(Reply.obj("Id", 1, "ProductName", "信用卡办卡", "Scale", PromoteState.CARD_COMMISSION));
        products.add(Reply.obj("Id", 2, "ProductName", "养卡服务", "Scale", PromoteState.CARE_COMMISSION));
        return Reply.ok(Reply.obj(
                "UserId", u.id, "NickName", u.nickName, "AvatarUrl", u.avatarUrl, "Balance", u.balance,
                "CpsType", !planner ? 3 : planners >= FINANCIER_PLANNERS ? 1 : 2, "TotalBonus", total, "AlreadyBonus", total,
                "CpsUsers", planners, "CurrMonthCpsBonus", thisMonth, "InvitedUsers", invited.size(),
                "CurrMonthUsersBonus", thisMonth, "Scale", PromoteState.CARD_COMMISSION,
                "LevelName", planner ? levelName(invited.size()) : "普通推广",
                "CpsBizes", bizes, "VProducts", products, "MonthBonuses", months));
    }

    /** Commission earned by earnerId, in month ("yyyy-MM") or in all. */
    private static double earned(int earnerId, PromoteState s, String month) {
        double sum = 0;
        for (PromoteState.Income i : s.incomes) {
            if (i.earnerId == earnerId && (month == null || i.time.startsWith(month))) {
                sum += i.money;
            }
        }
        return Math.round(sum * 100) / 100.0;
    }

    // ---------------------------------------------------------------- invitations and income

    /** InviteUserInfo: Data = users invited between startDate and endDate; 9994 when none. */
    private Object inviteCount(Request r, Store.User u, PromoteState s) {
        int n = 0;
        for (Store.User i : s.invitees(store, u.id)) {
            if (inRange(time(i.createdAt), r)) {
                n++;
            }
        }
        if (n == 0) {
            return Reply.fail(Reply.NO_DATA, "暂无邀请用户");
        }
        return Reply.ok(n);
    }

    /**
     * InviteUsersListInfo: Data {Count, PageInfo {totalCount}, Datas [{UserName, OperateDate, IncomeMoney}]},
     * newest first. planners: only invited users who became planners (dated when they did).
     */
    private Object inviteList(Request r, Store.User u, PromoteState s, boolean planners) {
        List<Object[]> rows = new ArrayList<Object[]>();
        List<Store.User> invited = s.invitees(store, u.id);
        for (int k = invited.size() - 1; k >= 0; k--) {
            Store.User i = invited.get(k);
            if (planners && !s.isPlanner(i.id)) {
                continue;
            }
            String date = planners ? s.cps.get(i.id).becameTime : time(i.createdAt);
            if (!inRange(date, r)) {
                continue;
            }
            double money = 0;
            for (PromoteState.Income in : s.incomes) {
                if (in.earnerId == u.id && in.customerId == i.id) {
                    money += in.money;
                }
            }
            rows.add(new Object[]{i.nickName, date, money});
        }
        List<Object> page = new ArrayList<Object>();
        for (Object[] row : Reply.page(rows, r.param("pageIndex"), r.param("pageSize"))) {
            page.add(Reply.obj("UserName", row[0], "OperateDate", row[1], "IncomeMoney", row[2]));
        }
        return Reply.ok(Reply.obj("Count", rows.size(), "PageInfo", Reply.obj("totalCount", rows.size()),
                "Datas", page));
    }

    /**
     * MyClientInfo: Datas [{UserName, TotalCards, CurrMonthCards, TodayCards, TotalBonusMoney,
     * LastMonthBonusMoney, CurrMonthBonusMoney, RegTime, PassTime}] for each invited planner
     * (planners) or each invited member; 9994 when there is none.
     */
    private Object customerStats(Request r, Store.User u, PromoteState s, boolean planners) {
        Calendar c = Calendar.getInstance();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        String month = today.substring(0, 7);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -1);
        String lastMonth = new SimpleDateFormat("yyyy-MM").format(c.getTime());
        List<Object> rows = new ArrayList<Object>();
        for (Store.User i : s.invitees(store, u.id)) {
            if (s.isPlanner(i.id) != planners) {
                continue;
            }
            int cards = 0, monthCards = 0, todayCards = 0;
            double total = 0, last = 0, current = 0;
            for (PromoteState.Income in : s.incomes) {
                if (in.earnerId != u.id || in.customerId != i.id) {
                    continue;
                }
                total += in.money;
                if (in.time.startsWith(month)) {
                    current += in.money;
                }
                if (in.time.startsWith(lastMonth)) {
                    last += in.money;
                }
                if (in.type == 1) {
                    cards++;
                    if (in.time.startsWith(month)) {
                        monthCards++;
                    }
                    if (in.time.startsWith(today)) {
                        todayCards++;
                    }
                }
            }
            rows.add(Reply.obj("UserName", i.nickName, "TotalCards", cards, "CurrMonthCards", monthCards,
                    "TodayCards", todayCards, "TotalBonusMoney", total, "LastMonthBonusMoney", last,
                    "CurrMonthBonusMoney", current, "RegTime", time(i.createdAt),
                    "PassTime", planners ? s.cps.get(i.id).becameTime : ""));
        }
        if (rows.isEmpty()) {
            return Reply.fail(Reply.NO_DATA, planners ? "无理财师客户" : "无会员客户");
        }
        return Reply.ok(Reply.obj("Datas", Reply.page(rows, r.param("pageIndex"), r.param("pageSize"))));
    }

    /** IncomeStatusInfo: Data {TotalInMoney, CreateCardInMoney, RepayInMoney, CashInMoney} in the date range. */
    private Object incomeStats(Request r, Store.User u, PromoteState s) {
        double card = 0, care = 0;
        for (PromoteState.Income i : s.incomes) {
            if (i.earnerId == u.id && inRange(i.time, r)) {
                if (i.type == 1) {
                    card += i.money;
                } else {
                    care += i.money;
                }
            }
        }
        double cash = 0;
        for (PromoteState.Withdrawal w : s.withdrawals) {
            if (w.userId == u.id && w.result != -1 && inRange(w.time, r)) {
                cash += w.money;
            }
        }
        return Reply.ok(Reply.obj("TotalInMoney", round(card + care), "CreateCardInMoney", round(card),
                "RepayInMoney", round(care), "CashInMoney", round(cash)));
    }

    /** IncomeListInfo: Data {Datas [{Type, UserName, OperateDate, IncomeMoney, IsAddInAllowBonus}]}, newest first. */
    private Object incomeList(Request r, Store.User u, PromoteState s) {
        int product = r.integer("productId", 0);
        List<PromoteState.Income> all = new ArrayList<PromoteState.Income>();
        for (int k = s.incomes.size() - 1; k >= 0; k--) {
            PromoteState.Income i = s.incomes.get(k);
            if (i.earnerId == u.id && (product == 0 || i.type == product) && inRange(i.time, r)) {
                all.add(i);
            }
        }
        List<Object> page = new ArrayList<Object>();
        for (PromoteState.Income i : Reply.page(all, r.param("pageIndex"), r.param("pageSize"))) {
            Store.User customer = store.user(i.customerId);
            page.add(Reply.obj("Type", i.type, "UserName", customer == null ? "" : customer.nickName,
                    "OperateDate", i.time, "IncomeMoney", i.money, "IsAddInAllowBonus", i.settled));
        }
        return Reply.ok(Reply.obj("Datas", page));
    }

    // ---------------------------------------------------------------- balance and withdrawals

    /**
     * BalanceInfo: Data [{Month, DrawMoney, InMoney, UserDetails [...]}]: one page of the user's balance
     * movements, newest first, grouped by month (the month totals count the whole month).
     */
    private Object balanceDetails(Request r, Store.User u, PromoteState s) {
        List<PromoteState.Movement> all = new ArrayList<PromoteState.Movement>();
        for (int k = s.movements.size() - 1; k >= 0; k--) {
            if (s.movements.get(k).userId == u.id) {
                all.add(s.movements.get(k));
            }
        }
        if (all.isEmpty()) {
            return Reply.fail(Reply.NO_DATA, "暂无明细");
        }
        Map<String, List<Object>> groups = new LinkedHashMap<String, List<Object>>();
        for (PromoteState.Movement m : Reply.page(all, r.param("pageIndex"), r.param("pageSize"))) {
            String month = m.time.substring(0, 7);
            if (!groups.containsKey(month)) {
                groups.put(month, new ArrayList<Object>());
            }
            groups.get(month).add(Reply.obj("Id", m.id, "UserId", m.userId, "CreateTime", m.time,
                    "OperatorType", m.operatorType, "DMoney", m.money, "Balance", m.balanceAfter,
                    "Redundancy", 0, "OrderId", m.orderId, "OrderType", m.operatorType / 100, "Mark", m.mark));
        }
        List<Object> data = new ArrayList<Object>();
        for (Map.Entry<String, List<Object>> e : groups.entrySet()) {
            double in = 0, out = 0;
            for (PromoteState.Movement m : all) {
                if (m.time.startsWith(e.getKey())) {
                    if (m.operatorType >= 200) {
                        out += m.money;
                    } else {
                        in += m.money;
                    }
                }
            }
            data.add(Reply.obj("Month", e.getKey(), "DrawMoney", round(out), "InMoney", round(in),
                    "UserDetails", e.getValue()));
        }
        return Reply.ok(data);
    }

    /** WithDrawListInfo: Data {Datas [{BankName, BankCardNumber, DMoney, CreateTime, DistillResult}]}, newest first. */
    private Object withdrawals(Request r, Store.User u, PromoteState s) {
        List<PromoteState.Withdrawal> all = new ArrayList<PromoteState.Withdrawal>();
        for (int k = s.withdrawals.size() - 1; k >= 0; k--) {
            if (s.withdrawals.get(k).userId == u.id) {
                all.add(s.withdrawals.get(k));
            }
        }
        if (all.isEmpty()) {
            return Reply.fail(Reply.NO_DATA, "暂无提现记录");
        }
        List<Object> page = new ArrayList<Object>();
        for (PromoteState.Withdrawal w : Reply.page(all, r.param("pageIndex"), r.param("pageSize"))) {
            page.add(Reply.obj("BankName", w.bankName, "BankCardNumber", w.cardNo, "DMoney", w.money,
                    "CreateTime", w.time, "DistillResult", w.result));
        }
        return Reply.ok(Reply.obj("Datas", page));
    }

    /**
     * WithDrawInfo. BankCardId, DMoney: at least 10 yuan and no more than the balance, to a debit
     * card of the user with the real name on record. The balance falls at once; the payment partner pays it.
     */
    private Object withdraw(Request r, Store.User u, PromoteState s) {
        double money;
        try {
            money = Double.parseDouble(r.text("DMoney"));
        } catch (NumberFormatException e) {
            return Reply.refused("请输入提现金额");
        }
        if (u.realName.isEmpty() || u.idNo.isEmpty()) {
            return Reply.refused("请先完成实名认证");
        }
        if (money < 10) {
            return Reply.refused("提现金额不能低于10元");
        }
        if (money > u.balance) {
            return Reply.refused("提现金额不能超过" + u.balance);
        }
        int cardId = r.integer("BankCardId", 0);
        CardsState.BankCard card = store.area(CardsState.class).card(u.id, cardId);
        if (card == null || !CardsState.DEBIT.equals(card.cardType)) {
            return Reply.refused("请选择提现银行");
        }
        PromoteState.Withdrawal w = new PromoteState.Withdrawal();
        w.id = s.nextId();
        w.userId = u.id;
        w.bankCardId = cardId;
        w.bankName = card.bankName;
        w.cardNo = card.bankCard;
        w.money = round(money);
        w.time = LifeState.now();
        w.result = 0;
        s.withdrawals.add(w);
        s.move(u, PromoteState.OUT_WITHDRAW, -w.money, "提现到" + w.bankName);
        store.area(LifeState.class).message(u.id, LifeState.TYPE_NOTICE, "提现申请已受理",
                "您申请提现" + w.money + "元到" + w.bankName + "，预计1-3个工作日到账。");
        return Reply.ok("提现申请已提交", null);
    }

    // ---------------------------------------------------------------- red envelope and lucky draw

    /** SingleRedInfo: Data {CanGetRedEnv, Amount}; each user may open one new-user envelope. */
    private Object redInfo(Store.User u, PromoteState s) {
        Double opened = s.redEnvelopes.get(u.id);
        return Reply.ok(Reply.obj("CanGetRedEnv", opened == null, "Amount", opened == null ? 0 : opened));
    }

    /** SingleRedInfo: opens the envelope into the balance; 9994 when it was opened before. */
    private Object openRed(Store.User u, PromoteState s) {
        if (s.redEnvelopes.containsKey(u.id)) {
            return Reply.fail(Reply.NO_DATA, "红包已领取");
        }
        double amount = s.openRedEnvelope(u);
        return Reply.ok("领取成功", Reply.obj("CanGetRedEnv", false, "Amount", amount));
    }

    /** LuckDrawInfo: Data = the prize; Msg says what was won. */
    private Object luckDraw(Store.User u, PromoteState s) {
        if (s.drawsLeft(store, u.id) <= 0) {
            return Reply.refused("您的抽奖次数已用完，邀请好友可获得抽奖机会");
        }
        if (s.poolLeft() <= 0) {
            return Reply.refused("奖池已抽完，活动结束");
        }
        PromoteState.Draw d = s.draw(u);
        return Reply.ok("恭喜您抽中" + d.grade + "：" + d.product, d.product);
    }

    /** ListLuckDrawsInfo: Data {Datas [{Product, ProductGrade, CreateTime}]}, newest first. */
    private Object drawList(Request r, Store.User u, PromoteState s) {
        List<PromoteState.Draw> all = new ArrayList<PromoteState.Draw>();
        for (int k = s.draws.size() - 1; k >= 0; k--) {
            if (s.draws.get(k).userId == u.id) {
                all.add(s.draws.get(k));
            }
        }
        List<Object> page = new ArrayList<Object>();
        for (PromoteState.Draw d : Reply.page(all, r.param("pageIndex"), r.param("pageSize"))) {
            page.add(Reply.obj("Product", d.product, "ProductGrade", d.grade, "CreateTime", d.time));
        }
        return Reply.ok(Reply.obj("Datas", page));
    }

    /** ListInvitationInfo: Data {Datas [{UserNickName, CreateTime}]}: the users invited, newest first. */
    private Object invitationList(Request r, Store.User u, PromoteState s) {
        List<Store.User> invited = s.invitees(store, u.id);
        List<Store.User> newest = new ArrayList<Store.User>();
        for (int k = invited.size() - 1; k >= 0; k--) {
            newest.add(invited.get(k));
        }
        List<Object> page = new ArrayList<Object>();
        for (Store.User i : Reply.page(newest, r.param("pageIndex"), r.param("pageSize"))) {
            page.add(Reply.obj("UserNickName", i.nickName, "CreateTime", time(i.createdAt)));
        }
        return Reply.ok(Reply.obj("Datas", page));
    }

    // ---------------------------------------------------------------- helpers

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** True when time's day lies within startDate..endDate (yyyy-MM-dd, either may be absent). */
    private static boolean inRange(String time, Request r) {
        if (time == null || time.length() < 10) {
            return false;
        }
        String day = time.substring(0, 10);
        String start = day(r.text("startDate"));
        String end = day(r.text("endDate"));
        return (start == null || day.compareTo(start) >= 0) && (end == null || day.compareTo(end) <= 0);
    }

    /** A date parameter as yyyy-MM-dd, or null when absent or not a date. */
    private static String day(String s) {
        if (s.length() < 10) {
            return null;
        }
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setLenient(false);
            return f.format(f.parse(s.substring(0, 10)));
        } catch (ParseException e) {
            return null;
        }
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
