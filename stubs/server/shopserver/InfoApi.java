package shopserver;

import static shopserver.ShopServer.mine;
import static shopserver.ShopServer.str;
import static shopserver.ShopServer.uid;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in backend, settings and personal info: the user's delivery addresses (list, add, edit, delete, default),
 * the streets of an area (address form), the app's share setting. Paths as net/api/ApiService spells them.
 */
final class InfoApi {
    private InfoApi() {
    }

    static void register(ShopServer s) {
        s.route("GET", "/customer/addressList", c -> mine(s, "addresses", "customerId", uid(c)));
        s.route("POST", "/customer/address", c -> {
            JsonObject user = c.user();
            JsonObject a = new JsonObject();
            a.addProperty("deliveryAddressId", s.nextId("A"));
            a.add("customerId", user.get("customerId"));
            boolean first = mine(s, "addresses", "customerId", str(user, "customerId")).isEmpty();
            fill(s, a, c.body());
            s.list("addresses").add(a);
            if (first || a.get("isDefaltAddress").getAsInt() == 1) {
                makeDefault(s, user, a);
            }
            return null;
        });
        s.route("PUT", "/customer/addressInfo", c -> {
            JsonObject user = c.user();
            JsonObject a = address(s, user, str(c.body(), "deliveryAddressId"));
            boolean wasDefault = a.get("isDefaltAddress").getAsInt() == 1;
            fill(s, a, c.body());
            if (wasDefault || a.get("isDefaltAddress").getAsInt() == 1) {   // the default is changed by choosing another one
                makeDefault(s, user, a);
            }
            return null;
        });
        s.route("DELETE", "/customer/addressInfo/{addressId}", c -> {
            s.list("addresses").remove(address(s, c.user(), c.path("addressId")));
            return null;
        });
        s.route("POST", "/customer/defaultAddress/{deliveryAddressId}", c -> {
            JsonObject user = c.user();
            makeDefault(s, user, address(s, user, c.path("deliveryAddressId")));
            return null;
        });
        // the streets (towns) of an area: FourAddressBean {code, name}
        s.route("POST", "/customer/queryByCode", c -> {
            String code = str(c.body(), "code");
            JsonArray streets = new JsonArray();
            for (JsonElement e : s.list("streets")) {
                if (str(e.getAsJsonObject(), "areaCode").equals(code)) {
                    JsonObject t = new JsonObject();
                    t.add("code", e.getAsJsonObject().get("code"));
                    t.add("name", e.getAsJsonObject().get("name"));
                    streets.add(t);
                }
            }
            return streets;
        });
        // sharing the app points at the installer the server hands out
        s.route("GET", "/mobile-setting/get-app-share-setting", c -> {
            JsonObject a = new JsonObject();
            a.addProperty("shareUrl", s.baseUrl() + str(s.db.getAsJsonObject("appVersion"), "androidAddress"));
            return a;
        });
    }

    /** The request's fields (RequestSaveAddressBean) onto the address, after its rules. */
    private static void fill(ShopServer s, JsonObject a, JsonObject b) {
        String name = str(b, "consigneeName");
        String phone = str(b, "consigneeNumber");
        String detail = str(b, "deliveryAddress");
        if (name.trim().isEmpty() || detail.trim().isEmpty()) {
            throw new ApiException(ApiException.PARAM, "请填写完整收货地址信息");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new ApiException(ApiException.PARAM, "请输入正确的手机号");
        }
        String area = str(b, "areaId");
        if (area.isEmpty() || area.equals("0")) {
            throw new ApiException(ApiException.PARAM, "请选择所在地区");
        }
        JsonObject street = s.find("streets", "code", str(b, "twonId"));
        if (street == null || !area.equals(str(street, "areaCode"))) {
            throw new ApiException(ApiException.PARAM, "请选择所在街道或乡镇信息");
        }
        for (String f : new String[]{"consigneeName", "consigneeNumber", "provinceId", "provinceName", "cityId", "cityName",
                "areaId", "areaName", "deliveryAddress", "lat", "lng"}) {
            a.addProperty(f, str(b, f));
        }
        a.add("twonId", street.get("code"));
        a.add("twonName", street.get("name"));
        int isDefault = b.has("isDefaltAddress") ? b.get("isDefaltAddress").getAsInt() : 0;
        a.addProperty("isDefaltAddress", isDefault);
        a.addProperty("chooseFlag", isDefault);
    }

    /** The one default (and chosen) address of the user. */
    private static void makeDefault(ShopServer s, JsonObject user, JsonObject a) {
        for (JsonObject e : mine(s, "addresses", "customerId", str(user, "customerId"))) {
            int flag = e == a ? 1 : 0;
            e.addProperty("isDefaltAddress", flag);
            e.addProperty("chooseFlag", flag);
        }
    }

    private static JsonObject address(ShopServer s, JsonObject user, String id) {
        JsonObject a = s.find("addresses", "deliveryAddressId", id);
        if (a == null || !str(user, "customerId").equals(str(a, "customerId"))) {
            throw new ApiException(ApiException.PARAM, "收货地址不存在");
        }
        return a;
    }
}
