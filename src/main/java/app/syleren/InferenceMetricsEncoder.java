/*
 * Firebase ObjectEncoder that writes an InferenceMetrics value as three fields: its type, its
 * event count and its inference duration statistics. The fields are numbered 1 to 3 and use the
 * default encoding.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

import guard.StringLookup;

public final class InferenceMetricsEncoder implements ObjectEncoder {
    public static final InferenceMetricsEncoder INSTANCE = new InferenceMetricsEncoder();
    public static final FieldDescriptor typeField;
    public static final FieldDescriptor eventCountField;
    public static final FieldDescriptor inferenceDurationField;

    static {
        // Descriptors are built once in static initialization and shared by every encode call.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringLookup.get(2899));
        EncodingType encoding = EncodingType.DEFAULT;
        typeField = DescriptorEncoder.lastField(1, encoding, builder);
        eventCountField = DescriptorEncoder.lastField(2, encoding, FieldDescriptor.builder("eventCount"));
        inferenceDurationField = DescriptorEncoder.lastField(3, encoding, FieldDescriptor.builder("inferenceDurationStats"));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        InferenceMetrics metrics = (InferenceMetrics) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        InferenceType type = metrics.type;
        context.add(typeField, type);
        context.add(eventCountField, metrics.eventCount);
        context.add(inferenceDurationField, metrics.durationStats);
    }
}
