// Stand-in for Aliyun Sophix hot-fix (com.taobao.sophix.SophixManager), a hot-patch service that no machine here
// reaches. A plain stand-in: asked for a patch, it finds none, so nothing is loaded.
package com.taobao.sophix;

import android.app.Application;
import android.util.Log;

import java.util.List;

public final class SophixManager {

    private static final String TAG = "SophixManager";
    private static final SophixManager INSTANCE = new SophixManager();

    private Application application;
    private String appVersion;

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    /** The application the patches would be loaded into (set before initialize()). */
    public SophixManager setContext(Application application) {
        this.application = application;
        return this;
    }

    /** The app version patches are matched to (set before initialize()). */
    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /** Starts the hot-fix client for the application and version given; the service can't be reached. */
    public void initialize() {
        Log.i(TAG, "initialized for " + (application != null ? application.getPackageName() : null) + " " + appVersion);
    }

    /** The tags a patch query is made with (the service would match patches to them; it can't be reached). */
    public void setTags(List<String> tags) {
    }

    /** Asks the patch service for a new patch; the service can't be reached, so no patch is found or loaded. */
    public void queryAndLoadNewPatch() {
        Log.i(TAG, "no patch found");
    }
}
