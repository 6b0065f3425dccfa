/*
 * Keeps the first non-null value that create returns and answers every later get with it.
 * isCreated reports whether such a value is held yet.
 */
package app.syleren;

/**
 * A definition whose value is built once, on the first lookup or at start for an eager one, and
 * then handed to every caller, the Java and the Kotlin side alike.
 */
public final class SingletonInstance extends KeyedDefinition {
    public Object value;

    public SingletonInstance(BeanDefinition beanDefinition) {
        super(beanDefinition);
    }

    public final boolean isCreated() {
        return this.value != null;
    }

    /**
     * Synchronized: two threads asking at once must not build two instances (two databases on
     * one file, two session timers).
     */
    @Override
    public final synchronized Object get(ExtraProps scope, ContentHolder parameters) {
        // A null from create leaves value null, so the next get calls create again.
        if (this.value == null) {
            this.value = create(scope, parameters);
        }
        return this.value;
    }
}
