// Stands in for the app's gateway host and, behind it, for the card issuers and loan partners: the
// card application and loan endpoints. Quick-card banners (AppInit/Get/QuickCardTab), the card-
// platform menu (YpSKB/Get/CardPlatformMenu), the cards on offer filtered and paged
// (Creditcard/Get/List), the rankings (Creditcard/Get/HotCreditcard), the card purposes
// (Creditcard/Get/CardPurpose), the user's quota test result (Creditcard/Get/UserEsitmateLimit),
// the loan products (Loans/Get/ListLoan, Loans/Get/LoanProductDetail) and the user's loan orders
// (Loans/Get/AddLoanOrder, Loans/Get/UserLoanList, Loans/Get/UserLoanDetail), all from ApplyState.
package cardapp.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registers eleven GET routes on the CardServer and answers each from the in-memory ApplyState
 * that the server's Store holds, with banks looked up in the Store's bank list. Paged replies
 * slice the full result with Reply.page, and pageInfo rebuilds the page figures from the same
 * pageIndex and pageSize, with a size of 0 or less taken as 10. The USER routes work with the
 * caller from Request.user(); the CLIENT routes do not. A loan order added by addOrder shows up in
 * the caller's order list, newest first. Several reply fields are fixed values, such as CardType
 * 1, IsShow true and OtherFee 0.0.
 */
public class ApplyApi implements Api {

    private Store store;

