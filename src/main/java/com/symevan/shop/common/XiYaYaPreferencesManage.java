/*
 * Wraps one private SharedPreferences file holding the login user as JSON, the login flag, the
 * login name, the privacy-dialog consent and two agreement texts. A single lazily created instance
 * is shared. Each accessor fetches the preferences through the application's context, so the
 * application must have run onCreate first. Writes use apply, which updates memory at once and
 * saves to disk in the background.
 */
package com.symevan.shop.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.ui.login.Bean.InviteLoginBean;

/**
 * 本地存储（SharedPreferences）：登录用户、登录状态、登录名、隐私弹框、协议内容
 */
public class XiYaYaPreferencesManage {
    private static final String PREFERENCES_NAME = "xiyaya_preferences";
    private static final String KEY_USER_BEAN = "user_bean";
    private static final String KEY_USER_LOGIN_STATE = "user_login_state";
    private static final String KEY_LOGIN_NAME = "login_name";
    private static final String KEY_USER_FIRST_DIALOG = "user_first_dialog";
    private static final String KEY_PRIVACY_AGREEMENT = "privacy_agreement";
    private static final String KEY_PERMISSION_AGREEMENT = "permission_agreement";

    private static XiYaYaPreferencesManage instance;
    /**
     * One Gson instance converts InviteLoginBean to and from the stored string.
     */
    private final Gson gson = new Gson();

    private XiYaYaPreferencesManage() {
    }

    /**
     * Synchronized so two threads racing on first use still share one instance.
     */
    public static synchronized XiYaYaPreferencesManage getInstance() {
        if (instance == null) {
            instance = new XiYaYaPreferencesManage();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        // Looked up on every call instead of cached; the framework returns the same object for the
        // same file name.
        return XiYaYaApplicationLike.getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存登录用户，传 null 清除
     */
    public void setUserBean(InviteLoginBean userBean) {
        if (userBean == null) {
            // Removing the key, instead of storing a "null" string, lets getUserBean report that
            // there is no user.
            clearUserBean();
        } else {
            preferences().edit().putString(KEY_USER_BEAN, gson.toJson(userBean)).apply();
        }
    }

    public InviteLoginBean getUserBean() {
        String json = preferences().getString(KEY_USER_BEAN, null);
        // A missing key gives null; a stored value is parsed back into InviteLoginBean.
        return json == null ? null : gson.fromJson(json, InviteLoginBean.class);
    }

    public void clearUserBean() {
        preferences().edit().remove(KEY_USER_BEAN).apply();
    }

    public void setUserLoginState(boolean isLogin) {
        preferences().edit().putBoolean(KEY_USER_LOGIN_STATE, isLogin).apply();
    }

    public void setLoginName(String loginName) {
        preferences().edit().putString(KEY_LOGIN_NAME, loginName).apply();
    }

    /**
     * @return 是否已同意隐私政策弹框
     */
    public boolean getUserFirstDialog() {
        // Defaults to false, so on a fresh install SDK setup waits until consent is saved with
        // setUserFirstDialog(true).
        return preferences().getBoolean(KEY_USER_FIRST_DIALOG, false);
    }

    public void setUserFirstDialog(boolean agreed) {
        preferences().edit().putBoolean(KEY_USER_FIRST_DIALOG, agreed).apply();
    }

    public void putPrivacyAgreement(String content) {
        preferences().edit().putString(KEY_PRIVACY_AGREEMENT, content).apply();
    }

    public String getPrivacyAgreement() {
        // Both agreement getters return "" when nothing has been saved.
        return preferences().getString(KEY_PRIVACY_AGREEMENT, "");
    }

    public void putPermissionAgreement(String content) {
        preferences().edit().putString(KEY_PERMISSION_AGREEMENT, content).apply();
    }

    public String getPermissionAgreement() {
        return preferences().getString(KEY_PERMISSION_AGREEMENT, "");
    }
}
