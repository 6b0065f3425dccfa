package app.syleren;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in: appcompat AppCompatDelegate's static state (the live delegates held weakly, the requested
 * application locales, whether the framework sync has run) that nothing in the app builds or calls; here so that StartupTask compiles.
 */
public abstract class AppDelegateBase {
    public static final List activeDelegates = new ArrayList();
    public static AppLocales storedLocales;
    public static boolean syncChecked;
}
