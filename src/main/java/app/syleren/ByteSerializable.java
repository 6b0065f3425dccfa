package app.syleren;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class ByteSerializable implements Encodable {
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Encodable) && toValue().valueEquals(((Encodable) obj).toValue());
    }

    @Override
    public int hashCode() {
        return toValue().hashCode();
    }

    public final byte[] toBytes() throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        EncodedValue value = toValue();
        value.encodeTo(new ValueWriter(byteArrayOutputStream), true);
        return byteArrayOutputStream.toByteArray();
    }

    public final byte[] toBytesStreaming() throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        EncodedValue value = toValue();
        new StreamWriter(byteArrayOutputStream).writeObject(value);
        return byteArrayOutputStream.toByteArray();
    }
}
