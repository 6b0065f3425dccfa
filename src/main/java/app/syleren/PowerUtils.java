/*
 * Static wrappers that return the device power-save state and a locale's BCP 47 language tag.
 */
package app.syleren;

import android.os.PowerManager;

import java.util.Locale;

public abstract class PowerUtils {
    public static boolean isPowerSaveMode(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }

    public static String languageTagOf(Locale locale) {
        return locale.toLanguageTag();
    }
}
