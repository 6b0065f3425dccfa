/*
 * RecyclerView adapter that shows one of three lists, fixed by which constructor is used: bank
 * connections, mobile-number addresses, or timeout values. Each overridden method switches on
 * viewType to pick the layout, the holder and the binding logic. The public, non-final fields
 * items and selected supply the rows and the current selection, and holders read the adapter's
 * selected value back while binding. Row clicks are routed through ItemClickListener or
 * TimeoutClickListener.
 */
package app.syleren;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.guard.StringLookup;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.Address;

import java.util.List;
import java.util.Map;

public final class SyleRenListAdapter extends RecyclerAdapterBase {
    // 0: connections grouped by bank, 1: mobile numbers, otherwise: timeout entries
    public final int viewType;
    /**
     * The callback passed to whichever constructor ran; it is stored as Object because its type
     * depends on the mode.
     */
    public final Object owner;
    /**
     * Mode 0 holds a Map from bank name to a List of connections, mode 1 the chosen Address or
     * null, and otherwise the chosen Integer timeout or null.
     */
    public Object selected;
    public List items;

    public SyleRenListAdapter(ConnectionsCallback owner) {
        this.viewType = 0;
        this.owner = owner;
        // Mode 0 starts with an empty map so that getItemCount and onBindViewHolder can call
        // size() on it without a null check.
        this.selected = EmptyMap.INSTANCE;
        this.items = EmptyList.INSTANCE;
    }

    public SyleRenListAdapter(AdapterCallback owner) {
        this.viewType = 1;
        this.owner = owner;
        // selected stays null here, which onBindViewHolder treats as no number chosen.
        this.items = EmptyList.INSTANCE;
    }

