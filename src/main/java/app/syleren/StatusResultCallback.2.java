/*
 * Receives a status and an optional payload, stores the payload in the shared AtomicReference,
 * completes the task with the status, and then may unregister a listener. Unregistering happens
 * when status.s is positive or the payload sets shouldUnregister. The listener key is built from
 * EventListenerType's simple name and passed to the registry together with 27306.
 */
package app.syleren;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

public final class StatusResultCallback extends StatusResultStub {
    public final ModuleAvailabilityClient registry;
    public final AtomicReference resultRef;
    public final TaskCompletion completion;

    public StatusResultCallback(ModuleAvailabilityClient moduleAvailabilityClient, AtomicReference atomicReference, TaskCompletion taskCompletion) {
        super();
        this.registry = moduleAvailabilityClient;
        this.resultRef = atomicReference;
        this.completion = taskCompletion;
    }

    @Override
    public final void onPayloadResult(Status status, ResultPayload resultPayload) {
        if (resultPayload != null) {
            // A null payload leaves the reference's earlier value in place.
            this.resultRef.set(resultPayload);
        }
        // The task is completed before any unregistering is attempted.
        SchemaUtil.complete(status, null, this.completion);
        if (status.s <= 0 && (resultPayload == null || !resultPayload.shouldUnregister)) {
            return;
        }
        String simpleName = EventListenerType.class.getSimpleName();
        // checkNotNull confirms the registry used for the unregister call is present.
        Preconditions.checkNotNull(this.registry, StringTable.N.a(476));
        Preconditions.checkNotNull(simpleName, "Listener type must not be null");
        Preconditions.checkNotEmpty(simpleName, "Listener type must not be empty");
        ListenerKey listenerKey = new ListenerKey(null, simpleName);
        this.registry.doUnregisterEventListener(listenerKey, 27306);
    }
}
