/*
 * An adapter over two parallel arrays of drawable resources: icons gives each cell's normal image,
 * and selectedIcons gives its chosen image at the same index, so selectedIcons must be at least as
 * long as icons. selectedIndex is the only mutable state. Binding reads it, and a tap moves it and
 * then rebinds the old and new cells, so at most one cell shows as selected.
 */
package app.syleren;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * The grid of group icons on the group settings screens. Each cell shows its icon, the chosen one
 * in its selected form; a tap chooses that icon and hands its index to the listener.
 */
public final class ViewHolderOwner extends RecyclerView.Adapter<ViewHolderOwner.IconHolder> {
    public final int[] icons;
    public final int[] selectedIcons;
    public final Function1 listener;
    /**
     * It may start outside 0 to icons.length - 1 (for example -1), in which case no cell shows as
     * selected until the first tap.
     */
    public int selectedIndex;

    public ViewHolderOwner(int[] icons, int[] selectedIcons, Function1 listener, int selectedIndex) {
        Checks.checkNotNullParameter(icons, "icons");
        Checks.checkNotNullParameter(selectedIcons, "selectedIcons");
        Checks.checkNotNullParameter(listener, "listener");
        this.icons = icons;
        this.selectedIcons = selectedIcons;
        this.listener = listener;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final int getItemCount() {
        // There is one cell per normal icon, so the length of icons alone sets the count.
        return this.icons.length;
    }

    @Override
    public final IconHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new IconHolder(image);
    }

    @Override
    public final void onBindViewHolder(final IconHolder holder, int position) {
        Checks.checkNotNullParameter(holder, "holder");
        ImageView image = (ImageView) holder.itemView;
        image.setImageResource(position == this.selectedIndex ? this.selectedIcons[position] : this.icons[position]);
        // The position is read when the tap happens rather than captured from position, because
        // the cell may have moved or been recycled since it was bound.
        image.setOnClickListener(view -> select(holder.getBindingAdapterPosition()));
    }

    /** Moves the selection to the icon at index and tells the listener; a stale tap does nothing. */
    private void select(int index) {
        // NO_POSITION comes from a holder whose item is gone. Tapping the icon that is already
        // selected neither notifies nor calls the listener.
        if (index == RecyclerView.NO_POSITION || index == this.selectedIndex) {
            return;
        }
        int previous = this.selectedIndex;
        this.selectedIndex = index;
        // This guards the first notify, because an initial selectedIndex of -1 or one past the end
        // names no cell to redraw.
        if (previous >= 0 && previous < this.icons.length) {
            notifyItemChanged(previous);
        }
        notifyItemChanged(index);
        // The index is boxed because Function1 takes Object; for example, a tap on the third icon
        // passes 2.
        this.listener.invoke(Integer.valueOf(index));
    }

    public static final class IconHolder extends RecyclerView.ViewHolder {
        public IconHolder(ImageView view) {
            super(view);
        }
    }
}
