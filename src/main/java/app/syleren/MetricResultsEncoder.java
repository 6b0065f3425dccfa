/*
 * Provides one shared ObjectEncoder instance. Its static setup builds a field descriptor named by
 * a string-table entry and chains three numbered field tags onto it.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MetricResultsEncoder implements ObjectEncoder
{
    public static final MetricResultsEncoder INSTANCE;
    
    static {
        INSTANCE = new MetricResultsEncoder();
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.lookup.get(2660));
        EncodingType encoding = EncodingType.DEFAULT;
        // Tags 1 and 2 are named errorCode and metricResults, and lastField closes the chain with
        // tag 3.
        DescriptorEncoder.lastField(3, encoding, DescriptorEncoder.nextField(2, encoding, DescriptorEncoder.nextField(1, encoding, builder, "errorCode"), "metricResults"));
    }

    @Override
    public final void encode(Object value, Object contextObj) {
        CallbackUtil.consume(value);
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        throw null;
    }
}
