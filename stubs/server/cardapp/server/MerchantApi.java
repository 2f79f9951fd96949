// Stands in for the app's gateway host (and, through CardServer, for its auth host and the partners
// behind them): the merchant-discount endpoints (BrandsDiscount/...). The shop list filtered by
// city, category, recommendation, bank and search words (Get/BrandsDiscount), a brand's shops
// (Get/BrandsShopes), a shop's details with its discounts and latest comments (Get/BrandsDetails),
// the hot search words (Get/BrandsHot), comment tags and comments (Get/ShopCommentTags,
// Get/ShopComment), writing a comment (AddComment) and following shops (Get/UserIsFavoriteShop,
// Get/AddOrDeleteFavorite, Get/UserFavoriteShop), all from MerchantState.
package cardapp.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class MerchantApi implements Api {

    private Store store;

    @Override
    public void register(CardServer server) {
        store = server.store();
        server.route("GET", "/api/v1/BrandsDiscount/Get/BrandsDiscount", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return brandsDiscount(r);
            }
        });
        server.route("GET", "/api/v1/BrandsDiscount/Get/BrandsShopes", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return brandsShopes(r);
            }
        });
        server.route("GET", "/api/v1/BrandsDiscount/Get/BrandsDetails", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return brandsDetails(r);
            }
        });
        server.route("GET", "/api/v1/BrandsDiscount/Get/BrandsHot", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return brandsHot();
            }
        });
        server.route("GET", "/api/v1/BrandsDiscount/Get/ShopCommentTags", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return commentTags(r);
            }
        });
        server.route("GET", "/api/v1/BrandsDiscount/Get/ShopComment", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return shopComment(r);
            }
        });
        server.route("POST", "/api/v1/BrandsDiscount/AddComment", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return addComment(r);
            }
        });
        server.route("GET", "/api/v1/BrandsDiscount/Get/UserIsFavoriteShop", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return isFavorite(r);
            }
        });
        server.route("GET", "/api/v1/BrandsDiscount/Get/AddOrDeleteFavorite", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return addOrDeleteFavorite(r);
            }
        });
        server.route("GET", "/api/v1/BrandsDiscount/Get/UserFavoriteShop", CardServer.Access.USER, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return userFavorites(r);
            }
        });
    }

    private MerchantState state() {
        return store.area(MerchantState.class);
    }

    // ---------------------------------------------------------------- shops

    /**
     * HomeMerchListvo: Data {Datas [{Id, ShopName, ShopImg, Category, ShopTel, Latitude, Longitude,
     * Distance, ViewCount, FavoriteCount, CommentCount, Preferentials [{BankNameShort, Title}]}]},
     * nearest first, paged; "9994" when nothing matches.
     */
    private Object brandsDiscount(Request r) {
        MerchantState st = state();
        String city = r.text("city");
        boolean recommand = "true".equalsIgnoreCase(r.text("isRecommand"));
        String words = r.text("merchName");
        String category = r.text("category");
        String bank = r.text("bankShortName");
        final double[] here = location(r);
        List<MerchantState.Shop> found = new ArrayList<MerchantState.Shop>();
        for (MerchantState.Shop s : st.shops.values()) {
            if (!city.isEmpty() && !city.equals(s.city)) {
                continue;
            }
            if (recommand && !s.recommand) {
                continue;
            }
            if (!category.isEmpty() && !category.equals(s.category)) {
                continue;
            }
            if (!bank.isEmpty() && !hasBank(s, bank)) {
                continue;
            }
            if (!words.isEmpty() && !matches(st, s, words)) {
                continue;
            }
            found.add(s);
        }
        sortByDistance(found, here);
        List<Object> list = new ArrayList<Object>();
        for (MerchantState.Shop s : Reply.page(found, r.param("pageIndex"), r.param("pageSize"))) {
            List<Object> offers = new ArrayList<Object>();
            for (MerchantState.Preferential p : s.preferentials) {
                offers.add(Reply.obj("BankNameShort", p.bankNameShort, "Title", p.title));
            }
            list.add(Reply.obj(
                    "Id", s.id,
                    "ShopName", s.name,
                    "ShopImg", s.img,
                    "Category", s.category,
                    "ShopTel", s.tel,
                    "Latitude", s.latitude,
                    "Longitude", s.longitude,
                    "Distance", distance(here, s),
                    "ViewCount", "" + s.viewCount,
                    "FavoriteCount", st.favoriteCount(s.id),
                    "CommentCount", "" + st.comments(0, s.id).size(),
                    "Preferentials", offers));
        }
        if (list.isEmpty()) {
            return Reply.fail(Reply.NO_DATA, "没有找到相关商户");
        }
        return Reply.ok(Reply.obj("Datas", list));
    }

    /** BrandsShopesvo: Data {Datas [{ShopName, Address, ShopTel, Latitude, Longitude, Distance}]}, nearest first, paged. */
    private Object brandsShopes(Request r) {
        MerchantState st = state();
        int brandId = r.integer("brandsId", 0);
        double[] here = location(r);
        List<MerchantState.Shop> found = new ArrayList<MerchantState.Shop>();
        for (MerchantState.Shop s : st.shops.values()) {
            if (s.brandId == brandId) {
                found.add(s);
            }
        }
        sortByDistance(found, here);
        List<Object> list = new ArrayList<Object>();
        for (MerchantState.Shop s : Reply.page(found, r.param("pageIndex"), r.param("pageSize"))) {
            list.add(Reply.obj(
                    "ShopName", s.name,
                    "Address", s.address,
                    "ShopTel", s.tel,
                    "Latitude", s.latitude,
                    "Longitude", s.longitude,
                    "Distance", distance(here, s)));
        }
        if (list.isEmpty()) {
            return Reply.fail(Reply.NO_DATA, "没有更多门店了");
        }
        return Reply.ok(Reply.obj("Datas", list));
    }

    /** BussinessDetialvo: the shop with its brand, discounts and the brand's three latest comments; counts a view. */
    private Object brandsDetails(Request r) {
        MerchantState st = state();
        MerchantState.Shop s = st.shops.get(r.integer("shopId", 0));
        if (s == null) {
            return Reply.fail(Reply.NO_DATA, "商户不存在");
        }
        s.viewCount++;
        double[] here = location(r);
        MerchantState.Brand b = st.brands.get(s.brandId);
        List<MerchantState.Comment> brandComments = st.comments(s.brandId, 0);
        List<Object> offers = new ArrayList<Object>();
        for (MerchantState.Preferential p : s.preferentials) {
            offers.add(preferential(p, s));
        }
        List<Object> latest = new ArrayList<Object>();
        for (MerchantState.Comment c : brandComments.subList(0, Math.min(3, brandComments.size()))) {
            latest.add(comment(st, c));
        }
        return Reply.ok(Reply.obj(
                "Id", s.id,
                "ShopName", s.name,
                "ShopImg", s.img,
                "Category", s.category,
                "Tags", s.tags,
                "BankTags", bankTags(s),
                "Province", null,
                "City", s.city,
                "Latitude", s.latitude,
                "Longitude", s.longitude,
                "GeoHash", "",
                "Address", s.address,
                "ShopTel", s.tel,
                "IsRecommand", s.recommand,
                "RecommandStar", s.recommandStar,
                "BrandId", s.brandId,
                "BrandsInfo", Reply.obj(
                        "Id", b.id,
                        "BrandsName", b.name,
                        "BrandsLogo", b.logo,
                        "Description", b.description,
                        "CommentCount", brandComments.size(),
                        "ShopCount", st.shopCount(b.id),
                        "Shopes", null),
                "CommentCount", st.comments(0, s.id).size(),
                "ShopHash", "",
                "Distance", distance(here, s),
                "ViewCount", "" + s.viewCount,
                "Preferentials", offers,
                "UserComments", latest));
    }

    /** HotTagvo: Data is the hot search words joined by ",". */
    private Object brandsHot() {
        StringBuilder sb = new StringBuilder();
        for (String w : state().hotWords) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(w);
        }
        return Reply.ok(sb.toString());
    }

    // ---------------------------------------------------------------- comments

    /** BussinessTagvo: Data {Datas [{Tags, TagsCount}]} of a brand's (shopId -1) or a shop's comments, most used first. */
    private Object commentTags(Request r) {
        MerchantState st = state();
        List<MerchantState.Comment> list = st.comments(r.integer("brandsId", 0), r.integer("shopId", -1));
        List<Map.Entry<String, Integer>> counts = new ArrayList<Map.Entry<String, Integer>>(st.tagCounts(list).entrySet());
        List<Object> tags = new ArrayList<Object>();
        for (Map.Entry<String, Integer> e : Reply.page(counts, r.param("pageIndex"), r.param("pageSize"))) {
            tags.add(Reply.obj("Tags", e.getKey(), "TagsCount", e.getValue()));
        }
        return Reply.ok(Reply.obj("Datas", tags));
    }

    /** BussinessCommentListvo: Data {Datas [...]}, newest first, paged; "9994" when there are none. */
    private Object shopComment(Request r) {
        MerchantState st = state();
        List<MerchantState.Comment> all = st.comments(r.integer("brandsId", 0), r.integer("shopId", -1));
        List<Object> list = new ArrayList<Object>();
        for (MerchantState.Comment c : Reply.page(all, r.param("pageIndex"), r.param("pageSize"))) {
            MerchantState.Shop s = st.shops.get(c.shopId);
            list.add(Reply.obj(
                    "ShopName", s.name,
                    "UserName", c.userName,
                    "UserImg", c.userImg,
                    "CommentDetail", c.detail,
                    "ImgsUrl", c.imgs,
                    "BankTags", c.bankTags,
                    "Star", (double) c.star,
                    "CreateTime", c.createTime));
        }
        if (list.isEmpty()) {
            return Reply.fail(Reply.NO_DATA, "暂无评论");
        }
        return Reply.ok(Reply.obj("Datas", list));
    }

    /** JSON body {ShopId, Tags, BankTags, CommentContent, Pics, Star}: the signed-in user comments on the shop. */
    private Object addComment(Request r) {
        MerchantState st = state();
        MerchantState.Shop s = st.shops.get(r.integer("ShopId", 0));
        if (s == null) {
            return Reply.refused("商户不存在");
        }
        int star = r.integer("Star", 0);
        if (star < 1 || star > 5) {
            return Reply.refused("请为商户评分");
        }
        String content = r.text("CommentContent");
        if (content.isEmpty()) {
            return Reply.refused("点评内容不能为空");
        }
        Store.User u = r.user();
        MerchantState.Comment c = st.comment(u.id, u.nickName, s.id, star, r.text("Tags"), r.text("BankTags"),
                content, null);
        c.userImg = u.avatarUrl == null ? "" : u.avatarUrl;
        c.imgs = r.text("Pics");
        return Reply.ok("点评成功", null);
    }

    // ---------------------------------------------------------------- favourites

    /** Basevo: Data "1" when the caller follows the shop, else "0" (also for a caller who is not signed in). */
    private Object isFavorite(Request r) {
        Store.User u = r.user();
        boolean follows = u != null && state().favorite(u.id, r.integer("shopId", 0)) != null;
        return Reply.ok(follows ? "1" : "0");
    }

    /** actType "1" follows the shop, "2" stops following it; Data is the new state ("1"/"0"). */
    private Object addOrDeleteFavorite(Request r) {
        MerchantState st = state();
        MerchantState.Shop s = st.shops.get(r.integer("shopId", 0));
        if (s == null) {
            return Reply.refused("商户不存在");
        }
        String act = r.text("actType");
        if ("1".equals(act)) {
            st.follow(r.user().id, s.id);
            return Reply.ok("关注成功", "1");
        }
        if ("2".equals(act)) {
            st.unfollow(r.user().id, s.id);
            return Reply.ok("已取消关注", "0");
        }
        return Reply.refused("操作类型不正确");
    }

    /** MyFocusInfo: Data {PageInfo, Count, Datas [{Id, ShopId, UserId, CreateTime, ShopInfo}]}, newest first; "9994" when none. */
    private Object userFavorites(Request r) {
        MerchantState st = state();
        double[] here = location(r);
        List<MerchantState.Favorite> all = st.favorites(r.user().id);
        int pageIndex = Math.max(0, r.integer("pageIndex", 0));
        int pageSize = r.integer("pageSize", 10);
        if (pageSize <= 0) {
            pageSize = 10;
        }
        List<Object> list = new ArrayList<Object>();
        for (MerchantState.Favorite f : Reply.page(all, "" + pageIndex, "" + pageSize)) {
            list.add(Reply.obj(
                    "Id", f.id,
                    "ShopId", f.shopId,
                    "UserId", f.userId,
                    "CreateTime", f.createTime,
                    "ShopInfo", shopInfo(st, st.shops.get(f.shopId), here)));
        }
        if (list.isEmpty()) {
            return Reply.fail(Reply.NO_DATA, "暂无关注的商户");
        }
        int totalPages = (all.size() + pageSize - 1) / pageSize;
        return Reply.ok(Reply.obj(
                "PageInfo", Reply.obj(
                        "pageIndex", pageIndex,
                        "pageSize", pageSize,
                        "totalPages", totalPages,
                        "totalCount", all.size(),
                        "hasPreviousPage", pageIndex > 0,
                        "hasNextPage", pageIndex + 1 < totalPages),
                "Count", all.size(),
                "Datas", list));
    }

    private Map<String, Object> shopInfo(MerchantState st, MerchantState.Shop s, double[] here) {
        MerchantState.Brand b = st.brands.get(s.brandId);
        List<Object> offers = new ArrayList<Object>();
        for (MerchantState.Preferential p : s.preferentials) {
            offers.add(preferential(p, s));
        }
        return Reply.obj(
                "Id", s.id,
                "ShopName", s.name,
                "ShopImg", s.img,
                "Category", s.category,
                "Tags", s.tags,
                "BankTags", bankTags(s),
                "Province", "",
                "City", s.city,
                "Latitude", s.latitude,
                "Longitude", s.longitude,
                "GeoHash", "",
                "Address", s.address,
                "ShopTel", s.tel,
                "IsRecommand", s.recommand,
                "RecommandStar", s.recommandStar,
                "BrandId", s.brandId,
                "BrandsInfo", Reply.obj(
                        "Id", b.id,
                        "BrandsName", b.name,
                        "BrandsLogo", b.logo,
                        "Description", b.description,
                        "CommentCount", st.comments(b.id, 0).size(),
                        "ShopCount", st.shopCount(b.id),
                        "Shopes", new ArrayList<Object>()),
                "ViewCount", s.viewCount,
                "FavoriteCount", st.favoriteCount(s.id),
                "CommentCount", st.comments(0, s.id).size(),
                "ShopHash", "",
                "Distance", distance(here, s),
                "UserComments", new ArrayList<Object>(),
                "Preferentials", offers);
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, Object> preferential(MerchantState.Preferential p, MerchantState.Shop s) {
        return Reply.obj(
                "Id", p.id,
                "BrandsId", p.brandId,
                "StartTime", p.startTime,
                "EndTime", p.endTime,
                "Title", p.title,
                "Category", s.category,
                "BankNameShort", p.bankNameShort,
                "ContentTags", p.contentTags,
                "Content", p.content,
                "ContentSha1", "",
                "PreferentialDetail", p.detail,
                "BrandsInfo", null);
    }

    private static Map<String, Object> comment(MerchantState st, MerchantState.Comment c) {
        return Reply.obj(
                "Id", c.id,
                "UserId", c.userId,
                "BrandsId", c.brandId,
                "ShopId", c.shopId,
                "Star", (double) c.star,
                "Tags", c.tags,
                "CommentDetail", c.detail,
                "ImgsUrl", c.imgs,
                "IsRecommend", c.star >= 4,
                "BankTags", c.bankTags,
                "CreateTime", c.createTime,
                "BrandsInfo", null,
                "ShopName", st.shops.get(c.shopId).name,
                "UserName", c.userName,
                "UserImg", c.userImg);
    }

    private static String bankTags(MerchantState.Shop s) {
        StringBuilder sb = new StringBuilder();
        for (MerchantState.Preferential p : s.preferentials) {
            if (sb.indexOf(p.bankNameShort) < 0) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(p.bankNameShort);
            }
        }
        return sb.toString();
    }

    private static boolean hasBank(MerchantState.Shop s, String bank) {
        for (MerchantState.Preferential p : s.preferentials) {
            if (bank.equals(p.bankNameShort)) {
                return true;
            }
        }
        return false;
    }

    /** True when every search word is found in the shop's name, category, brand, or one of its offers. */
    private static boolean matches(MerchantState st, MerchantState.Shop s, String words) {
        MerchantState.Brand b = st.brands.get(s.brandId);
        StringBuilder text = new StringBuilder();
        text.append(s.name).append(' ').append(s.category).append(' ').append(s.address).append(' ')
                .append(b.name).append(' ').append(b.description);
        for (MerchantState.Preferential p : s.preferentials) {
            text.append(' ').append(p.bankNameShort).append(' ').append(p.title);
        }
        String all = text.toString().toLowerCase();
        for (String w : words.toLowerCase().split("\\s+")) {
            if (!w.isEmpty() && !all.contains(w)) {
                return false;
            }
        }
        return true;
    }

    /** The caller's latitude and longitude, or null when the request has none. */
    private static double[] location(Request r) {
        try {
            return new double[]{Double.parseDouble(r.text("latitude")), Double.parseDouble(r.text("longitude"))};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Metres from here to the shop (great-circle), 0 when the caller's location is unknown. */
    private static double distance(double[] here, MerchantState.Shop s) {
        if (here == null) {
            return 0;
        }
        double lat1 = Math.toRadians(here[0]);
        double lat2 = Math.toRadians(s.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(s.longitude - here[1]);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    private static void sortByDistance(List<MerchantState.Shop> shops, final double[] here) {
        if (here == null) {
            return;
        }
        Collections.sort(shops, new Comparator<MerchantState.Shop>() {
            @Override
            public int compare(MerchantState.Shop a, MerchantState.Shop b) {
                return Double.compare(distance(here, a), distance(here, b));
            }
        });
    }
}
