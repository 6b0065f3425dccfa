package app.syleren;

/**
 * A factory definition: every lookup builds a new value (create), as KeyedDefinition does.
 */
public final class DecodingAdapter extends KeyedDefinition {
    public DecodingAdapter(BeanDefinition beanDefinition) {
        super(beanDefinition);
    }

    @Override
    public final Object get(ExtraProps scope, ContentHolder parameters) {
        return create(scope, parameters);
    }
}
