package shopserver;

import static shopserver.ShopServer.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in backend, user and session core: login, register, SMS codes, password reset, account cancellation,
 * user info, base config, app version (and the update's download), push token. Paths as net/api/ApiService spells them.
 */
final class CoreApi {
    private CoreApi() {
    }

    static void register(ShopServer s) {
        // password / invite-code login: invitation_num is the user's invite code or password
        s.route("POST", "/customerchainregister/login", c -> {
            JsonObject b = c.body();
            JsonObject user = account(s, str(b, "phone"));
            String code = str(b, "invitation_num");
            if (code.isEmpty() || !(code.equals(str(user, "invitationNum")) || code.equals(str(user, "customerPassword")))) {
                throw new ApiException(ApiException.WRONG_PASSWORD, "邀请码或密码错误");
            }
            if (user.get("customerStatus").getAsInt() != 0) {
                JsonObject refused = new JsonObject();
                refused.addProperty("loginState", "Fail");
                refused.addProperty("loginMsg", "账号已被禁用，请联系客服");
                return refused;
            }
            return signIn(s, user);
        });
        s.route("POST", "/checkSmsByRegister", c -> {
            String phone = phone(c.body(), "customerAccount");
            if (s.find("customers", "customerAccount", phone) != null) {
                throw new ApiException(ApiException.USER_EXISTS, "该手机号已注册");
            }
            s.sendSms(phone);
            return null;
        });
        s.route("POST", "/employeeJobNoExist", c -> {
            JsonObject a = new JsonObject();
            String jobNo = str(c.body(), "jobNo");
            a.addProperty("exists", s.find("employees", "jobNo", jobNo) != null);
            return a;
        });
        s.route("POST", "/register", c -> {
            JsonObject b = c.body();
            String phone = phone(b, "customerAccount");
            String password = str(b, "customerPassword");
            if (password.length() < 6) {
                throw new ApiException(ApiException.PARAM, "密码至少6位");
            }
            if (s.find("customers", "customerAccount", phone) != null) {
                throw new ApiException(ApiException.USER_EXISTS, "该手机号已注册");
            }
            String employee = str(b, "employeeCode");
            if (!employee.isEmpty() && s.find("employees", "jobNo", employee) == null) {
                throw new ApiException(ApiException.PARAM, "员工工号不存在");
            }
            s.checkSms(phone, str(b, "verifyCode"), true);
            JsonObject user = new JsonObject();
            user.addProperty("customerId", s.nextId("C"));
            user.addProperty("customerAccount", phone);
            user.addProperty("customerPassword", password);
            user.addProperty("invitationNum", String.format("%06d", new Random().nextInt(1000000)));
            user.addProperty("customerDetailId", s.nextId("CD"));
            user.addProperty("customerName", phone);
            user.addProperty("contactName", "");
            user.addProperty("contactPhone", phone);
            user.add("headImg", null);
            user.addProperty("gender", 0);
            user.add("birthDay", null);
            user.add("provinceId", null);
            user.add("cityId", null);
            user.add("areaId", null);
            user.add("customerAddress", null);
            user.addProperty("customerRegisterType", str(b, "customerRegisterType").isEmpty() ? "0" : str(b, "customerRegisterType"));
            user.add("employeeCode", b.get("employeeCode"));
            user.addProperty("customerStatus", 0);
            user.addProperty("createTime", ShopServer.now());
            s.list("customers").add(user);
            return signIn(s, user);
        });
        // forgotten password: code, check it (gives the customerId), new password
        s.route("POST", "/checkSmsByForgot", c -> {
            s.sendSms(str(account(s, phone(c.body(), "customerAccount")), "customerAccount"));
            return null;
        });
        s.route("POST", "/validateSmsByForgot", c -> {
            JsonObject b = c.body();
            JsonObject user = account(s, str(b, "customerAccount"));
            s.checkSms(str(user, "customerAccount"), str(b, "verifyCode"), false);
            return str(user, "customerId");
        });
        s.route("POST", "/passwordByForgot", c -> {
            JsonObject b = c.body();
            JsonObject user = account(s, str(b, "customerAccount"));
            String id = str(b, "customerId");
            if (!id.isEmpty() && !id.equals(str(user, "customerId"))) {
                throw new ApiException(ApiException.PARAM, "账号信息不一致");
            }
            String password = str(b, "customerPassword");
            if (password.isEmpty()) {
                throw new ApiException(ApiException.PARAM, "请输入新密码");
            }
            s.checkSms(str(user, "customerAccount"), str(b, "verifyCode"), true);
            user.addProperty("customerPassword", password);
            return null;
        });
        // account cancellation: code to the user's own phone, then the account and its sessions go
        s.route("POST", "/checkSmsByCancellation", c -> {
            JsonObject user = c.user();
            s.sendSms(ownPhone(user, phone(c.body(), "customerAccount")));
            return null;
        });
        s.route("POST", "/cancellation", c -> {
            JsonObject user = c.user();
            JsonObject b = c.body();
            String id = str(b, "customerId");
            if (!id.isEmpty() && !id.equals(str(user, "customerId"))) {
                throw new ApiException(ApiException.PARAM, "账号信息不一致");
            }
            s.checkSms(ownPhone(user, str(b, "customerAccount")), str(b, "verifyCode"), true);
            s.list("customers").remove(user);
            Iterator<Map.Entry<String, JsonElement>> tokens = s.db.getAsJsonObject("tokens").entrySet().iterator();
            while (tokens.hasNext()) {
                if (tokens.next().getValue().getAsString().equals(str(user, "customerId"))) {
                    tokens.remove();
                }
            }
            return null;
        });
        // user info
        s.route("GET", "/customer/customerCenter", c -> {
            JsonObject user = c.user().deepCopy();
            user.remove("customerPassword");
            user.remove("invitationNum");
            return user;
        });
        s.route("GET", "/customer/customerBase", c -> {
            JsonObject user = c.user();
            JsonObject a = new JsonObject();
            for (String f : BASE_INFO) {
                a.add(f, user.get(f));
            }
            a.add("customerId", user.get("customerId"));
            a.add("customerDetailId", user.get("customerDetailId"));
            return a;
        });
        s.route("PUT", "/customer/customerBase", c -> {
            JsonObject user = c.user();
            JsonObject b = c.body();
            if (!str(b, "customerId").isEmpty() && !str(b, "customerId").equals(str(user, "customerId"))) {
                throw new ApiException(ApiException.PARAM, "账号信息不一致");
            }
            if (str(b, "customerName").isEmpty()) {
                throw new ApiException(ApiException.PARAM, "请输入昵称");
            }
            for (String f : BASE_INFO) {
                if (b.has(f)) {
                    user.add(f, b.get(f));
                }
            }
            return null;
        });
        s.route("GET", "/customer/customerMobile", c -> {
            JsonObject a = new JsonObject();
            a.add("customerAccount", c.user().get("customerAccount"));
            return a;
        });
        // config, app version and its download, push token
        s.route("GET", "/system/baseConfig", c -> s.db.get("baseConfig"));
        s.route("GET", "/mobile-setting/get-app-upgrade-setting", c -> {
            JsonObject v = s.db.getAsJsonObject("appVersion").deepCopy();
            String version = str(v, "latestVersion");
            v.addProperty("androidAddress", s.baseUrl() + str(v, "androidAddress") + "?appVersion=" + version);
            v.addProperty("appSize", String.format(Locale.ROOT, "%.2f", apk(version).length / 1048576.0));
            return v;
        });
        s.route("GET", "/app/download/{file}", c -> {
            JsonObject v = s.db.getAsJsonObject("appVersion");
            if (!str(v, "androidAddress").endsWith("/" + c.path("file"))) {
                throw new ApiException(ApiException.PARAM, "安装包不存在");
            }
            return apk(str(v, "latestVersion"));
        });
        s.route("POST", "/umengConfig/addToken", c -> {
            JsonObject user = c.user();
            JsonObject b = c.body();
            String deviceToken = str(b, "devlceToken");
            if (deviceToken.isEmpty()) {
                throw new ApiException(ApiException.PARAM, "设备号不能为空");
            }
            JsonObject t = s.find("umengTokens", "devlceToken", deviceToken);
            if (t == null) {
                t = new JsonObject();
                t.addProperty("id", Integer.parseInt(s.nextId("")));
                t.addProperty("devlceToken", deviceToken);
                s.list("umengTokens").add(t);
            }
            t.add("customerId", user.get("customerId"));
            t.addProperty("platform", b.has("platform") ? b.get("platform").getAsInt() : 1);
            t.addProperty("bindingTime", ShopServer.now());
            JsonObject a = new JsonObject();
            a.add("umengTokenVO", t);
            return a;
        });
    }

    private static final String[] BASE_INFO = {"customerName", "birthDay", "gender", "provinceId", "cityId", "areaId",
            "customerAddress", "contactName", "contactPhone", "headImg"};

    /** Login answer (InviteLoginBean / LoginUserBean): a new token and the customer. */
    private static JsonObject signIn(ShopServer s, JsonObject user) {
        JsonObject detail = new JsonObject();
        for (String f : new String[]{"customerId", "customerName", "contactName", "contactPhone"}) {
            detail.add(f, user.get(f));
        }
        JsonObject vo = new JsonObject();
        vo.add("customerId", user.get("customerId"));
        vo.add("customerAccount", user.get("customerAccount"));
        vo.add("headImg", user.get("headImg"));
        vo.add("customerDetail", detail);
        JsonObject a = new JsonObject();
        a.addProperty("token", s.issueToken(user));
        a.addProperty("loginState", "Success");
        a.addProperty("loginMsg", "登录成功");
        a.add("customerVO", vo);
        return a;
    }

    private static JsonObject account(ShopServer s, String phone) {
        JsonObject user = s.find("customers", "customerAccount", phone);
        if (user == null) {
            throw new ApiException(ApiException.NO_USER, "该手机号未注册");
        }
        return user;
    }

    private static String phone(JsonObject b, String field) {
        String phone = str(b, field);
        if (!phone.matches("1\\d{10}")) {
            throw new ApiException(ApiException.PARAM, "请输入正确的手机号");
        }
        return phone;
    }

    /** The phone must be the user's account or contact phone. */
    private static String ownPhone(JsonObject user, String phone) {
        if (!(phone.equals(str(user, "customerAccount")) || phone.equals(str(user, "contactPhone")))) {
            throw new ApiException(ApiException.PARAM, "手机号与当前账号不符");
        }
        return phone;
    }

    /** The update's installer: a small zip (APK-like), the same bytes for the same version. */
    private static byte[] apk(String version) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                zip.write(("<manifest package=\"com.symevan.shop\" android:versionName=\"" + version + "\"/>")
                        .getBytes(StandardCharsets.UTF_8));
                zip.putNextEntry(new ZipEntry("classes.dex"));
                byte[] body = new byte[96 * 1024];
                new Random(version.hashCode()).nextBytes(body);
                zip.write(body);
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
