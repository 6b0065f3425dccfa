package app.syleren;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in: ML Kit internal role (the scanner runtime's context, MlKitContext) of ValueFactory's
 * logger kinds, which nothing in the app builds or calls; here so that class compiles.
 */
public final class MlContext {
    private static MlContext instance;

    private final Context applicationContext;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private MlContext(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    // Made once per process by whoever starts the scanner runtime; getInstance before that throws.
    public static synchronized MlContext initialize(Context context) {
        if (instance == null) {
            instance = new MlContext(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized MlContext getInstance() {
        if (instance == null) {
            throw new IllegalStateException("MlContext has not been initialized");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return this.applicationContext;
    }

    public synchronized void register(Class<?> type, Object component) {
        this.components.put(type, component);
    }

    public synchronized Object get(Class<?> type) {
        return this.components.get(type);
    }
}
