/*
 * Registers the mine-area handlers on a ShopServer: tab and pending-order counts, recommended
 * goods, coupon centre and coupon codes, followed goods, evaluation lists, app messages, and short
 * videos with likes and author follows. Most handlers pick the signed-in customer's records from
 * the in-memory db with mine or find, build JsonObject views and page them with ShopServer.page.
 * Writes change the db in place: fetching a coupon raises fetchedCount and appends a couponCodes
 * record. An unused code past its endTime is reported as status 2, but the stored record keeps
 * status 0. Failed checks throw ApiException.
 */
package shopserver;

import static shopserver.ShopServer.mine;
import static shopserver.ShopServer.str;
import static shopserver.ShopServer.uid;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in backend, "mine" area: the counts of the mine tab, recommended goods, coupon centre and my coupons,
 * followed goods, evaluation centre, messages and short videos. Paths as net/api/ApiService spells them.
 */
final class MineApi {
    private MineApi() {
    }

    static void register(ShopServer s) {
        // ---- mine tab ----
        s.route("GET", "/customer/followGoodsAndStoreAndCouponCount", c -> {
            String uid = uid(c);
            JsonObject a = new JsonObject();
            a.addProperty("balance", 0);
            a.addProperty("goodsFollow", String.valueOf(mine(s, "goodsFollows", "customerId", uid).size()));
            a.addProperty("storeFollow", "0");
            int unused = 0;
            for (JsonObject code : mine(s, "couponCodes", "customerId", uid)) {
                unused += codeStatus(code) == 0 ? 1 : 0;
            }
            a.addProperty("unUseCount", String.valueOf(unused));
            return a;
        });
        s.route("GET", "/trade/todo", c -> {
            String uid = uid(c);
            int waitPay = 0, waitDeliver = 0, waitReceiving = 0, refund = 0;
            // as the order list's tabs count them (OrderApi.tab)
            for (JsonObject t : mine(s, "trades", "buyer", uid)) {
                String tab = OrderApi.tab(t);
                waitPay += "NOT_PAID".equals(tab) ? 1 : 0;
                waitDeliver += "AUDIT".equals(tab) ? 1 : 0;
                waitReceiving += "DELIVERED".equals(tab) ? 1 : 0;
            }
            for (JsonObject r : mine(s, "returnOrders", "customerId", uid)) {
                String flow = str(r, "returnFlowState");
                refund += flow.isEmpty() || "COMPLETED".equals(flow) || "VOID".equals(flow) || flow.startsWith("REJECT") ? 0 : 1;
            }
            JsonObject a = new JsonObject();
            a.addProperty("waitPay", waitPay);
            a.addProperty("waitDeliver", waitDeliver);
            a.addProperty("waitReceiving", waitReceiving);
            a.addProperty("refund", refund);
            return a;
        });
        // recommended goods: the seed's goodsRecommendSetting, on sale first
        s.route("POST", "/goods/recommend/setting/get-setting", c -> {
            List<JsonElement> goods = new ArrayList<>();
            for (JsonElement id : s.db.getAsJsonObject("goodsRecommendSetting").getAsJsonArray("goodsInfoIds")) {
                JsonObject g = s.find("goods", "goodsInfoId", id.getAsString());
                if (g != null) {
                    goods.add(ShopcarApi.goodsInfo(c, g));
                }
            }
            goods.sort(Comparator.comparingInt(g -> g.getAsJsonObject().get("goodsStatus").getAsInt()));
            JsonObject b = c.body();
            JsonObject a = new JsonObject();
            a.add("goodsInfoVOS", ShopServer.page(goods, num(b, "pageNum"), num(b, "pageSize")).get("content"));
            a.add("goodsRecommendSettingVO", s.db.get("goodsRecommendSetting"));
            return a;
        });
        s.route("GET", "/customer/queryBuyerByPhone/{phone}", c -> {
            uid(c);
            JsonObject buyer = s.find("customers", "contactPhone", c.path("phone"));
            if (buyer == null) {
                throw new ApiException(ApiException.NO_USER, "该账号不存在");
            }
            JsonObject a = new JsonObject();
            a.add("customerId", buyer.get("customerId"));
            a.add("customerName", buyer.get("customerName"));
            // 注册类型 1：企业
            a.addProperty("isCompany", "1".equals(str(buyer, "customerRegisterType")));
            return a;
        });

        // ---- coupons ----
        s.route("POST", "/coupon-info/center", c -> {
            String uid = uid(c);
            JsonObject b = c.body();
            List<JsonElement> views = new ArrayList<>();
            for (JsonElement e : s.list("coupons")) {
                JsonObject coupon = e.getAsJsonObject();
                boolean ended = coupon.get("rangeDayType").getAsInt() == 0 && before(str(coupon, "couponEndTime"), ShopServer.now());
                if (ended || (b.has("couponType") && !b.get("couponType").isJsonNull()
                        && b.get("couponType").getAsInt() != coupon.get("couponType").getAsInt())) {
                    continue;
                }
                JsonObject v = new JsonObject();
                for (String key : new String[]{"activityId", "couponId", "denomination", "rangeDayType", "effectiveDays",
                        "couponStartTime", "couponEndTime", "fullBuyType", "fullBuyPrice", "prompt"}) {
                    v.add(key, coupon.get(key));
                }
                v.addProperty("hasFetched", codeOf(s, uid, str(coupon, "couponId")) != null);
                v.addProperty("leftFlag", coupon.get("fetchedCount").getAsInt() < coupon.get("totalCount").getAsInt());
                views.add(v);
            }
            JsonObject a = new JsonObject();
            a.add("couponViews", ShopServer.page(views, num(b, "pageNum"), num(b, "pageSize")));
            return a;
        });
        s.route("POST", "/coupon-code/fetch-coupon", c -> {
            String uid = uid(c);
            JsonObject b = c.body();
            JsonObject coupon = s.find("coupons", "couponId", str(b, "couponInfoId"));
            if (coupon == null || !str(coupon, "activityId").equals(str(b, "couponActivityId"))) {
                throw new ApiException(ApiException.PARAM, "优惠券不存在");
            }
            if (codeOf(s, uid, str(coupon, "couponId")) != null) {
                throw new ApiException(ApiException.COUPON_TAKEN, "优惠券已领取");
            }
            if (coupon.get("fetchedCount").getAsInt() >= coupon.get("totalCount").getAsInt()) {
                throw new ApiException(ApiException.SYSTEM, "优惠券已领完");
            }
            coupon.addProperty("fetchedCount", coupon.get("fetchedCount").getAsInt() + 1);
            JsonObject code = new JsonObject();
            code.addProperty("couponCodeId", s.nextId("CC"));
            code.add("couponId", coupon.get("couponId"));
            code.addProperty("customerId", uid);
            code.addProperty("status", 0);
            code.addProperty("acquireTime", ShopServer.now());
            if (coupon.get("rangeDayType").getAsInt() == 1) {
                // 领取后 effectiveDays 天内有效
                Calendar end = Calendar.getInstance();
                end.add(Calendar.DAY_OF_MONTH, coupon.get("effectiveDays").getAsInt());
                code.addProperty("startTime", ShopServer.now());
                code.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(end.getTime()));
            } else {
                code.add("startTime", coupon.get("couponStartTime"));
                code.add("endTime", coupon.get("couponEndTime"));
            }
            code.add("useDate", null);
            code.add("tid", null);
            s.list("couponCodes").add(code);
            return null;
        });
        // useStatus 0 未使用 1 已使用 2 已过期
        s.route("POST", "/coupon-code/my-coupon", c -> {
            String uid = uid(c);
            JsonObject b = c.body();
            List<JsonElement> views = new ArrayList<>();
            for (JsonObject code : mine(s, "couponCodes", "customerId", uid)) {
                int status = codeStatus(code);
                if (!str(b, "useStatus").isEmpty() && !str(b, "useStatus").equals(String.valueOf(status))) {
                    continue;
                }
                JsonObject coupon = s.find("coupons", "couponId", str(code, "couponId"));
                JsonObject v = new JsonObject();
                v.addProperty("status", status);
                v.add("couponId", code.get("couponId"));
                v.add("couponCodeId", code.get("couponCodeId"));
                for (String key : new String[]{"couponType", "storeId", "denomination", "fullBuyType", "fullBuyPrice", "prompt"}) {
                    v.add(key, coupon.get(key));
                }
                v.add("startTime", code.get("startTime"));
                v.add("endTime", code.get("endTime"));
                views.add(v);
            }
            JsonObject a = new JsonObject();
            a.add("couponCodeVos", ShopServer.page(views, num(b, "pageNum"), num(b, "pageSize")));
            return a;
        });

