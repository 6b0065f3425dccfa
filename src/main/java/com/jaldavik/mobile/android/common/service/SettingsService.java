/*
 * Takes the display configuration once at construction, and on each getSettings call pairs it with
 * a fresh copy of the current one. Both are wrapped in DeviceSettings inside Settings, so a caller
 * can compare the two and see what changed since the service was created.
 */
package com.jaldavik.mobile.android.common.service;

import android.content.Context;
import android.content.res.Configuration;

import app.syleren.Checks;

/**
 * The device's settings as the app sees them: the display configuration it started with and the one
 * in force now. BaseNavActivity reads them after a login (observeDeviceSettings) and then recreates
 * itself, so that settings changed while the app was locked (font size, dark mode, language) reach
 * the screens.
 */
public final class SettingsService {
    public final Context context;
    /** Copied at creation: the configuration object itself changes with the device's settings. */
    public final Configuration initial;

    public SettingsService(Context context) {
        // Fails early on a null context, before getResources would be called on it.
        Checks.checkNotNullParameter(context, "context");
        this.context = context;
        this.initial = new Configuration(context.getResources().getConfiguration());
    }

    /** Reads the settings now; each call copies the current configuration anew. */
    public Settings getSettings() {
        // Copied so that a returned Settings does not change when the device's settings change
        // later.
        Configuration current = new Configuration(this.context.getResources().getConfiguration());
        // Every result shares the one initial object held by this service.
        return new Settings(new DeviceSettings(current, this.initial));
    }

    /** All settings the app reads; only the device's for now. */
    public static final class Settings {
        public final DeviceSettings device;

        public Settings(DeviceSettings device) {
            this.device = device;
        }
    }

    /** The device's display configuration now and when the app started. */
    public static final class DeviceSettings {
        public final Configuration current;
        public final Configuration initial;

        public DeviceSettings(Configuration current, Configuration initial) {
            this.current = current;
            this.initial = initial;
        }
    }
}
