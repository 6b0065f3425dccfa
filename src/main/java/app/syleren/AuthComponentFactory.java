/*
 * Firebase component factory shared as a singleton. Each create call looks up ComponentDependency
 * from the container and then returns a new ProvidedComponent.
 */
package app.syleren;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class AuthComponentFactory implements ComponentFactory {

    public static final AuthComponentFactory INSTANCE = new AuthComponentFactory();

    @Override
    public final Object create(ComponentContainer container) {
        ComponentDependency dependency = container.get(ComponentDependency.class);
        return new ProvidedComponent();
    }
}
