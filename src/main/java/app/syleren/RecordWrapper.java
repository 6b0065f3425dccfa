package app.syleren;

public final class RecordWrapper extends MessageBuilderBase {
    public RecordWrapper(LiteMessageBase messageLite) {
        super(messageLite);
    }
}
