// Stands in for the app's gateway host (and, inside it, for the gas-card recharge partner): the life
// area of the replacement server. Gas cards (GasCard/AddGasCard, Get/UserGasCard, Get/GasCardInfo,
// GasCardRecharge, Get/RechargeList, Get/DeleteGasCard), the user's system messages
// (SysMessage/Get/ListMessage, MsgsInfo, UpdateMsgInfo) and feedback (FeedBack/Add), kept in LifeState.
package cardapp.server;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class LifeApi implements Api {

    private static final Pattern GAS_CARD_NO = Pattern.compile("^\\d{16}$");
    /** Where the recharge partner takes the payment of an order. */
    static final String PAY_URL = "https://pay.example/gascard/pay.aspx?orderId=";

    private Store store;

    private interface UserHandler {
        Object handle(Request r, Store.User user, LifeState state);
    }

    private void route(CardServer server, String method, String path, final UserHandler h) {
        server.route(method, path, CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return h.handle(r, r.user(), store.area(LifeState.class));
            }
        });
    }

    @Override
    public void register(CardServer server) {
        store = server.store();
        route(server, "POST", "/api/v1/GasCard/AddGasCard", new UserHandler() {
            @Override
            public Object handle(Request r, Store.User u, LifeState s) {
                return addGasCard(r, u, s);
            }
        });
        route(server, "GET", "/api/v1/GasCard/Get/UserGasCard", new UserHandler() {
            @Override
            public Object handle(Request r, Store.User u, LifeState s) {
                return userGasCards(u, s);
            }
        });
        route(server, "GET", "/api/v1/GasCard/Get/GasCardInfo", new UserHandler() {
            @Override
            public Object handle(Request r, Store.User u, LifeState s) {
                return gasCardInfo(r, u, s);
            }
        });
        route(server, "POST", "/api/v1/GasCard/GasCardRecharge", new UserHandler() {
            @Override
            public Object handle(Request r, Store.User u, LifeState s) {
                return recharge(r, u, s);
            }
        });
        route(server, "GET", "/api/v1/GasCard/Get/RechargeList", new UserHandler() {
            @Override
            public Object handle(Request r, Store.User u, LifeState s) {
                return rechargeList(r, u, s);
            }
        });
        route(server, "GET", "/api/v1/GasCard/Get/DeleteGasCard", new UserHandler() {
            @Override
            public Object handle(Request r, Store.User u, LifeState s) {
                return deleteGasCard(r, u, s);
            }
        });
        route(server, "GET", "/api/v1/SysMessage/Get/ListMessage", new UserHandler() {
            @Override
            public Object handle(Request r, Store.User u, LifeState s) {
                return listMessages(r, u, s);
            }
        });
        route(server, "GET", "/api/v1/SysMessage/Get/MsgsInfo", new UserHandler() {
            @Override
            public Object handle(Request r, Store.User u, LifeState s) {
                return messagesInfo(r, u, s);
            }
        });
        route(server, "GET", "/api/v1/SysMessage/Get/UpdateMsgInfo", new UserHandler() {
            @Override
            public Object handle(Request r, Store.User u, LifeState s) {
                return markRead(r, u, s);
            }
        });
        route(server, "POST", "/api/v1/FeedBack/Add", new UserHandler() {
            @Override
            public Object handle(Request r, Store.User u, LifeState s) {
                return feedback(r, u, s);
            }
        });
    }

    // ---------------------------------------------------------------- gas cards

    /** AddGasInfo. Category, UserRealName, GasCardNO (16 digits, once per user). */
    private Object addGasCard(Request r, Store.User u, LifeState s) {
        String name = r.text("UserRealName");
        String no = r.text("GasCardNO");
        int category = r.integer("Category", 1);
        if (name.isEmpty()) {
            return Reply.refused("姓名不能为空，请输入持卡人姓名");
        }
        if (!GAS_CARD_NO.matcher(no).matches()) {
            return Reply.refused("卡号位数不对，请重新输入");
        }
        if (category != 1 && category != 2) {
            return Reply.refused("不支持的加油卡类型");
        }
        for (LifeState.GasCard c : s.gasCards) {
            if (c.userId == u.id && c.cardNo.equals(no)) {
                return Reply.refused("该加油卡已添加");
            }
        }
        LifeState.GasCard c = new LifeState.GasCard();
        c.id = s.nextId();
        c.userId = u.id;
        c.category = category;
        c.realName = name;
        c.cardNo = no;
        s.gasCards.add(c);
        return Reply.ok("添加成功", null);
    }

    /** UserGasCardListInfo: Data [{Id, Category, UserRealName, GasCardNO}]. */
    private Object userGasCards(Store.User u, LifeState s) {
        List<Object> list = new ArrayList<Object>();
        for (LifeState.GasCard c : s.gasCards) {
            if (c.userId == u.id) {
                list.add(Reply.obj("Id", c.id, "Category", c.category, "UserRealName", c.realName,
                        "GasCardNO", c.cardNo));
            }
        }
        return Reply.ok(list);
    }

    /** GasCardDetailInfo: Data {Category, GasCardNO, UserRealName}. */
    private Object gasCardInfo(Request r, Store.User u, LifeState s) {
        LifeState.GasCard c = s.card(u.id, r.integer("id", 0));
        if (c == null) {
            return Reply.fail(Reply.NO_DATA, "加油卡不存在");
        }
        return Reply.ok(Reply.obj("Category", c.category, "GasCardNO", c.cardNo, "UserRealName", c.realName));
    }

    /** GasRechargeInfo: an order waiting for payment; Data {Payurl} is where it is paid. */
    private Object recharge(Request r, Store.User u, LifeState s) {
        LifeState.GasCard c = s.card(u.id, r.integer("CardId", 0));
        if (c == null) {
            return Reply.refused("加油卡不存在");
        }
        double amount;
        try {
            amount = Double.parseDouble(r.text("Amount"));
        } catch (NumberFormatException e) {
            return Reply.refused("请选择充值金额");
        }
        if (amount <= 0 || amount > 5000) {
            return Reply.refused("充值金额不正确");
        }
        LifeState.Recharge o = new LifeState.Recharge();
        o.id = s.nextId();
        o.cardId = c.id;
        o.userId = u.id;
        o.amount = amount;
        o.paySource = r.integer("PaySource", 1);
        o.createTime = LifeState.now();
        o.status = 0;
        s.recharges.add(o);
        return Reply.ok("下单成功", Reply.obj("Payurl", PAY_URL + o.id));
    }

    /** RechargeListInfo: Data {Datas [{Amount, CreateTime, Status}]}, newest first, paged. */
    private Object rechargeList(Request r, Store.User u, LifeState s) {
        LifeState.GasCard c = s.card(u.id, r.integer("cardId", 0));
        if (c == null) {
            return Reply.fail(Reply.NO_DATA, "加油卡不存在");
        }
        List<LifeState.Recharge> all = new ArrayList<LifeState.Recharge>();
        for (int i = s.recharges.size() - 1; i >= 0; i--) {
            if (s.recharges.get(i).cardId == c.id) {
                all.add(s.recharges.get(i));
            }
        }
        List<Object> page = new ArrayList<Object>();
        for (LifeState.Recharge o : Reply.page(all, r.param("pageIndex"), r.param("pageSize"))) {
            page.add(Reply.obj("Amount", o.amount, "CreateTime", o.createTime, "Status", o.status));
        }
        return Reply.ok(Reply.obj("Datas", page));
    }

    /** DeleteGasCardInfo. Removes the user's card; its recharge history goes with it. */
    private Object deleteGasCard(Request r, Store.User u, LifeState s) {
        LifeState.GasCard c = s.card(u.id, r.integer("id", 0));
        if (c == null) {
            return Reply.fail(Reply.NO_DATA, "加油卡不存在");
        }
        s.gasCards.remove(c);
        for (int i = s.recharges.size() - 1; i >= 0; i--) {
            if (s.recharges.get(i).cardId == c.id) {
                s.recharges.remove(i);
            }
        }
        return Reply.ok("删除成功", null);
    }

    // ---------------------------------------------------------------- messages

    /** UserMessageInfo: Data {Count, Datas [{MsgType, MsgTitle, MsgBody, CreateTime}]}; 9994 when none. */
    private Object listMessages(Request r, Store.User u, LifeState s) {
        List<LifeState.Message> all = s.messagesOf(u.id, r.integer("msgCatgory", LifeState.CATEGORY_SYSTEM));
        if (all.isEmpty()) {
            return Reply.fail(Reply.NO_DATA, "暂无消息");
        }
        List<Object> page = new ArrayList<Object>();
        for (LifeState.Message m : Reply.page(all, r.param("pageIndex"), r.param("pageSize"))) {
            page.add(Reply.obj("MsgType", m.type, "MsgTitle", m.title, "MsgBody", m.body, "CreateTime", m.createTime));
        }
        return Reply.ok(Reply.obj("Count", all.size(), "Datas", page));
    }

    /** MessageInfoVO: Data {NotReadCount, LastMsg} for the category. */
    private Object messagesInfo(Request r, Store.User u, LifeState s) {
        List<LifeState.Message> all = s.messagesOf(u.id, r.integer("msgCatgory", LifeState.CATEGORY_SYSTEM));
        int unread = 0;
        for (LifeState.Message m : all) {
            if (!m.read) {
                unread++;
            }
        }
        Object last = null;
        if (!all.isEmpty()) {
            LifeState.Message m = all.get(0);
            last = Reply.obj("Id", m.id, "UserId", m.userId, "MsgCatgory", m.category, "MsgType", m.type,
                    "CreateTime", m.createTime, "SendTo", u.phone, "MsgTitle", m.title, "MsgBody", m.body,
                    "IsSend", true, "IsRead", m.read);
        }
        return Reply.ok(Reply.obj("NotReadCount", unread, "LastMsg", last));
    }

    /** Basevo. Marks all the user's messages of the category read. */
    private Object markRead(Request r, Store.User u, LifeState s) {
        for (LifeState.Message m : s.messagesOf(u.id, r.integer("msgCatgory", LifeState.CATEGORY_SYSTEM))) {
            m.read = true;
        }
        return Reply.ok("已读", null);
    }

    // ---------------------------------------------------------------- feedback

    /** FeedBackInfo. FbType and FbContent are kept; the user is told it arrived. */
    private Object feedback(Request r, Store.User u, LifeState s) {
        String type = r.text("FbType");
        String content = r.text("FbContent");
        if (type.isEmpty()) {
            return Reply.refused("请至少选择一项类型");
        }
        if (content.isEmpty()) {
            return Reply.refused("反馈内容不能为空");
        }
        if (content.length() > 500) {
            return Reply.refused("反馈内容不能超过500字");
        }
        LifeState.Feedback f = new LifeState.Feedback();
        f.userId = u.id;
        f.type = type;
        f.content = content;
        f.createTime = LifeState.now();
        s.feedbacks.add(f);
        s.message(u.id, LifeState.TYPE_NOTICE, "意见反馈已收到", "您提交的“" + type + "”反馈我们已收到，感谢您的宝贵意见。");
        return Reply.ok("反馈意见提交成功", null);
    }
}
