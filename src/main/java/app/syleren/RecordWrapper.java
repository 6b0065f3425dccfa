/*
 * Adds no behaviour to MessageBuilder; its constructor only forwards the message.
 */
package app.syleren;

public final class RecordWrapper extends MessageBuilder {
    public RecordWrapper(LiteMessageBase messageLite) {
        super(messageLite);
    }
}
