package app.syleren;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

/**
 * Firebase provider whose kind decides what get() resolves; value must match that kind.
 */
public final class LazyProvider implements Provider {
    public final int kind;
    public final Object value;

    public LazyProvider(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        switch(this.kind) {
            case 0: {
                // Kind 0 expects value to be a String.
                return ComponentDiscovery.a(((String)this.value));
            }
            default: {
                // Any other kind expects value to be a FirebaseApp.
                return FirebaseInstallations.e(((FirebaseApp)this.value));
            }
        }
    }
}