        // ---- followed goods ----
        s.route("POST", "goods/goodsFollows", c -> {
            List<JsonObject> follows = mine(s, "goodsFollows", "customerId", uid(c));
            follows.sort((x, y) -> str(y, "followTime").compareTo(str(x, "followTime")));
            List<JsonElement> goods = new ArrayList<>();
            for (JsonObject f : follows) {
                JsonObject g = s.find("goods", "goodsInfoId", str(f, "goodsInfoId"));
                if (g != null) {
                    goods.add(ShopcarApi.goodsInfo(c, g));
                }
            }
            JsonObject a = new JsonObject();
            a.add("goodsInfos", ShopServer.page(goods, num(c.body(), "pageNum"), num(c.body(), "pageSize")));
            return a;
        });
        s.route("DELETE", "goods/goodsFollow", c -> {
            String uid = uid(c);
            JsonArray ids = c.body().getAsJsonArray("goodsInfoIds");
            if (ids == null || ids.size() == 0) {
                throw new ApiException(ApiException.PARAM, "请选择删除的商品");
            }
            remove(s, "goodsFollows", f -> uid.equals(str(f, "customerId")) && ids.contains(f.get("goodsInfoId")));
            return null;
        });
        // 清除无货（等货中、失效）的关注商品
        s.route("DELETE", "/site/clearLoseGoods", c -> {
            String uid = uid(c);
            remove(s, "goodsFollows", f -> uid.equals(str(f, "customerId"))
                    && ShopcarApi.status(s.find("goods", "goodsInfoId", str(f, "goodsInfoId"))) != 0);
            return null;
        });

