/*
 * Turns Bluetooth adapter broadcasts into state updates for the screen that registered the
 * receiver. It dispatches on a kind number and casts its owner to the type that kind expects.
 */
package app.syleren;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver of the adapter's state broadcasts (BluetoothAdapter.ACTION_STATE_CHANGED), registered by
 * a Bluetooth screen while it waits. Kind 2: BluetoothErrorFragment, whose bluetoothState takes
 * each new state; its wait (onViewCreated) moves on once the state is "on".
 */
public final class BluetoothStateReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    /**
     * The owner's type must match the kind: kind 2 expects a BluetoothErrorFragment, or the cast
     * in onReceive throws ClassCastException.
     */
    public BluetoothStateReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(intent, "intent");
        // Only kind 2 is handled; any other kind throws on the first broadcast it receives.
        switch (this.kind) {
            case 2:
                // Broadcasts with another action are ignored, which leaves the last known state in
                // place.
                if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                    // Integer.MIN_VALUE is the fragment's "no state known" value.
                    ((BluetoothErrorFragment) this.owner).bluetoothState.setValue(
                            intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Integer.MIN_VALUE));
                }
                return;
            default:
                throw new IllegalStateException("unknown receiver kind " + this.kind);
        }
    }
}
