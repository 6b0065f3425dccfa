package app.syleren;

/**
 * One listener class for three targets. The kind picks the branch, and the target must match that
 * branch's type or the cast throws.
 */
public final class ConsumerAdapter implements ConfigListener {
    public final int kind;
    public final Object target;

    public ConsumerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Only kind 1 returns normally. Kind 0 and any other value end by throwing
        // NullPointerException.
        switch (this.kind) {
            case 0:
                LegacyCryptoService legacyCryptoService = (LegacyCryptoService) this.target;
                CallbackUtil.checkResult(obj);
                legacyCryptoService.process();
                throw null;
            case 1:
                LegacyCryptoService legacyCryptoService2 = (LegacyCryptoService) this.target;
                Event event = (Event) obj;
                // getClass() throws NullPointerException if the target is null.
                legacyCryptoService2.getClass();
                StateChecks.verify();
                CallbackUtil.checkResult(legacyCryptoService2.pendingResult);
                return;
            default:
                Sink sink = (Sink) this.target;
                Record record = (Record) obj;
                sink.getClass();
                record.getClass();
                throw null;
        }
    }
}
