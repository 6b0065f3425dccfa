/*
 * Wraps the config provider and the package manager. The constructor reads the package's version,
 * label and icon once. Each section getter asks the provider again and picks one field, so all
 * getters read the same decoded config. getUserAgent combines label, version and device.
 * getClientId creates a random id on its first call and keeps it in private shared preferences.
 */
package app.syleren;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.jaldavik.mobile.android.common.service.Config;
import com.jaldavik.mobile.android.common.service.ConfigProvider;
import com.jaldavik.mobile.android.syleren.domain.config.CasConfig;
import com.jaldavik.mobile.android.syleren.domain.config.PtgwConfig;
import com.jaldavik.mobile.android.syleren.domain.config.SfmConfig;
import com.jaldavik.mobile.android.syleren.domain.config.WhatsNewConfig;

import java.util.UUID;

/**
 * The app's configuration as the container hands it out under ClientConfig2: the sections of the
 * asset config.json (through service, the ConfigProvider that decodes it once) and the identity
 * of the installed package. Not final: callers hold it under their own interface types and cast.
 */
public class AppConfig implements ClientConfig2 {
    /** Where the installation's id is kept; it is made once and never changes. */
    private static final String PREFS = "app_config";
    private static final String CLIENT_ID = "client_id";

    /** The ConfigProvider that reads and decodes config.json on first use. */
    public final ConfigProvider service;
    public final Application application;
    /** The installed version's name and code, which a Bluetooth peer is told. */
    public final String name;
    public final int mode;
    /** The app's label and launcher icon, as dialogs show them. */
    public final String title;
    public final int iconResId;

    public AppConfig(Application application, ConfigProvider service) {
        Checks.checkNotNullParameter(application, "application");
        Checks.checkNotNullParameter(service, "service");
        this.application = application;
        this.service = service;
        PackageInfo info = packageInfo(application);
        // A missing package or version name becomes an empty string, so the user agent and product
        // version never contain null.
        this.name = info == null || info.versionName == null ? "" : info.versionName;
        // 0 when the package info could not be read.
        this.mode = info == null ? 0 : info.versionCode;
        // valueOf turns the label, a CharSequence, into a String.
        this.title = String.valueOf(application.getApplicationInfo().loadLabel(application.getPackageManager()));
        this.iconResId = application.getApplicationInfo().icon;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The whole decoded config.json. */
    public final Config getConfig() {
        // Every section getter goes through here, so all of them read the same decoded object.
        return this.service.getConfig();
    }

    /** config.json "cas": the app id the CAS signs requests for, FI keys, limits. */
    public final CasConfig getCasSettings() {
        return getConfig().cas;
    }

    /** config.json "ptgw": the push-TAN gateway's settings. */
    public final PtgwConfig getPtgwSettings() {
        return getConfig().ptgw;
    }

    /** config.json "whatsNew": which feature tour, version info and help message the app offers. */
    public final WhatsNewConfig getSettings() {
        return getConfig().whatsNew;
    }

    @Override
    public String getProductId() {
        // Read from the mkg section of the config.
        return getConfig().mkg.productId;
    }

    /** The installed version name, which the MKG login sends as the product version. */
    @Override
    public String getFormattedProductVersion() {
        return this.name;
    }

    @Override
    public String getLoginType() {
        return getConfig().mkg.loginType;
    }

    @Override
    public String getUserAgent() {
        // Example: label App, version 3.2.1, Android 14 and model X1 give "App/3.2.1 (Android 14;
        // X1)".
        return this.title + "/" + this.name + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    /** Made once per installation and kept, so the fingerprint service sees the same client. */
    @Override
    public synchronized String getClientId() {
        SharedPreferences prefs = this.application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(CLIENT_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes to disk asynchronously, but the in-memory preferences hold the id at
            // once, so the next call reads it back.
            prefs.edit().putString(CLIENT_ID, id).apply();
        }
        return id;
    }

    @Override
    public SfmConfig getSfmConfig() {
        return getConfig().sfm;
    }
}
