/*
 * Startup work chosen by an action code. Action 0 moves stored app languages into the platform
 * locale service once, on API 33 and up. It uses a component's enabled state as the marker that
 * this has been done, then sets a shared flag. Action 1 hands action 2 to a one-thread executor.
 * Any other code writes a profile with a small thread pool.
 */
package app.syleren;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {

    public final int action;
    public final Context context;

    public StartupTask(Context context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override
    public final void run() {
        int i = this.action;
        Context context = this.context;
        switch (i) {
            case 0:
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName componentName = new ComponentName(context, StringTable.StringLookup.get(382));
                    // State 1 is the enabled setting; once the component is marked enabled below,
                    // later runs skip this whole block.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        AppLocales currentApplicationLocales;
                        if (Build.VERSION.SDK_INT >= 33) {
                            Iterator it = AppDelegateBase.activeDelegates.iterator();
                            Object systemService = null;
                            // Only the first delegate that still has a context is asked
                            while (it.hasNext()) {
                                AppDelegateBase activity = (AppDelegateBase) ((WeakReference) it.next()).get();
                                if (activity != null) {
                                    Context context2 = ((AppDelegate) activity).context;
                                    if (context2 != null) {
                                        systemService = context2.getSystemService("locale");
                                        break;
                                    }
                                }
                            }
                            // If no live delegate with a context was found, the current locales
                            // count as empty, which leads to the stored languages being applied.
                            if (systemService != null) {
                                LocaleList localeList = LocaleServiceApi.getApplicationLocales(systemService);
                                currentApplicationLocales = new AppLocales(new PlatformLocales(localeList));
                            } else {
                                currentApplicationLocales = AppLocales.EMPTY;
                            }
                        } else {
                            currentApplicationLocales = AppDelegateBase.storedLocales;
                            if (currentApplicationLocales == null) {
                                currentApplicationLocales = AppLocales.EMPTY;
                            }
                        }
                        // Stored languages are applied only when the platform reports no app
                        // locales, so a choice already held by the platform is never overwritten.
                        if (currentApplicationLocales.impl.isEmpty()) {
                            String appLanguage = LocaleStorage.readLocales(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                LocaleServiceApi.setApplicationLocales(systemService, LocaleListApi.forLanguageTags(appLanguage));
                            }
                        }
                        // The component is enabled whether or not languages were applied, marking
                        // the migration as done.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // The flag is set on every path of action 0, including older API levels and an
                // already enabled component.
                AppDelegateBase.syncChecked = true;
                return;
            case 1:
                // With core size 0, maximum 1 and keep-alive 0, the executor runs action 2 on a
                // single background thread. That thread is not kept once the queue is empty.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>()).execute(new StartupTask(context, 2));
                return;
            default:
                // Action 2 and any other unmatched code arrive here, writing the profile with no
                // diagnostics and the flag false.
                ProfileWriter.write(context, new SingleThreadPool(5), ProfileWriter.NO_DIAGNOSTICS, false);
                return;
        }
    }
}
