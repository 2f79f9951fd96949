// Stands in for the app's gateway host (and, through CardServer, for its auth host and the partners
// behind them): the start-up data. AppInit/Get/Start (newest version, start image, activity info),
// the discount categories and discount banks of the merchant pages, the bank list
// (BankInfo/Get/CcQueryList) and the share texts (ShareContent/Get/Shares), all from the Store.
package cardapp.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StartApi implements Api {

    @Override
    public void register(CardServer server) {
        final Store store = server.store();
        server.route("GET", "/api/v1/AppInit/Get/Start", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return start(store);
            }
        });
        server.route("GET", "/api/v1/BrandsDiscount/Get/DiscountCategory", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return categories(store);
            }
        });
        server.route("GET", "/api/v1/BrandsDiscount/Get/DiscountBanks", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return discountBanks(store, r);
            }
        });
        server.route("GET", "/api/v1/BankInfo/Get/CcQueryList", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return bankList(store, r);
            }
        });
        server.route("GET", "/api/v1/ShareContent/Get/Shares", CardServer.Access.CLIENT, new CardServer.Handler() {
            @Override
            public Object handle(Request r) {
                return shares(store, r);
            }
        });
    }

    /** StarVersionvo: Data {UpdataInfo, StartImage, ActImages, ActInfos}. */
    private Object start(Store store) {
        Map<String, Object> update = Reply.obj(
                "Ver", store.latestVersion,
                "Url", store.downloadUrl,
                "UpdataComment", store.updateComment,
                "Preferentialcategory", store.categoryVersion);
        Map<String, Object> actDetail = store.actUrl == null ? null
                : Reply.obj("Url", store.actUrl, "ImgUrl", store.actImgUrl == null ? "" : store.actImgUrl);
        List<String> actImages = new ArrayList<String>();
        if (store.actImgUrl != null) {
            actImages.add(store.actImgUrl);
        }
        return Reply.ok(Reply.obj(
                "UpdataInfo", update,
                "StartImage", Reply.obj("Img", "", "Url", ""),
                "ActImages", actImages,
                "ActInfos", Reply.obj("ChineseNewYear", store.chineseNewYear, "ActDetail", actDetail)));
    }

    /** HomeCategrayvo: Data [{Id, Name}]. */
    private Object categories(Store store) {
        List<Object> list = new ArrayList<Object>();
        for (Store.Category c : store.categories) {
            list.add(Reply.obj("Id", c.id, "Name", c.name));
        }
        return Reply.ok(list);
    }

    /** HomeBankTabvo: Data {Datas [{Id, BankName, BankNameShort}]}, filtered by bankNameShort (one name or several joined by ",") when given. */
    private Object discountBanks(Store store, Request r) {
        String filter = r.text("bankNameShort");
        List<Object> list = new ArrayList<Object>();
        for (Store.Bank b : store.banks) {
            if (filter.isEmpty() || matchesAny(b, filter.split(","))) {
                list.add(Reply.obj("Id", b.id, "BankName", b.name, "BankNameShort", b.shortName));
            }
        }
        return Reply.ok(Reply.obj("Datas", list));
    }

    /** True when one of the names (the app joins several short names with ",") fits the bank. */
    private static boolean matchesAny(Store.Bank b, String[] names) {
        for (String n : names) {
            String name = n.trim();
            if (!name.isEmpty() && (b.shortName.contains(name) || b.name.contains(name))) {
                return true;
            }
        }
        return false;
    }

    /** BankListInfo: Data {Datas [{BankName, BankNameShort, BankCodeChar, Logo, BgColor, CreditcardQueryUrl}]}, paged. */
    private Object bankList(Store store, Request r) {
        List<Object> list = new ArrayList<Object>();
        for (Store.Bank b : Reply.page(store.banks, r.param("pageIndex"), r.param("pageSize"))) {
            list.add(Reply.obj(
                    "BankName", b.name,
                    "BankNameShort", b.shortName,
                    "BankCodeChar", b.code,
                    "Logo", null,
                    "BgColor", b.bgColor,
                    "CreditcardQueryUrl", b.queryUrl));
        }
        return Reply.ok(Reply.obj("Datas", list));
    }

    /** ShareInfo: Data [{Type, Title, Content, Url}]; id 0 gives every share text, else the one of that type. */
    private Object shares(Store store, Request r) {
        int id = r.integer("id", 0);
        List<Object> list = new ArrayList<Object>();
        for (Store.Share s : store.shares) {
            if (id == 0 || s.type == id) {
                list.add(Reply.obj("Type", s.type, "Title", s.title, "Content", s.content, "Url", s.url));
            }
        }
        if (list.isEmpty()) {
            return Reply.fail(Reply.NO_DATA, "暂无分享内容");
        }
        return Reply.ok(list);
    }
}
