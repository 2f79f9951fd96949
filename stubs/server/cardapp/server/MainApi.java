// Stands in for the app's gateway host (and, behind it, the banks whose bills it reads): the
// endpoints the main screen's tabs call when they load. The notices scrolling on the card-platform
// tab (Creditcard/Get/IndexNotify), the signed-in user's credit cards with their current bills and
// total debt (Creditcard/Get/MyCardsInfo), and the discover tab's news (News/Get/NewsList), all
// from MainState.
package cardapp.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainApi implements Api {

    private Store store;

    @Override
    public void register(CardServer server) {
        store = server.store();
        server.route("GET", "/api/v1/Creditcard/Get/IndexNotify", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return notices();
            }
        });
        server.route("GET", "/api/v1/Creditcard/Get/MyCardsInfo", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return myCards(r);
            }
        });
        server.route("GET", "/api/v1/News/Get/NewsList", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return newsList(r);
            }
        });
    }

    private MainState state() {
        return store.area(MainState.class);
    }

    /** IndexNotifyvo: Data [text], the ten newest. */
    private Object notices() {
        List<String> all = state().notices;
        return Reply.ok(new ArrayList<String>(all.subList(0, Math.min(10, all.size()))));
    }

    /**
     * MyCardsInfo: Data {UDebt {Debt, CreditLimit}, UserCards [...with Bills], UserCurrBills}. The
     * current bills are each card's latest bill of the month of dateTime ("yyyy-MM-dd HH:mm:ss") or
     * before it; onlyLimit "true" leaves the bills out. Cards are paged by pageIndex / pageSize.
     */
    private Object myCards(Request r) {
        String dateTime = r.text("dateTime");
        if (!dateTime.matches("^\\d{4}-\\d{2}.*")) {
            return Reply.refused("日期格式不正确");
        }
        String month = dateTime.substring(0, 7);
        boolean onlyLimit = "true".equalsIgnoreCase(r.text("onlyLimit"));
        List<MainState.Card> all = state().cards(r.user().id);
        double debt = 0;
        double limit = 0;
        for (MainState.Card c : all) {
            debt += c.balance;
            limit += c.creditLimit;
        }
        List<Object> cards = new ArrayList<Object>();
        List<Object> current = new ArrayList<Object>();
        for (MainState.Card c : Reply.page(all, r.param("pageIndex"), r.param("pageSize"))) {
            List<Object> bills = new ArrayList<Object>();
            if (!onlyLimit) {
                for (MainState.Bill b : c.bills) {
                    bills.add(bill(b));
                }
                MainState.Bill now = MainState.currentBill(c, month);
                if (now != null) {
                    current.add(bill(now));
                }
            }
            cards.add(Reply.obj(
                    "Id", c.id,
                    "UserId", c.userId,
                    "BankAbbr", c.bankAbbr,
                    "card_type", "CREDIT",
                    "full_card_num", c.fullCardNum,
                    "card_num", c.cardNum(),
                    "name_on_card", c.nameOnCard,
                    "balance", CardsState.round(c.creditLimit - c.balance),
                    "credit_limit", c.creditLimit,
                    "cash_balance", c.cashBalance,
                    "last_modify_time", c.lastModifyTime,
                    "Bills", bills));
        }
        return Reply.ok(Reply.obj(
                "UDebt", Reply.obj("Debt", debt, "CreditLimit", limit),
                "UserCards", cards,
                "UserCurrBills", current));
    }

    private static Map<String, Object> bill(MainState.Bill b) {
        return Reply.obj(
                "Id", b.id,
                "UserId", b.userId,
                "UserCreditcardId", b.cardId,
                "BillMonth", b.billMonth,
                "BillDate", b.billDate,
                "PaymentDueDate", b.paymentDueDate,
                "NewAmount", b.newAmount,
                "TotalAmount", b.newAmount,
                "MinPayment", b.minPayment,
                "LastAmount", b.lastAmount,
                "LastPayment", b.lastPayment,
                "CreditLimit", b.creditLimit,
                "CashLimit", b.cashLimit,
                "Shopping", new ArrayList<Object>());
    }

    /**
     * NewsListVO: Data {paging {...}, list [...]}. isRecommand "true" gives the recommended
     * articles of every category, else those of categoryId; pageIndex is 0-based.
     */
    private Object newsList(Request r) {
        int category = r.integer("categoryId", -1);
        boolean recommended = "true".equalsIgnoreCase(r.text("isRecommand"));
        if (category < 0 && !recommended) {
            return Reply.refused("分类不存在");
        }
        List<MainState.News> all = state().news(category, recommended);
        List<MainState.News> page = Reply.page(all, r.param("pageIndex"), r.param("pageSize"));
        List<Object> list = new ArrayList<Object>();
        for (MainState.News n : page) {
            list.add(Reply.obj(
                    "Id", n.id,
                    "CategoryId", n.categoryId,
                    "Title", n.title,
                    "KeyWords", "",
                    "Description", n.description,
                    "Author", n.author,
                    "PubTime", n.pubTime,
                    "UpdateTime", n.pubTime,
                    "ReadCounts", n.readCounts,
                    "From", n.author,
                    "IsShow", true,
                    "IsHot", n.hot,
                    "IsRecommend", n.recommend,
                    "ImgUrl", n.imgUrl));
        }
        return Reply.ok(Reply.obj(
                "paging", Reply.obj(
                        "Paging", true,
                        "RowCount", all.size(),
                        "PageSize", r.integer("pageSize", 10),
                        "CurrentPageIndex", r.integer("pageIndex", 0)),
                "list", list));
    }
}
