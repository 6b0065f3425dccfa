/*
 * Click listener for a TAN list row that hands its payload to the adapter's headerSource and
 * chooses the target by kind. With kind 0 the payload is cast to ApprovalRequest and TAN details
 * open with ApprovalAction.DECLINED. Any other kind casts it to PinCase and opens device
 * authorization with false. Both paths pass requestId and approved through unchanged.
 */
package app.syleren;

import android.view.View;

import app.syleren.StringTable;

public final class ApproveClickListener implements View.OnClickListener {

  public final int kind;
  public final TanListAdapter owner;
  public final long requestId;
  public final Object payload;
  public final boolean approved;

  public ApproveClickListener(TanListAdapter owner, long requestId, Object payload, boolean approved, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.requestId = requestId;
    this.payload = payload;
    this.approved = approved;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        // A payload of the wrong type for the kind fails here with ClassCastException.
        ApprovalRequest tan = (ApprovalRequest) payload;
        Checks.checkParamNotNull(owner, StringTable.get(2800));
        Checks.checkParamNotNull(tan, "$tan");
        owner.headerSource.openTanDetails(requestId, tan, ApprovalAction.DECLINED, approved);
        return;
      }
      default: {
        PinCase deviceAuthorization = (PinCase) payload;
        Checks.checkParamNotNull(owner, StringTable.get(2800));
        Checks.checkParamNotNull(deviceAuthorization, "$deviceAuthorization");
        owner.headerSource.openDeviceAuthorization(requestId, deviceAuthorization, false, approved);
        return;
      }
    }
  }
}
