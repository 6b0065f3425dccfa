/*
 * Observer callback through which the SMS request screen feeds one shared adapter from two
 * LiveData values.
 */
package app.syleren;

import java.util.List;

import kotlin.Unit;

/**
 * Feeds the list of the SMS request screen, by kind: 0 the device's mobile numbers become the
 * rows, 1 the chosen number is marked; the list redraws either way.
 */
public final class AdapterObserver implements ActionCallback {
    public final SyleRenListAdapter adapter;
    public final int kind;

    public AdapterObserver(SyleRenListAdapter adapter, int kind) {
        Checks.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            // The list is replaced, not copied; the adapter shows the given object.
            this.adapter.items = (List) value;
        } else {
            this.adapter.selected = value;
        }
        // notifyDataSetChanged redraws every row, so marking one number also refreshes the whole
        // list.
        this.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
