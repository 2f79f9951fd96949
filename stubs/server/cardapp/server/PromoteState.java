// Stands in for the app's gateway host (and, inside it, for the card partners that report issued
// cards and the payment partner that pays withdrawals): the state of the promotion and money area of
// the replacement server. Planner (CPS) applications, commissions earned from invited users, the
// movements of each user's balance, withdrawals, the new-user red envelope and the lucky draws.
// Invitations themselves are Store.User.invitedBy, set when an invited user registers.
package cardapp.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PromoteState {

    /** A planner application. state: -1 rejected, 0 under review, 1 approved. */
    public static class Cps {
        public int id;
        public int userId;
        public int bizId = 1;
        /** 1 card planner (理财师); 3 and 4 are member levels without the promotion pages. */
        public int bizLevel = 1;
        public int state;
        public String memo = "";
        public String createTime;
        public String becameTime = "";
    }

    /** A commission: earner earned money because customer did something (type 1 card, 2 card care). */
    public static class Income {
        public int id;
        public int earnerId;
        public int customerId;
        public int type;
        public double money;
        public String time;
        public boolean settled;
    }

    /** One movement of a user's balance; operatorType as the balance list reads it (1xx in, 2xx out). */
    public static class Movement {
        public int id;
        public int userId;
        public String time;
        public int operatorType;
        public double money;
        public double balanceAfter;
        public String orderId;
        public String mark;
    }

    /** A withdrawal to a bank card. result: 0 being paid, 1 paid, -1 failed. */
    public static class Withdrawal {
        public int id;
        public int userId;
        /** The user's debit card (CardsState) the money goes to. */
    public int bankCardId;
        public String bankName;
        public String cardNo;
        public double money;
        public String time;
        public int result;
    }

    public static class Draw {
        public int id;
        public int userId;
        public String grade;
        public String product;
        public double money;
        public String time;
    }

    public static final int IN_AGENT_COMMISSION = 103;
    public static final int IN_RED_ENVELOPE = 106;
    public static final int IN_DRAW = 110;
    public static final int OUT_WITHDRAW = 201;

    /** Commission for an invited user's issued card and for a card-care service. */
    public static final double CARD_COMMISSION = 50;
    public static final double CARE_COMMISSION = 5;
    /** Money in the lucky-draw pool when the campaign started. */
    public static final double DRAW_POOL = 10000;

    public final Map<Integer, Cps> cps = new HashMap<Integer, Cps>();
    public final List<Income> incomes = new ArrayList<Income>();
    public final List<Movement> movements = new ArrayList<Movement>();
    public final List<Withdrawal> withdrawals = new ArrayList<Withdrawal>();
    public final List<Draw> draws = new ArrayList<Draw>();
    /** Users who have opened their new-user red envelope, with the amount. */
    public final Map<Integer, Double> redEnvelopes = new HashMap<Integer, Double>();

    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    public synchronized int nextId() {
        return nextId++;
    }

    /** Adds money to (or, negative, takes it from) the user's balance and records the movement. */
    public synchronized Movement move(Store.User user, int operatorType, double money, String mark) {
        user.balance = Math.round((user.balance + money) * 100) / 100.0;
        Movement m = new Movement();
        m.id = nextId();
        m.userId = user.id;
        m.time = LifeState.now();
        m.operatorType = operatorType;
        m.money = Math.abs(money);
        m.balanceAfter = user.balance;
        m.orderId = "B" + m.id;
        m.mark = mark;
        movements.add(m);
        return m;
    }

    /** True when the user is an approved card planner. */
    public synchronized boolean isPlanner(int userId) {
        Cps c = cps.get(userId);
        return c != null && c.state == 1 && c.bizLevel == 1;
    }

    /**
     * A card partner reports that customer had a card issued (type 1) or used a card-care service
     * (type 2). The planner who invited the customer earns the commission at once (settled into the
     * balance); a customer nobody invited, or invited by someone who is not a planner, earns nothing.
     */
    public synchronized Income commission(Store store, int customerId, int type) {
        Store.User customer = store.user(customerId);
        if (customer == null || customer.invitedBy == 0 || !isPlanner(customer.invitedBy)) {
            return null;
        }
        Store.User earner = store.user(customer.invitedBy);
        Income i = new Income();
        i.id = nextId();
        i.earnerId = earner.id;
        i.customerId = customerId;
        i.type = type;
        i.money = type == 1 ? CARD_COMMISSION : CARE_COMMISSION;
        i.time = LifeState.now();
        i.settled = true;
        incomes.add(i);
        move(earner, IN_AGENT_COMMISSION, i.money, (type == 1 ? "办卡" : "养卡") + "返佣");
        return i;
    }

    /** The users that userId invited, in the order they registered. */
    public synchronized List<Store.User> invitees(Store store, int userId) {
        List<Store.User> list = new ArrayList<Store.User>();
        for (Store.User u : store.users.values()) {
            if (u.invitedBy == userId) {
                list.add(u);
            }
        }
        return list;
    }

    /** Draws the user may still make: one of their own plus one per invited user, less those made. */
    public synchronized int drawsLeft(Store store, int userId) {
        int made = 0;
        for (Draw d : draws) {
            if (d.userId == userId) {
                made++;
            }
        }
        return Math.max(0, 1 + invitees(store, userId).size() - made);
    }

    /** Money left in the draw pool. */
    public synchronized double poolLeft() {
        double paid = 0;
        for (Draw d : draws) {
            paid += d.money;
        }
        return Math.round((DRAW_POOL - paid) * 100) / 100.0;
    }

    /** A prize drawn at random: one in a hundred the first, one in ten the second, else the third. */
    public synchronized Draw draw(Store.User user) {
        int n = random.nextInt(100);
        Draw d = new Draw();
        d.id = nextId();
        d.userId = user.id;
        if (n == 0) {
            d.grade = "一等奖";
            d.money = 88;
        } else if (n < 10) {
            d.grade = "二等奖";
            d.money = 18.8;
        } else {
            d.grade = "三等奖";
            d.money = 5;
        }
        if (d.money > poolLeft()) {
            d.money = Math.max(0, poolLeft());
        }
        d.product = "现金红包" + (Math.round(d.money * 100) / 100.0) + "元";
        d.time = LifeState.now();
        draws.add(d);
        move(user, IN_DRAW, d.money, "抽奖" + d.grade);
        return d;
    }

    /** The new-user red envelope: between 1 and 10 yuan, once per user. */
    public synchronized double openRedEnvelope(Store.User user) {
        double amount = (100 + random.nextInt(901)) / 100.0;
        redEnvelopes.put(user.id, amount);
        move(user, IN_RED_ENVELOPE, amount, "新用户红包");
        return amount;
    }
}
