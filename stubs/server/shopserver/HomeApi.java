// Stands in for the shop backend's home, search and goods-detail endpoints (part of the backend stand-in, see
// ShopServer): the home page settings (top categories, activity banners, notices, goods streams), search (history,
// hot words, preset words, sales ranking), goods detail (detail, brand, follow, coupons of a goods, gifts of a
// marketing, stock-out notices) and checking goods before buying now. Lists reuse ShopcarApi's goods rows.
package shopserver;

import static shopserver.ShopServer.mine;
import static shopserver.ShopServer.str;
import static shopserver.ShopServer.uid;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HomeApi {

    private HomeApi() {
    }

    static void register(ShopServer s) {
        s.route("POST", "/homePageSetting2c/listClassify", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement top : s.list("goodsCates")) {
                for (JsonElement e : top.getAsJsonObject().getAsJsonArray("goodsCateList")) {
                    JsonObject cate = e.getAsJsonObject();
                    JsonObject o = new JsonObject();
                    o.add("cateId", cate.get("cateId"));
                    o.add("name", cate.get("cateName"));
                    o.add("icon", cate.get("cateImg"));
                    list.add(o);
                }
            }
            return obj("classifyList", list);
        });
        s.route("POST", "/homePageSetting2c/exampleList", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("homeExamples")) {
                if (str(c.body(), "showType").equals(str(e.getAsJsonObject(), "showType"))) {
                    list.add(e);
                }
            }
            return obj("exampleList", list);
        });
        s.route("POST", "/homePageSetting2c/listTitleMsg", c -> obj("titleMsgList", s.list("homeTitleMsgs")));
        s.route("POST", "/homePageSetting2c/listGoods", HomeApi::listGoods);
        s.route("POST", "/preset_search_terms/list", c -> obj("presetSearchTermsVO", sorted(s.list("presetSearches"), "sort")));
        s.route("POST", "/popular_search_terms/list", c -> obj("popularSearchTermsVO", sorted(s.list("hotSearches"), "sortNumber")));
        s.route("GET", "/goods/history", c -> {
            List<JsonObject> mine = mine(s, "searchHistories", "customerId", uid(c));
            mine.sort(Comparator.comparing(o -> str(o, "createTime")));
            JsonArray keywords = new JsonArray();
            for (JsonObject o : mine) {
                keywords.add(o.get("keyword"));
            }
            return keywords;
        });
        s.route("POST", "/goods/history", c -> {
            String uid = uid(c);
            String keyword = str(c.body(), "keyword").trim();
            if (keyword.isEmpty()) {
                throw new ApiException(ApiException.PARAM, "搜索词不能为空");
            }
            removeHistory(s, uid, keyword);
            JsonObject o = new JsonObject();
            o.addProperty("customerId", uid);
            o.addProperty("keyword", keyword);
            o.addProperty("createTime", ShopServer.now());
            s.list("searchHistories").add(o);
            return null;
        });
        s.route("DELETE", "/goods/history", c -> {
            removeHistory(s, uid(c), null);
            return null;
        });
        s.route("POST", "/goods/getSalesRanking", c -> {
            String cateId = str(c.body(), "cateId");
            JsonArray list = new JsonArray();
            for (JsonObject g : goods(s, "salesNum")) {
                if (!"0".equals(cateId) && !cateId.isEmpty() && !cateId.equals(str(g, "cateId"))) {
                    continue;
                }
                JsonObject info = ShopcarApi.goodsInfo(c, g);
                JsonObject o = new JsonObject();
                o.add("goodsImg", info.remove("goodsInfoImg"));
                o.add("goodsName", info.remove("goodsInfoName"));
                o.add("purchaseNum", info.remove("buyCount"));
                for (String key : info.keySet()) {
                    o.add(key, info.get(key));
                }
                list.add(o);
            }
            return obj("rankingVOList", list);
        });
        s.route("GET", "/goods/spu/{skuId}", HomeApi::goodsDetail);
        s.route("GET", "/goods/goodsBrand/{brandId}", c -> {
            JsonObject brand = s.find("brands", "brandId", c.path("brandId"));
            if (brand == null) {
                throw new ApiException(ApiException.PARAM, "品牌不存在");
            }
            return brand;
        });
        s.route("POST", "goods/goodsFollow", c -> {
            String id = str(c.body(), "goodsInfoId");
            if (s.find("goods", "goodsInfoId", id) == null) {
                throw new ApiException(ApiException.PARAM, "商品不存在");
            }
            ShopcarApi.follow(c, id);
            return null;
        });
        s.route("POST", "/coupon-info/goods-list/forApp", HomeApi::goodsCoupons);
        s.route("GET", "gift/{marketingId}", c -> {
            JsonObject m = s.find("marketings", "marketingId", c.path("marketingId"));
            if (m == null || !m.has("fullGiftLevelList")) {
                throw new ApiException(ApiException.PARAM, "赠品活动不存在");
            }
            JsonArray gifts = new JsonArray();
            for (JsonElement level : m.getAsJsonArray("fullGiftLevelList")) {
                for (JsonElement d : level.getAsJsonObject().getAsJsonArray("fullGiftDetailList")) {
                    JsonObject g = s.find("goods", "goodsInfoId", str(d.getAsJsonObject(), "productId"));
                    JsonObject gift = new JsonObject();
                    for (String key : new String[]{"goodsInfoId", "goodsInfoImg", "goodsInfoName", "goodsSubtitle", "goodsUnit", "marketPrice"}) {
                        gift.add(key, g.get(key));
                    }
                    gift.addProperty("goodsStatus", ShopcarApi.status(g));
                    gifts.add(gift);
                }
            }
            JsonObject o = obj("giftList", gifts);
            o.add("levelList", m.get("fullGiftLevelList"));
            return o;
        });
        s.route("POST", "/stockout/verifyByGoodInfoIdDetail", c -> {
            String uid = uid(c);
            JsonObject g = s.find("goods", "goodsInfoId", str(c.body(), "goodsInfoId"));
            if (g == null) {
                throw new ApiException(ApiException.PARAM, "商品不存在");
            }
            if (ShopcarApi.status(g) == 0) {
                throw new ApiException(ApiException.SYSTEM, "商品有货，无需登记");
            }
            for (JsonElement e : s.list("stockouts")) {
                if (uid.equals(str(e.getAsJsonObject(), "customerId")) && str(g, "goodsInfoId").equals(str(e.getAsJsonObject(), "goodsInfoId"))) {
                    throw new ApiException(ApiException.SYSTEM, "您已登记过到货通知");
                }
            }
            return new JsonObject();
        });
        s.route("POST", "/stockout/save", c -> {
            JsonObject o = c.body().deepCopy();
            o.addProperty("customerId", uid(c));
            o.addProperty("createTime", ShopServer.now());
            s.list("stockouts").add(o);
            return new JsonObject();
        });
        s.route("PUT", "/trade/checkGoods", c -> {
            uid(c);
            for (JsonElement e : c.body().getAsJsonArray("tradeItems")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject g = s.find("goods", "goodsInfoId", str(item, "skuId"));
                if (g == null || ShopcarApi.status(g) == 2) {
                    throw new ApiException(ApiException.PARAM, "商品已失效");
                }
                if (ShopcarApi.status(g) != 0 || item.get("num").getAsInt() > ShopcarApi.stock(g)) {
                    throw new ApiException(ApiException.OUT_OF_STOCK, "该商品库存只剩" + ShopcarApi.stock(g) + "件");
                }
            }
            return null;
        });
    }

    /** Goods that are not invalid, the highest first by the given number field (addedTime, salesNum). */
    static List<JsonObject> goods(ShopServer s, String by) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.list("goods")) {
            if (ShopcarApi.status(e.getAsJsonObject()) != 2) {
                all.add(e.getAsJsonObject());
            }
        }
        Comparator<JsonObject> order = by.equals("salesNum") ? Comparator.comparingInt(o -> o.get(by).getAsInt()) : Comparator.comparing(o -> str(o, by));
        all.sort(order.reversed());
        return all;
    }

    /** The goods stream of the home page and the activity lists: new, hot, recommended, or an activity's goods. */
    static Object listGoods(Call c) {
        ShopServer s = c.server();
        JsonObject body = c.body();
        String type = str(body, "type");
        List<JsonObject> found = new ArrayList<>();
        if ("EVERY_DAY_NEW_GOODS".equals(type) || "EVERY_DAY_HOT".equals(type)) {
            found = goods(s, "EVERY_DAY_HOT".equals(type) ? "salesNum" : "addedTime");
        } else {
            JsonArray ids = "POPULAR_RECOMMEND".equals(type) ? s.list("homeRecommends")
                    : s.find("homeExamples", "id", str(body, "exampleId")).getAsJsonArray("goodsInfoIds");
            for (JsonElement id : ids) {
                found.add(s.find("goods", "goodsInfoId", id.getAsString()));
            }
        }
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject g : found) {
            JsonArray infos = new JsonArray();
            infos.add(ShopcarApi.goodsInfo(c, g));
            rows.add(obj("goodsInfos", infos));
        }
        int pageNum = body.has("pageNum") ? body.get("pageNum").getAsInt() : 0;
        int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
        return obj("esGoods", ShopServer.page(rows, pageNum, pageSize));
    }

    static Object goodsDetail(Call c) {
        ShopServer s = c.server();
        JsonObject g = s.find("goods", "goodsInfoId", c.path("skuId"));
        if (g == null) {
            throw new ApiException(ApiException.PARAM, "商品不存在");
        }
        JsonObject info = ShopcarApi.goodsInfo(c, g);
        info.add("goodsInfoBarcode", g.get("goodsInfoBarcode"));
        info.add("goodsInfoNo", g.get("erpGoodsInfoNo"));
        //商品活动：与 ShopcarApi 的标签同序（按活动表顺序），补上活动 id 与描述
        JsonArray labels = info.getAsJsonArray("marketingLabels");
        int i = 0;
        for (JsonElement e : s.list("marketings")) {
            JsonObject m = e.getAsJsonObject();
            if (m.getAsJsonArray("goodsInfoIds").contains(g.get("goodsInfoId"))) {
                JsonObject label = labels.get(i++).getAsJsonObject();
                label.add("marketingId", m.get("marketingId"));
                label.add("marketingDesc", m.get("marketingName"));
                JsonArray descs = new JsonArray();
                for (String desc : str(m, "marketingName").split("，")) {
                    descs.add(desc);
                }
                label.add("marketingDescList", descs);
            }
        }
        JsonArray infos = new JsonArray();
        infos.add(info);
        JsonObject goods = new JsonObject();
        goods.add("goodsImg", g.get("goodsInfoImg"));
        goods.add("goodsName", g.get("goodsInfoName"));
        for (String key : new String[]{"goodsSubtitle", "marketPrice", "brandId", "goodsDetail", "goodsVideo"}) {
            goods.add(key, g.get(key));
        }
        JsonArray images = new JsonArray();
        for (JsonElement url : g.getAsJsonArray("images")) {
            JsonObject image = new JsonObject();
            image.add("artworkUrl", url);
            image.addProperty("video", false);
            image.addProperty("goodsStatus", ShopcarApi.status(g) == 0);
            images.add(image);
        }
        JsonObject o = obj("goods", goods);
        o.add("goodsInfos", infos);
        o.add("images", images);
        return o;
    }

    /** Coupons usable on the goods (all goods, its brand or its category) that have not ended, and whether the user holds one. */
    static Object goodsCoupons(Call c) {
        ShopServer s = c.server();
        JsonObject user = c.userOrNull();
        String now = ShopServer.now();
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            boolean usable = false;
            for (JsonElement id : c.body().getAsJsonArray("goodsInfoIds")) {
                JsonObject g = s.find("goods", "goodsInfoId", id.getAsString());
                int scope = coupon.get("scopeType").getAsInt();
                String scopeId = g == null ? null : scope == 1 ? str(g, "brandId") : scope == 3 ? str(g, "cateId") : null;
                usable |= g != null && (scope == 0 || (scopeId != null && coupon.getAsJsonArray("scopeIds").contains(new JsonPrimitive(scopeId))));
            }
            if (!usable || (!str(coupon, "couponEndTime").isEmpty() && str(coupon, "couponEndTime").compareTo(now) < 0)) {
                continue;
            }
            JsonObject view = new JsonObject();
            for (String key : new String[]{"activityId", "couponId", "couponName", "denomination", "fullBuyType", "fullBuyPrice", "prompt"}) {
                view.add(key, coupon.get(key));
            }
            boolean fetched = false;
            for (JsonElement code : s.list("couponCodes")) {
                fetched |= user != null && str(user, "customerId").equals(str(code.getAsJsonObject(), "customerId"))
                        && str(coupon, "couponId").equals(str(code.getAsJsonObject(), "couponId"));
            }
            view.addProperty("hasFetched", fetched);
            list.add(view);
        }
        return obj("couponViews", list);
    }

    static void removeHistory(ShopServer s, String uid, String keyword) {
        JsonArray all = s.list("searchHistories");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (uid.equals(str(o, "customerId")) && (keyword == null || keyword.equals(str(o, "keyword")))) {
                all.remove(i);
            }
        }
    }

    static JsonArray sorted(JsonArray list, String by) {
        List<JsonElement> all = new ArrayList<>();
        list.forEach(all::add);
        all.sort(Comparator.comparingInt(e -> e.getAsJsonObject().get(by).getAsInt()));
        JsonArray o = new JsonArray();
        all.forEach(o::add);
        return o;
    }

    static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }
}
