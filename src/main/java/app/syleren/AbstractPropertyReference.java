package app.syleren;

public abstract class AbstractPropertyReference extends PropertyReferenceBase implements ValueDelegate {
    public AbstractPropertyReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public ValueGetter getGetter() {
        ((ValueDelegate) getReflected()).getGetter();
        return null;
    }

    public PropertyGetter getBaseGetter() {
        getGetter();
        return null;
    }

    /**
     * The reflected object must implement ValueDelegate, or the cast fails.
     */
    @Override // app.syleren.ValueDelegate
    public Object getDelegate(Object obj) {
        return ((ValueDelegate) getReflected()).getDelegate(obj);
    }

    /**
     * Calling the reference as a function reads the property for the given receiver.
     */
    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }

    @Override
    public ReflectedCallable computeReflected() {
        ClassRefs.provider.getClass();
        return this;
    }
}
