/*
 * Keeps the settings service it is given after checking that it is not null; it holds no other
 * state.
 */
package app.syleren;

import com.jaldavik.mobile.android.common.service.SettingsService;

/** The device service: gives the activity the device's settings. */
public final class DeviceServiceImpl implements DeviceService {
    public final SettingsService settingsService;

    public DeviceServiceImpl(SettingsService settingsService) {
        Checks.checkNotNullParameter(settingsService, "settingsService");
        this.settingsService = settingsService;
    }
}
