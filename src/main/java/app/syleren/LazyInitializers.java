/*
 * Holds suppliers whose serializer objects are built only when a caller asks. The response-data
 * supplier creates a new descriptor for the abstract DTO class, with an empty annotation array, on
 * every call and keeps nothing itself.
 */
package app.syleren;

import com.jaldavik.mobile.android.core.exchange.model.responsedata.ResponseDataDto;

import java.lang.annotation.Annotation;

/**
 * Initializers of lazily built serializers.
 */
public final class LazyInitializers {
    /**
     * ResponseDataDto is abstract: its serializer picks the subclass by the serializers that the
     * exchange's JSON module registers for it, as RequestDataTypeProvider does for RequestDataBase.
     */
    public static final Supplier RESPONSE_DATA_SERIALIZER =
            () -> new AnnotatedSerializerDescriptor(ClassRefs.forClass(ResponseDataDto.class), new Annotation[0]);

    private LazyInitializers() {
    }
}
