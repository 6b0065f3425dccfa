/*
 * A Firebase ComponentFactory whose behaviour depends on the kind given at construction. Kinds 0
 * to 4 hand back the stored argument unchanged as the component instance, ignoring the container.
 * Any other kind casts the argument to Qualified and returns whatever DefaultHeartBeatController's
 * component factory creates from the same container.
 */
package app.syleren;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

public final class ComponentFactoryImpl implements ComponentFactory {
    public final int kind;
    public final Object argument;

    public ComponentFactoryImpl(int i, Object obj) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        int i = this.kind;
        Object obj = this.argument;
        switch (i) {
            // Component.of/intoSet's factories: the component is the value itself.
            case 0:
                return obj;
            case 1:
                return obj;
            case 2:
                return obj;
            case 3:
                return obj;
            case 4:
                return obj;
            // Because the argument is cast to Qualified here, a non-Qualified argument with a kind
            // above 4 fails with ClassCastException before the delegate factory is reached.
            default:
                // the heart-beat controller's own factory, on its background executor (this Qualified)
                Qualified executor = (Qualified) obj;
                return DefaultHeartBeatController.component().getFactory().create(componentContainer);
        }
    }
}
