/*
 * Field codec for a boolean: the size comes from CodedOutput.sizeWithOptionalByte, and writing
 * emits one data frame carrying the value.
 */
package app.syleren;

import java.io.IOException;

public final class BooleanFieldCodec extends FieldCodec {
    public static final BooleanFieldCodec INSTANCE = new BooleanFieldCodec();
    public static final byte[] EMPTY_BYTES = new byte[0];

    @Override
    public final boolean isDefault() {
        return false;
    }

    @Override
    public final int getSerializedSize(boolean value) {
        return CodedOutput.sizeWithOptionalByte(0, value);
    }

    @Override
    public final void writeTo(CodedOutput output, boolean value) throws IOException {
        // Every write passes the same shared zero-length array as the frame's byte payload.
        output.writeDataFrame(5, value, EMPTY_BYTES);
    }
}
