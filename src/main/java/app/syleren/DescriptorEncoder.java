/*
 * Attaches an IntEncodingAnnotation carrying the tag and encoding to a FieldDescriptor builder and
 * builds it. Both methods null-check their reference arguments before touching the builder.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;

/**
 * Builds the field descriptors of the event encoders: each field gets its wire tag and encoding as an
 * IntEncodingAnnotation property. The encoders chain the calls, so nextField finishes one field and hands back
 * the builder of the next one, and lastField finishes the last.
 */
public final class DescriptorEncoder {
    private DescriptorEncoder() {
    }

    public static FieldDescriptor lastField(int tag, EncodingType encoding, FieldDescriptor.Builder builder) {
        Checks.checkNotNullParameter(encoding, "encoding");
        Checks.checkNotNullParameter(builder, "builder");
        return builder.withProperty(new IntEncodingAnnotation(tag, encoding)).build();
    }

    // The descriptor built here is only kept by the builder chain; the encoders that need it call lastField.
    public static FieldDescriptor.Builder nextField(int tag, EncodingType encoding, FieldDescriptor.Builder builder, String nextName) {
        Checks.checkNotNullParameter(nextName, "nextName");
        // The current builder is finished before the new FieldDescriptor.builder for nextName is
        // made, so each field's settings go only on its own builder.
        lastField(tag, encoding, builder);
        return FieldDescriptor.builder(nextName);
    }
}
