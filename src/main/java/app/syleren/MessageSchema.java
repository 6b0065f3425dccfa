/*
 * Operations a message schema performs on untyped message objects: create, merge, parse, write,
 * size, hash, compare and check initialization.
 */
package app.syleren;

public interface MessageSchema {
    void makeImmutable(Object message);

    Object newInstance();

    void writeTo(Object message, MessageWriter writer);

    int computeHash(Object message);

    void merge(Object message, Object other);

    /**
     * Parsing failures are reported as ProtoParseException.
     */
    void mergeFromBytes(Object message, byte[] bytes, int start, int end, DecodeContext input) throws ProtoParseException;

    boolean contentEquals(Object message, Object other);

    boolean isInitialized(Object message);

    int getSerializedSize(Object message);
}
