/*
 * Kotlin one-argument property reference whose getter and delegate lookups are forwarded to the
 * callable returned by getReflected, which the Kotlin runtime obtains through computeReflected.
 * invoke reads the value through get, and getBaseGetter hands back the same getter typed as
 * KProperty.Getter.
 */
package app.syleren;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;

public abstract class AbstractPropertyReference extends PropertyReference1 implements ValueDelegate {
    public AbstractPropertyReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public KProperty1.Getter getGetter() {
        return ((KProperty1) getReflected()).getGetter();
    }

    public KProperty.Getter getBaseGetter() {
        return getGetter();
    }

    @Override // app.syleren.ValueDelegate
    public Object getDelegate(Object obj) {
        return ((ValueDelegate) getReflected()).getDelegate(obj);
    }

    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }

    @Override
    public KCallable computeReflected() {
        ClassRefs.provider.getClass();
        return this;
    }
}
