/*
 * Holds one gateway message as four nullable strings. Equality, the hash and the text form are all
 * built from those four values.
 */
package app.syleren;

/**
 * A message of the Multikanal gateway as the app uses it: its code and text, its type (the message
 * type, or the category when the server sent none) and its payload, the JSON text of the metadata that
 * the TAN gateway decodes per request.
 */
public final class DomainMessage {
    public final String code;
    public final String message;
    public final String type;
    public final String payload;

    public DomainMessage(String code, String message, String type, String payload) {
        this.code = code;
        this.message = message;
        this.type = type;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DomainMessage)) {
            return false;
        }
        DomainMessage that = (DomainMessage) other;
        // Compares field by field with null-safe equality, so two messages that both lack a
        // payload can still be equal.
        return Checks.areEqual(code, that.code) && Checks.areEqual(message, that.message)
            && Checks.areEqual(type, that.type) && Checks.areEqual(payload, that.payload);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-based fold, with 0 for each null. A message with all four fields null
        // hashes to 0.
        int result = code == null ? 0 : code.hashCode();
        result = result * 31 + (message == null ? 0 : message.hashCode());
        result = result * 31 + (type == null ? 0 : type.hashCode());
        return result * 31 + (payload == null ? 0 : payload.hashCode());
    }

    @Override
    public String toString() {
        return "DomainMessage(code=" + code + ", message=" + message + ", type=" + type + ", payload=" + payload + ")";
    }
}
