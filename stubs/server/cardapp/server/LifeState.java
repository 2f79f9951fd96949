// Stands in for the app's gateway host (and, inside it, for the gas-card recharge partner): the state
// of the life area of the replacement server. The users' gas cards and their recharge orders, the
// system messages each user has been sent (and whether they were read), and the feedback received.
// Other areas send a user a message through message().
package cardapp.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LifeState {

    public static class GasCard {
        public int id;
        public int userId;
        /** 1 PetroChina (中石油), 2 Sinopec (中石化). */
        public int category;
        public String realName;
        public String cardNo;
    }

    public static class Recharge {
        public int id;
        public int cardId;
        public int userId;
        public double amount;
        public int paySource;
        public String createTime;
        /** -1 failed, 0 waiting for payment, 1 recharged, 2 refunded. */
        public int status;
    }

    public static class Message {
        public int id;
        public int userId;
        /** Message category the app asks for ("1": system messages). */
        public int category;
        /** Kind of message; 8 asks the user to correct the repayment account details. */
        public int type;
        public String title;
        public String body;
        public String createTime;
        public boolean read;
    }

    public static class Feedback {
        public int userId;
        public String type;
        public String content;
        public String createTime;
    }

    /** System messages. */
    public static final int CATEGORY_SYSTEM = 1;
    /** Plain notices (order accepted, feedback received, money received...). */
    public static final int TYPE_NOTICE = 1;

    public final List<GasCard> gasCards = new ArrayList<GasCard>();
    public final List<Recharge> recharges = new ArrayList<Recharge>();
    public final List<Message> messages = new ArrayList<Message>();
    public final List<Feedback> feedbacks = new ArrayList<Feedback>();
    private int nextId = 1;

    public synchronized int nextId() {
        return nextId++;
    }

    /** Sends userId a system message and returns it. */
    public synchronized Message message(int userId, int type, String title, String body) {
        Message m = new Message();
        m.id = nextId();
        m.userId = userId;
        m.category = CATEGORY_SYSTEM;
        m.type = type;
        m.title = title;
        m.body = body;
        m.createTime = now();
        messages.add(m);
        return m;
    }

    /** userId's messages of a category, newest first. */
    public synchronized List<Message> messagesOf(int userId, int category) {
        List<Message> list = new ArrayList<Message>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            if (m.userId == userId && m.category == category) {
                list.add(m);
            }
        }
        return list;
    }

    /** The user's gas card with this id, or null. */
    public synchronized GasCard card(int userId, int id) {
        for (GasCard c : gasCards) {
            if (c.id == id && c.userId == userId) {
                return c;
            }
        }
        return null;
    }

    /** The current time as the app shows it. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
