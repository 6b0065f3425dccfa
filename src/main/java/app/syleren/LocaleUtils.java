/*
 * Thin wrappers over platform calls. One parses a string of BCP 47 language tags into a
 * LocaleList; the other applies such a list to a TextView.
 */
package app.syleren;

import android.os.LocaleList;
import android.widget.TextView;

/**
 * A class to handle compatibility behaviour around locale.
 */
public abstract class LocaleUtils {

    public static LocaleList toLocaleList(String bcp47LanguageTags) {
        return LocaleList.forLanguageTags(bcp47LanguageTags);
    }

    public static void applyLocales(TextView view, LocaleList localeList) {
        view.setTextLocales(localeList);
    }
}
