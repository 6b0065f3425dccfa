/*
 * Builder that keeps a working message derived from a default instance. buildPartial freezes the
 * working message in place and returns it. The next mergeFrom or ensureBuilt first swaps a frozen
 * message for a fresh copy via makeBuilt before changing it. Merging uses the SchemaRegistry
 * schema for the message's class.
 */
package app.syleren;

public abstract class MessageBuilder extends BuilderBase {
    public final LiteMessageBase defaultInstance;

    public LiteMessageBase message;

    /**
     * The default instance must not be mutable; the object dynamicMethod returns for 4 becomes the
     * first working message.
     */
    public MessageBuilder(LiteMessageBase messageType) {
        defaultInstance = messageType;
        if (messageType.isMutable()) {
            throw new IllegalArgumentException(StringTable.INSTANCE.get(1694));
        }
        message = (LiteMessageBase) messageType.dynamicMethod(null, 4);
    }

    @Override
    public final boolean isInitialized() {
        return LiteMessageBase.isInitialized(message, false);
    }

    public final void mergeFrom(LiteMessageBase message) {
        // Merging the default instance itself is skipped.
        if (!defaultInstance.equals(message)) {
            if (!this.message.isMutable()) {
                makeBuilt();
            }
            LiteMessageBase builtMessage = this.message;
            SchemaRegistry.INSTANCE.schemaFor(builtMessage.getClass()).mergeFrom(builtMessage, message);
        }
    }

    public final LiteMessageBase build() {
        LiteMessageBase builtMessage = buildPartial();
        boolean initialized = LiteMessageBase.isInitialized(builtMessage, true);
        if (initialized) {
            return builtMessage;
        }
        throw new UninitializedException();
    }

    @Override
    public final Object clone() {
        // The clone shares the frozen message. Since it is immutable, whichever builder merges
        // next copies it first, so the two builders never change each other's message.
        MessageBuilder builder = (MessageBuilder) defaultInstance.dynamicMethod(null, 5);
        builder.message = buildPartial();
        return builder;
    }

    public LiteMessageBase buildPartial() {
        if (!message.isMutable()) {
            return message;
        }
        message.makeImmutable();
        return message;
    }

    public LiteMessageBase getMessage() {
        return buildPartial();
    }

    public final void ensureBuilt() {
        if (!message.isMutable()) makeBuilt();
    }

    public void makeBuilt() {
        LiteMessageBase template = (LiteMessageBase) defaultInstance.dynamicMethod(null, 4);
        SchemaRegistry.INSTANCE.schemaFor(template.getClass()).mergeFrom(template, message);
        message = template;
    }
}
