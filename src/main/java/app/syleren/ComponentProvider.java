package app.syleren;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.inject.Provider;

/**
 * Provider for a component registrar; the kind selects which runtime
 * lookup is used.
 */
public final class ComponentProvider implements Provider {
    public final int kind;
    public final ComponentRegistrar registrar;

    public ComponentProvider(ComponentRegistrar registrar, int kind) {
        this.kind = kind;
        this.registrar = registrar;
    }

    @Override
    public final Object get() {
        // Kind 0 stands for ComponentRuntime's and any other kind for its Builder's provider of a
        // registrar added as an instance: both hand back the registrar itself, nothing is cached.
        switch (kind) {
            case 0:
                return registrar;
            default:
                return registrar;
        }
    }
}
