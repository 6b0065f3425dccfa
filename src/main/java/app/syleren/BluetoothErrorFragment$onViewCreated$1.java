/*
 * A coroutine body written as a state machine: combine creates a fresh instance for the scope and
 * runs it, and invokeSuspend branches on label. Label 0 starts collecting the fragment's
 * bluetoothState; label 1 is the resumption after collect, which only checks the result for
 * failure.
 */
package app.syleren;

import android.bluetooth.BluetoothAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The Bluetooth error screen's wait (BluetoothErrorFragment.onViewCreated, only while the error is
 * shown): follows the adapter state that the state receiver writes into bluetoothState and, once
 * Bluetooth is switched on, leads on through onBluetoothEnabled, as onCreate does when it is on
 * from the start. Runs in the fragment's lifecycle scope, so it ends with the fragment.
 */
public final class BluetoothErrorFragment$onViewCreated$1 extends SuspendLambdaBase implements CoroutineFunction {
    public final BluetoothErrorFragment fragment;
    public int label;

    public BluetoothErrorFragment$onViewCreated$1(BluetoothErrorFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Each invocation gets its own instance from create, so label starts at 0 on every run.
        return ((BluetoothErrorFragment$onViewCreated$1) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the fragment is carried over; the scope argument is not kept because the body never
        // reads it.
        return new BluetoothErrorFragment$onViewCreated$1(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Marker that collect returns when it suspends; handing it back tells the caller the
        // coroutine is paused, not finished.
        Object suspended = CoroutineUtil.SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultUtil.throwOnFailure(obj);
                // A state flow hands its current value to a new collector first, so if Bluetooth
                // is already on when collecting starts, onBluetoothEnabled runs at once.
                MutableStateFlow state = this.fragment.bluetoothState;
                // A state flow does not repeat an equal value, so one switch to on calls
                // onBluetoothEnabled once; switching off and on again calls it again.
                FlowCollector collector = (value, continuation) -> {
                    // Integer.MIN_VALUE (no adapter / not known yet) and the other states keep the
                    // error on screen; only "on" moves on.
                    if (value instanceof Integer && (Integer) value == BluetoothAdapter.STATE_ON) {
                        this.fragment.onBluetoothEnabled();
                    }
                    return Unit.INSTANCE;
                };
                // The label is set before collect, so a resumption lands in case 1.
                this.label = 1;
                // A state flow's collect never completes: it suspends until the scope is cancelled.
                if (state.collect(collector, this) == suspended) {
                    return suspended;
                }
                // Reached only if collect returns without suspending.
                break;
            }
            case 1:
                // Rethrows if the collection ended in failure, such as cancellation.
                ResultUtil.throwOnFailure(obj);
                break;
            default:
                // Any other label means the state machine was resumed without having been started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
