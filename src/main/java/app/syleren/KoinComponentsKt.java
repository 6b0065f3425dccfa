package app.syleren;

import android.content.ComponentCallbacks;

import stringtable.Strings;

public abstract class KoinComponentsKt {
    public static final ExtraProps getKoin(ComponentCallbacks componentCallbacks) {
        Checks.checkParamNotNull(componentCallbacks, Strings.get(2195));
        LegacyCryptoService koinApplication = DispatcherKey.koinInstance;
        if (koinApplication == null) {
            String msg = "KoinApplication has not been started";
            throw new IllegalStateException(msg.toString());
        }
        CommonScope commonScope = (CommonScope) koinApplication.koin;
        return commonScope.extras;
    }
}
