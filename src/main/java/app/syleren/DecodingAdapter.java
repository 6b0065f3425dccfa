package app.syleren;

/**
 * Adapter that delegates decoding straight to decodeValue.
 */
public final class DecodingAdapter extends BaseDecoder {
    public DecodingAdapter(BeanDefinition beanDefinition) {
        super(beanDefinition);
    }

    @Override
    public final Object decode(ActionHistoryBinding binding) throws InvalidArgumentException {
        return decodeValue(binding);
    }
}
