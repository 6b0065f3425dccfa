/*
 * Keeps the context for the installer lookup and wraps that lookup in a LazyValue, so the package
 * manager is asked once and later reads get the kept store.
 */
package app.syleren;

import android.content.Context;

/**
 * Which store the app was installed from (Google Play, Amazon, Huawei, Samsung or unknown), as the
 * package manager reports the installer. Worked out on first use (SwitchTask 2) and then kept:
 * the installer does not change while the app runs.
 */
public final class ExchangeService {
    public final Context context;
    public final LazyValue appStore;

    public ExchangeService(Context context) {
        Checks.checkNotNullParameter(context, "context");
        this.context = context;
        this.appStore = new LazyValue(new SwitchTask(2, this));
    }
}
