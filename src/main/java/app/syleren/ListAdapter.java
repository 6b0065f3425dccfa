/*
 * Backs four RecyclerView lists with one adapter class, and which constructor ran sets the list
 * kind: connections by bank, blacklist entries with info rows, device groups with icons, and
 * devices flagged as own. The fixed viewType drives each switch in counting, view creation and
 * binding, so every branch of onCreateViewHolder pairs with the holder type checked in
 * onBindViewHolder. Items start empty and setItems replaces them wholesale, which redraws all
 * rows. Row clicks go to ClickRouter with a numeric code and the row's item.
 */
package app.syleren;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import guard.StringLookup;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Connection;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.Device;
import com.jaldavik.mobile.android.syleren.domain.model.cas.common.DeviceGroup;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class ListAdapter extends RecyclerAdapterBase {
	/**
	 * setItems replaces this list rather than changing it in place. Element types depend on
	 * viewType: pairs for 0 and 3, plain entries otherwise.
	 */
	public List items;
	public final Object owner;
	/**
	 * Fixed per instance: 0 for connections, 1 for blacklist, 2 for device groups and 3 for
	 * devices. Any value other than 0 to 2 takes the default branches.
	 */
	public final int viewType;

	/**
	 * Each constructor fixes the list kind by its holder type and starts with an empty list, so
	 * getItemCount is 0 until setItems runs.
	 */
	public ListAdapter(ActionHistoryHolder holder) {
		super();
		this.viewType = 0;
		this.owner = holder;
		this.items = EmptyLists.EMPTY_LIST;
	}

	public ListAdapter(BlacklistFragmentHolder holder) {
		super();
		this.viewType = 1;
		this.owner = holder;
		this.items = EmptyLists.EMPTY_LIST;
	}

	public ListAdapter(CasSettingsHolder holder) {
		super();
		this.viewType = 2;
		this.owner = holder;
		this.items = EmptyLists.EMPTY_LIST;
	}

	public ListAdapter(DeviceItemsHolder holder) {
		super();
		this.viewType = 3;
		this.owner = holder;
		this.items = EmptyLists.EMPTY_LIST;
	}

	/**
	 * All four kinds count the current list the same way.
	 */
	@Override
	public final int getItemCount() {
		switch (this.viewType) {
			case 0:
				return this.items.size();
			case 1:
				return this.items.size();
			case 2:
				return this.items.size();
			default:
				return this.items.size();
		}
	}

	@Override
	public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
		// Binding casts items according to viewType, so setItems must have supplied the matching
		// element type or a ClassCastException follows.
		switch (this.viewType) {
			case 0:
				if (baseViewHolder instanceof ConnectionViewHolder) {
					ConnectionViewHolder connectionViewHolder = (ConnectionViewHolder) baseViewHolder;
					// Each item is a pair of a bank name and a Connection, and both must be
					// non-null or the check throws.
					String itemAtPosition = (String) ((AccountDto) this.items.get(i)).first;
					Connection connection = (Connection) ((AccountDto) this.items.get(i)).second;
					Checks.checkParamNotNull(itemAtPosition, "bank");
					Checks.checkParamNotNull(connection, "connection");
					ConnectionEntryBinding connectionBinding = connectionViewHolder.binding;
					((TextView) connectionBinding.bankName).setText(itemAtPosition);
					TextView textView = (TextView) connectionBinding.owner;
					Checks.checkNotNullNamed(textView, "tvOwner");
					// Visibility 0 shows a view and 8 removes it from layout. The owner line is
					// always shown here.
					textView.setVisibility(0);
					((TextView) connectionBinding.owner).setText(connection.contractHolder);
					// Locked connections hide the arrow, show the locked label and drop clicks.
					// The unlocked path below sets every one of these back, because a recycled
					// holder may still carry a locked row's state.
					if (Checks.areEqual(connection.isLocked, Boolean.TRUE)) {
						ImageView imageView = (ImageView) connectionBinding.arrow;
						Checks.checkNotNullNamed(imageView, "ivArrow");
						imageView.setVisibility(8);
						TextView textView2 = (TextView) connectionBinding.locked;
						Checks.checkNotNullNamed(textView2, "tvLocked");
						textView2.setVisibility(0);
						connectionViewHolder.itemView.setEnabled(false);
						connectionViewHolder.itemView.setOnClickListener(null);
						return;
					}
					ImageView imageView2 = (ImageView) connectionBinding.arrow;
					Checks.checkNotNullNamed(imageView2, "ivArrow");
					imageView2.setVisibility(0);
					TextView textView3 = (TextView) connectionBinding.locked;
					Checks.checkNotNullNamed(textView3, "tvLocked");
					textView3.setVisibility(8);
					connectionViewHolder.itemView.setEnabled(true);
					// Click code 1 routes the tapped Connection through the adapter.
					connectionViewHolder.itemView.setOnClickListener(new ClickRouter(connectionViewHolder.adapter, 1, connection));
				}
				return;
			case 1:
				if (baseViewHolder instanceof BlacklistEntryViewHolder) {
					BlacklistEntryViewHolder blacklistEntryViewHolder = (BlacklistEntryViewHolder) baseViewHolder;
					BlacklistEntry blacklistEntry = (BlacklistEntry) this.items.get(i);
					Checks.checkParamNotNull(blacklistEntry, "entry");
					GenericBinding entryBinding = blacklistEntryViewHolder.binding;
					((TextView) entryBinding.tertiary).setText(blacklistEntry.bankName);
					((TextView) entryBinding.quaternary).setText(blacklistEntry.holder);
					((LinearLayout) entryBinding.secondary).removeAllViews();
					// Builds one row per info after the container has been emptied, so a recycled
					// holder never keeps rows from an earlier entry.
					for (BlackListEntry icon : (List<BlackListEntry>) blacklistEntry.infos) {
						// Each row is inflated without attaching and is added only after its icon,
						// link and text views are found and styled.
						View entryView = LayoutInflater.from(((LinearLayout) entryBinding.secondary).getContext()).inflate(R.layout.pt_blacklist_list_entry, (LinearLayout) entryBinding.secondary, false);
						// i2 holds the ID being looked up, so the exception below names the first
						// missing view.
						int i2 = R.id.iv_blacklist_info_icon;
						ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(entryView, R.id.iv_blacklist_info_icon);
						if (imageView3 != null) {
							LinearLayout linearLayout = (LinearLayout) entryView;
							i2 = R.id.tv_blacklist_info_href;
							TextView textView4 = (TextView) ViewBindings.findChildViewById(entryView, R.id.tv_blacklist_info_href);
							if (textView4 != null) {
								i2 = R.id.tv_blacklist_info_text;
								TextView textView5 = (TextView) ViewBindings.findChildViewById(entryView, R.id.tv_blacklist_info_text);
								if (textView5 != null) {
									textView5.setText(icon.text);
									String href = icon.href;
									if (href != null) {
										boolean isValidUrl = URLUtil.isValidUrl(href);
										textView4.setVisibility((!isValidUrl || !Checks.areEqual(Uri.parse(href).normalizeScheme().getScheme(), "https")) ? 8 : 0);
										textView4.setOnClickListener(new ClickRouter(blacklistEntryViewHolder.adapter, 2, href));
									}
									// The severity ordinal picks the palette: 2 is alert with a
									// warning icon, 1 is warning with a hint icon, and 0 is
									// information with an info icon. Any other ordinal throws.
									switch (icon.severity.ordinal()) {
										case 2:
											textView5.setTextColor(entryBinding.getRootLayout().getContext().getColor(R.color.nbf_alert_01));
											textView4.setTextColor(entryBinding.getRootLayout().getContext().getColor(R.color.nbf_alert_01));
											imageView3.setColorFilter(entryBinding.getRootLayout().getContext().getColor(R.color.nbf_alert_01));
											imageView3.setImageResource(R.drawable.nbf_ic_warning_s);
											linearLayout.setBackgroundResource(R.drawable.nbf_alert_text_background);
											break;
										case 1:
											textView5.setTextColor(entryBinding.getRootLayout().getContext().getColor(R.color.nbf_warning_01));
											textView4.setTextColor(entryBinding.getRootLayout().getContext().getColor(R.color.nbf_warning_01));
											imageView3.setColorFilter(entryBinding.getRootLayout().getContext().getColor(R.color.nbf_warning_01));
											imageView3.setImageResource(R.drawable.nbf_ic_hint_square_s);
											linearLayout.setBackgroundResource(R.drawable.nbf_warning_text_background);
											break;
										case 0:
											textView5.setTextColor(entryBinding.getRootLayout().getContext().getColor(R.color.nbf_information_01));
											textView4.setTextColor(entryBinding.getRootLayout().getContext().getColor(R.color.nbf_information_01));
											imageView3.setColorFilter(entryBinding.getRootLayout().getContext().getColor(R.color.nbf_information_01));
											imageView3.setImageResource(R.drawable.nbf_ic_info_circle_s);
											linearLayout.setBackgroundResource(R.drawable.nbf_information_text_background);
											break;
										default:
											throw new NoWhenBranchMatchedException();
									}
									((LinearLayout) entryBinding.secondary).addView(linearLayout);
									// Skips the throw below, which is reached only when one of the
									// three lookups returned null.
									continue;
								}
							}
						}
						throw new NullPointerException("Missing required view with ID: ".concat(entryView.getResources().getResourceName(i2)));
					}
				}
				return;
			case 2:
				if (baseViewHolder instanceof ClientHolder) {
					ClientHolder clientHolder = (ClientHolder) baseViewHolder;
					// Items here are DeviceGroup values, which must be non-null.
					DeviceGroup deviceGroup = (DeviceGroup) this.items.get(i);
					Checks.checkParamNotNull(deviceGroup, "deviceGroup");
					ActionHistoryBinding clientEntryBinding = clientHolder.binding;
					((TextView) clientEntryBinding.nameView).setText(deviceGroup.name);
					View view = clientHolder.itemView;
					// Icon IDs are copied out before the TypedArray is recycled. The group's
					// iconId string is parsed as an index into them, so a non-numeric id throws
					// NumberFormatException and one out of range throws
					// ArrayIndexOutOfBoundsException. Any image tint is cleared before the icon is
					// set.
					TypedArray icons = view.getResources().obtainTypedArray(R.array.pt_cas_group_icons);
					Checks.checkNotNullNamed(icons, "obtainTypedArray(...)");
					int[] iconIds = UiExtensions.getResourceIds(icons);
					icons.recycle();
					((ImageView) clientEntryBinding.iconView).setImageTintList(null);
					((ImageView) clientEntryBinding.iconView).setImageResource(iconIds[Integer.parseInt(deviceGroup.iconId)]);
					// Click code 5 routes the DeviceGroup.
					view.setOnClickListener(new ClickRouter(clientHolder.adapter, 5, deviceGroup));
				}
				return;
			default:
				if (baseViewHolder instanceof DeviceViewHolder) {
					DeviceViewHolder deviceViewHolder = (DeviceViewHolder) baseViewHolder;
					// Each item pairs a Device with a Boolean, and the Boolean decides whether the
					// own-device subtitle shows.
					Device itemAtPosition2 = (Device) ((AccountDto) this.items.get(i)).first;
					boolean booleanValue = ((Boolean) ((AccountDto) this.items.get(i)).second).booleanValue();
					Checks.checkParamNotNull(itemAtPosition2, StringLookup.get(1925));
					LayoutBinding deviceSettingsEntryBinding = deviceViewHolder.binding;
					TextView textView6 = (TextView) deviceSettingsEntryBinding.second;
					String title = itemAtPosition2.deviceAlias;
					// Without an alias, the title is the manufacturer, a space and the model. The
					// model must be non-null, so maker A and model B read as A B.
					if (title == null) {
						String model = itemAtPosition2.model;
						Checks.checkNotNull(model);
						title = itemAtPosition2.manufacturer + " " + model;
					}
					textView6.setText(title);
					View view2 = deviceViewHolder.itemView;
					Context context = view2.getContext();
					Drawable drawable = ContextCompat.getDrawable(context, R.drawable.nbf_ic_mobile_s);
					((ImageView) deviceSettingsEntryBinding.first).setImageDrawable(drawable);
					TextView tvSubtitle = (TextView) deviceSettingsEntryBinding.third;
					Checks.checkNotNullNamed(tvSubtitle, "tvSubtitle");
					tvSubtitle.setVisibility(booleanValue ? 0 : 8);
					tvSubtitle.setText(view2.getContext().getString(R.string.pt_cas_connection_settings_group_device_own));
					// Click code 6 routes the Device.
					view2.setOnClickListener(new ClickRouter(deviceViewHolder.adapter, 6, itemAtPosition2));
				}
				return;
		}
	}

	@Override
	public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
		switch (this.viewType) {
			case 0:
				Checks.checkParamNotNull(recyclerView, "parent");
				ConnectionEntryBinding m = ConnectionEntryBinding.bind(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.pt_connections_connection_entry, recyclerView, false));
				return new ConnectionViewHolder(this, m);
			case 1:
				Checks.checkParamNotNull(recyclerView, "parent");
				View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.pt_blacklist_entry, recyclerView, false);
				// i1 tracks the ID being looked up, so the NullPointerException names the first
				// missing child of the blacklist entry layout.
				int i1 = R.id.ll_blacklist_entry_container;
				LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_blacklist_entry_container);
				if (linearLayout != null) {
					i1 = R.id.tv_blacklist_entry_bank_name;
					TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_blacklist_entry_bank_name);
					if (textView != null) {
						i1 = R.id.tv_blacklist_entry_contract_holder;
						TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_blacklist_entry_contract_holder);
						if (textView2 != null) {
							// All three children were found, so the binding and holder are built,
							// and the binding also gets the root layout.
							GenericBinding entryBinding = new GenericBinding((LinearLayout) view, linearLayout, textView, textView2, 13);
							return new BlacklistEntryViewHolder(this, entryBinding);
						}
					}
				}
				throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i1)));
			case 2:
				Checks.checkParamNotNull(recyclerView, "parent");
				ActionHistoryBinding clientEntryBinding = ActionHistoryBinding.bind(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.pt_cas_connection_settings_device_group_entry, recyclerView, false));
				return new ClientHolder(this, clientEntryBinding);
			default:
				Checks.checkParamNotNull(recyclerView, "parent");
				LayoutBinding deviceSettingsEntryBinding = LayoutBinding.bindImage(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.pt_cas_connection_settings_entry, recyclerView, false));
				return new DeviceViewHolder(this, deviceSettingsEntryBinding);
		}
	}

	/**
	 * Rejects null, swaps in the new list and redraws every row. No diff is computed, so item
	 * positions are not animated.
	 */
	public final void setItems(List list) {
		switch (this.viewType) {
			case 0:
				Checks.checkParamNotNull(list, "newItems");
				this.items = list;
				notifyDataSetChanged();
				return;
			case 1:
				Checks.checkParamNotNull(list, "newItems");
				this.items = list;
				notifyDataSetChanged();
				return;
			case 2:
				Checks.checkParamNotNull(list, "newItems");
				this.items = list;
				notifyDataSetChanged();
				return;
			default:
				Checks.checkParamNotNull(list, "newItems");
				this.items = list;
				notifyDataSetChanged();
				return;
		}
	}
}
