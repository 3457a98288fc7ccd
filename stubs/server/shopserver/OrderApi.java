package shopserver;

import static shopserver.ShopServer.mine;
import static shopserver.ShopServer.money;
import static shopserver.ShopServer.str;
import static shopserver.ShopServer.uid;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Orders of the stand-in backend (see ShopServer): checkout (goods to buy, coupons, freight, submit), pay parameters
 * (billing: the order stays unpaid), offline payment, the order list and its actions, logistics, refunds and returns,
 * evaluation. Orders are "trades", refunds "returnOrders"; an order in the wrong state fails with ORDER_STATE.
 */
final class OrderApi {
    private static final List<String> OPEN_RETURN = Arrays.asList("INIT", "AUDIT", "DELIVERED", "RECEIVED");

    private OrderApi() {
    }

    static void register(ShopServer s) {
        // ---- the order list and its actions ----
        s.route("POST", "/trade/page", c -> {
            JsonObject b = c.body();
            String payState = str(b, "payState");
            String flowState = str(b, "flowState");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject t : mine(s, "trades", "buyer", uid(c))) {
                String tab = tab(t);
                if ((payState.isEmpty() || payState.equals(tab)) && (flowState.isEmpty() || flowState.equals(tab))) {
                    JsonObject row = t.deepCopy();
                    row.addProperty("goodsTotalNum", count(t.getAsJsonArray("tradeItems")));
                    all.add(row);
                }
            }
            all.sort((x, y) -> str(y.getAsJsonObject("tradeState"), "createTime").compareTo(str(x.getAsJsonObject("tradeState"), "createTime")));
            return ShopServer.page(all, b.has("pageNum") ? b.get("pageNum").getAsInt() : 0, b.has("pageSize") ? b.get("pageSize").getAsInt() : 10);
        });
        s.route("GET", "/trade/{tid}", c -> trade(c, c.path("tid")));
        s.route("GET", "/trade/cancel/{tid}", c -> {
            JsonObject t = unpaid(c, c.path("tid"));
            t.getAsJsonObject("tradeState").addProperty("obsoleteReason", "用户取消");
            toState(t, "VOID", "作废", "用户取消订单");
            for (JsonElement e : s.list("couponCodes")) {
                JsonObject code = e.getAsJsonObject();
                if (t.get("id").getAsString().equals(str(code, "tid"))) {
                    code.addProperty("status", 0);
                    code.add("tid", null);
                    code.add("useDate", null);
                }
            }
            for (JsonElement e : t.getAsJsonArray("tradeItems")) {
                JsonObject goods = s.find("goods", "goodsInfoId", str(e.getAsJsonObject(), "skuId"));
                goods.addProperty("stock", goods.get("stock").getAsInt() + e.getAsJsonObject().get("num").getAsInt());
            }
            return null;
        });
        s.route("GET", "/trade/show/{tid}", c -> commitBean(unpaid(c, c.path("tid"))));
        s.route("GET", "/trade/receive/{tid}", c -> {
            JsonObject t = trade(c, c.path("tid"));
            if (!"DELIVERED".equals(tab(t))) {
                throw new ApiException(ApiException.ORDER_STATE, "订单不是待收货状态，不能确认收货");
            }
            toState(t, "COMPLETED", "收货", "买家已确认收货");
            return null;
        });
        s.route("GET", "/return/findByTid/{tid}", c -> {
            trade(c, c.path("tid"));
            JsonArray open = new JsonArray();
            for (JsonObject r : mine(s, "returnOrders", "customerId", uid(c))) {
                if (c.path("tid").equals(str(r, "tid")) && OPEN_RETURN.contains(str(r, "returnFlowState"))) {
                    open.add(r);
                }
            }
            return open;
        });
        s.route("GET", "/trade/deliverRecord/{tid}/{type}", c -> deliverRecord(s, c));

