package app.syleren;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

/**
 * One factory class for six components; kind chooses which static factory receives the argument
 * and container.
 */
public final class ComponentFactoryImpl implements ComponentFactory {
    public final int kind;
    public final Object argument;

    public ComponentFactoryImpl(int i, Object obj) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Any kind above 4 casts the argument to Qualified, so another type fails with
        // ClassCastException.
        int i = this.kind;
        Object obj = this.argument;
        switch (i) {
            case 0:
                return Component.c(obj, componentContainer);
            case 1:
                return Component.e(obj, componentContainer);
            case 2:
                return Component.d(obj, componentContainer);
            case 3:
                return Component.b(obj, componentContainer);
            case 4:
                return Component.a(obj, componentContainer);
            default:
                return DefaultHeartBeatController.c((Qualified) obj, componentContainer);
        }
    }
}
