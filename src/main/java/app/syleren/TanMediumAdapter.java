/*
 * Backs a RecyclerView with a header row at position 0, showing the bank's name and blz, followed
 * by one row per entry in devices. The owner sets bank, devices, selectedDevice and readOnly, and
 * binding the header throws if bank is still unset. Unless readOnly is set, the selected device's
 * row gets a check icon. In that case every device row also gets a click listener built from the
 * adapter and that device.
 */
package app.syleren;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.domain.model.bank.Bank;

import java.util.List;

/** Adapter that lists devices below a header showing the selected bank. */
public final class TanMediumAdapter extends RecyclerAdapterBase {
  public static final AdapterCompanion Companion =
      new AdapterCompanion();
  private static final int VIEW_TYPE_DEVICE = 1;
  private static final int VIEW_TYPE_HEADER = 0;
  public final SelectionCallback callback;
  /**
   * Starts empty, so the list shows only the header until devices are assigned.
   */
  public List devices = EmptyList.INSTANCE;
  public boolean readOnly;
  public Bank bank;
  public AccountDto selectedDevice;

  public TanMediumAdapter(SelectionCallback callback) {
    this.callback = callback;
  }

  @Override
  public final int getItemCount() {
    // One extra row for the header: three devices give four rows.
    return devices.size() + 1;
  }

  @Override
  public final int getItemViewType(
      int
          position) {
    return position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_DEVICE;
  }

  @Override
  public final BaseViewHolder onCreateViewHolder(
      RecyclerView parent, int viewType) {
    Checks.checkParameter(parent, "parent");
    if (viewType == VIEW_TYPE_HEADER) {
      View header =
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.pt_tan_medium_list_header_entry, parent, false);
      // i tracks the id being looked up, so the exception below names whichever child view was not
      // found.
      int i = R.id.tv_tan_medium_name_header;

      TextView tv_header =
          (TextView) ViewBindings.findChildViewById(
              header,
              R.id.tv_tan_medium_name_header);
      if (tv_header != null) {
        i = R.id.tv_tan_medium_name_subheader;
        TextView tv_subHeaderTextView =
            (TextView) ViewBindings.findChildViewById(
                header,
                R.id.tv_tan_medium_name_subheader);
        if (tv_subHeaderTextView != null) {
          TwoTextBinding binding =
              new TwoTextBinding((LinearLayout) header, tv_header, tv_subHeaderTextView, 2);
          return new HeaderHolder(binding);
        }
      }

      // Reached only when a header child view is absent; the resource name of the failing id is
      // added to the message.
      String message = "Missing required view with ID: ".concat(header.getResources().getResourceName(i));
      throw new NullPointerException(message);
    }

    View device =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.pt_tan_medium_list_entry, parent, false);
    if (device == null) {
      throw new
		NullPointerException("rootView");
    }

    // The device layout's root is itself the label TextView, so it serves as both root and label
    // in the binding.
    TextView rootView = (TextView) device;
    TextBinding binding = new TextBinding(rootView, rootView);
    return new DeviceHolder(this, binding);
  }

  @Override
  public final void onBindViewHolder(
      BaseViewHolder holder, int position) {
    if (holder instanceof HeaderHolder) {
      HeaderHolder holder2 = (HeaderHolder) holder;
      Bank bank = this.bank;
      if (bank == null) {
        Checks.throwUninitialized(StringTable.StringLookup.get(1575));
        throw null;
      }
      TwoTextBinding binding = holder2.binding;
      TextView tv_tan_medium_name_header = binding.headerView;
      View itemView = holder2.itemView;
      Context context = itemView.getContext();
      String header = context.getString(R.string.pt_select_tan_medium_list_item_header, bank.name);
      tv_tan_medium_name_header.setText(header);

      Context context2 = itemView.getContext();
        String subHeader =
            context2.getString(R.string.pt_select_tan_medium_list_item_subheader, bank.blz);
      tv_tan_medium_name_header = binding.subheaderView;
      tv_tan_medium_name_header.setText(subHeader);
    } else if (holder instanceof DeviceHolder) {
      DeviceHolder holder3 = (DeviceHolder) holder;
      AccountDto deviceLabel =
          (AccountDto) this.devices.get(position - 1);
      Checks.checkParameter(deviceLabel, "device");
      TanMediumAdapter deviceHolder = holder3.adapter;
      Drawable drawable = null;
      // The check icon appears only for the row whose device equals selectedDevice, and never in
      // read-only mode.
      if (!deviceHolder.readOnly && Checks.areEqual(deviceLabel, deviceHolder.selectedDevice)) {
        Context context4 = holder3.itemView.getContext();
        drawable = ViewBindings.getDrawable(context4, R.drawable.nbf_ic_check_circle_s);
      }

      // The right drawable is always set, null included, so a recycled row loses an icon left over
      // from its previous binding.
      TextBinding binding2 = holder3.binding;
      TextView rootView = (TextView) binding2.label;
      rootView.setText((CharSequence) deviceLabel.second);
      ((TextView) binding2.label).setCompoundDrawablesWithIntrinsicBounds(
          /* left= */ (Drawable) null,
              /* top= */ (Drawable) null,
              /* right= */ drawable,
              /* bottom= */ (Drawable) null);

      // Read-only lists get no click listener here.
      if (!deviceHolder.readOnly) {
        TextView textView2 = (TextView) binding2.label;
        int callbackFun = 12;
        textView2.setOnClickListener(new ItemClickListener(
            deviceHolder,
            callbackFun,
            deviceLabel));
      }
    }
  }
}
