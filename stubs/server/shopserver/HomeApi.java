package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for the shop backend's home area: home page settings (categories, activity lists, notices, goods
 * streams), search (history, hot words, presets, sales ranking, goods search), goods detail (detail, brand, coupons
 * of a goods, gifts, stock-out notices, checking goods before buying).
 */
class HomeApi {

    static void register(ShopServer s) {
        s.route("POST", "/homePageSetting2c/listClassify", c -> obj("classifyList", c.server().db.get("homeClassify")));
        s.route("POST", "/homePageSetting2c/exampleList", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : c.server().db.getAsJsonArray("homeExamples")) {
                if (str(c.body(), "showType").equals(str(e.getAsJsonObject(), "showType"))) list.add(e);
            }
            return obj("exampleList", list);
        });
        s.route("POST", "/homePageSetting2c/listTitleMsg", c -> obj("titleMsgList", c.server().db.get("homeTitleMsgs")));
        s.route("POST", "/homePageSetting2c/listGoods", HomeApi::listGoods);
        s.route("POST", "/preset_search_terms/list", c -> obj("presetSearchTermsVO", c.server().db.get("presetSearchTerms")));
        s.route("POST", "/popular_search_terms/list", c -> obj("popularSearchTermsVO", c.server().db.get("popularSearchTerms")));
        s.route("GET", "/goods/history", c -> history(c).deepCopy());
        s.route("POST", "/goods/history", c -> {
            JsonArray history = history(c);
            JsonPrimitive keyword = new JsonPrimitive(str(c.body(), "keyword"));
            history.remove(keyword);
            history.add(keyword);
            return null;
        });
        s.route("DELETE", "/goods/history", c -> {
            c.server().db.getAsJsonObject("searchHistory").remove(userId(c));
            return null;
        });
        s.route("POST", "/goods/getSalesRanking", HomeApi::salesRanking);
        s.route("POST", "/goods/spus", HomeApi::searchGoods);
        s.route("GET", "/goods/spu/{skuId}", HomeApi::goodsDetail);
        s.route("GET", "/goods/goodsBrand/{brandId}", c -> {
            for (JsonElement e : c.server().db.getAsJsonArray("brands")) {
                if (str(e.getAsJsonObject(), "brandId").equals(c.path("brandId"))) return e;
            }
            throw new ApiException("K-000001", "品牌不存在");
        });
        s.route("POST", "/coupon-info/goods-list/forApp", HomeApi::goodsCoupons);
        s.route("GET", "/gift/{marketingId}", c -> {
            for (JsonElement e : c.server().db.getAsJsonArray("gifts")) {
                if (str(e.getAsJsonObject(), "marketingId").equals(c.path("marketingId"))) return e;
            }
            throw new ApiException("K-000001", "赠品活动不存在");
        });
        s.route("POST", "/stockout/verifyByGoodInfoIdDetail", c -> {
            String id = str(c.body(), "goodsInfoId");
            if (stockout(c, id) != null) throw new ApiException("K-000001", "您已登记过到货通知");
            JsonObject sku = sku(c, id);
            if (sku.get("stock").getAsInt() > 0 && sku.get("goodsStatus").getAsInt() == 0) {
                throw new ApiException("K-000001", "商品有货，无需登记");
            }
            return new JsonObject();
        });
        s.route("POST", "/stockout/save", c -> {
            JsonObject record = c.body().deepCopy();
            record.addProperty("customerId", userId(c));
            c.server().db.getAsJsonArray("stockouts").add(record);
            return new JsonObject();
        });
        s.route("PUT", "/trade/checkGoods", c -> {
            c.user();
            for (JsonElement e : c.body().getAsJsonArray("tradeItems")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject sku = sku(c, str(item, "skuId"));
                if (sku.get("goodsStatus").getAsInt() != 0) throw new ApiException("K-000001", "商品已失效");
                if (item.get("num").getAsInt() > sku.get("stock").getAsInt()) {
                    throw new ApiException("K-000001", "该商品库存只剩" + sku.get("stock").getAsInt() + "件");
                }
            }
            return null;
        });
    }

    //==================== 商品 ====================

    static JsonArray skus(Call c) {
        return c.server().db.getAsJsonArray("goodsInfos");
    }

    static JsonObject sku(Call c, String goodsInfoId) {
        for (JsonElement e : skus(c)) {
            if (str(e.getAsJsonObject(), "goodsInfoId").equals(goodsInfoId)) return e.getAsJsonObject();
        }
        throw new ApiException("K-000001", "商品不存在");
    }

    /** the user's cart count of a goods, 0 when not logged in */
    static int cartCount(Call c, String goodsInfoId) {
        String userId = optUserId(c);
        if (userId == null) return 0;
        for (JsonElement e : c.server().db.getAsJsonArray("shopCarts")) {
            JsonObject line = e.getAsJsonObject();
            if (userId.equals(str(line, "customerId")) && goodsInfoId.equals(str(line, "goodsInfoId"))) {
                return line.get("goodsNum").getAsInt();
            }
        }
        return 0;
    }

    /** a goods as the lists show it (GoodsInfoBean), with the user's cart count */
    static JsonObject goodsInfo(Call c, JsonObject sku) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"goodsInfoId", "goodsInfoImg", "goodsInfoName", "goodsSubtitle", "goodsStatus",
                "stock", "inquiryFlag", "marketPrice", "marketingLabels", "shelflife"}) {
            if (sku.has(key)) info.add(key, sku.get(key));
        }
        info.addProperty("buyCount", cartCount(c, str(sku, "goodsInfoId")));
        return info;
    }

    /** a goods as the goods-stream pages hold it: {goodsInfos:[goodsInfo]} */
    static JsonObject goods(Call c, JsonObject sku) {
        JsonArray infos = new JsonArray();
        infos.add(goodsInfo(c, sku));
        JsonObject goods = obj("goodsInfos", infos);
        goods.add("goodsSubtitle", sku.get("goodsSubtitle"));
        return goods;
    }

    static List<JsonObject> page(List<JsonObject> all, JsonObject body) {
        int pageNum = body.has("pageNum") ? body.get("pageNum").getAsInt() : 0;
        int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
        int from = Math.min(all.size(), pageNum * pageSize);
        return all.subList(from, Math.min(all.size(), from + pageSize));
    }

    static Object listGoods(Call c) throws ApiException {
        JsonObject body = c.body();
        String type = str(body, "type");
        List<JsonObject> all = new ArrayList<>();
        if ("EVERY_DAY_HOT".equals(type) || "EVERY_DAY_NEW_GOODS".equals(type) || "POPULAR_RECOMMEND".equals(type)) {
            for (JsonElement e : skus(c)) all.add(e.getAsJsonObject());
            if ("EVERY_DAY_HOT".equals(type)) {
                all.sort(Comparator.comparingInt((JsonObject o) -> o.get("salesNum").getAsInt()).reversed());
            } else if ("EVERY_DAY_NEW_GOODS".equals(type)) {
                all.sort(Comparator.comparing((JsonObject o) -> str(o, "addedTime")).reversed());
            } else {
                all.removeIf(o -> !o.has("recommend") || !o.get("recommend").getAsBoolean());
            }
        } else {
            //活动商品：活动里配置的商品
            for (JsonElement e : c.server().db.getAsJsonArray("homeExamples")) {
                if (str(e.getAsJsonObject(), "id").equals(str(body, "exampleId"))) {
                    for (JsonElement id : e.getAsJsonObject().getAsJsonArray("goodsInfoIds")) {
                        all.add(sku(c, id.getAsString()));
                    }
                }
            }
        }
        JsonArray content = new JsonArray();
        List<JsonObject> page = page(all, body);
        for (JsonObject sku : page) content.add(goods(c, sku));
        int pageNum = body.has("pageNum") ? body.get("pageNum").getAsInt() : 0;
        int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
        JsonObject esGoods = obj("content", content);
        esGoods.addProperty("last", (pageNum + 1) * pageSize >= all.size());
        return obj("esGoods", esGoods);
    }

    static Object salesRanking(Call c) throws ApiException {
        int cateId = c.body().has("cateId") ? c.body().get("cateId").getAsInt() : 0;
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : skus(c)) {
            JsonObject sku = e.getAsJsonObject();
            if (cateId == 0 || str(sku, "cateId").equals(String.valueOf(cateId))) all.add(sku);
        }
        all.sort(Comparator.comparingInt((JsonObject o) -> o.get("salesNum").getAsInt()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject sku : all) {
            JsonObject row = new JsonObject();
            row.add("goodsInfoId", sku.get("goodsInfoId"));
            row.add("goodsImg", sku.get("goodsInfoImg"));
            row.add("goodsName", sku.get("goodsInfoName"));
            for (String key : new String[]{"goodsStatus", "stock", "inquiryFlag", "marketPrice", "marketingLabels"}) {
                if (sku.has(key)) row.add(key, sku.get(key));
            }
            row.addProperty("purchaseNum", cartCount(c, str(sku, "goodsInfoId")));
            list.add(row);
        }
        return obj("rankingVOList", list);
    }

    /** 搜索：关键字、分类、品牌筛选，sortFlag 2 价格降序 3 价格升序 4 销量降序，其余默认顺序 */
    static Object searchGoods(Call c) throws ApiException {
        JsonObject body = c.body();
        String keywords = str(body, "keywords").trim().toLowerCase(Locale.ROOT);
        String cateId = str(body, "cateId");
        List<String> brandIds = new ArrayList<>();
        if (body.has("brandIds") && body.get("brandIds").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("brandIds")) brandIds.add(e.getAsString());
        }
        List<JsonObject> matched = new ArrayList<>();
        for (JsonElement e : skus(c)) {
            JsonObject sku = e.getAsJsonObject();
            String text = (str(sku, "goodsInfoName") + " " + str(sku, "goodsSubtitle") + " " + str(sku, "goodsInfoBarcode")).toLowerCase(Locale.ROOT);
            if (!keywords.isEmpty() && !text.contains(keywords)) continue;
            if (!cateId.isEmpty() && !cateId.equals(str(sku, "cateId"))) continue;
            matched.add(sku);
        }
        //品牌列表取筛选品牌之前的结果
        JsonArray brands = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject sku : matched) {
            String brandId = str(sku, "brandId");
            if (seen.contains(brandId)) continue;
            seen.add(brandId);
            for (JsonElement b : c.server().db.getAsJsonArray("brands")) {
                if (str(b.getAsJsonObject(), "brandId").equals(brandId)) brands.add(b);
            }
        }
        if (!brandIds.isEmpty()) matched.removeIf(sku -> !brandIds.contains(str(sku, "brandId")));
        int sortFlag = body.has("sortFlag") ? body.get("sortFlag").getAsInt() : 10;
        Comparator<JsonObject> price = Comparator.comparing(o -> o.get("marketPrice").getAsBigDecimal());
        if (sortFlag == 2) matched.sort(price.reversed());
        if (sortFlag == 3) matched.sort(price);
        if (sortFlag == 4) matched.sort(Comparator.comparingInt((JsonObject o) -> o.get("salesNum").getAsInt()).reversed());
        int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
        JsonArray content = new JsonArray();
        for (JsonObject sku : page(matched, body)) content.add(goods(c, sku));
        JsonObject esGoods = obj("content", content);
        esGoods.addProperty("totalPages", (matched.size() + pageSize - 1) / pageSize);
        JsonObject result = obj("esGoods", esGoods);
        result.add("brands", brands);
        return result;
    }

    static Object goodsDetail(Call c) throws ApiException {
        JsonObject sku = sku(c, c.path("skuId"));
        JsonObject info = goodsInfo(c, sku);
        for (String key : new String[]{"goodsInfoBarcode", "goodsInfoNo", "productionDate"}) {
            if (sku.has(key)) info.add(key, sku.get(key));
        }
        JsonArray infos = new JsonArray();
        infos.add(info);
        JsonObject goods = new JsonObject();
        goods.add("goodsImg", sku.get("goodsInfoImg"));
        goods.add("goodsName", sku.get("goodsInfoName"));
        for (String key : new String[]{"goodsSubtitle", "marketPrice", "brandId", "goodsDetail", "goodsVideo"}) {
            if (sku.has(key)) goods.add(key, sku.get(key));
        }
        JsonArray images = new JsonArray();
        JsonObject image = new JsonObject();
        image.add("artworkUrl", sku.get("goodsInfoImg"));
        image.addProperty("video", false);
        image.addProperty("goodsStatus", sku.get("stock").getAsInt() > 0);
        images.add(image);
        JsonObject detail = obj("goods", goods);
        detail.add("goodsInfos", infos);
        detail.add("images", images);
        return detail;
    }

    static Object goodsCoupons(Call c) throws ApiException {
        String userId = optUserId(c);
        JsonArray ids = c.body().getAsJsonArray("goodsInfoIds");
        JsonArray list = new JsonArray();
        for (JsonElement e : c.server().db.getAsJsonArray("goodsCoupons")) {
            JsonObject coupon = e.getAsJsonObject();
            boolean forGoods = false;
            for (JsonElement id : ids) forGoods |= coupon.getAsJsonArray("goodsInfoIds").contains(id);
            if (!forGoods) continue;
            JsonObject view = coupon.deepCopy();
            view.remove("goodsInfoIds");
            boolean fetched = false;
            for (JsonElement code : c.server().db.getAsJsonArray("couponCodes")) {
                JsonObject o = code.getAsJsonObject();
                fetched |= str(o, "couponId").equals(str(coupon, "couponId")) && str(o, "customerId").equals(userId);
            }
            view.addProperty("hasFetched", fetched);
            list.add(view);
        }
        return obj("couponViews", list);
    }

    static JsonObject stockout(Call c, String goodsInfoId) {
        String userId = userId(c);
        for (JsonElement e : c.server().db.getAsJsonArray("stockouts")) {
            JsonObject o = e.getAsJsonObject();
            if (userId.equals(str(o, "customerId")) && goodsInfoId.equals(str(o, "goodsInfoId"))) return o;
        }
        return null;
    }

    //==================== 工具 ====================

    static JsonArray history(Call c) {
        JsonObject all = c.server().db.getAsJsonObject("searchHistory");
        String userId = userId(c);
        if (!all.has(userId)) all.add(userId, new JsonArray());
        return all.getAsJsonArray(userId);
    }

    static String userId(Call c) {
        return str(c.user(), "customerId");
    }

    static String optUserId(Call c) {
        try {
            return userId(c);
        } catch (ApiException e) {
            return null;
        }
    }

    static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
