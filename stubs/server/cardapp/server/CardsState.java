// Stands in for the app's gateway host and, behind it, for the banks and the JuHe bank-login service:
// the state of the bank-card and bill area of the replacement server. Per user it keeps the debit
// cards bound for cash-out (User/Get/UserBankCards type 0), the bank logins (JuHe tasks) that import a
// credit card's bills, and the transactions of the imported bills; the imported cards and their
// monthly bills join the user's cards in MainState, which the card tabs read. The bank's side of the
// import is a stand-in: once the login is confirmed with the SMS code, the "bank" hands over the
// card and its statements, made up from the account so the same account always gives the same
// history.
package cardapp.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class CardsState {

    /** JuHe task type of the bank login that imports credit-card bills (0x20000). */
    public static final String TASK_BANK = "131072";
    /**
     * SMS code type under which the bank sends its login code to the user's phone: the type the
     * generic JuHe task of ProfileApi checks ("JH" + task type).
     */
    public static final String CODE_BANK_LOGIN = "JH" + TASK_BANK;
    /** Card types of the user's card list. */
    public static final String DEBIT = "0";
    public static final String CREDIT = "2";
    /** Statements kept per imported card, newest first. */
    static final int BILL_MONTHS = 6;

    /** A card bound by the user (AddOrEditUserBankInfo / AddOrEditUserBankInfo2). */
    public static class BankCard {
        public int id;
        public int userId;
        public String bankName;
        public String bankCard;
        public String cardType = DEBIT;
        public String province = "";
        public String city = "";
        public String bankBranch = "";
        public String mobile = "";
        public boolean isDefault;
    }

    /**
     * A bank login of one user that imports (or refreshes) a card's bills. Its JuHe progress (phase,
     * status, the SMS code it waits for) is the generic JuHe task that ProfileApi answers for
     * Get/QueryNormalTaskStatus and Get/SendNormaltaskVerifyCode; once that task is confirmed,
     * ProfileApi calls loggedIn() and the bank hands over the card and its statements.
     */
    public static class Login {
        public String bankAbbr;
        public String account;
        public String loginType;
        public boolean accountIsCardNo;
        public boolean received;
    }

    /** One transaction of a statement. */
    public static class Deal {
        public int id;
        public String transDate;
        public String postDate;
        public double amount;
        public String description;
    }

    public final List<BankCard> bankCards = new ArrayList<BankCard>();
    /** The latest bank login of each user. */
    public final Map<Integer, Login> logins = new HashMap<Integer, Login>();
    /** The login each imported card (MainState card id) was imported with, for refreshing it. */
    public final Map<Integer, Login> imports = new HashMap<Integer, Login>();
    /** The transactions of each imported bill (MainState bill id). */
    public final Map<Integer, List<Deal>> deals = new HashMap<Integer, List<Deal>>();
    private int nextCardId = 1;
    private int nextDealId = 1;

    // ---------------------------------------------------------------- bound cards

    public synchronized List<BankCard> cards(int userId, String cardType) {
        List<BankCard> out = new ArrayList<BankCard>();
        for (BankCard c : bankCards) {
            if (c.userId == userId && (cardType == null || cardType.equals(c.cardType))) {
                out.add(c);
            }
        }
        return out;
    }

    public synchronized BankCard card(int userId, int id) {
        for (BankCard c : bankCards) {
            if (c.userId == userId && c.id == id) {
                return c;
            }
        }
        return null;
    }

    public synchronized BankCard cardByNumber(int userId, String number) {
        for (BankCard c : bankCards) {
            if (c.userId == userId && c.bankCard.equals(number)) {
                return c;
            }
        }
        return null;
    }

    /** Adds a card; the user's first card of its type becomes the default one. */
    public synchronized BankCard add(BankCard c) {
        c.id = nextCardId++;
        if (cards(c.userId, c.cardType).isEmpty()) {
            c.isDefault = true;
        }
        if (c.isDefault) {
            makeDefault(c);
        }
        bankCards.add(c);
        return c;
    }

    /** Marks c as the user's only default card of its type. */
    public synchronized void makeDefault(BankCard c) {
        for (BankCard o : cards(c.userId, c.cardType)) {
            o.isDefault = false;
        }
        c.isDefault = true;
    }

    /** Removes c; when it was the default, the oldest remaining card of its type takes over. */
    public synchronized void remove(BankCard c) {
        bankCards.remove(c);
        List<BankCard> rest = cards(c.userId, c.cardType);
        if (c.isDefault && !rest.isEmpty()) {
            rest.get(0).isDefault = true;
        }
    }

    // ---------------------------------------------------------------- imported cards and bills

    /** The user's imported card of the bank bankAbbr, or null. */
    public synchronized MainState.Card importedOfBank(Store store, int userId, String bankAbbr) {
        for (MainState.Card c : store.area(MainState.class).cards(userId)) {
            if (c.bankAbbr.equals(bankAbbr) && imports.containsKey(c.id)) {
                return c;
            }
        }
        return null;
    }

    /** The user's bank login was confirmed with its SMS code: the bank hands over what it holds. */
    public synchronized void loggedIn(Store store, Store.User user) {
        Login login = logins.get(user.id);
        if (login == null || login.received) {
            return;
        }
        receive(store, user.id, login, user.realName.isEmpty() ? user.nickName : user.realName);
        login.received = true;
    }

    /**
     * The bank's answer to a confirmed login: the card behind the account with its last
     * BILL_MONTHS statements and their transactions, kept with the user's cards (MainState). A card
     * imported before gets its new statements added. The history is drawn from the bank and the
     * account, so the same account always gives the same card and statements.
     */
    public synchronized MainState.Card receive(Store store, int userId, Login login, String holder) {
        MainState main = store.area(MainState.class);
        Random random = new Random((login.bankAbbr + "|" + login.account).hashCode());
        String cardNo = login.accountIsCardNo ? login.account : cardNumber(random);
        double limit = (1 + random.nextInt(5)) * 10000;
        int billDay = 5 + random.nextInt(20);
        MainState.Card card = null;
        for (MainState.Card c : main.cards(userId)) {
            if (c.bankAbbr.equals(login.bankAbbr) && c.fullCardNum.equals(cardNo)) {
                card = c;
            }
        }
        if (card == null) {
            card = main.addCard(userId, login.bankAbbr, cardNo, holder, limit, billDay, 0);
            card.bills.clear();
        }
        imports.put(card.id, login);
        card.nameOnCard = holder;
        card.lastModifyTime = format("yyyy-MM-dd HH:mm:ss", new Date());
        for (MainState.Bill s : statements(card, random, billDay)) {
            boolean known = false;
            for (MainState.Bill b : card.bills) {
                known |= b.billMonth.equals(s.billMonth);
            }
            if (!known) {
                s.id = main.newBillId();
                List<Deal> list = new ArrayList<Deal>();
                double sum = 0;
                int count = 3 + random.nextInt(4);
                for (int i = 0; i < count; i++) {
                    Deal d = deal(random, s.billDate);
                    sum += d.amount;
                    list.add(d);
                }
                s.newAmount = round(sum);
                s.minPayment = round(sum / 10);
                deals.put(s.id, list);
                card.bills.add(s);
            }
        }
        sortNewestFirst(card.bills);
        // Each statement was paid in full by the next one; the card owes its newest statement.
        for (int i = card.bills.size() - 2; i >= 0; i--) {
            card.bills.get(i).lastAmount = card.bills.get(i + 1).newAmount;
            card.bills.get(i).lastPayment = card.bills.get(i + 1).newAmount;
        }
        card.balance = card.bills.isEmpty() ? 0 : card.bills.get(0).newAmount;
        return card;
    }

    /** The statement dates of the last BILL_MONTHS months up to today, without amounts. */
    private static List<MainState.Bill> statements(MainState.Card card, Random random, int billDay) {
        Calendar day = Calendar.getInstance();
        if (day.get(Calendar.DAY_OF_MONTH) < billDay) {
            day.add(Calendar.MONTH, -1);
        }
        day.set(Calendar.DAY_OF_MONTH, billDay);
        List<MainState.Bill> list = new ArrayList<MainState.Bill>();
        for (int m = BILL_MONTHS - 1; m >= 0; m--) {
            Calendar billDate = (Calendar) day.clone();
            billDate.add(Calendar.MONTH, -m);
            Calendar due = (Calendar) billDate.clone();
            due.add(Calendar.DAY_OF_MONTH, 20);
            MainState.Bill b = new MainState.Bill();
            b.userId = card.userId;
            b.cardId = card.id;
            b.billMonth = format("yyyy-MM", billDate.getTime());
            b.billDate = format("yyyy-MM-dd", billDate.getTime());
            b.paymentDueDate = format("yyyy-MM-dd", due.getTime());
            b.creditLimit = card.creditLimit;
            b.cashLimit = card.cashBalance;
            list.add(b);
        }
        return list;
    }

    private Deal deal(Random random, String billDate) {
        String[] shops = {"超市购物", "餐饮消费", "加油站", "网上购物", "交通出行", "电影票", "药店", "服装店"};
        Calendar when = Calendar.getInstance();
        try {
            when.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(billDate));
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
        when.add(Calendar.DAY_OF_MONTH, -(2 + random.nextInt(27)));
        when.set(Calendar.HOUR_OF_DAY, 8 + random.nextInt(14));
        when.set(Calendar.MINUTE, random.nextInt(60));
        Deal d = new Deal();
        d.id = nextDealId++;
        d.transDate = format("yyyy-MM-dd HH:mm:ss", when.getTime());
        when.add(Calendar.DAY_OF_MONTH, 1);
        d.postDate = format("yyyy-MM-dd", when.getTime());
        d.amount = round(20 + random.nextInt(200000) / 100.0);
        d.description = shops[random.nextInt(shops.length)];
        return d;
    }

    static void sortNewestFirst(List<MainState.Bill> bills) {
        java.util.Collections.sort(bills, new java.util.Comparator<MainState.Bill>() {
            @Override
            public int compare(MainState.Bill a, MainState.Bill b) {
                return b.billDate.compareTo(a.billDate);
            }
        });
    }

    /** A 16-digit card number that passes the Luhn check. */
    private static String cardNumber(Random random) {
        StringBuilder sb = new StringBuilder("6225");
        while (sb.length() < 15) {
            sb.append(random.nextInt(10));
        }
        for (int d = 0; d < 10; d++) {
            if (luhn(sb.toString() + d)) {
                return sb.toString() + d;
            }
        }
        throw new IllegalStateException();
    }

    /** True when the digits pass the Luhn check that bank card numbers carry. */
    public static boolean luhn(String digits) {
        int sum = 0;
        boolean twice = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (d < 0 || d > 9) {
                return false;
            }
            if (twice) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
