/*
 * Answers a component-factory call by delegating to a Firebase registrar's factory, chosen by the
 * type given at construction. Types 0 to 3 use executor components, 4 to 6 call static methods of
 * TransportRegistrar, and 7 uses the installations registrar. Any other value, negatives included,
 * builds the default user agent publisher. Each call creates a new registrar instance where one is
 * needed and passes the given container through.
 */
package app.syleren;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class ComponentFactoryRouter implements ComponentFactory {
    /**
     * Fixed at construction; picks the branch on every create call.
     */
    public final int type;

    public ComponentFactoryRouter(int type) {
        this.type = type;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (type) {
            // the executors registrar's components, in its getComponents order (background,
            // blocking, lightweight, UI thread), built through their public factories
            case 0:
                return new ExecutorsRegistrar().getComponents().get(0).getFactory().create(container);
            case 1:
                return new ExecutorsRegistrar().getComponents().get(1).getFactory().create(container);
            case 2:
                return new ExecutorsRegistrar().getComponents().get(2).getFactory().create(container);
            case 3:
                return new ExecutorsRegistrar().getComponents().get(3).getFactory().create(container);
            case 4:
                return TransportRegistrar.c(container);
            case 5:
                return TransportRegistrar.b(container);
            case 6:
                return TransportRegistrar.a(container);
            case 7:
                // Index 0 of the installations registrar's component list.
                return new FirebaseInstallationsRegistrar().getComponents().get(0).getFactory().create(container);
            default:
                return DefaultUserAgentPublisher.component().getFactory().create(container);
        }
    }
}
