/*
 * Singleton supplier whose get builds a new serializer descriptor for RequestDataBase, with an
 * empty annotation array, on every call.
 */
package app.syleren;

import com.jaldavik.mobile.android.core.exchange.model.requestdata.RequestDataBase;

import java.lang.annotation.Annotation;

public final class RequestDataTypeProvider extends BaseFunction implements Supplier {
    public static final RequestDataTypeProvider INSTANCE = new RequestDataTypeProvider(0);

    @Override
    public final Object get() {
        return new AnnotatedSerializerDescriptor(ClassRefs.forClass(RequestDataBase.class), new Annotation[0]);
    }

    public RequestDataTypeProvider(int arity) {
        super(arity);
    }
}
