// Stands in for the card issuers and loan partners behind the app's gateway: the state of the card
// application and loan area of the replacement server. It holds the cards on offer (with their
// filter attributes and their place on each ranking), the card purposes, the banners of the quick
// card page, the card-platform menu, the loan products, each user's quota test result and the loan
// orders users have placed.
package cardapp.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyState {

    /** A credit card on offer. The int attributes use the codes of the card centre's filters (1-based). */
    public static class Card {
        public int id;
        public int bankId;
        public String name;
        public String intro;
        /** Purpose id (see purposes). */
        public int purpose;
        /** 1 lifetime free, 2 free after enough transactions. */
        public int annualFee;
        /** 1 RMB, 2 USD, 3 JPY. */
        public int currency;
        /** 1 UnionPay, 2 MasterCard, 3 Visa, 4 JCB, 5 American Express. */
        public int organization;
        /** Privilege code 1-7. */
        public int privilege;
        /** Top of the credit line in yuan (for the quota order), and how it is shown. */
        public int quotaMax;
        public String quota;
        public int applyCount;
        /** Place on rankings 1-6 (popularity, credit line, approval speed, pass rate, points, discount); 0 = not listed. */
        public int[] ranks;

        Card(int id, int bankId, String name, String intro, int purpose, int annualFee, int currency,
             int organization, int privilege, int quotaMax, String quota, int applyCount, int... ranks) {
            this.id = id;
            this.bankId = bankId;
            this.name = name;
            this.intro = intro;
            this.purpose = purpose;
            this.annualFee = annualFee;
            this.currency = currency;
            this.organization = organization;
            this.privilege = privilege;
            this.quotaMax = quotaMax;
            this.quota = quota;
            this.applyCount = applyCount;
            this.ranks = ranks;
        }
    }

    public static class Purpose {
        public int id;
        public String name;
        public String memo;

        Purpose(int id, String name, String memo) {
            this.id = id;
            this.name = name;
            this.memo = memo;
        }
    }

    /** A banner of the quick card page; action is the code the page switches on. */
    public static class Banner {
        public String title;
        public String action;
        public String img;
        public String url;

        Banner(String title, String action, String img, String url) {
            this.title = title;
            this.action = action;
            this.img = img;
            this.url = url;
        }
    }

    /** A loan product of a lending partner. */
    public static class LoanProduct {
        public int id;
        /** 1: the partner's own page (linkUrl) takes the application; 0: the app's order form. */
        public int productType;
        public String company;
        public String name;
        public String remark;
        public int loanType;
        public double quotaMin;
        public double quotaMax;
        public int limitMin;
        public int limitMax;
        /** 1 day, 2 week, 3 month, 4 year: the unit of the rate and of the term. */
        public int rateType;
        public double rate;
        public double fee;
        public int feeType;
        /** 1 hours, 2 days. */
        public int timeType;
        public int timeMin;
        public int timeMax;
        /** Bit mask of the certification items the product requires. */
        public int certification;
        public String linkUrl = "";
        public int applicants;
        public int approved;

        LoanProduct(int id, String company, String name, String remark, int loanType, double quotaMin,
                    double quotaMax, int limitMin, int limitMax, int rateType, double rate, int certification) {
            this.id = id;
            this.company = company;
            this.name = name;
            this.remark = remark;
            this.loanType = loanType;
            this.quotaMin = quotaMin;
            this.quotaMax = quotaMax;
            this.limitMin = limitMin;
            this.limitMax = limitMax;
            this.rateType = rateType;
            this.rate = rate;
            this.certification = certification;
            this.timeType = 2;
            this.timeMin = 1;
            this.timeMax = 3;
        }
    }

    /** A loan order placed by a user. state: -1 refused, 0 under review, 1 granted. */
    public static class LoanOrder {
        public int id;
        public int userId;
        public int productId;
        public double amount;
        public int term;
        public String bankName;
        public String bankCard;
        public int state;
        public String result = "";
        public String decidedAt = "";
        public String createdAt;
    }

    public final List<Card> cards = new ArrayList<Card>();
    public final List<Purpose> purposes = new ArrayList<Purpose>();
    public final List<Banner> banners = new ArrayList<Banner>();
    public final List<String> platformMenu = new ArrayList<String>();
    public final List<LoanProduct> products = new ArrayList<LoanProduct>();
    public final List<LoanOrder> orders = new ArrayList<LoanOrder>();
    /** User id to the credit line the quota test estimated; absent until the user took the test. */
    public final Map<Integer, Integer> estimates = new HashMap<Integer, Integer>();
    /** Card picture and application page per card id. */
    public final Map<Integer, String> imgOf = new HashMap<Integer, String>();
    public final Map<Integer, String> applyOf = new HashMap<Integer, String>();
    private int nextOrderId = 5001;

    public ApplyState() {
        String img = "https://img.app.example/";
        String apply = "https://apply.app.example/card/";

        // Purpose ids are the 1-based positions of the card centre's purpose filter.
        purposes.add(new Purpose(1, "大额取现卡", "取现额度高"));
        purposes.add(new Purpose(2, "商超场购卡", "购物返现多"));
        purposes.add(new Purpose(3, "旅游优惠卡", "出游更省钱"));
        purposes.add(new Purpose(4, "商旅贵宾卡", "机场贵宾厅"));
        purposes.add(new Purpose(5, "车主专享卡", "加油享折扣"));
        purposes.add(new Purpose(6, "境外卡", "海外消费返现"));

        // id, bank, name, intro, purpose, fee, currency, organization, privilege, quota, shown quota,
        // applications, ranks 1-6.
        cards.add(new Card(101, 6, "招商银行Young卡", "年轻人的第一张信用卡", 2, 2, 1, 1, 2, 50000, "最高5万", 12800, 1, 3, 2, 1, 0, 2));
        cards.add(new Card(102, 6, "招商银行经典白金卡", "高端商旅权益", 4, 2, 1, 3, 5, 200000, "最高20万", 5300, 3, 1, 0, 0, 2, 0));
        cards.add(new Card(103, 1, "工商银行宇宙星座卡", "星座卡面，终身免年费", 2, 1, 1, 1, 2, 30000, "最高3万", 8100, 2, 0, 3, 2, 0, 1));
        cards.add(new Card(104, 2, "建设银行龙卡全球支付卡", "境外消费返现", 6, 2, 2, 2, 1, 100000, "最高10万", 4200, 4, 2, 0, 0, 0, 0));
        cards.add(new Card(105, 13, "平安银行车主卡", "加油最高返6%", 5, 2, 1, 1, 7, 80000, "最高8万", 6900, 5, 4, 1, 3, 0, 3));
        cards.add(new Card(106, 12, "广发银行淘宝联名卡", "网购积分加倍", 2, 1, 1, 1, 2, 30000, "最高3万", 7400, 0, 0, 4, 4, 1, 0));
        cards.add(new Card(107, 7, "中信银行i白金卡", "白金权益，年费好免", 3, 2, 1, 1, 3, 100000, "最高10万", 3800, 0, 5, 5, 0, 3, 4));
        cards.add(new Card(108, 8, "光大银行小黄鸭卡", "卡通卡面，新户有礼", 3, 1, 1, 1, 2, 20000, "最高2万", 5100, 0, 0, 0, 5, 4, 5));
        cards.add(new Card(109, 9, "兴业银行取现卡", "取现比例高达100%", 1, 2, 1, 1, 1, 50000, "最高5万", 2600, 0, 0, 0, 0, 5, 0));
        cards.add(new Card(110, 4, "中国银行长城环球通卡", "多币种，全球通用", 6, 2, 3, 4, 3, 150000, "最高15万", 1900, 0, 0, 0, 0, 0, 0));
        cards.add(new Card(111, 5, "交通银行沃尔玛卡", "商超消费折扣", 2, 1, 1, 1, 2, 40000, "最高4万", 3300, 0, 0, 0, 0, 0, 0));
        cards.add(new Card(112, 10, "浦发银行梦卡", "主题卡面，积分兑换", 1, 1, 1, 2, 2, 60000, "最高6万", 2100, 0, 0, 0, 0, 0, 0));

        banners.add(new Banner("新户办卡礼", "2", img + "banner/newcomer.png", "https://app.example/act/newcomer.aspx"));
        banners.add(new Banner("招商银行", "5", img + "banner/cmb.png", ""));

        platformMenu.add(img + "menu/strategy.png");
        platformMenu.add(img + "menu/cash.png");
        platformMenu.add(img + "menu/lottery.png");
        platformMenu.add(img + "menu/repay.png");

        LoanProduct p;
        // Requires basic information (1) and the contacts (4).
        p = new LoanProduct(201, "信和金融", "信用卡贷", "凭信用卡账单最高借5万", 12, 1000, 50000, 3, 12, 3, 0.008, 1 | 4);
        p.fee = 0.01;
        p.feeType = 1;
        products.add(p);
        // Requires only the online-banking statement (131072).
        p = new LoanProduct(202, "速借科技", "极速借", "手机号即可借，最快1小时放款", 11, 500, 5000, 7, 30, 1, 0.0005, 131072);
        p.timeType = 1;
        p.timeMin = 1;
        p.timeMax = 24;
        products.add(p);
        p = new LoanProduct(203, "安居信贷", "公积金贷", "公积金连续缴存6个月即可申请", 9, 10000, 200000, 6, 36, 3, 0.006, 1 | 128);
        products.add(p);
        p = new LoanProduct(204, "保信小贷", "社保贷", "有社保就能借", 7, 2000, 30000, 3, 12, 3, 0.01, 1 | 64);
        products.add(p);
        // The partner's own page takes the application.
        p = new LoanProduct(205, "通达金融", "手机贷", "实名手机号满6个月", 1, 1000, 10000, 1, 6, 2, 0.003, 131072);
        p.productType = 1;
        p.linkUrl = "https://loan.app.example/apply/205";
        products.add(p);
        for (LoanProduct each : products) {
            each.applicants = 1000 + each.id * 3;
            each.approved = each.applicants * 7 / 10;
        }
        // Images and apply pages follow the ids.
        for (Card c : cards) {
            imgOf.put(c.id, img + "card/" + c.id + ".png");
            applyOf.put(c.id, apply + c.id);
        }
    }

    public LoanProduct product(int id) {
        for (LoanProduct p : products) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    public Purpose purpose(int id) {
        for (Purpose p : purposes) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    public LoanOrder addOrder(int userId, LoanProduct product, double amount, int term, String bankName,
                              String bankCard, String createdAt) {
        LoanOrder o = new LoanOrder();
        o.id = nextOrderId++;
        o.userId = userId;
        o.productId = product.id;
        o.amount = amount;
        o.term = term;
        o.bankName = bankName;
        o.bankCard = bankCard;
        o.createdAt = createdAt;
        orders.add(o);
        product.applicants++;
        return o;
    }

    /** The user's orders, newest first. */
    public List<LoanOrder> ordersOf(int userId) {
        List<LoanOrder> list = new ArrayList<LoanOrder>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (orders.get(i).userId == userId) {
                list.add(orders.get(i));
            }
        }
        return list;
    }
}
