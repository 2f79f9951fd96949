// Stands in for the app's gateway host (and, behind it, the banks whose bills it reads): the state
// of the main screen's tabs. The users' credit cards with their monthly bills (the card-platform and
// bill tabs), the news articles of the discover tab (by category), and the notices that scroll on
// the card-platform tab. Cards and news are seeded small; a user's cards are added with addCard().
package cardapp.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MainState {

    /** News categories of the discover tab (as the app sends them). */
    public static final int RECOMMEND = 19006;
    public static final int LIMIT_UP = 19009;
    public static final int NEWS = 19010;
    public static final int STRATEGY = 19011;
    public static final int KNOWLEDGE = 19012;
    public static final int CASH_TIPS = 19013;
    public static final int NOTICE = 19016;

    public static class Bill {
        public int id;
        public int userId;
        public int cardId;
        /** "yyyy-MM". */
        public String billMonth;
        /** "yyyy-MM-dd". */
        public String billDate;
        public String paymentDueDate;
        public double newAmount;
        public double minPayment;
        public double lastAmount;
        public double lastPayment;
        public double creditLimit;
        public double cashLimit;
    }

    public static class Card {
        public int id;
        public int userId;
        /** The bank's code, as BankInfo lists it (BankCodeChar, e.g. "CMB"). */
        public String bankAbbr;
        public String fullCardNum;
        public String nameOnCard;
        /** What the card owes now. */
        public double balance;
        public double creditLimit;
        public double cashBalance;
        public String lastModifyTime;
        public final List<Bill> bills = new ArrayList<Bill>();

        /** The last four digits. */
        public String cardNum() {
            return fullCardNum.length() > 4 ? fullCardNum.substring(fullCardNum.length() - 4) : fullCardNum;
        }
    }

    public static class News {
        public int id;
        public int categoryId;
        public String title;
        public String description;
        public String author;
        public String pubTime;
        public int readCounts;
        public boolean recommend;
        public boolean hot;
        public String imgUrl;
    }

    public final List<Card> cards = new ArrayList<Card>();
    public final List<News> news = new ArrayList<News>();
    /** Newest first. */
    public final List<String> notices = new ArrayList<String>();
    private int nextCardId = 1;
    private int nextBillId = 1;

    public MainState() {
        String img = "https://app.example/img/news/";
        addNews(LIMIT_UP, "信用卡提额的五个习惯", "按时还款、多样消费，额度自然涨", true, img + "1.png", "2024-03-01 09:00:00");
        addNews(LIMIT_UP, "临时额度与固定额度有什么不同", "临额到期要还清，固额可长期使用", false, img + "2.png", "2024-03-02 09:00:00");
        addNews(STRATEGY, "新手办卡选哪家银行", "看年费、看权益、看额度", true, img + "3.png", "2024-03-03 09:00:00");
        addNews(STRATEGY, "免息期怎么算最长", "账单日后一天消费，免息期最长", false, img + "4.png", "2024-03-04 09:00:00");
        addNews(KNOWLEDGE, "最低还款额会产生利息吗", "会，未还部分按日计息", false, img + "5.png", "2024-03-05 09:00:00");
        addNews(CASH_TIPS, "取现手续费一览", "各银行取现费率对比", false, img + "6.png", "2024-03-06 09:00:00");
        addNews(NEWS, "多家银行调整积分规则", "部分消费不再累计积分", false, img + "7.png", "2024-03-07 09:00:00");
        addNews(NOTICE, "系统升级公告", "本周日凌晨系统升级，期间暂停还款服务", false, img + "8.png", "2024-03-08 09:00:00");

        notices.add("用户138****2201 成功导入招商银行信用卡账单");
        notices.add("用户139****5637 使用智能代还按时还款 3000.00 元");
        notices.add("用户186****0913 成功申请广发银行信用卡");
    }

    private void addNews(int category, String title, String description, boolean recommend, String imgUrl, String pubTime) {
        News n = new News();
        n.id = news.size() + 1;
        n.categoryId = category;
        n.title = title;
        n.description = description;
        n.author = "卡管家";
        n.pubTime = pubTime;
        n.readCounts = 100 * n.id;
        n.recommend = recommend;
        n.imgUrl = imgUrl;
        news.add(0, n);
    }

    /** Newest first: the recommended articles, or those of one category. */
    public synchronized List<News> news(int categoryId, boolean recommended) {
        List<News> list = new ArrayList<News>();
        for (News n : news) {
            if (recommended ? n.recommend : n.categoryId == categoryId) {
                list.add(n);
            }
        }
        return list;
    }

    /**
     * Gives the user a credit card of the bank with code bankAbbr, with one bill for the current
     * month: billed on billDay, due 20 days later, of amount (the card then owes that amount).
     */
    public synchronized Card addCard(int userId, String bankAbbr, String fullCardNum, String nameOnCard,
                                     double creditLimit, int billDay, double amount) {
        Card c = new Card();
        c.id = nextCardId++;
        c.userId = userId;
        c.bankAbbr = bankAbbr;
        c.fullCardNum = fullCardNum;
        c.nameOnCard = nameOnCard;
        c.creditLimit = creditLimit;
        c.cashBalance = creditLimit / 2;
        c.balance = amount;
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        c.lastModifyTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, Math.min(billDay, cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
        Bill b = new Bill();
        b.id = nextBillId++;
        b.userId = userId;
        b.cardId = c.id;
        b.billMonth = new SimpleDateFormat("yyyy-MM").format(cal.getTime());
        b.billDate = day.format(cal.getTime());
        cal.add(Calendar.DAY_OF_MONTH, 20);
        b.paymentDueDate = day.format(cal.getTime());
        b.newAmount = amount;
        b.minPayment = Math.round(amount * 10) / 100.0;
        b.creditLimit = creditLimit;
        b.cashLimit = c.cashBalance;
        c.bills.add(b);
        cards.add(c);
        return c;
    }

    /** A fresh bill id, for the bills the bill import adds to a card (CardsState.receive). */
    public synchronized int newBillId() {
        return nextBillId++;
    }

    public synchronized List<Card> cards(int userId) {
        List<Card> list = new ArrayList<Card>();
        for (Card c : cards) {
            if (c.userId == userId) {
                list.add(c);
            }
        }
        return list;
    }

    /** The card's latest bill of month ("yyyy-MM") or before it, or null. */
    public static Bill currentBill(Card card, String month) {
        Bill found = null;
        for (Bill b : card.bills) {
            if (b.billMonth.compareTo(month) <= 0 && (found == null || b.billMonth.compareTo(found.billMonth) > 0)) {
                found = b;
            }
        }
        return found;
    }
}
