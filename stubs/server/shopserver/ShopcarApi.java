// Stands in for the shop backend's cart and category endpoints (part of the backend stand-in, see ShopServer):
// the cart (add, change count, delete, tick, count, stock correction, stock check, move to favourites), the cart
// view with totals, discounts, full-reduction/discount/gift levels and gifts, the category tree, brands of a
// category, the goods list with sort, brand and bulk/fixed filter and paging, and similar goods.
package shopserver;

import static shopserver.ShopServer.mine;
import static shopserver.ShopServer.money;
import static shopserver.ShopServer.str;
import static shopserver.ShopServer.uid;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ShopcarApi {

        private ShopcarApi() {
    }

    static void register(ShopServer s) {
        s.route("POST", "/shop/calShopCartAndPurchaseNum", c -> {
            int total = 0;
            for (JsonObject item : cart(c)) {
                total += item.get("goodsNum").getAsInt();
            }
            JsonObject o = new JsonObject();
            o.addProperty("shopCartTotal", total);
            o.addProperty("pileTotal", 0);
            o.addProperty("total", total);
            return o;
        });
        s.route("POST", "/shop/shopCart", c -> {
            JsonObject b = c.body();
            JsonObject item = cartItem(c, str(b, "goodsInfoId"));
            int count = (item == null ? 0 : item.get("goodsNum").getAsInt()) + b.get("goodsNum").getAsInt();
            putCount(c, str(b, "goodsInfoId"), count, true);
            return null;
        });
        s.route("PUT", "/shop/shopCart", c -> {
            JsonObject b = c.body();
            putCount(c, str(b, "goodsInfoId"), b.get("goodsNum").getAsInt(), b.has("verifyStock") && b.get("verifyStock").getAsBoolean());
            return null;
        });
        s.route("POST", "/shop/batchAdd", c -> {
            for (JsonElement e : c.body().getAsJsonArray("goodsInfos")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject item = cartItem(c, str(g, "goodsInfoId"));
                putCount(c, str(g, "goodsInfoId"), (item == null ? 0 : item.get("goodsNum").getAsInt()) + g.get("buyCount").getAsInt(), true);
            }
            return null;
        });
        s.route("DELETE", "/shop/shopCart", c -> {
            removeFromCart(c, ids(c.body(), "goodsInfoIds"));
            return null;
        });
        s.route("PUT", "/site/addFollow", c -> {
            for (String id : ids(c.body(), "goodsInfoIds")) {
                follow(c, id);
            }
            return null;
        });
        s.route("PUT", "/site/shopCartList", c -> {
            for (JsonElement e : c.body().getAsJsonArray("goodsInfos")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject item = cartItem(c, str(g, "goodsInfoId"));
                int stock = g.get("stock").getAsInt();
                if (item != null && stock > 0 && item.get("goodsNum").getAsInt() > stock) {
                    item.addProperty("goodsNum", stock);
                }
            }
            return null;
        });
        s.route("POST", "/shop/view/shopCarts", c -> cartView(c, c.body()));
        s.route("POST", "/shop/store/marketing", c -> {
            Set<String> checked = ids(c.body(), "goodsInfoIdList");
            for (JsonObject item : cart(c)) {
                JsonObject g = c.server().find("goods", "goodsInfoId", str(item, "goodsInfoId"));
                item.addProperty("isCheck", checked.contains(str(item, "goodsInfoId")) && status(g) == 0 ? 1 : 0);
            }
            return cartView(c, new JsonObject());
        });
        s.route("POST", "/goods/findGoodsInfoStock", c -> {
            JsonArray shortage = new JsonArray();
            for (JsonElement e : c.body().getAsJsonArray("goodsInfo")) {
                JsonObject want = e.getAsJsonObject();
                JsonObject g = c.server().find("goods", "goodsInfoId", str(want, "skuId"));
                if (g == null || status(g) != 0 || stock(g) < want.get("byCount").getAsInt()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("goodsInfoId", str(want, "skuId"));
                    o.addProperty("goodsInfoName", g == null ? null : str(g, "goodsInfoName"));
                    o.addProperty("stock", g == null ? 0 : stock(g));
                    o.addProperty("goodsStatus", g == null ? 2 : status(g));
                    shortage.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.add("goodsInfos", shortage);
            return o;
        });
        s.route("GET", "/site/queryProcurementConfig", c -> {
            JsonElement config = c.server().db.get("procurementConfig");
            return config == null ? "0" : config.getAsString();
        });
        s.route("PUT", "/trade/confirm", c -> {
            // the cart's ticked goods become the user's purchase, which the confirm-order page reads
            JsonArray items = new JsonArray();
            for (JsonElement e : c.body().getAsJsonArray("tradeItems")) {
                JsonObject want = e.getAsJsonObject();
                JsonObject g = c.server().find("goods", "goodsInfoId", str(want, "skuId"));
                if (g == null || status(g) != 0 || stock(g) < want.get("num").getAsInt()) {
                    throw new ApiException(ApiException.OUT_OF_STOCK, (g == null ? "" : str(g, "goodsInfoName")) + " 库存不足");
                }
                JsonObject item = new JsonObject();
                item.add("skuId", want.get("skuId"));
                item.add("num", want.get("num"));
                items.add(item);
            }
            if (items.size() == 0) {
                throw new ApiException(ApiException.PARAM, "请选择商品");
            }
            OrderApi.setPurchase(c.server(), c, items, true);
            return null;
        });
        s.route("GET", "/goods/allGoodsCates", c -> c.server().db.getAsJsonArray("goodsCates").toString());
        s.route("GET", "/goods/getBrandByCateId/{cateId}", c -> {
            Set<String> cates = cateAndBelow(c.server(), c.path("cateId"));
            Set<String> brandIds = new HashSet<>();
            for (JsonElement e : c.server().db.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (cates.contains(str(g, "cateId")) && g.has("brandId")) {
                    brandIds.add(str(g, "brandId"));
                }
            }
            JsonArray brands = new JsonArray();
            for (JsonElement e : c.server().db.getAsJsonArray("brands")) {
                JsonObject b = e.getAsJsonObject();
                if (brandIds.contains(str(b, "brandId"))) {
                    JsonObject o = new JsonObject();
                    o.add("brandId", b.get("brandId"));
                    o.add("brandName", b.get("brandName"));
                    brands.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.add("goodsBrandVOS", brands.size() == 0 ? JsonNull.INSTANCE : brands);
            return o;
        });
        s.route("POST", "goods/spus", c -> searchGoods(c, c.body()));
        s.route("POST", "/goods/getChainGoodsByCateId", c -> {
            JsonObject self = null;
            String goodsId = str(c.body(), "goodsId");
            for (JsonElement e : c.server().db.getAsJsonArray("goods")) {
                if (goodsId.equals(str(e.getAsJsonObject(), "goodsId"))) {
                    self = e.getAsJsonObject();
                }
            }
            if (self == null) {
                throw new ApiException(ApiException.PARAM, "商品不存在");
            }
            JsonArray similar = new JsonArray();
            for (JsonElement e : c.server().db.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (str(self, "cateId").equals(str(g, "cateId")) && !goodsId.equals(str(g, "goodsId")) && status(g) != 2) {
                    similar.add(goodsInfo(c, g));
                }
            }
            JsonObject o = new JsonObject();
            o.add("goodsInfos", similar);
            return o;
        });
    }

    // ---------------------------------------------------------------- cart state

    /** The signed-in user's cart lines, newest first. */
    static List<JsonObject> cart(Call c) {
        List<JsonObject> items = mine(c.server(), "shopCarts", "customerId", uid(c));
        java.util.Collections.reverse(items);
        items.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
        return items;
    }

    static JsonObject cartItem(Call c, String goodsInfoId) {
        for (JsonObject item : cart(c)) {
            if (str(item, "goodsInfoId").equals(goodsInfoId)) {
                return item;
            }
        }
        return null;
    }

    /** Sets the count of a goods in the cart, adding the line (ticked) when it is new. */
    static void putCount(Call c, String goodsInfoId, int count, boolean verifyStock) {
        JsonObject g = c.server().find("goods", "goodsInfoId", goodsInfoId);
        if (g == null || status(g) == 2) {
            throw new ApiException(ApiException.OUT_OF_STOCK, "商品已失效");
        }
        if (count <= 0) {
            throw new ApiException(ApiException.PARAM, "购买数量必须大于0");
        }
        if (status(g) != 0 || (verifyStock && count > stock(g))) {
            throw new ApiException(ApiException.OUT_OF_STOCK, "库存不足，剩余" + stock(g) + "件");
        }
        JsonObject item = cartItem(c, goodsInfoId);
        if (item == null) {
            item = new JsonObject();
            item.addProperty("customerId", uid(c));
            item.addProperty("goodsInfoId", goodsInfoId);
            item.addProperty("isCheck", 1);
            item.addProperty("createTime", ShopServer.now());
            c.server().list("shopCarts").add(item);
        }
        item.addProperty("goodsNum", count);
    }

    /** The user follows the goods (once). */
    static void follow(Call c, String goodsInfoId) {
        String uid = uid(c);
        for (JsonObject f : mine(c.server(), "goodsFollows", "customerId", uid)) {
            if (goodsInfoId.equals(str(f, "goodsInfoId"))) {
                return;
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("customerId", uid);
        f.addProperty("goodsInfoId", goodsInfoId);
        f.addProperty("followTime", ShopServer.now());
        c.server().list("goodsFollows").add(f);
    }

    /** Removes goods from the signed-in user's cart (also used when an order takes the cart's goods). */
    static void removeFromCart(Call c, Set<String> goodsInfoIds) {
        if (goodsInfoIds.isEmpty()) {
            throw new ApiException(ApiException.PARAM, "请选择商品");
        }
        String uid = uid(c);
        JsonArray all = c.server().list("shopCarts");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject item = all.get(i).getAsJsonObject();
            if (uid.equals(str(item, "customerId")) && goodsInfoIds.contains(str(item, "goodsInfoId"))) {
                all.remove(i);
            }
        }
    }

    // ---------------------------------------------------------------- cart view with totals

    static JsonObject cartView(Call c, JsonObject request) {
        ShopServer s = c.server();
        int pageSize = request.has("pageSize") && request.get("pageSize").getAsInt() > 0 ? request.get("pageSize").getAsInt() : 200;
        JsonObject pageObj = ShopServer.page(cart(c), request.has("pageNum") ? request.get("pageNum").getAsInt() : 0, pageSize);

        JsonArray content = new JsonArray();
        Map<String, JsonObject> lines = new LinkedHashMap<>();
        Map<String, JsonArray> storeGoods = new LinkedHashMap<>();
        for (JsonElement e : pageObj.getAsJsonArray("content")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject g = s.find("goods", "goodsInfoId", str(item, "goodsInfoId"));
            if (g == null) {
                continue;
            }
            JsonObject line = new JsonObject();
            for (String key : new String[]{"goodsInfoId", "goodsId", "erpGoodsInfoNo", "goodsInfoName", "goodsInfoImg", "goodsSubtitle", "goodsUnit", "marketPrice"}) {
                if (g.has(key)) {
                    line.add(key, g.get(key));
                }
            }
            line.addProperty("stock", stock(g));
            line.addProperty("goodsStatus", status(g));
            line.addProperty("buyCount", item.get("goodsNum").getAsInt());
            line.addProperty("isCheck", status(g) == 0 ? item.get("isCheck").getAsInt() : 0);
            content.add(line);
            lines.put(str(g, "goodsInfoId"), line);
            storeGoods.computeIfAbsent(str(g, "storeId"), k -> new JsonArray()).add(str(g, "goodsId"));
        }

        JsonArray stores = new JsonArray();
        JsonObject storeMarketingMap = new JsonObject();
        JsonArray giftList = new JsonArray();
        JsonArray goodsMarketings = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal discount = BigDecimal.ZERO;
        for (JsonObject line : lines.values()) {
            if (line.get("isCheck").getAsInt() == 1) {
                total = total.add(amount(line));
            }
        }
        for (Map.Entry<String, JsonArray> store : storeGoods.entrySet()) {
            JsonObject st = new JsonObject();
            st.addProperty("storeId", store.getKey());
            st.add("goodsIds", store.getValue());
            stores.add(st);
            JsonArray marketings = new JsonArray();
            for (JsonElement e : s.list("marketings")) {
                JsonObject m = e.getAsJsonObject();
                if (!store.getKey().equals(str(m, "storeId")) || !running(m)) {
                    continue;
                }
                List<JsonObject> inCart = new ArrayList<>();
                JsonArray inCartIds = new JsonArray();
                for (JsonElement id : m.getAsJsonArray("goodsInfoIds")) {
                    JsonObject line = lines.get(id.getAsString());
                    if (line != null && line.get("goodsStatus").getAsInt() == 0) {
                        inCart.add(line);
                        inCartIds.add(id.getAsString());
                        JsonObject gm = new JsonObject();
                        gm.add("marketingId", m.get("marketingId"));
                        gm.add("goodsInfoId", id);
                        goodsMarketings.add(gm);
                    }
                }
                if (inCart.isEmpty()) {
                    continue;
                }
                JsonObject level = new JsonObject();
                discount = discount.add(applyLevel(m, inCart, level));
                level.addProperty("storeId", store.getKey());
                level.add("goodsInfoIds", inCartIds);
                marketings.add(level);
                if (m.get("marketingType").getAsInt() == 2) {
                    giftList.add(gifts(s, m, store.getKey()));
                }
            }
            storeMarketingMap.add(store.getKey(), marketings);
        }
        discount = discount.min(total);

        pageObj.add("content", content);
        pageObj.addProperty("size", content.size());   // the cart shows its empty view for size 0
        JsonObject o = new JsonObject();
        o.add("stores", stores);
        o.add("goodsInfoPage", pageObj);
        o.add("storeMarketingMap", storeMarketingMap);
        o.add("giftList", giftList);
        o.add("goodsMarketings", goodsMarketings);
        o.add("purchaseGoodsInfos", content);
        o.add("tradePrice", money(total.subtract(discount)));
        o.add("discountPrice", money(discount));
        return o;
    }

    /** The marketing runs now (between its begin and end time). */
    static boolean running(JsonObject m) {
        String now = ShopServer.now();
        return now.compareTo(str(m, "beginTime")) >= 0 && now.compareTo(str(m, "endTime")) <= 0;
    }

    /** Levels are reached by the amount for sub types 0, 2, 4 (满金额), by the count for 1, 3, 5 (满数量). */
    private static BigDecimal measure(JsonObject m, BigDecimal amount, int count) {
        return m.get("subType").getAsInt() % 2 == 0 ? amount : new BigDecimal(count);
    }

    private static BigDecimal threshold(JsonObject m, JsonObject level) {
        return m.get("subType").getAsInt() % 2 == 0 ? level.get("fullAmount").getAsBigDecimal() : new BigDecimal(level.get("fullCount").getAsInt());
    }

    private static List<JsonObject> levels(JsonObject m) {
        int type = m.get("marketingType").getAsInt();
        List<JsonObject> levels = new ArrayList<>();
        for (JsonElement e : m.getAsJsonArray(type == 0 ? "fullReductionLevelList" : type == 1 ? "fullDiscountLevelList" : "fullGiftLevelList")) {
            levels.add(e.getAsJsonObject());
        }
        levels.sort(Comparator.comparing(l -> threshold(m, l)));
        return levels;
    }

    /** The highest level of the marketing its goods' amount or count reaches (see measure), or null: the cart's and checkout's rule. */
    static JsonObject reached(JsonObject m, BigDecimal amount, int count) {
        JsonObject reached = null;
        for (JsonObject l : levels(m)) {
            if (measure(m, amount, count).compareTo(threshold(m, l)) >= 0) {
                reached = l;
            }
        }
        return reached;
    }

    /**
     * What the reached level takes off the goods' amount: a full reduction its reduction (单品立减, sub type 1 from
     * one piece: per piece), a full discount amount × (1 − discount); a gift nothing.
     */
    static BigDecimal discount(JsonObject m, JsonObject reached, BigDecimal amount, int count) {
        int type = m.get("marketingType").getAsInt();
        if (reached == null || type == 2) {
            return BigDecimal.ZERO;
        }
        if (type == 0) {
            BigDecimal reduction = reached.get("reduction").getAsBigDecimal();
            return m.get("subType").getAsInt() == 1 && reached.get("fullCount").getAsInt() == 1 ? reduction.multiply(new BigDecimal(count)).min(amount) : reduction.min(amount);
        }
        return amount.subtract(amount.multiply(reached.get("discount").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * The marketing's level for the ticked lines: the reached one with lack 0; when none is reached, the lowest level
     * and what is lacking. Fills {@code out} with the marketing as the cart shows it and answers the discount it gives.
     */
    static BigDecimal applyLevel(JsonObject m, List<JsonObject> lines, JsonObject out) {
        int type = m.get("marketingType").getAsInt();
        BigDecimal amount = BigDecimal.ZERO;
        int count = 0;
        for (JsonObject line : lines) {
            if (line.get("isCheck").getAsInt() == 1) {
                amount = amount.add(amount(line));
                count += line.get("buyCount").getAsInt();
            }
        }
        String listKey = type == 0 ? "fullReductionLevelList" : type == 1 ? "fullDiscountLevelList" : "fullGiftLevelList";
        String levelKey = type == 0 ? "fullReductionLevel" : type == 1 ? "fullDiscountLevel" : "fullGiftLevel";
        List<JsonObject> levels = levels(m);
        JsonObject reached = reached(m, amount, count);
        JsonObject shown = reached != null ? reached : levels.get(0);
        BigDecimal lack = reached != null ? BigDecimal.ZERO : threshold(m, shown).subtract(measure(m, amount, count));
        for (String key : new String[]{"marketingId", "marketingType", "subType"}) {
            out.add(key, m.get(key));
        }
        out.add("lack", new JsonPrimitive(lack.stripTrailingZeros().compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ZERO : lack));
        out.add(levelKey, withoutGifts(shown));
        JsonArray all = new JsonArray();
        for (JsonObject l : levels) {
            all.add(withoutGifts(l));
        }
        out.add(listKey, all);
        return discount(m, reached, amount, count);
    }

    private static JsonObject withoutGifts(JsonObject level) {
        JsonObject copy = level.deepCopy();
        copy.remove("fullGiftDetailList");
        return copy;
    }

    /** The gift marketing as GiftListBean: its levels with the gift goods of each. */
    private static JsonObject gifts(ShopServer s, JsonObject m, String storeId) {
        JsonObject o = new JsonObject();
        o.add("marketingId", m.get("marketingId"));
        o.addProperty("storeId", Long.parseLong(storeId));
        o.add("subType", m.get("subType"));
        JsonArray levels = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("fullGiftLevelList")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject level = new JsonObject();
            level.add("giftType", l.get("giftType"));
            level.add("fullAmount", l.get("fullAmount"));
            level.add("fullCount", l.get("fullCount"));
            JsonArray details = new JsonArray();
            for (JsonElement d : l.getAsJsonArray("fullGiftDetailList")) {
                JsonObject detail = d.getAsJsonObject();
                JsonObject g = s.find("goods", "goodsInfoId", str(detail, "productId"));
                JsonObject vo = new JsonObject();
                for (String key : new String[]{"goodsInfoId", "goodsInfoImg", "goodsInfoName", "goodsSubtitle", "goodsUnit", "marketPrice"}) {
                    if (g != null && g.has(key)) {
                        vo.add(key, g.get(key));
                    }
                }
                vo.addProperty("goodsStatus", g == null ? 2 : status(g));
                JsonObject out = new JsonObject();
                out.add("giftDetailId", detail.get("giftDetailId"));
                out.add("marketingId", m.get("marketingId"));
                out.add("giftLevelId", l.get("giftLevelId"));
                out.add("productNum", detail.get("productNum"));
                out.add("giftGoodsInfoVO", vo);
                details.add(out);
            }
            level.add("fullGiftDetailList", details);
            levels.add(level);
        }
        o.add("fullGiftLevelList", levels);
        return o;
    }

    // ---------------------------------------------------------------- categories and goods lists

    /** The category and every category below it. */
    static Set<String> cateAndBelow(ShopServer s, String cateId) {
        Set<String> out = new HashSet<>();
        collect(s.db.getAsJsonArray("goodsCates"), cateId, false, out);
        return out;
    }

    private static void collect(JsonArray cates, String cateId, boolean inside, Set<String> out) {
        if (cates == null) {
            return;
        }
        for (JsonElement e : cates) {
            JsonObject cate = e.getAsJsonObject();
            boolean in = inside || str(cate, "cateId").equals(cateId);
            if (in) {
                out.add(str(cate, "cateId"));
            }
            collect(cate.getAsJsonArray("goodsCateList"), cateId, in, out);
        }
    }

    /** goods/spus: goods of a category (and below) or matching keywords, filtered by brands and bulk/fixed, sorted and paged. */
    static JsonObject searchGoods(Call c, JsonObject r) {
        ShopServer s = c.server();
        Set<String> cates = !str(r, "cateId").isEmpty() ? cateAndBelow(s, str(r, "cateId")) : null;
        String keywords = str(r, "keywords").trim();
        Set<String> brands = ids(r, "brandIds");
        Integer bulk = r.has("isScatteredQuantitative") && !r.get("isScatteredQuantitative").isJsonNull() ? r.get("isScatteredQuantitative").getAsInt() : null;
        JsonArray scattered = s.list("scatteredGoodsInfoIds");
        List<JsonObject> found = new ArrayList<>();
        JsonArray brandsFound = new JsonArray();
        for (JsonElement e : s.db.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (status(g) == 2
                    || (cates != null && !cates.contains(str(g, "cateId")))
                    || (!keywords.isEmpty() && !(str(g, "goodsInfoName") + " " + str(g, "goodsSubtitle") + " " + str(g, "goodsInfoBarcode")).contains(keywords))
                    || (bulk != null && bulk != (scattered.contains(g.get("goodsInfoId")) ? 0 : 1))) {
                continue;
            }
            JsonObject brand = s.find("brands", "brandId", str(g, "brandId"));
            if (brand != null && !brandsFound.contains(brand)) {
                brandsFound.add(brand);
            }
            if (brands.isEmpty() || brands.contains(str(g, "brandId"))) {
                found.add(g);
            }
        }
        int sortFlag = r.has("sortFlag") ? r.get("sortFlag").getAsInt() : 10;
        Comparator<JsonObject> byPrice = Comparator.comparing(g -> g.get("marketPrice").getAsBigDecimal());
        if (sortFlag == 2) {
            found.sort(byPrice.reversed());
        } else if (sortFlag == 3) {
            found.sort(byPrice);
        } else if (sortFlag == 4) {
            found.sort(Comparator.comparingInt((JsonObject g) -> g.has("salesNum") ? g.get("salesNum").getAsInt() : 0).reversed());
        }
        List<JsonObject> spus = new ArrayList<>();
        for (JsonObject g : found) {
            JsonObject spu = new JsonObject();
            spu.add("goodsSubtitle", g.get("goodsSubtitle"));
            JsonArray infos = new JsonArray();
            infos.add(goodsInfo(c, g));
            spu.add("goodsInfos", infos);
            spus.add(spu);
        }
        JsonObject o = new JsonObject();
        o.add("esGoods", ShopServer.page(spus, r.has("pageNum") ? r.get("pageNum").getAsInt() : 0, r.has("pageSize") ? r.get("pageSize").getAsInt() : 10));
        o.add("brands", brandsFound);
        return o;
    }

    /** A goods as the lists show it, with the count already in the user's cart and its marketing labels. */
    static JsonObject goodsInfo(Call c, JsonObject g) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"goodsInfoId", "goodsId", "goodsInfoImg", "goodsInfoName", "goodsSubtitle", "goodsUnit", "shelflife", "inquiryFlag", "marketPrice", "vipPrice"}) {
            if (g.has(key)) {
                o.add(key, g.get(key));
            }
        }
        o.addProperty("stock", stock(g));
        o.addProperty("goodsStatus", status(g));
        JsonObject item = cartItem(c, str(g, "goodsInfoId"));
        o.addProperty("buyCount", item == null ? 0 : item.get("goodsNum").getAsInt());
        JsonArray labels = new JsonArray();
        for (JsonElement e : c.server().list("marketings")) {
            JsonObject m = e.getAsJsonObject();
            if (!m.getAsJsonArray("goodsInfoIds").contains(g.get("goodsInfoId"))) {
                continue;
            }
            int type = m.get("marketingType").getAsInt();
            JsonObject first = m.getAsJsonArray(type == 0 ? "fullReductionLevelList" : type == 1 ? "fullDiscountLevelList" : "fullGiftLevelList").get(0).getAsJsonObject();
            JsonObject label = new JsonObject();
            label.add("marketingType", m.get("marketingType"));
            label.add("subType", m.get("subType"));
            label.addProperty("number", first.get("fullCount").isJsonNull() ? 0 : first.get("fullCount").getAsInt());
            if (type == 0) {
                label.add("amount", first.get("reduction"));
            } else if (type == 1) {
                label.add("fullFold", money(first.get("discount").getAsBigDecimal().multiply(BigDecimal.TEN)));
            }
            labels.add(label);
        }
        o.add("marketingLabels", labels);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    /** 0 on sale, 1 out of stock, 2 no longer sold. */
    static int status(JsonObject g) {
        if (g == null || (g.has("goodsStatus") && g.get("goodsStatus").getAsInt() == 2)) {
            return 2;
        }
        return stock(g) > 0 ? 0 : 1;
    }

    static int stock(JsonObject g) {
        return g.has("stock") ? g.get("stock").getAsInt() : 0;
    }

    static BigDecimal amount(JsonObject line) {
        return line.get("marketPrice").getAsBigDecimal().multiply(new BigDecimal(line.get("buyCount").getAsInt()));
    }

    static Set<String> ids(JsonObject o, String key) {
        Set<String> out = new HashSet<>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

}