    @Override
    public void register(CardServer server) {
        store = server.store();
        server.route("GET", "/api/v1/AppInit/Get/QuickCardTab", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return banners();
            }
        });
        server.route("GET", "/api/v1/YpSKB/Get/CardPlatformMenu", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return platformMenu();
            }
        });
        server.route("GET", "/api/v1/Creditcard/Get/List", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return cardList(r);
            }
        });
        server.route("GET", "/api/v1/Creditcard/Get/HotCreditcard", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return ranking(r);
            }
        });
        server.route("GET", "/api/v1/Creditcard/Get/CardPurpose", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return purposes(r);
            }
        });
        server.route("GET", "/api/v1/Creditcard/Get/UserEsitmateLimit", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return estimate(r);
            }
        });
        server.route("GET", "/api/v1/Loans/Get/ListLoan", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return loanList(r);
            }
        });
        server.route("GET", "/api/v1/Loans/Get/LoanProductDetail", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return loanProduct(r);
            }
        });
        server.route("GET", "/api/v1/Loans/Get/AddLoanOrder", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return addOrder(r);
            }
        });
        server.route("GET", "/api/v1/Loans/Get/UserLoanList", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return userLoans(r);
            }
        });
        server.route("GET", "/api/v1/Loans/Get/UserLoanDetail", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return userLoan(r);
            }
        });
    }

    private ApplyState state() {
        return store.area(ApplyState.class);
    }

    // ---------------------------------------------------------------- cards

    /** SpeedCardBanner: Data [{Title, Summary, Img, Url}]. */
    private Object banners() {
        List<Object> list = new ArrayList<Object>();
        for (ApplyState.Banner b : state().banners) {
            list.add(Reply.obj("Title", b.title, "Summary", b.action, "Img", b.img, "Url", b.url));
        }
        return Reply.ok(list);
    }

    /** CardPlatNamevo: Data [{Img}]. */
    private Object platformMenu() {
        List<Object> list = new ArrayList<Object>();
        for (String img : state().platformMenu) {
            list.add(Reply.obj("Img", img));
        }
        return Reply.ok(list);
    }

    /**
     * HotCardPlatvo, filtered: bankName (the bank's name, "" for all), ammualFee, currency,
     * organization, specailMemo and purpose as comma lists of codes ("0" or "" for any), quotaDesc
     * "1" highest line first, "2" lowest first. A page with no card has no Data.
     */
    private Object cardList(Request r) {
        String bankName = r.text("bankName");
        Set<Integer> fee = codes(r.text("ammualFee"));
        Set<Integer> currency = codes(r.text("currency"));
        Set<Integer> org = codes(r.text("organization"));
        Set<Integer> privilege = codes(r.text("specailMemo"));
        Set<Integer> purpose = codes(r.text("purpose"));
        List<ApplyState.Card> found = new ArrayList<ApplyState.Card>();
        for (ApplyState.Card c : state().cards) {
            Store.Bank bank = bank(c.bankId);
            if (!bankName.isEmpty() && !bank.name.equals(bankName) && !bank.shortName.equals(bankName)) {
                continue;
            }
            if (matches(fee, c.annualFee) && matches(currency, c.currency) && matches(org, c.organization)
                    && matches(privilege, c.privilege) && matches(purpose, c.purpose)) {
                found.add(c);
            }
        }
        final String quotaDesc = r.text("quotaDesc");
        if (quotaDesc.equals("1") || quotaDesc.equals("2")) {
            Collections.sort(found, new Comparator<ApplyState.Card>() {
                @Override
                public int compare(ApplyState.Card a, ApplyState.Card b) {
                    int c = Integer.compare(a.quotaMax, b.quotaMax);
                    return quotaDesc.equals("1") ? -c : c;
                }
            });
        }
        List<ApplyState.Card> page = Reply.page(found, r.param("pageIndex"), r.param("pageSize"));
        if (page.isEmpty()) {
            return Reply.fail(Reply.NO_DATA, "没有数据啦");
        }
        return Reply.ok(cardPage(page, found.size(), r));
    }

    /**
     * HotCardPlatvo of ranking type 1-6 (popularity, credit line, approval speed, pass rate, points,
     * discount): the cards on that ranking in their order, at most limit of them.
     */
    private Object ranking(Request r) {
        final int type = r.integer("type", 1);
        if (type < 1 || type > 6) {
            return Reply.refused("没有这个排行榜");
        }
        int limit = r.integer("limit", 10);
        List<ApplyState.Card> ranked = new ArrayList<ApplyState.Card>();
        for (ApplyState.Card c : state().cards) {
            if (c.ranks[type - 1] > 0) {
                ranked.add(c);
            }
        }
        Collections.sort(ranked, new Comparator<ApplyState.Card>() {
            @Override
            public int compare(ApplyState.Card a, ApplyState.Card b) {
                return Integer.compare(a.ranks[type - 1], b.ranks[type - 1]);
            }
        });
        if (limit > 0 && ranked.size() > limit) {
            ranked = new ArrayList<ApplyState.Card>(ranked.subList(0, limit));
        }
        return Reply.ok(cardPage(ranked, ranked.size(), r));
    }

    private Map<String, Object> cardPage(List<ApplyState.Card> cards, int total, Request r) {
        ApplyState s = state();
        List<Object> list = new ArrayList<Object>();
        for (ApplyState.Card c : cards) {
            ApplyState.Purpose purpose = s.purpose(c.purpose);
            list.add(Reply.obj(
                    "Id", c.id,
                    "BankId", c.bankId,
                    "BankName", bank(c.bankId).name,
                    "CardName", c.name,
                    "CardIntro", c.intro,
                    "Purpose", c.purpose,
                    "PurposeIntro", purpose == null ? "" : purpose.name,
                    "CardRank", c.ranks[0],
                    "AmmualFee", c.annualFee,
                    "Currency", c.currency,
                    "Organization", c.organization,
                    "SpecailMemo", c.privilege,
                    "CardType", 1,
                    "CardImg", s.imgOf.get(c.id),
                    "CardQuota", c.quota,
                    "ApplyCount", c.applyCount,
                    "ApplyUrl", s.applyOf.get(c.id),
                    "IsShow", true,
                    "HotOrder", c.ranks[0],
                    "LimitOrder", c.ranks[1],
                    "PassOrder", c.ranks[3],
                    "RateOrder", c.ranks[2]));
        }
        return Reply.obj("PageInfo", pageInfo(r, total), "Count", total, "Datas", list);
    }

    /** UseCardvo: Data {Datas [{Id, Purpose, PurposeMemo, Img}]}, paged. */
    private Object purposes(Request r) {
        List<Object> list = new ArrayList<Object>();
        for (ApplyState.Purpose p : Reply.page(state().purposes, r.param("pageIndex"), r.param("pageSize"))) {
            list.add(Reply.obj("Id", p.id, "Purpose", p.name, "PurposeMemo", p.memo,
                    "Img", "https://img.app.example/purpose/" + p.id + ".png"));
        }
        return Reply.ok(Reply.obj("Datas", list));
    }

    /** Eduvo: Data {Limit} once the user has taken the quota test, null before. */
    private Object estimate(Request r) {
        Integer limit = state().estimates.get(r.user().id);
        return Reply.ok(limit == null ? null : Reply.obj("Limit", limit));
    }

    // ---------------------------------------------------------------- loans

    /**
     * Borrowingvo, filtered by loanType ("-1" any), moneyLimit (an amount the product must lend,
     * "-1" any) and timeLimit (a term it must offer, "-1" any); ordered by quotaDesc ("1" highest
     * line first, "0" lowest, "-1" not) and then by rateDesc ("0" lowest rate first, "1" highest).
     */
    private Object loanList(Request r) {
        int loanType = r.integer("loanType", -1);
        int money = r.integer("moneyLimit", -1);
        int term = r.integer("timeLimit", -1);
        List<ApplyState.LoanProduct> found = new ArrayList<ApplyState.LoanProduct>();
        for (ApplyState.LoanProduct p : state().products) {
            if ((loanType == -1 || p.loanType == loanType)
                    && (money == -1 || (money >= p.quotaMin && money <= p.quotaMax))
                    && (term == -1 || (term >= p.limitMin && term <= p.limitMax))) {
                found.add(p);
            }
        }
        final String quotaDesc = r.text("quotaDesc");
        final String rateDesc = r.text("rateDesc");
        Collections.sort(found, new Comparator<ApplyState.LoanProduct>() {
            @Override
            public int compare(ApplyState.LoanProduct a, ApplyState.LoanProduct b) {
                int c = 0;
                if (quotaDesc.equals("1")) {
                    c = Double.compare(b.quotaMax, a.quotaMax);
                } else if (quotaDesc.equals("0")) {
                    c = Double.compare(a.quotaMax, b.quotaMax);
                }
                if (c == 0) {
                    c = rateDesc.equals("1") ? Double.compare(b.rate, a.rate) : Double.compare(a.rate, b.rate);
                }
                return c;
            }
        });
        List<Object> list = new ArrayList<Object>();
        for (ApplyState.LoanProduct p : Reply.page(found, r.param("pageIndex"), r.param("pageSize"))) {
            list.add(product(p));
        }
        return Reply.ok(Reply.obj("Count", found.size(), "PageInfo", pageInfo(r, found.size()), "Datas", list));
    }

    /** BorrowDetailvo: Data {the product's fields, LinkUrl}. */
    private Object loanProduct(Request r) {
        ApplyState.LoanProduct p = state().product(r.integer("productId", 0));
        if (p == null) {
            return Reply.fail(Reply.NO_DATA, "产品不存在");
        }
        return Reply.ok(product(p));
    }

    private Map<String, Object> product(ApplyState.LoanProduct p) {
        String unit = unit(p.rateType);
        return Reply.obj(
                "Id", p.id,
                "DfProductType", p.productType,
                "LoanCompany", p.company,
                "LoanName", p.name,
                "LoanRemark", p.remark,
                "LoanImage", "https://img.app.example/loan/" + p.id + ".png",
                "LoanType", p.loanType,
                "QuotaMin", p.quotaMin,
                "QuotaMax", p.quotaMax,
                "LimitMin", p.limitMin,
                "LimitMax", p.limitMax,
                "RateType", p.rateType,
                "LoanRate", p.rate,
                "LoanFee", p.fee,
                "LoanFeeType", p.feeType,
                "OtherFee", 0.0,
                "OtherFeeType", 0,
                "LoanTimeType", p.timeType,
                "LoanTimeMin", p.timeMin,
                "LoanTimeMax", p.timeMax,
                "CreateTime", "2018-01-01 00:00:00",
                "InterestRate", unit + "利率" + round(p.rate * 100) + "%，按" + unit + "计息",
                "Repayment", "身份证、本人银行卡、实名手机号",
                "CommonProblem", "&lt;p&gt;借款期限" + p.limitMin + "-" + p.limitMax + unit + "，到期一次还本付息&lt;/p&gt;",
                "Certification", p.certification,
                "ServiceCity", "全国",
                "UserId", 0,
                "UserName", p.company,
                "ProductPrice", 0.0,
                "PState", true,
                "ApplicantNum", p.applicants,
                "ApplicantNumOk", p.approved,
                "RefuseNum", p.applicants - p.approved,
                "LinkUrl", p.linkUrl);
    }

    /**
     * Places a loan order for the caller: the product must exist, the amount lie within its
     * range, the term within its terms, and a card must receive the money. Data is the order id.
     */
    private Object addOrder(Request r) {
        ApplyState s = state();
        ApplyState.LoanProduct p = s.product(r.integer("productId", 0));
        if (p == null) {
            return Reply.refused("产品不存在");
        }
        double amount;
        try {
            amount = Double.parseDouble(r.text("money"));
        } catch (NumberFormatException e) {
            return Reply.refused("请输入借款金额");
        }
        if (amount < p.quotaMin || amount > p.quotaMax) {
            return Reply.refused("借款金额超出范围");
        }
        int term = r.integer("timeLimit", 0);
        if (term < p.limitMin || term > p.limitMax) {
            return Reply.refused("请选择期限");
        }
        if (r.text("bankCard").isEmpty() || r.text("bankName").isEmpty()) {
            return Reply.refused("您尚未绑定银行卡，请先绑卡");
        }
        ApplyState.LoanOrder o = s.addOrder(r.user().id, p, amount, term, r.text("bankName"), r.text("bankCard"), now());
        return Reply.ok("订单提交成功", String.valueOf(o.id));
    }

    /** MyLoanInfo: Data {Datas [...]} of the caller's orders, newest first, paged; "9994" when the page is empty. */
    private Object userLoans(Request r) {
        ApplyState s = state();
        List<ApplyState.LoanOrder> page = Reply.page(s.ordersOf(r.user().id), r.param("pageIndex"), r.param("pageSize"));
        if (page.isEmpty()) {
            return Reply.fail(Reply.NO_DATA, "暂无借款记录");
        }
        List<Object> list = new ArrayList<Object>();
        for (ApplyState.LoanOrder o : page) {
            ApplyState.LoanProduct p = s.product(o.productId);
            list.add(Reply.obj(
                    "Id", o.id,
                    "ProductName", p.name,
                    "ProductImg", "https://img.app.example/loan/" + p.id + ".png",
                    "LoanType", p.loanType,
                    "Amount", o.amount,
                    "LoanDate", o.term,
                    "SuccRateType", p.rateType,
                    "SuccState", o.state,
                    "CreateTime", o.createdAt));
        }
        return Reply.ok(Reply.obj("Datas", list));
    }

    /** MyLoanDetailInfo: Data {the order and its product}; only the caller's own orders. */
    private Object userLoan(Request r) {
        ApplyState s = state();
        int id = r.integer("orderId", 0);
        Store.User user = r.user();
        for (ApplyState.LoanOrder o : s.orders) {
            if (o.id != id || o.userId != user.id) {
                continue;
            }
            ApplyState.LoanProduct p = s.product(o.productId);
            return Reply.ok(Reply.obj(
                    "Id", o.id,
                    "ProductId", p.id,
                    "LoanCompany", p.company,
                    "ProductName", p.name,
                    "ProductImg", "https://img.app.example/loan/" + p.id + ".png",
                    "PDescription", p.remark,
                    "PPrice", 0.0,
                    "LoanType", p.loanType,
                    "UserId", user.id,
                    "UName", user.realName,
                    "Amount", o.amount,
                    "LoanDate", o.term,
                    "Province", "",
                    "City", "",
                    "BankName", o.bankName,
                    "BankCard", o.bankCard,
                    "Profession", "",
                    "OtherInfo", "",
                    "SuccAmount", o.state == 1 ? o.amount : 0.0,
                    "SuccMonth", o.state == 1 ? o.term : 0,
                    "SuccRate", o.state == 1 ? p.rate : 0.0,
                    "SuccRateType", p.rateType,
                    "SuccFee", p.fee,
                    "SuccFeeType", p.feeType,
                    "SuccOtherFee", 0.0,
                    "SuccOtherFeeType", 0,
                    "SuccState", o.state,
                    "SuccTime", o.decidedAt,
                    "ResultDescription", o.result,
                    "PlatformType", "",
                    "CreateTime", o.createdAt,
                    "IsPay", false));
        }
        return Reply.refused("借款记录不存在");
    }

    // ---------------------------------------------------------------- helpers

    private Store.Bank bank(int id) {
        for (Store.Bank b : store.banks) {
            if (b.id == id) {
                return b;
            }
        }
        throw new IllegalStateException("no bank " + id);
    }

    /** The codes of a comma list; empty (any) for "", "0" or "-1". */
    private static Set<Integer> codes(String list) {
        Set<Integer> set = new HashSet<Integer>();
        for (String part : list.split(",")) {
            try {
                int code = Integer.parseInt(part.trim());
                if (code > 0) {
                    set.add(code);
                }
            } catch (NumberFormatException e) {
                // not a code
            }
        }
        return set;
    }

    private static boolean matches(Set<Integer> wanted, int code) {
        return wanted.isEmpty() || wanted.contains(code);
    }

    private static Map<String, Object> pageInfo(Request r, int total) {
        int index = Math.max(0, r.integer("pageIndex", 0));
        int size = r.integer("pageSize", 10);
        if (size <= 0) {
            size = 10;
        }
        int pages = (total + size - 1) / size;
        return Reply.obj("pageIndex", index, "pageSize", size, "totalPages", pages, "totalCount", total,
                "hasPreviousPage", index > 0, "hasNextPage", index + 1 < pages);
    }

    private static String unit(int rateType) {
        switch (rateType) {
            case 1:
                return "日";
            case 2:
                return "周";
            case 3:
                return "月";
            default:
                return "年";
        }
    }

    private static String round(double v) {
        return new java.math.BigDecimal(v).setScale(3, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
