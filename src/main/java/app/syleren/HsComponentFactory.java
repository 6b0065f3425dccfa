/*
 * A single shared, stateless Firebase component factory; each create call returns a new
 * CreatedComponent and ignores the container.
 */
package app.syleren;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class HsComponentFactory implements ComponentFactory {
    public static final HsComponentFactory INSTANCE = new HsComponentFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new CreatedComponent();
    }
}
