/*
 * Supplier whose shared instance creates, on each get call, a new AnnotatedSerializerDescriptor
 * for MessageRequestItemBase with no annotations.
 */
package app.syleren;

import java.lang.annotation.Annotation;

import com.jaldavik.mobile.android.core.exchange.model.requestdata.MessageRequestItemBase;

public final class RequestDataFactory extends BaseFunction implements Supplier {
    /**
     * The shared instance passes 0 to the BaseFunction constructor.
     */
    public static final RequestDataFactory instance = new RequestDataFactory(0);

    @Override
    public final Object get() {
        return new AnnotatedSerializerDescriptor(ClassRefs.forClass(MessageRequestItemBase.class), new Annotation[0]);
    }

    public RequestDataFactory(int i) {
        super(i);
    }
}
