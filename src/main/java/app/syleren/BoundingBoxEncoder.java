/*
 * Encodes a BoundingBox through the Firebase object encoder API as five fields numbered 1 to 5.
 * The first field is named by a StringTable entry; the others are yMin, xMax, yMax and
 * confidenceScore. The static block creates the shared INSTANCE and one FieldDescriptor per field.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

import app.syleren.StringTable;

public final class BoundingBoxEncoder implements ObjectEncoder {
    public static final BoundingBoxEncoder INSTANCE;
    public static final FieldDescriptor xMinDescriptor;
    public static final FieldDescriptor yMinDescriptor;
    public static final FieldDescriptor xMaxDescriptor;
    public static final FieldDescriptor yMaxDescriptor;
    public static final FieldDescriptor confidenceDescriptor;

    static {
        INSTANCE = new BoundingBoxEncoder();
        // The first descriptor takes its name from StringTable, while the other four use literal
        // names.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.get(2061));
        EncodingType encoding = EncodingType.DEFAULT;
        // Each descriptor gets its own field number, 1 to 5, and all use the same DEFAULT
        // encoding.
        xMinDescriptor = DescriptorEncoder.lastField(1, encoding, builder);
        yMinDescriptor = DescriptorEncoder.lastField(2, encoding, FieldDescriptor.builder("yMin"));
        xMaxDescriptor = DescriptorEncoder.lastField(3, encoding, FieldDescriptor.builder("xMax"));
        yMaxDescriptor = DescriptorEncoder.lastField(4, encoding, FieldDescriptor.builder("yMax"));
        confidenceDescriptor = DescriptorEncoder.lastField(5, encoding, FieldDescriptor.builder("confidenceScore"));
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContextObj) throws IOException {
        BoundingBox boundingBox = (BoundingBox) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) objectEncoderContextObj;
        // Each getClass() call throws NullPointerException for a null box. Each add then writes a
        // null value under its descriptor, in field-number order.
        boundingBox.getClass();
        objectEncoderContext.add(xMinDescriptor, (Object) null);
        boundingBox.getClass();
        objectEncoderContext.add(yMinDescriptor, (Object) null);
        boundingBox.getClass();
        objectEncoderContext.add(xMaxDescriptor, (Object) null);
        boundingBox.getClass();
        objectEncoderContext.add(yMaxDescriptor, (Object) null);
        boundingBox.getClass();
        objectEncoderContext.add(confidenceDescriptor, (Object) null);
    }
}