    public SyleRenListAdapter(TimeoutClickListener owner) {
        this.viewType = 2;
        this.owner = owner;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                {
                    // grouped banks come first, followed by the single connections
                    int size = ((Map) this.selected).size();
                    // Example: 2 grouped banks and 3 single connections give 5 rows, with
                    // positions 0 and 1 as banks and 2 to 4 as connections.
                    return this.items.size() + size;
                }
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // The viewType argument is ignored; the layout comes from the adapter's own mode, so every
        // row of one adapter uses the same holder type.
        switch (this.viewType) {
            case 0:
                {
                    Checks.checkNotNullParameter(parent, "parent");
                    // Bank groups and single connections share this card layout and are told apart
                    // only at bind time.
                    ConnectionEntryBinding binding = ConnectionEntryBinding.bind(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.pt_connections_connection_entry, parent, false));
                    return new CardHolder(this, binding);
                }
            case 1:
                {
                    Checks.checkNotNullParameter(parent, "parent");
                    View itemView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.pt_mobile_numbers_entry, parent, false);
                    TextView textView = (TextView) ViewBindings.findView(itemView, R.id.tv_phone_number);
                    // A layout lacking tv_phone_number fails while the holder is created, and the
                    // message names the missing resource.
                    if (textView == null) {
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(itemView.getResources().getResourceName(R.id.tv_phone_number)));
                    }
                    ItemBinding itemBinding = new ItemBinding((LinearLayout) itemView, textView, 1);
                    return new MobileNumberViewHolder(this, itemBinding);
                }
            default:
                {
                    Checks.checkNotNullParameter(parent, "parent");
                    View itemView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.pt_settings_entry_text_checkmark, parent, false);
                    TextView textView = (TextView) ViewBindings.findView(itemView, R.id.tv_title_checkmark);
                    if (textView == null) {
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(itemView.getResources().getResourceName(R.id.tv_title_checkmark)));
                    }
                    ItemBinding itemBinding = new ItemBinding((LinearLayout) itemView, textView, 3);
                    return new TimeoutViewHolder(this, itemBinding);
                }
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                // A holder of any other type is left unbound and the row is skipped.
                if (!(holder instanceof CardHolder)) {
                    return;
                }
                // Positions below the map size are bank groups. The keys are copied into a list on
                // every bind, so row order follows the map's key iteration order.
                if (position < ((Map) this.selected).size()) {
                    String bank = (String) ListUtils.toList(((Map) this.selected).keySet()).get(position);
                    CardHolder cardHolder = (CardHolder) holder;
                    Object object = ((Map) this.selected).get(bank);
                    Checks.checkNotNull(object);
                    List connections = (List) object;
                    Checks.checkNotNullParameter(bank, "bank");
                    ConnectionEntryBinding binding = cardHolder.binding;
                    ((TextView) binding.nameText).setText(bank);
                    View ownerView = (TextView) binding.ownerText;
                    Checks.checkNotNullExpressionValue(ownerView, "tvOwner");
                    // Group rows hide the owner, always show the arrow and never show the locked
                    // label; visibility 8 is GONE and 0 is VISIBLE.
                    ownerView.setVisibility(8);
                    View arrowView = (ImageView) binding.arrowView;
                    Checks.checkNotNullExpressionValue(arrowView, "ivArrow");
                    arrowView.setVisibility(0);
                    View lockedView = (TextView) binding.lockedText;
                    Checks.checkNotNullExpressionValue(lockedView, "tvLocked");
                    lockedView.setVisibility(8);
                    // Clicking a group passes its whole connection list, with code 4, to the
                    // holder's presenter.
                    ItemClickListener itemClickListener = new ItemClickListener(cardHolder.presenter, 4, connections);
                    // Enabled is set explicitly because a recycled holder may last have shown a
                    // locked, disabled connection.
                    cardHolder.itemView.setEnabled(true);
                    cardHolder.itemView.setOnClickListener(itemClickListener);
                } else {
                    CardHolder cardHolder = (CardHolder) holder;
                    // Subtracting the group count indexes into items; for example, with 2 banks,
                    // position 3 reads items element 1.
                    AccountDto account = (AccountDto) this.items.get(position - ((Map) this.selected).size());
                    Checks.checkNotNullParameter(account, "connection");
                    ConnectionEntryBinding binding = cardHolder.binding;
                    ((TextView) binding.nameText).setText((CharSequence) account.first);
                    View ownerView = (TextView) binding.ownerText;
                    Checks.checkNotNullExpressionValue(ownerView, "tvOwner");
                    ownerView.setVisibility(0);
                    TextView ownerText = (TextView) binding.ownerText;
                    // account is a pair: first is the display name, second the Connection carrying
                    // the owner and the lock flag.
                    Connection connection = (Connection) account.second;
                    ownerText.setText(connection.contractHolder);
                    // Only an explicit TRUE locks the row; null and FALSE both count as unlocked.
                    boolean locked = Checks.areEqual(connection.isLocked, Boolean.TRUE);
                    View itemView = cardHolder.itemView;
                    if (locked) {
                        View arrowView = (ImageView) binding.arrowView;
                        Checks.checkNotNullExpressionValue(arrowView, "ivArrow");
                        arrowView.setVisibility(8);
                        View lockedView = (TextView) binding.lockedText;
                        Checks.checkNotNullExpressionValue(lockedView, "tvLocked");
                        lockedView.setVisibility(0);
                        itemView.setEnabled(false);
                        // Locked rows hide the arrow, show the locked label and drop the click
                        // listener, so one left over from recycling cannot fire.
                        itemView.setOnClickListener(null);
                    } else {
                        View arrowView = (ImageView) binding.arrowView;
                        Checks.checkNotNullExpressionValue(arrowView, "ivArrow");
                        arrowView.setVisibility(0);
                        View lockedView = (TextView) binding.lockedText;
                        Checks.checkNotNullExpressionValue(lockedView, "tvLocked");
                        lockedView.setVisibility(8);
                        itemView.setEnabled(true);
                        // Unlocked rows undo any locked state left by recycling and send the
                        // account, with code 3, to the presenter.
                        itemView.setOnClickListener(new ItemClickListener(cardHolder.presenter, 3, account));
                    }
                }
                return;
            case 1:
                {
                    MobileNumberViewHolder numberHolder = (MobileNumberViewHolder) holder;
                    Address address = (Address) this.items.get(position);
                    int count = this.getItemCount();
                    // The shape depends on the row's place in the list. With 3 numbers, position 0
                    // gets the first-item background, position 1 the plain one and position 2 the
                    // last-item background; a single number gets the single-item background.
                    int background = count == 1 ? R.drawable.nbf_list_single_item_background
                            : position == 0 ? R.drawable.nbf_list_first_item_background
                            : position == count - 1 ? R.drawable.nbf_list_last_item_background
                            : R.drawable.nbf_list_item_background;
                    Checks.checkNotNullParameter(address, StringLookup.get(2851));
                    ItemBinding binding = numberHolder.binding;
                    binding.root.setBackgroundResource(background);
                    String phoneNumber = address.phoneNumber;
                    TextView textView = binding.textView;
                    textView.setText(phoneNumber);
                    SyleRenListAdapter adapter = numberHolder.adapter;
                    Address selectedAddress = (Address) adapter.selected;
                    // A check mark appears only when a selection exists and its addressId equals
                    // this row's. Every other case clears the drawables, which recycled rows rely
                    // on.
                    if (selectedAddress != null) {
                        if (Checks.areEqual(selectedAddress.addressId, address.addressId)) {
                            Drawable drawable = ViewBindings.getDrawable(textView.getContext(), R.drawable.nbf_ic_check_circle_s);
                            if (drawable != null) {
                                // The tint is applied only if the drawable resolved; a null
                                // drawable still clears the end slot below.
                                drawable.setTint(textView.getResources()
                                        .getColor(R.color.nbf_success_02, textView.getContext().getTheme()));
                            }
                            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        } else {
                            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                    } else {
                        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    // The click goes back to the adapter itself with code 11 and this row's
                    // address.
                    ItemClickListener itemClickListener = new ItemClickListener(adapter, 11, address);
                    numberHolder.itemView.setOnClickListener(itemClickListener);
                    return;
                }
            default:
                {
                    TimeoutViewHolder timeoutViewHolder = (TimeoutViewHolder) holder;
                    // Items in this mode are Numbers. The value both picks the plural form and
                    // fills its placeholder, so 5 formats the quantity-5 string with 5.
                    int timeout = ((Number) this.items.get(position)).intValue();
                    ItemBinding binding = timeoutViewHolder.binding;
                    TextView titleView = binding.textView;
                    View itemView = timeoutViewHolder.itemView;
                    titleView.setText(itemView.getContext().getResources()
                            .getQuantityString(R.plurals.pt_timeout_entry, timeout, Integer.valueOf(timeout)));
                    SyleRenListAdapter adapter = timeoutViewHolder.adapter;
                    Integer selectedTimeout = (Integer) adapter.selected;
                    TextView checkView = binding.textView;
                    // A null selection or a different value clears all compound drawables, so a
                    // recycled row loses any stale check mark.
                    if (selectedTimeout == null || timeout != selectedTimeout.intValue()) {
                        checkView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    } else {
                        Context context = itemView.getContext();
                        checkView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(context, R.drawable.nbf_ic_check_circle_s), null);
                    }
                    // A new listener is built on each bind, carrying the adapter and this row's
                    // timeout value.
                    itemView.setOnClickListener(new TimeoutClickListener(adapter, timeout, 1));
                    return;
                }
        }
    }
}