        // ---- checkout ----
        s.route("POST", "/trade/immediate-buy", c -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : c.body().getAsJsonArray("tradeItemRequests")) {
                JsonObject item = new JsonObject();
                item.addProperty("skuId", str(e.getAsJsonObject(), "skuId"));
                item.addProperty("num", e.getAsJsonObject().get("num").getAsInt());
                items.add(item);
            }
            stock(s, items);
            setPurchase(s, c, items, false);
            return null;
        });
        s.route("GET", "/trade/purchase", c -> {
            Checkout co = checkout(s, c);
            JsonObject answer = new JsonObject();
            JsonArray confirmItems = new JsonArray();
            for (StoreOrder so : co.stores) {
                JsonObject item = new JsonObject();
                item.add("tradeItems", so.items);
                item.add("gifts", so.gifts);
                JsonObject price = new JsonObject();
                price.add("goodsPrice", money(so.goodsPrice));
                price.add("totalPrice", money(so.afterDiscounts()));
                item.add("tradePrice", price);
                item.add("supplier", supplier(so.store));
                confirmItems.add(item);
            }
            answer.add("tradeConfirmItems", confirmItems);
            answer.add("couponCodes", co.couponCodes());
            answer.addProperty("goodsTotalNum", co.count());
            answer.add("goodsTotalPrice", money(co.goodsPrice()));
            answer.add("discountsTotalPrice", money(co.discounts()));
            answer.add("totalPrice", money(co.goodsPrice().subtract(co.discounts())));
            return answer;
        });
        s.route("POST", "/coupon-code/checkout-coupons", c -> {
            Checkout co = checkout(s, c);
            BigDecimal coupons = BigDecimal.ZERO;
            for (JsonObject code : co.chosen(ids(c.body().getAsJsonArray("couponCodeIds")))) {
                coupons = coupons.add(co.couponValue(code));
            }
            JsonObject answer = new JsonObject();
            answer.add("couponTotalPrice", money(coupons));
            answer.add("totalPrice", money(co.goodsPrice().subtract(co.discounts()).subtract(coupons).max(BigDecimal.ZERO)));
            return answer;
        });
        s.route("POST", "/trade/getFinalFreightForApp", c -> {
            JsonArray answer = new JsonArray();
            for (JsonElement e : c.body().getAsJsonArray("tradeParams")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject fee = new JsonObject();
                fee.add("storeId", p.getAsJsonObject("supplier").get("storeId"));
                fee.add("deliveryPrice", money(freight(s, str(p, "deliverWay"), dec(p.getAsJsonObject("tradePrice").get("totalPrice")),
                        count(p.getAsJsonArray("oldTradeItems")))));
                answer.add(fee);
            }
            return answer;
        });
        s.route("GET", "/homedelivery/list", c -> {
            JsonObject answer = new JsonObject();
            JsonArray list = new JsonArray();
            list.add(s.db.getAsJsonObject("homeDelivery"));
            answer.add("homeDeliveryVOList", list);
            return answer;
        });
        s.route("POST", "/account/invoice/switch", c -> {
            JsonArray answer = new JsonArray();
            for (JsonElement id : c.body().getAsJsonArray("companyInfoIds")) {
                JsonObject store = s.find("stores", "supplierId", id.getAsString());
                JsonObject sw = new JsonObject();
                sw.add("companyInfoId", id);
                sw.addProperty("supportInvoice", store != null && store.has("supportInvoice") ? store.get("supportInvoice").getAsInt() : 0);
                answer.add(sw);
            }
            return answer;
        });
        s.route("POST", "/common/uploadResource", c -> {
            JsonArray urls = new JsonArray();
            Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(new String(c.bytes(), StandardCharsets.ISO_8859_1));
            while (m.find()) {
                urls.add("https://img.store.example/upload/" + s.nextId("U") + "_" + m.group(1));
            }
            if (urls.size() == 0) {
                throw new ApiException(ApiException.PARAM, "请选择要上传的图片");
            }
            return urls;
        });
        s.route("POST", "/trade/commit", c -> commit(s, c));

        // ---- paying: parameters only, billing keeps the order unpaid ----
        s.route("POST", "/pay/wxPayUnifiedorderForApp", c -> {
            BigDecimal amount = payable(s, c);
            // No request reaches WeChat Pay here. The app id and merchant id are fixed, and the
            // prepay id and nonce are cut from local hashes. The sign is the MD5 hex, written
            // twice, of the map's toString, not WeChat Pay's MD5 over the sorted key=value pairs
            // with the merchant key. So these parameters cannot start a real WeChat payment.
            Map<String, String> req = new TreeMap<>();
            req.put("appid", "wx0000000000000000");
            req.put("partnerid", "1900000109");
            req.put("prepayid", "wx" + sign(payNo(c) + s.nextId("")).substring(0, 30));
            req.put("package", "Sign=WXPay");
            req.put("noncestr", sign(payNo(c) + amount + System.nanoTime()).substring(0, 32));
            req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            req.put("sign", sign(req.toString()).toUpperCase());
            return req;
        });
        s.route("POST", "/pay/app/aliPay/", c -> {
            BigDecimal amount = payable(s, c);
            // The app id is fixed, and the sign is the MD5 hex, written twice, of the content
            // rather than the RSA2 (SHA256withRSA) signature that Alipay's app payment checks. So
            // the Alipay SDK cannot complete a payment with this order string.
            String content = "app_id=2021000000000000&biz_content={\"out_trade_no\":\"" + payNo(c) + "\",\"total_amount\":\""
                    + amount.setScale(2, RoundingMode.HALF_UP) + "\",\"subject\":\"示例商城订单\",\"product_code\":\"QUICK_MSECURITY_PAY\"}"
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + ShopServer.now() + "&version=1.0";
            return content + "&sign=" + sign(content);
        });
        s.route("GET", "/account/offlineValidAccounts", c -> {
            c.user();
            return s.list("offlineAccounts");
        });
        s.route("POST", "/trade/pay/offline", c -> {
            JsonObject b = c.body();
            JsonObject t = unpaid(c, str(b, "tid"));
            if (s.find("payOrders", "tid", t.get("id").getAsString()) != null) {
                throw new ApiException(ApiException.ORDER_STATE, "付款单已提交，请等待商家确认收款");
            }
            JsonObject account = s.find("offlineAccounts", "accountId", str(b, "accountId"));
            if (account == null || str(b, "encloses").isEmpty()) {
                throw new ApiException(ApiException.PARAM, "请选择收款账户并上传付款凭证");
            }
            JsonObject pay = new JsonObject();
            pay.addProperty("tid", t.get("id").getAsString());
            pay.addProperty("receivableNo", s.nextId("SK"));
            pay.add("accountId", account.get("accountId"));
            pay.add("payOrderPrice", t.getAsJsonObject("tradePrice").get("totalPrice"));
            pay.addProperty("encloses", str(b, "encloses"));
            pay.addProperty("remark", str(b, "remark"));
            pay.addProperty("createTime", str(b, "createTime"));
            pay.addProperty("payOrderStatus", "NOT_CONFIRM");
            s.list("payOrders").add(pay);
            t.getAsJsonObject("payInfo").addProperty("payTypeId", "1");
            t.getAsJsonObject("payInfo").addProperty("payTypeName", "线下支付");
            return null;
        });
        s.route("GET", "/trade/payOrder/{tid}", c -> {
            JsonObject t = trade(c, c.path("tid"));
            JsonObject pay = s.find("payOrders", "tid", t.get("id").getAsString());
            if (pay == null) {
                throw new ApiException(ApiException.PARAM, "该订单还没有付款单");
            }
            JsonObject answer = new JsonObject();
            answer.add("storeName", t.getAsJsonObject("supplier").get("storeName"));
            answer.add("isSelf", t.getAsJsonObject("supplier").get("isSelf"));
            answer.add("orderCode", t.get("id"));
            answer.add("payOrderPrice", pay.get("payOrderPrice"));
            answer.add("receivableNo", pay.get("receivableNo"));
            answer.add("encloses", pay.get("encloses"));
            return answer;
        });

        // ---- refunds and returns ----
        s.route("GET", "/return/reasons", c -> s.list("returnReasons"));
        s.route("GET", "/boss/expressCompany", c -> s.list("expressCompanies"));
        s.route("GET", "/return/trade/{tid}", c -> {
            JsonObject t = refundable(s, c, c.path("tid"));
            JsonObject answer = new JsonObject();
            answer.add("tradeItems", t.get("tradeItems"));
            answer.add("gifts", t.get("gifts"));
            answer.add("tradePrice", t.get("tradePrice"));
            return answer;
        });
        s.route("POST", "/return/addRefund", c -> {
            JsonObject b = c.body();
            JsonObject t = refundable(s, c, str(b, "tid"));
            JsonObject reason = new JsonObject();
            for (Map.Entry<String, JsonElement> e : b.has("returnReason") ? b.getAsJsonObject("returnReason").entrySet()
                    : new JsonObject().entrySet()) {
                for (JsonElement r : s.list("returnReasons")) {
                    if (r.getAsJsonObject().has(e.getKey())) {
                        reason.add(e.getKey(), r.getAsJsonObject().get(e.getKey()));
                    }
                }
            }
            if (reason.size() == 0 || str(b, "description").trim().isEmpty()) {
                throw new ApiException(ApiException.PARAM, "请选择退款原因并填写退款说明");
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", s.nextId("R" + new SimpleDateFormat("yyyyMMdd").format(new Date())));
            r.add("tid", t.get("id"));
            r.addProperty("customerId", uid(c));
            r.addProperty("returnType", "REFUND");
            r.addProperty("returnFlowState", "INIT");
            r.addProperty("createTime", ShopServer.now());
            r.addProperty("description", str(b, "description"));
            r.add("returnReason", reason);
            r.add("images", b.has("images") ? b.get("images") : new JsonArray());
            r.add("returnItems", b.get("returnItems"));
            r.add("returnGifts", t.get("gifts").deepCopy());
            JsonObject price = new JsonObject();
            price.addProperty("applyStatus", false);
            price.add("totalPrice", t.getAsJsonObject("tradePrice").get("totalPrice"));
            price.add("actualReturnPrice", null);
            r.add("returnPrice", price);
            r.add("returnLogistics", null);
            s.list("returnOrders").add(r);
            return r.get("id").getAsString();
        });
        s.route("POST", "return/page", c -> {
            JsonObject b = c.body();
            String state = str(b, "returnFlowState");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject r : mine(s, "returnOrders", "customerId", uid(c))) {
                if (state.isEmpty() || "all".equals(state) || state.equals(str(r, "returnFlowState"))) {
                    all.add(r);
                }
            }
            all.sort((x, y) -> str(y, "createTime").compareTo(str(x, "createTime")));
            return ShopServer.page(all, b.has("pageNum") ? b.get("pageNum").getAsInt() : 0, b.has("pageSize") ? b.get("pageSize").getAsInt() : 10);
        });
        s.route("DELETE", "/return/{rid}", c -> returnOrder(s, c, c.path("rid")));
        s.route("POST", "/return/cancel/{rid}", c -> {
            JsonObject r = returnOrder(s, c, c.path("rid"));
            if (!"INIT".equals(str(r, "returnFlowState"))) {
                throw new ApiException(ApiException.ORDER_STATE, "退单已审核，不能取消");
            }
            r.addProperty("returnFlowState", "VOID");
            r.addProperty("cancelReason", c.query("reason"));
            return null;
        });
        s.route("POST", "/return/deliver/{rid}", c -> {
            JsonObject r = returnOrder(s, c, c.path("rid"));
            if (!"RETURN".equals(str(r, "returnType")) || !"AUDIT".equals(str(r, "returnFlowState"))) {
                throw new ApiException(ApiException.ORDER_STATE, "退单不是待退货状态，不能填写物流");
            }
            JsonObject b = c.body();
            if (str(b, "no").isEmpty() || str(b, "company").isEmpty()) {
                throw new ApiException(ApiException.PARAM, "请填写物流公司和物流单号");
            }
            JsonObject logistics = new JsonObject();
            logistics.addProperty("company", str(b, "company"));
            logistics.addProperty("code", str(b, "code"));
            logistics.addProperty("no", str(b, "no"));
            logistics.addProperty("createTime", str(b, "createTime"));
            r.add("returnLogistics", logistics);
            r.addProperty("returnFlowState", "DELIVERED");
            return null;
        });

        // ---- evaluation of a completed order's goods and store ----
        s.route("POST", "/goodsEvaluate/getGoodsAndStore", c -> {
            JsonObject b = c.body();
            JsonObject t = completed(c, str(b, "tid"));
            JsonObject item = evaluable(s, c, t, str(b, "skuId"));
            JsonObject answer = new JsonObject();
            answer.add("goodsInfoName", item.get("skuName"));
            answer.add("goodsImg", item.get("pic"));
            answer.add("storeName", evaluated(s, "storeEvaluates", uid(c), str(t, "id"), null) ? null : t.getAsJsonObject("supplier").get("storeName"));
            return answer;
        });
        s.route("POST", "/goodsEvaluate/add", c -> {
            JsonObject b = c.body();
            JsonObject t = completed(c, str(b, "orderNo"));
            evaluable(s, c, t, str(b, "goodsInfoId"));
            int score = b.has("evaluateScore") ? b.get("evaluateScore").getAsInt() : 0;
            if (score < 1 || score > 5 || str(b, "evaluateContent").trim().isEmpty()) {
                throw new ApiException(ApiException.PARAM, "请为商品打分并填写评价内容");
            }
            JsonObject ev = new JsonObject();
            ev.addProperty("customerId", uid(c));
            ev.add("orderNo", t.get("id"));
            ev.addProperty("goodsInfoId", str(b, "goodsInfoId"));
            ev.add("storeId", t.getAsJsonObject("supplier").get("storeId"));
            ev.addProperty("evaluateScore", score);
            ev.addProperty("evaluateContent", str(b, "evaluateContent").trim());
            ev.add("evaluateImages", b.has("evaluateImages") ? b.get("evaluateImages") : new JsonArray());
            ev.addProperty("evaluateTime", ShopServer.now());
            s.list("goodsEvaluates").add(ev);
            if (b.has("goodsScore") && !evaluated(s, "storeEvaluates", uid(c), str(t, "id"), null)) {
                JsonObject store = new JsonObject();
                store.addProperty("customerId", uid(c));
                store.add("orderNo", t.get("id"));
                store.add("storeId", t.getAsJsonObject("supplier").get("storeId"));
                store.add("goodsScore", b.get("goodsScore"));
                store.add("serverScore", b.get("serverScore"));
                store.add("logisticsScore", b.get("logisticsScore"));
                store.addProperty("evaluateTime", ShopServer.now());
                s.list("storeEvaluates").add(store);
            }
            return null;
        });
    }

    private static JsonObject completed(Call c, String tid) {
        JsonObject t = trade(c, tid);
        if (!"COMPLETED".equals(tab(t))) {
            throw new ApiException(ApiException.ORDER_STATE, "订单未完成，不能评价");
        }
        return t;
    }

    /** The order's item of this sku, not yet evaluated by the user. */
    private static JsonObject evaluable(ShopServer s, Call c, JsonObject t, String skuId) {
        if (evaluated(s, "goodsEvaluates", uid(c), str(t, "id"), skuId)) {
            throw new ApiException(ApiException.ORDER_STATE, "该商品已评价");
        }
        for (JsonElement e : t.getAsJsonArray("tradeItems")) {
            if (skuId.equals(str(e.getAsJsonObject(), "skuId"))) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiException(ApiException.PARAM, "订单中没有该商品");
    }

    /** An evaluation of the order (and goods, when given) by the user. */
    static boolean evaluated(ShopServer s, String collection, String uid, String tid, String goodsInfoId) {
        for (JsonObject ev : mine(s, collection, "customerId", uid)) {
            if (tid.equals(str(ev, "orderNo")) && (goodsInfoId == null || goodsInfoId.equals(str(ev, "goodsInfoId")))) {
                return true;
            }
        }
        return false;
    }

    // ---- orders ----

    private static JsonObject trade(Call c, String tid) {
        for (JsonObject t : mine(c.server(), "trades", "buyer", uid(c))) {
            if (t.get("id").getAsString().equals(tid)) {
                return t;
            }
        }
        throw new ApiException(ApiException.PARAM, "订单不存在");
    }

    /** The order state a tab of the order list names: 已作废, 待支付, else the flow state (AUDIT = 待发货). */
    static String tab(JsonObject t) {
        JsonObject state = t.getAsJsonObject("tradeState");
        if ("VOID".equals(str(state, "flowState"))) {
            return "VOID";
        }
        return "NOT_PAID".equals(str(state, "payState")) ? "NOT_PAID" : str(state, "flowState");
    }

    private static JsonObject unpaid(Call c, String tid) {
        JsonObject t = trade(c, tid);
        if (!"NOT_PAID".equals(tab(t))) {
            throw new ApiException(ApiException.ORDER_STATE, "订单不是待支付状态");
        }
        return t;
    }

    private static void toState(JsonObject t, String flowState, String event, String detail) {
        JsonObject state = t.getAsJsonObject("tradeState");
        state.addProperty("flowState", flowState);
        state.addProperty("endTime", ShopServer.now());
        JsonObject log = new JsonObject();
        log.addProperty("eventType", event);
        log.addProperty("eventTime", ShopServer.now());
        log.addProperty("eventDetail", detail);
        t.getAsJsonArray("tradeEventLogs").add(log);
    }

    /** What the pay screen reads of an order (CommitOrderBean). */
    private static JsonObject commitBean(JsonObject t) {
        JsonObject bean = new JsonObject();
        bean.add("tid", t.get("id"));
        bean.add("parentTid", t.get("parentTid"));
        bean.add("price", t.getAsJsonObject("tradePrice").get("totalPrice"));
        bean.add("orderTimeOut", t.get("orderTimeOut"));
        bean.add("img", t.getAsJsonArray("tradeItems").get(0).getAsJsonObject().get("pic"));
        bean.add("storeName", t.getAsJsonObject("supplier").get("storeName"));
        bean.add("isSelf", t.getAsJsonObject("supplier").get("isSelf"));
        bean.add("tradeState", t.get("tradeState"));
        return bean;
    }

    /** An order's deliveries and trace, or a return's shipment when the id is a return's. */
    private static JsonObject deliverRecord(ShopServer s, Call c) {
        String id = c.path("tid");
        JsonArray delivers = new JsonArray();
        String logisticNo = null;
        JsonObject r = s.find("returnOrders", "id", id);
        if (r != null) {
            returnOrder(s, c, id);
            if (!r.has("returnLogistics") || r.get("returnLogistics").isJsonNull()) {
                throw new ApiException(ApiException.PARAM, "退货物流信息尚未填写");
            }
            JsonObject rl = r.getAsJsonObject("returnLogistics");
            JsonObject d = new JsonObject();
            JsonObject logistics = new JsonObject();
            logistics.add("logisticCompanyName", rl.get("company"));
            logistics.add("logisticNo", rl.get("no"));
            d.add("logistics", logistics);
            d.add("consignee", trade(c, str(r, "tid")).get("consignee"));
            delivers.add(d);
            logisticNo = str(rl, "no");
        } else {
            JsonObject t = trade(c, id);
            for (JsonElement e : t.getAsJsonArray("tradeDelivers")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                d.add("consignee", t.get("consignee"));
                delivers.add(d);
                logisticNo = str(d.getAsJsonObject("logistics"), "logisticNo");
            }
            if (logisticNo == null) {
                throw new ApiException(ApiException.ORDER_STATE, "订单还未发货，暂无物流信息");
            }
        }
        JsonArray events = new JsonArray();
        JsonObject trace = s.find("logisticsTraces", "logisticNo", logisticNo);
        if (trace != null) {
            for (JsonElement e : trace.getAsJsonArray("traces")) {
                JsonObject log = new JsonObject();
                log.addProperty("eventType", events.size() == 0 ? "已揽件" : "运输中");
                log.addProperty("eventTime", str(e.getAsJsonObject(), "time") + ".000");
                log.addProperty("eventDetail", str(e.getAsJsonObject(), "context"));
                events.add(log);
            }
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = events.size() - 1; i >= 0; i--) {
            newestFirst.add(events.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("tradeDeliver", delivers);
        answer.add("tradeEventLogs", newestFirst);
        return answer;
    }

    // ---- checkout ----

    /** The goods to buy of one store, priced from the goods, with its marketing discounts and gifts. */
    static final class StoreOrder {
        JsonObject store;
        JsonArray items = new JsonArray();
        JsonArray gifts = new JsonArray();
        BigDecimal goodsPrice = BigDecimal.ZERO;
        BigDecimal discounts = BigDecimal.ZERO;

        BigDecimal afterDiscounts() {
            return goodsPrice.subtract(discounts);
        }
    }

    /** The purchase of a user (buy now or the cart's ticked goods), split per store, with the coupons it may use. */
    static final class Checkout {
        ShopServer s;
        String uid;
        boolean fromCart;
        List<StoreOrder> stores = new ArrayList<>();

        int count() {
            int n = 0;
            for (StoreOrder so : stores) {
                n += OrderApi.count(so.items);
            }
            return n;
        }

        BigDecimal goodsPrice() {
            BigDecimal sum = BigDecimal.ZERO;
            for (StoreOrder so : stores) {
                sum = sum.add(so.goodsPrice);
            }
            return sum;
        }

        BigDecimal discounts() {
            BigDecimal sum = BigDecimal.ZERO;
            for (StoreOrder so : stores) {
                sum = sum.add(so.discounts);
            }
            return sum;
        }

        /** The amount a coupon's threshold is measured on: its store's or the whole order's, in its goods scope. */
        BigDecimal scopeAmount(JsonObject coupon) {
            BigDecimal sum = BigDecimal.ZERO;
            for (StoreOrder so : stores) {
                if (coupon.get("couponType").getAsInt() == 1 && !str(coupon, "storeId").equals(str(so.store, "storeId"))) {
                    continue;
                }
                if (coupon.get("scopeType").getAsInt() == 0) {
                    sum = sum.add(so.afterDiscounts());
                    continue;
                }
                for (JsonElement e : so.items) {
                    JsonObject goods = s.find("goods", "goodsInfoId", str(e.getAsJsonObject(), "skuId"));
                    String scope = coupon.get("scopeType").getAsInt() == 1 ? str(goods, "brandId") : str(goods, "cateId");
                    for (JsonElement id : coupon.getAsJsonArray("scopeIds")) {
                        if (id.getAsString().equals(scope)) {
                            sum = sum.add(dec(e.getAsJsonObject().get("price")).multiply(BigDecimal.valueOf(e.getAsJsonObject().get("num").getAsInt())));
                        }
                    }
                }
            }
            return sum;
        }

        boolean usable(JsonObject code) {
            JsonObject coupon = s.find("coupons", "couponId", str(code, "couponId"));
            String now = ShopServer.now();
            BigDecimal amount = scopeAmount(coupon);
            return code.get("status").getAsInt() == 0 && str(code, "startTime").compareTo(now) <= 0 && now.compareTo(str(code, "endTime")) <= 0
                    && amount.signum() > 0 && (coupon.get("fullBuyType").getAsInt() == 0 || amount.compareTo(dec(coupon.get("fullBuyPrice"))) >= 0);
        }

        /** The user's unused coupons as the coupon picker reads them: status 0 = usable for this order, 1 = not. */
        JsonArray couponCodes() {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("couponCodes")) {
                JsonObject code = e.getAsJsonObject();
                if (!uid.equals(str(code, "customerId")) || code.get("status").getAsInt() != 0) {
                    continue;
                }
                JsonObject coupon = s.find("coupons", "couponId", str(code, "couponId"));
                JsonObject bean = coupon.deepCopy();
                bean.add("couponCodeId", code.get("couponCodeId"));
                bean.add("startTime", code.get("startTime"));
                bean.add("endTime", code.get("endTime"));
                bean.addProperty("storeId", coupon.get("storeId").isJsonNull() ? 0 : coupon.get("storeId").getAsLong());
                bean.addProperty("status", usable(code) ? 0 : 1);
                list.add(bean);
            }
            return list;
        }

        /** The chosen coupon codes: each usable, at most one for the whole shop and one per store. */
        List<JsonObject> chosen(List<String> ids) {
            List<JsonObject> codes = new ArrayList<>();
            List<String> scopes = new ArrayList<>();
            for (String id : ids) {
                JsonObject code = s.find("couponCodes", "couponCodeId", id);
                if (code == null || !uid.equals(str(code, "customerId")) || !usable(code)) {
                    throw new ApiException(ApiException.PARAM, "优惠券不可用");
                }
                JsonObject coupon = s.find("coupons", "couponId", str(code, "couponId"));
                String scope = coupon.get("couponType").getAsInt() == 0 ? "all" : str(coupon, "storeId");
                if (scopes.contains(scope)) {
                    throw new ApiException(ApiException.PARAM, "同一店铺只能使用一张优惠券");
                }
                scopes.add(scope);
                codes.add(code);
            }
            return codes;
        }

        BigDecimal couponValue(JsonObject code) {
            JsonObject coupon = s.find("coupons", "couponId", str(code, "couponId"));
            return dec(coupon.get("denomination")).min(scopeAmount(coupon));
        }
    }

    /** The user's purchase (buy now, or the cart's ticked goods), which the confirm-order page reads. */
    static void setPurchase(ShopServer s, Call c, JsonArray items, boolean fromCart) {
        dropPurchase(s, uid(c));
        JsonObject p = new JsonObject();
        p.addProperty("customerId", uid(c));
        p.add("tradeItems", items);
        p.addProperty("fromCart", fromCart);
        s.list("purchases").add(p);
    }

    private static void dropPurchase(ShopServer s, String uid) {
        JsonArray purchases = s.list("purchases");
        for (int i = purchases.size() - 1; i >= 0; i--) {
            if (uid.equals(str(purchases.get(i).getAsJsonObject(), "customerId"))) {
                purchases.remove(i);
            }
        }
    }

    /** Checks the goods exist and their stock covers the numbers. */
    private static void stock(ShopServer s, JsonArray items) {
        for (JsonElement e : items) {
            JsonObject goods = s.find("goods", "goodsInfoId", str(e.getAsJsonObject(), "skuId"));
            if (goods == null) {
                throw new ApiException(ApiException.PARAM, "商品不存在");
            }
            if (e.getAsJsonObject().get("num").getAsInt() > goods.get("stock").getAsInt()) {
                throw new ApiException(ApiException.OUT_OF_STOCK, goods.get("goodsInfoName").getAsString() + " 库存不足");
            }
        }
    }

    static Checkout checkout(ShopServer s, Call c) {
        Checkout co = new Checkout();
        co.s = s;
        co.uid = uid(c);
        JsonArray items = null;
        for (JsonElement e : s.list("purchases")) {
            if (co.uid.equals(str(e.getAsJsonObject(), "customerId"))) {
                items = e.getAsJsonObject().getAsJsonArray("tradeItems");
                co.fromCart = e.getAsJsonObject().get("fromCart").getAsBoolean();
            }
        }
        if (items == null || items.size() == 0) {
            throw new ApiException(ApiException.PARAM, "没有要结算的商品");
        }
        Map<String, StoreOrder> stores = new LinkedHashMap<>();
        for (JsonElement e : items) {
            JsonObject goods = s.find("goods", "goodsInfoId", str(e.getAsJsonObject(), "skuId"));
            int num = e.getAsJsonObject().get("num").getAsInt();
            StoreOrder so = stores.get(str(goods, "storeId"));
            if (so == null) {
                so = new StoreOrder();
                so.store = s.find("stores", "storeId", str(goods, "storeId"));
                stores.put(str(goods, "storeId"), so);
            }
            so.items.add(item(goods, num, false));
            so.goodsPrice = so.goodsPrice.add(dec(goods.get("marketPrice")).multiply(BigDecimal.valueOf(num)));
        }
        for (StoreOrder so : stores.values()) {
            marketing(s, so);
            co.stores.add(so);
        }
        return co;
    }

    private static JsonObject item(JsonObject goods, int num, boolean gift) {
        JsonObject item = new JsonObject();
        item.add("skuId", goods.get("goodsInfoId"));
        item.add("spuId", goods.get("goodsId"));
        item.add("skuName", goods.get("goodsInfoName"));
        item.add("goodsSubtitle", goods.get("goodsSubtitle"));
        item.add("specDetails", goods.get("specDetails"));
        item.add("pic", goods.get("goodsInfoImg"));
        item.add("price", gift ? new JsonPrimitive(0) : goods.get("marketPrice"));
        item.addProperty("num", num);
        item.add("unit", goods.get("goodsUnit"));
        item.addProperty("gift", gift);
        item.addProperty("flashSaleGoods", false);
        item.add("marketingIds", goods.get("marketingIds"));
        return item;
    }

    /** The store's running marketing (full reduction, discount or gift), at the level ShopcarApi's rule reaches. */
    private static void marketing(ShopServer s, StoreOrder so) {
        for (JsonElement me : s.list("marketings")) {
            JsonObject m = me.getAsJsonObject();
            if (!str(m, "storeId").equals(str(so.store, "storeId")) || !ShopcarApi.running(m)) {
                continue;
            }
            BigDecimal amount = BigDecimal.ZERO;
            int count = 0;
            for (JsonElement e : so.items) {
                for (JsonElement id : m.getAsJsonArray("goodsInfoIds")) {
                    if (id.getAsString().equals(str(e.getAsJsonObject(), "skuId"))) {
                        int num = e.getAsJsonObject().get("num").getAsInt();
                        amount = amount.add(dec(e.getAsJsonObject().get("price")).multiply(BigDecimal.valueOf(num)));
                        count += num;
                    }
                }
            }
            JsonObject best = ShopcarApi.reached(m, amount, count);
            if (best != null && m.get("marketingType").getAsInt() == 2) {
                for (JsonElement ge : best.getAsJsonArray("fullGiftDetailList")) {
                    JsonObject goods = s.find("goods", "goodsInfoId", str(ge.getAsJsonObject(), "productId"));
                    so.gifts.add(item(goods, ge.getAsJsonObject().get("productNum").getAsInt(), true));
                }
            }
            so.discounts = so.discounts.add(ShopcarApi.discount(m, best, amount, count));
        }
    }

    /** Freight of one store's goods: free store delivery (way 4) from freeCount pieces, else express free from freeAmount. */
    static BigDecimal freight(ShopServer s, String deliverWay, BigDecimal amount, int count) {
        JsonObject rule = s.db.getAsJsonObject("homeDelivery");
        if ("4".equals(deliverWay)) {
            if (count < rule.get("freeCount").getAsInt()) {
                throw new ApiException(ApiException.PARAM, "十件起才能选择免费店配");
            }
            return BigDecimal.ZERO;
        }
        return amount.compareTo(dec(rule.get("freeAmount"))) >= 0 ? BigDecimal.ZERO : dec(rule.get("fee"));
    }

    /** Submits the purchase: one unpaid order per store, coupons spent, stock taken, the cart's goods removed. */
    private static JsonArray commit(ShopServer s, Call c) {
        JsonObject b = c.body();
        Checkout co = checkout(s, c);
        JsonObject address = s.find("addresses", "deliveryAddressId", str(b, "consigneeId"));
        if (address == null || !co.uid.equals(str(address, "customerId"))) {
            throw new ApiException(ApiException.PARAM, "请先设置收货地址");
        }
        List<String> couponIds = new ArrayList<>();
        if (!str(b, "commonCodeId").isEmpty()) {
            couponIds.add(str(b, "commonCodeId"));
        }
        Map<String, JsonObject> infos = new LinkedHashMap<>();
        for (JsonElement e : b.has("storeCommitInfoList") ? b.getAsJsonArray("storeCommitInfoList") : new JsonArray()) {
            infos.put(str(e.getAsJsonObject(), "storeId"), e.getAsJsonObject());
            if (!str(e.getAsJsonObject(), "couponCodeId").isEmpty()) {
                couponIds.add(str(e.getAsJsonObject(), "couponCodeId"));
            }
        }
        List<JsonObject> codes = co.chosen(couponIds);
        JsonArray all = new JsonArray();
        for (StoreOrder so : co.stores) {
            all.addAll(so.items);
        }
        stock(s, all);
        String parentTid = s.nextId("P" + new SimpleDateFormat("yyyyMMdd").format(new Date()));
        String timeOut = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(System.currentTimeMillis() + 30 * 60 * 1000L));
        JsonArray answer = new JsonArray();
        BigDecimal orderAmount = co.goodsPrice().subtract(co.discounts());
        for (StoreOrder so : co.stores) {
            JsonObject info = infos.containsKey(str(so.store, "storeId")) ? infos.get(str(so.store, "storeId")) : new JsonObject();
            BigDecimal coupon = BigDecimal.ZERO;
            String couponCodeId = null;
            for (JsonObject code : codes) {
                JsonObject cp = s.find("coupons", "couponId", str(code, "couponId"));
                if (cp.get("couponType").getAsInt() == 0) {
                    coupon = coupon.add(co.couponValue(code).multiply(so.afterDiscounts()).divide(orderAmount, 2, RoundingMode.HALF_UP));
                    couponCodeId = couponCodeId == null ? str(code, "couponCodeId") : couponCodeId;
                } else if (str(cp, "storeId").equals(str(so.store, "storeId"))) {
                    coupon = coupon.add(co.couponValue(code));
                    couponCodeId = str(code, "couponCodeId");
                }
            }
            String deliverWay = info.has("deliverWay") ? info.get("deliverWay").getAsString() : "2";
            BigDecimal delivery = freight(s, deliverWay, so.afterDiscounts(), count(so.items));
            JsonObject price = new JsonObject();
            price.add("goodsPrice", money(so.goodsPrice));
            price.add("deliveryPrice", money(delivery));
            price.add("discountsPrice", money(so.discounts));
            price.add("couponPrice", money(coupon));
            price.add("totalPrice", money(so.afterDiscounts().subtract(coupon).max(BigDecimal.ZERO).add(delivery)));
            JsonObject t = new JsonObject();
            t.addProperty("id", s.nextId("O" + new SimpleDateFormat("yyyyMMdd").format(new Date())));
            t.addProperty("parentTid", parentTid);
            JsonObject buyer = new JsonObject();
            buyer.addProperty("id", co.uid);
            buyer.add("name", c.user().get("customerName"));
            buyer.add("account", c.user().get("customerAccount"));
            t.add("buyer", buyer);
            t.add("supplier", supplier(so.store));
            JsonObject state = new JsonObject();
            state.addProperty("flowState", "AUDIT");
            state.addProperty("payState", "NOT_PAID");
            state.addProperty("auditState", "CHECKED");
            state.addProperty("deliverStatus", "NOT_YET_SHIPPED");
            state.addProperty("createTime", ShopServer.now());
            t.add("tradeState", state);
            t.add("tradeItems", so.items);
            t.add("gifts", so.gifts);
            t.add("tradePrice", price);
            JsonObject consignee = new JsonObject();
            consignee.add("id", address.get("deliveryAddressId"));
            consignee.add("name", address.get("consigneeName"));
            consignee.add("phone", address.get("consigneeNumber"));
            consignee.add("provinceId", address.get("provinceId"));
            consignee.add("cityId", address.get("cityId"));
            consignee.add("areaId", address.get("areaId"));
            consignee.addProperty("address", str(b, "consigneeAddress"));
            consignee.add("detailAddress", address.get("deliveryAddress"));
            t.add("consignee", consignee);
            JsonObject payInfo = new JsonObject();
            payInfo.addProperty("payTypeId", "1".equals(str(info, "payType")) ? "1" : "0");
            payInfo.addProperty("payTypeName", "1".equals(str(info, "payType")) ? "线下支付" : "在线支付");
            t.add("payInfo", payInfo);
            t.addProperty("deliverWay", Integer.parseInt(deliverWay));
            t.addProperty("buyerRemark", str(info, "buyerRemark"));
            t.addProperty("encloses", str(info, "encloses"));
            t.addProperty("couponCodeId", couponCodeId);
            t.addProperty("orderTimeOut", timeOut);
            t.add("tradeDelivers", new JsonArray());
            t.add("tradeEventLogs", new JsonArray());
            JsonObject log = new JsonObject();
            log.addProperty("eventType", "下单");
            log.addProperty("eventTime", ShopServer.now());
            log.addProperty("eventDetail", "订单已提交，等待付款");
            t.getAsJsonArray("tradeEventLogs").add(log);
            s.list("trades").add(t);
            answer.add(commitBean(t));
            for (JsonObject code : codes) {
                code.addProperty("status", 1);
                code.addProperty("useDate", ShopServer.now());
                code.addProperty("tid", t.get("id").getAsString());
            }
        }
        Set<String> bought = new HashSet<>();
        for (JsonElement e : all) {
            JsonObject goods = s.find("goods", "goodsInfoId", str(e.getAsJsonObject(), "skuId"));
            goods.addProperty("stock", goods.get("stock").getAsInt() - e.getAsJsonObject().get("num").getAsInt());
            bought.add(str(goods, "goodsInfoId"));
        }
        if (co.fromCart) {
            ShopcarApi.removeFromCart(c, bought);
        }
        dropPurchase(s, co.uid);
        return answer;
    }

    private static JsonObject supplier(JsonObject store) {
        JsonObject supplier = new JsonObject();
        supplier.add("storeId", store.get("storeId"));
        supplier.add("storeName", store.get("storeName"));
        supplier.add("supplierId", store.get("supplierId"));
        supplier.add("isSelf", store.get("isSelf"));
        return supplier;
    }

    // ---- paying ----

    private static String payNo(Call c) {
        String tid = str(c.body(), "tid");
        return tid.isEmpty() ? str(c.body(), "parentTid") : tid;
    }

    /** The unpaid amount of the order (tid) or of all orders of one submit (parentTid). */
    private static BigDecimal payable(ShopServer s, Call c) {
        String tid = str(c.body(), "tid");
        List<JsonObject> trades = new ArrayList<>();
        if (!tid.isEmpty()) {
            trades.add(unpaid(c, tid));
        } else {
            for (JsonObject t : mine(s, "trades", "buyer", uid(c))) {
                if (str(c.body(), "parentTid").equals(str(t, "parentTid"))) {
                    trades.add(unpaid(c, t.get("id").getAsString()));
                }
            }
        }
        if (trades.isEmpty()) {
            throw new ApiException(ApiException.PARAM, "订单不存在");
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject t : trades) {
            sum = sum.add(dec(t.getAsJsonObject("tradePrice").get("totalPrice")));
        }
        return sum;
    }

    private static String sign(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", x));
            }
            return hex.append(hex).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- refunds ----

    /** A paid order not yet shipped, with no refund in progress. */
    private static JsonObject refundable(ShopServer s, Call c, String tid) {
        JsonObject t = trade(c, tid);
        if (!"AUDIT".equals(tab(t))) {
            throw new ApiException(ApiException.ORDER_STATE, "订单不是待发货状态，不能申请退款");
        }
        for (JsonObject r : mine(s, "returnOrders", "customerId", uid(c))) {
            if (tid.equals(str(r, "tid")) && OPEN_RETURN.contains(str(r, "returnFlowState"))) {
                throw new ApiException(ApiException.ORDER_STATE, "该订单已有处理中的退单");
            }
        }
        return t;
    }

    private static JsonObject returnOrder(ShopServer s, Call c, String rid) {
        for (JsonObject r : mine(s, "returnOrders", "customerId", uid(c))) {
            if (rid.equals(str(r, "id"))) {
                return r;
            }
        }
        throw new ApiException(ApiException.PARAM, "退单不存在");
    }

    // ---- JSON ----

    static BigDecimal dec(JsonElement e) {
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? BigDecimal.ZERO : e.getAsBigDecimal();
    }

    static int count(JsonArray items) {
        int n = 0;
        for (JsonElement e : items == null ? new JsonArray() : items) {
            n += e.getAsJsonObject().get("num").getAsInt();
        }
        return n;
    }

    private static List<String> ids(JsonArray array) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : array == null ? new JsonArray() : array) {
            if (!e.isJsonNull() && !e.getAsString().isEmpty()) {
                ids.add(e.getAsString());
            }
        }
        return ids;
    }
}
