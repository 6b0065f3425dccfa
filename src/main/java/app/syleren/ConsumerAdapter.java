/*
 * Adapts one object to both a task success listener and an androidx Consumer. onSuccess forwards
 * the value to the ActionCallback given to the first constructor, while accept switches on kind
 * and casts target and the value to the types that branch expects.
 */
package app.syleren;

import com.google.android.gms.tasks.OnSuccessListener;
import androidx.core.util.Consumer;

import app.syleren.StringTable;

/**
 * Forwards each received value to a callback.
 * One listener class for three targets. The kind picks the branch, and the target must match that
 * branch's type or the cast throws.
 */
public final class ConsumerAdapter implements OnSuccessListener, Consumer {
    public final ActionCallback callback;
    public final int variant;
    public final int kind;
    public final Object target;

    /**
     * Stores the DiModuleFunction both as callback and as target, with kind equal to variant.
     */
    public ConsumerAdapter(int variant, DiModuleFunction jp) {
        this.variant = variant;
        this.callback = jp;
        this.kind = variant;
        this.target = jp;
    }

    /**
     * Leaves callback null; onSuccess runs its null check on callback before calling it.
     */
    public ConsumerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.variant = kind;
        this.callback = null;
    }

    @Override
    public final void onSuccess(Object value) {
        int action = variant;
        ActionCallback callback = this.callback;
        String paramName = StringTable.lookup(1492);
        Checks.checkParamNotNull(callback, paramName);
        switch (action) {
            case 0:
                callback.invoke(value);
                break;
            default:
                callback.invoke(value);
                break;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                LegacyCryptoService legacyCryptoService = (LegacyCryptoService) this.target;
                CallbackUtil.checkResult(obj);
                legacyCryptoService.process();
                throw null;
            case 1:
                LegacyCryptoService legacyCryptoService2 = (LegacyCryptoService) this.target;
                // The cast only checks that obj is an Event; the value itself is not used further.
                Event event = (Event) obj;
                legacyCryptoService2.getClass();
                StateChecks.verify();
                CallbackUtil.checkResult(legacyCryptoService2.pendingResult);
                return;
            default:
                Sink sink = (Sink) this.target;
                Record record = (Record) obj;
                // getClass calls on target and value act as null checks, throwing
                // NullPointerException if either is null.
                sink.getClass();
                record.getClass();
                throw null;
        }
    }
}
