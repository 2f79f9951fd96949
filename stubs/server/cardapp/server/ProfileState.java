// Stands in for the app's gateway host (and, behind it, for the credit partners that check a
// profile and for the JuHe carrier-data service): what the profile area keeps per user. The loan
// profile ("basic information"), the ID-card photos sent for review, the certification states,
// the carrier (JuHe) tasks and the shipping addresses, plus the pictures uploaded through UploadFile.
package cardapp.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProfileState {

    /** Certification states as the certification centre reads them. */
    public static final int NONE = 0;
    public static final int DONE = 1;
    public static final int REVIEWING = 2;
    public static final int FAILED = -1;

    /** JuHe task type of the mobile-carrier check. */
    public static final String TASK_MOBILE = "8";

    /** The loan profile of one user (AddOrEditUserBasicInfo). */
    public static class Basic {
        public int id;
        public String realityName;
        public String idCard;
        public int maxPayLimit;
        public int eduLevel;
        public int socialSecurity;
        public int house;
        public int vehicle;
        public int career;
        public String careerOperate;
        public int years;
        public String createTime;
    }

    /** The ID-card photos of one user: type 9 front, 10 back; with their review state. */
    public static class IdImages {
        public final Map<Integer, String> urls = new LinkedHashMap<Integer, String>();
        public int state = NONE;
        public String verifySummary = "";
    }

    /**
     * One JuHe task (a login into a third party's site on the user's behalf). phase/status follow
     * JuHe: LOGIN with DOING, WAIT_CODE (input "sms"), DONE_SUCC, DONE_FAIL; then DONE.
     */
    public static class Task {
        public String type;
        public String account;
        public String phase = "LOGIN";
        public String status = "DOING";
        public String description = "";
        public String inputType = "";
    }

    public static class Address {
        public int id;
        public int userId;
        public String realName;
        public String phone;
        public String province;
        public String city;
        public String area;
        public String address;
        public String tags;
        public boolean isDefault;
    }

    public final Map<Integer, Basic> basics = new HashMap<Integer, Basic>();
    public final Map<Integer, IdImages> idImages = new HashMap<Integer, IdImages>();
    /** Carrier-report state per user (MobilReport). */
    public final Map<Integer, Integer> mobileReport = new HashMap<Integer, Integer>();
    /** Live JuHe tasks by user id and task type ("<userId>:<type>"). */
    public final Map<String, Task> tasks = new HashMap<String, Task>();
    public final List<Address> addresses = new ArrayList<Address>();
    /** The pictures received by UploadFile, by number: the n-th is served as files/<n>.jpg. */
    public final Map<Integer, byte[]> files = new HashMap<Integer, byte[]>();
    private int nextBasicId = 1;
    private int nextAddressId = 1;

    public synchronized int newBasicId() {
        return nextBasicId++;
    }

    public synchronized int newAddressId() {
        return nextAddressId++;
    }

    public IdImages idImages(int userId) {
        IdImages i = idImages.get(userId);
        if (i == null) {
            i = new IdImages();
            idImages.put(userId, i);
        }
        return i;
    }

    public Task task(int userId, String type) {
        return tasks.get(userId + ":" + type);
    }

    public void putTask(int userId, Task task) {
        tasks.put(userId + ":" + task.type, task);
    }

    public List<Address> addressesOf(int userId) {
        List<Address> out = new ArrayList<Address>();
        for (Address a : addresses) {
            if (a.userId == userId) {
                out.add(a);
            }
        }
        return out;
    }

    public Address address(int userId, int id) {
        for (Address a : addresses) {
            if (a.userId == userId && a.id == id) {
                return a;
            }
        }
        return null;
    }
}