        // ---- evaluation centre: items / stores of the user's completed orders ----
        s.route("POST", "/goodsTobeEvaluate/pageGoodsTobeEvaluate", c -> {
            String uid = uid(c);
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject t : completed(s, uid)) {
                for (JsonElement e : t.getAsJsonArray("tradeItems")) {
                    JsonObject item = e.getAsJsonObject();
                    if (!OrderApi.evaluated(s, "goodsEvaluates", uid, str(t, "id"), str(item, "skuId"))) {
                        JsonObject v = itemView(t, item);
                        v.add("storeId", t.getAsJsonObject("supplier").get("storeId"));
                        v.add("orderNo", t.get("id"));
                        items.add(v);
                    }
                }
            }
            JsonObject a = new JsonObject();
            a.add("goodsTobeEvaluateVOPage", ShopServer.page(items, num(c.body(), "pageNum"), num(c.body(), "pageSize")));
            return a;
        });
        s.route("POST", "/storeTobeEvaluate/pageStoreTobeEvaluate", c -> {
            String uid = uid(c);
            List<JsonElement> stores = new ArrayList<>();
            for (JsonObject t : completed(s, uid)) {
                if (!OrderApi.evaluated(s, "storeEvaluates", uid, str(t, "id"), null)) {
                    JsonObject store = s.find("stores", "storeId", str(t.getAsJsonObject("supplier"), "storeId"));
                    JsonObject v = new JsonObject();
                    v.add("storeId", store.get("storeId"));
                    v.add("storeName", store.get("storeName"));
                    v.add("storeLogo", store.get("storeLogo"));
                    v.add("orderNo", t.get("id"));
                    v.add("buyTime", t.getAsJsonObject("tradeState").get("createTime"));
                    stores.add(v);
                }
            }
            JsonObject a = new JsonObject();
            a.add("storeTobeEvaluateVOPage", ShopServer.page(stores, num(c.body(), "pageNum"), num(c.body(), "pageSize")));
            return a;
        });
        s.route("POST", "goodsEvaluate/page", c -> {
            String uid = uid(c);
            List<JsonElement> done = new ArrayList<>();
            for (JsonObject ev : mine(s, "goodsEvaluates", "customerId", uid)) {
                JsonObject t = s.find("trades", "id", str(ev, "orderNo"));
                for (JsonElement e : t.getAsJsonArray("tradeItems")) {
                    if (str(e.getAsJsonObject(), "skuId").equals(str(ev, "goodsInfoId"))) {
                        JsonObject v = itemView(t, e.getAsJsonObject());
                        v.add("evaluateScore", ev.get("evaluateScore"));
                        v.add("evaluateContent", ev.get("evaluateContent"));
                        done.add(v);
                    }
                }
            }
            JsonObject a = new JsonObject();
            a.add("goodsEvaluateVOPage", ShopServer.page(done, num(c.body(), "pageNum"), num(c.body(), "pageSize")));
            return a;
        });

        // ---- messages: noticeNum / preferentialNum = unread of messageType 0 / 1 ----
        s.route("POST", "/appMessage/page", c -> {
            List<JsonObject> messages = mine(s, "appMessages", "customerId", uid(c));
            messages.sort((x, y) -> str(y, "sendTime").compareTo(str(x, "sendTime")));
            int notice = 0, preferential = 0;
            for (JsonObject m : messages) {
                if (m.get("isRead").getAsInt() == 0) {
                    notice += m.get("messageType").getAsInt() == 0 ? 1 : 0;
                    preferential += m.get("messageType").getAsInt() == 1 ? 1 : 0;
                }
            }
            JsonObject a = new JsonObject();
            a.addProperty("noticeNum", notice);
            a.addProperty("preferentialNum", preferential);
            a.add("appMessageVOPage", ShopServer.page(new ArrayList<JsonElement>(messages), num(c.body(), "pageNum"), num(c.body(), "pageSize")));
            return a;
        });
        s.route("PUT", "/appMessage/setMessageRead/{id}", c -> {
            message(s, uid(c), c.path("id")).addProperty("isRead", 1);
            return null;
        });
        s.route("PUT", "/appMessage/setMessageAllRead", c -> {
            for (JsonObject m : mine(s, "appMessages", "customerId", uid(c))) {
                m.addProperty("isRead", 1);
            }
            return null;
        });
        s.route("DELETE", "/appMessage/delete/{id}", c -> {
            JsonObject m = message(s, uid(c), c.path("id"));
            remove(s, "appMessages", x -> x == m);
            return null;
        });

        // ---- short videos ----
        s.route("POST", "/videomanagement/android", c -> videoPage(c, v -> true));
        s.route("POST", "/videomanagement/getLikeVideo", c -> {
            String uid = uid(c);
            return videoPage(c, v -> liked(s, uid, str(v, "videoId")));
        });
        // 播放一次：播放量加一
        s.route("POST", "/videomanagement/getVideoById", c -> {
            JsonObject v = video(s, str(c.body(), "videoId"));
            v.addProperty("playNum", v.get("playNum").getAsInt() + 1);
            return videoView(s, v, userId(c));
        });
        s.route("POST", "/videomanagement/addVideoLike", c -> {
            String uid = uid(c);
            String videoId = str(c.body().getAsJsonObject("videoLikeVO"), "videoId");
            JsonObject v = video(s, videoId);
            if (liked(s, uid, videoId)) {
                throw new ApiException(ApiException.PARAM, "已点赞过该视频");
            }
            JsonObject like = new JsonObject();
            like.addProperty("customerId", uid);
            like.addProperty("videoId", videoId);
            s.list("videoLikes").add(like);
            return videoView(s, v, uid);
        });
        s.route("POST", "/videomanagement/cancelVideoLike", c -> {
            String uid = uid(c);
            String videoId = str(c.body().getAsJsonObject("videoLikeVO"), "videoId");
            JsonObject v = video(s, videoId);
            if (!remove(s, "videoLikes", l -> uid.equals(str(l, "customerId")) && videoId.equals(str(l, "videoId")))) {
                throw new ApiException(ApiException.PARAM, "未点赞该视频");
            }
            return videoView(s, v, uid);
        });
        s.route("POST", "/videomanagement/follow", c -> {
            String uid = uid(c);
            String author = str(c.body(), "coverFollowCustomerId");
            if (s.find("customers", "customerId", author) == null || author.equals(uid)) {
                throw new ApiException(ApiException.PARAM, "不能关注该用户");
            }
            if (follows(s, uid, author)) {
                throw new ApiException(ApiException.PARAM, "已关注该用户");
            }
            JsonObject f = new JsonObject();
            f.addProperty("customerId", uid);
            f.addProperty("coverFollowCustomerId", author);
            s.list("videoFollows").add(f);
            return null;
        });
        s.route("POST", "/videomanagement/cancelFollow", c -> {
            String uid = uid(c);
            String author = str(c.body(), "coverFollowCustomerId");
            if (!remove(s, "videoFollows", f -> uid.equals(str(f, "customerId")) && author.equals(str(f, "coverFollowCustomerId")))) {
                throw new ApiException(ApiException.PARAM, "未关注该用户");
            }
            return null;
        });
    }

    // ---- helpers ----

    private static String userId(Call c) {
        JsonObject u = c.userOrNull();
        return u == null ? null : str(u, "customerId");
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** removes the matching records; true when there were any */
    private static boolean remove(ShopServer s, String collection, Predicate<JsonObject> match) {
        boolean any = false;
        for (Iterator<JsonElement> it = s.list(collection).iterator(); it.hasNext(); ) {
            if (match.test(it.next().getAsJsonObject())) {
                it.remove();
                any = true;
            }
        }
        return any;
    }

    private static boolean before(String time, String than) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return !time.isEmpty() && f.parse(time).before(f.parse(than));
        } catch (ParseException e) {
            throw new ApiException(ApiException.SYSTEM, "时间格式错误");
        }
    }

    /** an unused code whose end has passed counts as expired */
    private static int codeStatus(JsonObject code) {
        int status = code.get("status").getAsInt();
        return status == 0 && before(str(code, "endTime"), ShopServer.now()) ? 2 : status;
    }

    private static JsonObject codeOf(ShopServer s, String uid, String couponId) {
        for (JsonObject code : mine(s, "couponCodes", "customerId", uid)) {
            if (couponId.equals(str(code, "couponId"))) {
                return code;
            }
        }
        return null;
    }

    private static List<JsonObject> completed(ShopServer s, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : mine(s, "trades", "buyer", uid)) {
            if ("COMPLETED".equals(str(t.getAsJsonObject("tradeState"), "flowState"))) {
                out.add(t);
            }
        }
        return out;
    }

    private static JsonObject itemView(JsonObject trade, JsonObject item) {
        JsonObject v = new JsonObject();
        v.add("goodsInfoId", item.get("skuId"));
        v.add("goodsImg", item.get("pic"));
        v.add("goodsInfoName", item.get("skuName"));
        v.add("goodsSubtitle", item.get("specDetails"));
        v.add("buyTime", trade.getAsJsonObject("tradeState").get("createTime"));
        return v;
    }

    private static JsonObject message(ShopServer s, String uid, String id) {
        JsonObject m = s.find("appMessages", "appMessageId", id);
        if (m == null || !uid.equals(str(m, "customerId"))) {
            throw new ApiException(ApiException.PARAM, "消息不存在");
        }
        return m;
    }

    private static JsonObject video(ShopServer s, String videoId) {
        JsonObject v = s.find("videos", "videoId", videoId);
        if (v == null) {
            throw new ApiException(ApiException.PARAM, "视频不存在");
        }
        return v;
    }

    private static boolean liked(ShopServer s, String uid, String videoId) {
        for (JsonObject like : mine(s, "videoLikes", "customerId", uid)) {
            if (videoId.equals(str(like, "videoId"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean follows(ShopServer s, String uid, String author) {
        for (JsonObject f : mine(s, "videoFollows", "customerId", uid)) {
            if (author.equals(str(f, "coverFollowCustomerId"))) {
                return true;
            }
        }
        return false;
    }

    /** a video as the app's list shows it: likes counted, likeIt / followIt for the viewer */
    private static JsonObject videoView(ShopServer s, JsonObject v, String viewer) {
        JsonObject o = v.deepCopy();
        int likes = 0;
        for (JsonElement e : s.list("videoLikes")) {
            likes += str(v, "videoId").equals(str(e.getAsJsonObject(), "videoId")) ? 1 : 0;
        }
        o.addProperty("videoLikeNum", likes);
        o.addProperty("likeIt", viewer != null && liked(s, viewer, str(v, "videoId")) ? 1 : 0);
        o.addProperty("followIt", viewer != null && follows(s, viewer, str(v, "customerId")) ? 1 : 0);
        return o;
    }

    /** videos on show (state 0), newest first; pageNumber / pageSize as RequestRecommendedVideoBean sends them */
    private static JsonObject videoPage(Call c, Predicate<JsonObject> which) {
        ShopServer s = c.server();
        String viewer = userId(c);
        List<JsonObject> videos = new ArrayList<>();
        for (JsonElement e : s.list("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("state").getAsInt() == 0 && which.test(v)) {
                videos.add(v);
            }
        }
        videos.sort((x, y) -> str(y, "createTime").compareTo(str(x, "createTime")));
        List<JsonElement> views = new ArrayList<>();
        for (JsonObject v : videos) {
            views.add(videoView(s, v, viewer));
        }
        JsonObject a = new JsonObject();
        a.add("videoManagementVOPage", ShopServer.page(views, num(c.body(), "pageNumber"), num(c.body(), "pageSize")));
        return a;
    }
}
