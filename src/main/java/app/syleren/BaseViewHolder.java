/*
 * A plain RecyclerView.ViewHolder base that adds nothing; each item holder passes its inflated
 * root view to it.
 */
package app.syleren;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Base of the app's list item holders: a RecyclerView.ViewHolder around the item's root view. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
