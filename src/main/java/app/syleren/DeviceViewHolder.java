/*
 * Keeps its adapter and binding, and gives the binding's root, cast to View, to the base holder as
 * the row's view.
 */
package app.syleren;

import android.view.View;

/** A device row of the CAS connection settings (ListAdapter): icon, title and the own-device note. */
public final class DeviceViewHolder extends BaseViewHolder {
    public final ListAdapter adapter;
    public final LayoutBinding binding;

    public DeviceViewHolder(ListAdapter adapter, LayoutBinding binding) {
        super((View) binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
