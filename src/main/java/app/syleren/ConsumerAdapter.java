package app.syleren;

import app.syleren.StringTable;

/**
 * Forwards each received value to a callback.
 */
public final class ConsumerAdapter implements ValueListener {
    public final ActionCallback callback;
    public final int variant;

    /**
     * A DiModuleFunction is accepted and stored as the ActionCallback.
     */
    public ConsumerAdapter(int variant, DiModuleFunction jp) {
        this.variant = variant;
        this.callback = jp;
    }

    @Override
    public final void onValue(Object value) {
        int action = variant;
        ActionCallback callback = this.callback;
        String paramName = StringTable.lookup(1492);
        // A null callback fails here, before any value is forwarded.
        Checks.checkParamNotNull(callback, paramName);
        // Both branches forward alike, so variant doesn't change behaviour.
        switch (action) {
            case 0:
                callback.invoke(value);
                break;
            default:
                callback.invoke(value);
                break;
        }
    }
}
