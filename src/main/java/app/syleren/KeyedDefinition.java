package app.syleren;

/**
 * Builds the values of one definition. This base class builds a new value on every lookup (a
 * factory); SingletonInstance keeps the first one.
 */
public class KeyedDefinition {
    public final BeanDefinition beanDefinition;

    public KeyedDefinition(BeanDefinition beanDefinition) {
        Checks.checkNotNullParameter(beanDefinition, "beanDefinition");
        this.beanDefinition = beanDefinition;
    }

    /** Runs the body; a failure names the definition, as the cause alone often doesn't say which. */
    public final Object create(ExtraProps scope, ContentHolder parameters) {
        try {
            return this.beanDefinition.definition.combine(scope, parameters);
        } catch (RuntimeException e) {
            throw new ContainerException("Could not create instance for " + this.beanDefinition, e);
        }
    }

    public Object get(ExtraProps scope, ContentHolder parameters) {
        return create(scope, parameters);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof KeyedDefinition && ((KeyedDefinition) other).beanDefinition.equals(this.beanDefinition);
    }

    @Override
    public final int hashCode() {
        return this.beanDefinition.hashCode();
    }
}
