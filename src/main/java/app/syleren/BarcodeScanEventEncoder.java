/*
 * Serializes a BarcodeScanEvent for the encoders library by writing its five fields in a fixed
 * order against static field descriptors. The descriptors are built once in the static
 * initializer, each from a name and a tag numbered 1 to 5 with the default encoding. The shared
 * INSTANCE holds no instance state, so it can be reused for every event.
 */
package app.syleren;

import app.guard.StringLookup;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class BarcodeScanEventEncoder implements ObjectEncoder {
    public static final BarcodeScanEventEncoder INSTANCE = new BarcodeScanEventEncoder();
    public static final FieldDescriptor firstField;
    public static final FieldDescriptor options;
    public static final FieldDescriptor detectedBarcodeFormats;
    public static final FieldDescriptor detectedBarcodeValueTypes;
    public static final FieldDescriptor imageInfo;

    static {
        // The first field's name comes from StringLookup rather than a literal, while the other
        // four use their names directly.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringLookup.lookup(2243));
        EncodingType defaultEncoding = EncodingType.DEFAULT;
        firstField = DescriptorEncoder.lastField(1, defaultEncoding, builder);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        options = DescriptorEncoder.lastField(2, defaultEncoding, builder2);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("detectedBarcodeFormats");
        detectedBarcodeFormats = DescriptorEncoder.lastField(3, defaultEncoding, builder3);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("detectedBarcodeValueTypes");
        detectedBarcodeValueTypes = DescriptorEncoder.lastField(4, defaultEncoding, builder4);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("imageInfo");
        imageInfo = DescriptorEncoder.lastField(5, defaultEncoding, builder5);
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // Both casts throw ClassCastException if the arguments are not an event and an encoder
        // context.
        BarcodeScanEvent barcodeScanEvent = (BarcodeScanEvent) object;
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        context.add(firstField, barcodeScanEvent.firstValue);
        context.add(options, barcodeScanEvent.options);
        context.add(detectedBarcodeFormats, barcodeScanEvent.detectedBarcodeFormats);
        context.add(detectedBarcodeValueTypes, barcodeScanEvent.detectedBarcodeValueTypes);
        context.add(imageInfo, barcodeScanEvent.imageInfo);
    }
}
