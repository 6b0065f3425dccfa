/*
 * A builder over a lite message that adds nothing to MessageBuilder.
 */
package app.syleren;

public final class ProtoWrapper extends MessageBuilder {
    public ProtoWrapper(LiteMessageBase liteMessageBase) {
        super(liteMessageBase);
    }
}
