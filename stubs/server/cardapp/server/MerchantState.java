// Stands in for the app's gateway host (and, through CardServer, for its auth host and the partners
// behind them): the state of the merchant-discount area. Brands and their shops with the banks'
// discounts (preferentials), the users' comments with their tags and stars, each user's followed
// shops and the hot search words. A small demo catalogue is seeded at construction.
package cardapp.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MerchantState {

    public static class Brand {
        public int id;
        public String name;
        public String logo;
        public String description;

        Brand(int id, String name, String description) {
            this.id = id;
            this.name = name;
            this.logo = "";
            this.description = description;
        }
    }

    public static class Preferential {
        public int id;
        public int brandId;
        public String bankNameShort;
        public String title;
        public String content;
        public String contentTags;
        public String detail;
        /** "yyyy-MM-dd HH:mm:ss"; an empty end time means the offer has no end. */
        public String startTime;
        public String endTime;
    }

    public static class Shop {
        public int id;
        public int brandId;
        public String name;
        public String img = "";
        public String category;
        public String tags = "";
        public String city;
        public double latitude;
        public double longitude;
        public String address;
        public String tel;
        public boolean recommand;
        public double recommandStar;
        public int viewCount;
        public final List<Preferential> preferentials = new ArrayList<Preferential>();
    }

    public static class Comment {
        public int id;
        public int userId;
        public int brandId;
        public int shopId;
        public int star;
        /** The chosen tags joined by ",". */
        public String tags;
        public String bankTags;
        public String detail;
        public String imgs;
        public String userName;
        public String userImg;
        public String createTime;
    }

    public static class Favorite {
        public int id;
        public int userId;
        public int shopId;
        public String createTime;
    }

    public final Map<Integer, Brand> brands = new LinkedHashMap<Integer, Brand>();
    public final Map<Integer, Shop> shops = new LinkedHashMap<Integer, Shop>();
    /** Newest last. */
    public final List<Comment> comments = new ArrayList<Comment>();
    public final List<Favorite> favorites = new ArrayList<Favorite>();
    /** Shown as the hot search words, in this order. */
    public final List<String> hotWords = new ArrayList<String>();
    private int nextPreferentialId = 1;
    private int nextCommentId = 1;
    private int nextFavoriteId = 1;

    public MerchantState() {
        brands.put(1, new Brand(1, "星巴克", "咖啡"));
        brands.put(2, new Brand(2, "海底捞", "火锅"));
        brands.put(3, new Brand(3, "万达影城", "电影"));
        brands.put(4, new Brand(4, "屈臣氏", "个人护理"));
        brands.put(5, new Brand(5, "陶陶居", "粤式茶点"));

        Shop s = shop(101, 1, "星巴克(深圳湾店)", "美食", "深圳市", 22.5200, 113.9500, "南山区深圳湾万象城L1", "0755-86000101", true);
        offer(s, "招商银行", "周三五折", "每周三凭招商银行信用卡购买中杯饮品享5折", "周三|限中杯", "<p>每周三全天，每卡每日限1次。</p>", "2024-01-01 00:00:00", "2030-12-31 23:59:59");
        offer(s, "中信银行", "满50减10", "中信银行信用卡单笔满50元立减10元", "满减", "<p>每卡每月限2次。</p>", "2024-01-01 00:00:00", "");
        s = shop(102, 1, "星巴克(福田店)", "美食", "深圳市", 22.5410, 114.0560, "福田区福华路88号", "0755-86000102", false);
        offer(s, "招商银行", "周三五折", "每周三凭招商银行信用卡购买中杯饮品享5折", "周三|限中杯", "<p>每周三全天，每卡每日限1次。</p>", "2024-01-01 00:00:00", "2030-12-31 23:59:59");
        s = shop(201, 2, "海底捞(南山店)", "美食", "深圳市", 22.5330, 113.9300, "南山区南海大道2088号", "0755-86000201", true);
        offer(s, "工商银行", "满200减50", "工商银行信用卡消费满200元立减50元", "满减|周末可用", "<p>活动期间每卡限3次。</p>", "2024-03-01 00:00:00", "2030-06-30 23:59:59");
        s = shop(301, 3, "万达影城(宝安店)", "休闲娱乐", "深圳市", 22.5550, 113.8830, "宝安区新安街道创业一路1号", "0755-86000301", false);
        offer(s, "建设银行", "9元观影", "建设银行信用卡周六9元观影", "周六|限2D", "<p>每周六限量，售完即止。</p>", "2024-01-01 00:00:00", "2030-12-31 23:59:59");
        s = shop(401, 4, "屈臣氏(东门店)", "丽人", "深圳市", 22.5480, 114.1200, "罗湖区东门中路1号", "", false);
        offer(s, "平安银行", "满100减20", "平安银行信用卡满100元减20元", "满减", "<p>每卡每月限1次。</p>", "2024-01-01 00:00:00", "");
        s = shop(501, 5, "陶陶居(天河店)", "美食", "广州市", 23.1330, 113.3270, "天河区天河路228号", "020-86000501", true);
        offer(s, "广发银行", "早茶八折", "广发银行信用卡早茶时段8折", "早茶", "<p>每日7:00-11:00。</p>", "2024-01-01 00:00:00", "2030-12-31 23:59:59");

        comment(0, "用户138****0000", 101, 5, "环境好,服务好", "招商银行", "周三五折很划算，咖啡也好喝。", "2024-05-01 10:00:00");
        comment(0, "用户139****1111", 102, 4, "环境好", "招商银行", "店里很安静，适合办公。", "2024-05-02 15:30:00");
        comment(0, "用户137****2222", 201, 5, "服务好,味道赞", "工商银行", "服务一如既往地好。", "2024-05-03 19:20:00");

        hotWords.add("星巴克");
        hotWords.add("海底捞");
        hotWords.add("电影");
        hotWords.add("屈臣氏");
    }

    private Shop shop(int id, int brandId, String name, String category, String city, double lat, double lng,
                      String address, String tel, boolean recommand) {
        Shop s = new Shop();
        s.id = id;
        s.brandId = brandId;
        s.name = name;
        s.category = category;
        s.tags = category;
        s.city = city;
        s.latitude = lat;
        s.longitude = lng;
        s.address = address;
        s.tel = tel;
        s.recommand = recommand;
        s.recommandStar = recommand ? 4.5 : 4.0;
        s.viewCount = 100 + id % 100;
        shops.put(id, s);
        return s;
    }

    private void offer(Shop s, String bank, String title, String content, String tags, String detail,
                       String start, String end) {
        Preferential p = new Preferential();
        p.id = nextPreferentialId++;
        p.brandId = s.brandId;
        p.bankNameShort = bank;
        p.title = title;
        p.content = content;
        p.contentTags = tags;
        p.detail = detail;
        p.startTime = start;
        p.endTime = end;
        s.preferentials.add(p);
    }

    // ---------------------------------------------------------------- comments

    /** Records a comment on shop shopId and returns it. */
    public Comment comment(int userId, String userName, int shopId, int star, String tags, String bankTags,
                           String detail, String createTime) {
        Shop shop = shops.get(shopId);
        Comment c = new Comment();
        c.id = nextCommentId++;
        c.userId = userId;
        c.brandId = shop.brandId;
        c.shopId = shopId;
        c.star = star;
        c.tags = tags == null ? "" : tags;
        c.bankTags = bankTags == null ? "" : bankTags;
        c.detail = detail;
        c.imgs = "";
        c.userName = userName;
        c.userImg = "";
        c.createTime = createTime == null ? now() : createTime;
        comments.add(c);
        return c;
    }

    /** The comments of a brand (brandId > 0) and/or one shop (shopId > 0), newest first. */
    public List<Comment> comments(int brandId, int shopId) {
        List<Comment> list = new ArrayList<Comment>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment c = comments.get(i);
            if ((brandId <= 0 || c.brandId == brandId) && (shopId <= 0 || c.shopId == shopId)) {
                list.add(c);
            }
        }
        return list;
    }

    /** How often each tag was chosen in the given comments, most frequent first (ties in first-seen order). */
    public Map<String, Integer> tagCounts(List<Comment> list) {
        Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
        for (int i = list.size() - 1; i >= 0; i--) {
            for (String tag : list.get(i).tags.split(",")) {
                String t = tag.trim();
                if (!t.isEmpty()) {
                    Integer n = counts.get(t);
                    counts.put(t, n == null ? 1 : n + 1);
                }
            }
        }
        List<Map.Entry<String, Integer>> entries = new ArrayList<Map.Entry<String, Integer>>(counts.entrySet());
        // Stable sort keeps the first-seen order among equal counts.
        java.util.Collections.sort(entries, new java.util.Comparator<Map.Entry<String, Integer>>() {
            @Override
            public int compare(Map.Entry<String, Integer> a, Map.Entry<String, Integer> b) {
                return b.getValue() - a.getValue();
            }
        });
        Map<String, Integer> sorted = new LinkedHashMap<String, Integer>();
        for (Map.Entry<String, Integer> e : entries) {
            sorted.put(e.getKey(), e.getValue());
        }
        return sorted;
    }

    public int shopCount(int brandId) {
        int n = 0;
        for (Shop s : shops.values()) {
            if (s.brandId == brandId) {
                n++;
            }
        }
        return n;
    }

    // ---------------------------------------------------------------- favourites

    public Favorite favorite(int userId, int shopId) {
        for (Favorite f : favorites) {
            if (f.userId == userId && f.shopId == shopId) {
                return f;
            }
        }
        return null;
    }

    public Favorite follow(int userId, int shopId) {
        Favorite f = favorite(userId, shopId);
        if (f == null) {
            f = new Favorite();
            f.id = nextFavoriteId++;
            f.userId = userId;
            f.shopId = shopId;
            f.createTime = now();
            favorites.add(f);
        }
        return f;
    }

    public void unfollow(int userId, int shopId) {
        Favorite f = favorite(userId, shopId);
        if (f != null) {
            favorites.remove(f);
        }
    }

    /** The user's followed shops, newest first. */
    public List<Favorite> favorites(int userId) {
        List<Favorite> list = new ArrayList<Favorite>();
        for (int i = favorites.size() - 1; i >= 0; i--) {
            if (favorites.get(i).userId == userId) {
                list.add(favorites.get(i));
            }
        }
        return list;
    }

    public int favoriteCount(int shopId) {
        int n = 0;
        for (Favorite f : favorites) {
            if (f.shopId == shopId) {
                n++;
            }
        }
        return n;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
