/*
 * Stateless shared factory: each call fetches the container's provider for ProviderType and wraps
 * it, unresolved, in a new ProviderComponent.
 */
package app.syleren;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ContainerComponentFactory implements ComponentFactory {
    public static final ContainerComponentFactory INSTANCE = new ContainerComponentFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new ProviderComponent(container.getProvider(ProviderType.class));
    }
}
