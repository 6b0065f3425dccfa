package app.syleren;

import com.google.firebase.FirebaseApp;
import android.util.Log;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.InvalidRegistrarException;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.local.IidStore;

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
                // Kind 0 expects value to be a String: the class name of a registrar listed in the
                // manifest, instantiated the way ComponentDiscovery does it; a class that is
                // missing gives null, one that is not a registrar fails.
                String name = (String)this.value;
                try {
                    Class registrarClass = Class.forName(name);
                    if (!ComponentRegistrar.class.isAssignableFrom(registrarClass)) {
                        throw new InvalidRegistrarException(String.format("Class %s is not an instance of %s", name, "com.google.firebase.components.ComponentRegistrar"));
                    }
                    return (ComponentRegistrar) registrarClass.getDeclaredConstructor().newInstance();
                } catch (ClassNotFoundException e) {
                    Log.w("ComponentDiscovery", String.format("Class %s is not found.", name));
                    return null;
                } catch (ReflectiveOperationException e) {
                    throw new InvalidRegistrarException(String.format("Could not instantiate %s", name), e);
                }
            }
            default: {
                // Any other kind expects value to be a FirebaseApp: the store of the legacy
                // instance id that FirebaseInstallations reads lazily.
                return new IidStore(((FirebaseApp)this.value));
            }
        }
    }
}
