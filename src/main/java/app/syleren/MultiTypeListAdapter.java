/*
 * RecyclerView adapter whose row shape is fixed by kind at construction: tour pages get empty
 * full-size frames, and every other kind gets the platform's two-line row. setItems replaces the
 * whole list and redraws every row. Binding picks the title and detail by the item's runtime
 * class, so any other object shows its toString as title with the detail line hidden.
 */
package app.syleren;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.syleren.data.model.cas.actionhistoryquery.ActionDto;

import java.util.List;

/**
 * One adapter for the plain lists of several screens, chosen by kind: 0 the actions of a
 * connection's history (ActionDto), 1 the failed banks of the CAS migration (AccountDto of bank
 * name and the text of its messages), 2 the banks the CAS migration covers, 3 the items of a connection's details,
 * 4 the pages of the feature tour (built from the pages, for a ViewPager2). The app's own row
 * layouts of these lists are not in the code, so a row is the platform's two-line item with the
 * item's title and detail; a tour page (TourItem holds only the condition it is shown under) is an
 * empty full-size page.
 */
public final class MultiTypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The kind set by the pages constructor; onCreateViewHolder and onBindViewHolder compare kind
     * against it.
     */
    public static final int TOUR_PAGES = 4;

    public final int kind;
    public List items;

    public MultiTypeListAdapter(int kind) {
        this.kind = kind;
        // Starts empty, so a new adapter of kinds 0 to 3 shows no rows until setItems is called.
        this.items = EmptyList.INSTANCE;
    }

    public MultiTypeListAdapter(List pages) {
        Checks.checkNotNullParameter(pages, "pages");
        this.kind = TOUR_PAGES;
        // For tour pages the items are never bound; they only set the page count.
        this.items = pages;
    }

    /** The list the screen shows from now on (its observer hands each new list in). */
    public final void setItems(List list) {
        Checks.checkNotNullParameter(list, "list");
        this.items = list;
        // Redraws every row, because no diff of the old and new lists is made; a list with equal
        // content still rebinds all rows.
        notifyDataSetChanged();
    }

    public final void submitList(List list) {
        // Goes straight to setItems, so the list is replaced and redrawn at once.
        setItems(list);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");
        View itemView;
        if (this.kind == TOUR_PAGES) {
            // ViewPager2 requires its pages to fill it.
            itemView = new FrameLayout(parent.getContext());
            // Without MATCH_PARENT in both directions the frame would not fill the page.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // attachToRoot is false because RecyclerView adds the row to parent itself.
            itemView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        return new Row(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (this.kind == TOUR_PAGES) {
            // Pages show nothing item-specific, so items is not read for them.
            return;
        }
        Object item = this.items.get(position);
        TextView title = holder.itemView.findViewById(android.R.id.text1);
        TextView detail = holder.itemView.findViewById(android.R.id.text2);
        title.setText(titleOf(item));
        CharSequence text = detailOf(item);
        detail.setText(text);
        // GONE rather than INVISIBLE, so a row without detail shrinks to the title's height. This
        // is set on every bind because a recycled row may carry the state of the row it showed
        // before.
        detail.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    private static CharSequence titleOf(Object item) {
        if (item instanceof ActionDto) {
            return ((ActionDto) item).headline;
        }
        if (item instanceof AccountDto) {
            // String.valueOf turns a null bank name into the text "null" rather than throwing.
            return String.valueOf(((AccountDto) item).first);
        }
        // Any other class, such as the items of kinds 2 and 3, shows its toString, and a null item
        // shows "null".
        return String.valueOf(item);
    }

    private static CharSequence detailOf(Object item) {
        if (item instanceof ActionDto) {
            ActionDto action = (ActionDto) item;
            // An action with a message shows the message, otherwise its executionTime; if both are
            // null, the detail line is hidden.
            return action.messageText != null ? action.messageText : action.executionTime;
        }
        // A failed bank of the CAS migration: the text BankListCoroutine made of its messages.
        if (item instanceof AccountDto && ((AccountDto) item).second instanceof CharSequence) {
            return (CharSequence) ((AccountDto) item).second;
        }
        return null;
    }

    /** A row (or page) of the list. */
    public static final class Row extends RecyclerView.ViewHolder {
        public Row(View itemView) {
            super(itemView);
        }
    }
}
