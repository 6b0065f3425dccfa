/*
 * Reacts to a completed slide-to-act gesture in the TAN list. kind 0 opens the TAN details for an
 * ApprovalRequest marked as APPROVED, and any other kind opens device authorization for a PinCase
 * with true as its third argument. payload is cast according to kind, so it must match the kind
 * given at construction.
 */
package app.syleren;

import com.jaldavik.mobile.android.core.ui.slidetoact.SlideToActView;

public final class SlideCompleteListener implements SlideToActListener {
    public final boolean approved;
    public final int kind;
    public final Object payload;
    public final TanListAdapter owner;
    public final long requestId;

    public SlideCompleteListener(TanListAdapter tanListAdapter, long requestId, Object payload, boolean approved, int kind) {
        this.kind = kind;
        this.owner = tanListAdapter;
        this.requestId = requestId;
        this.payload = payload;
        this.approved = approved;
    }

    @Override
    public final void onSlideToAct(SlideToActView slideToActView) {
        // The looked-up name appears only as the parameter name in the null-check message.
        String name = stringlookup.Strings.get(2951);
        switch (this.kind) {
            case 0:
                Checks.checkParamNotNull(slideToActView, name);
                this.owner.headerSource.openTanDetails(this.requestId, (ApprovalRequest) this.payload, ApprovalAction.APPROVED, this.approved);
                return;
            // Every non-zero kind takes this branch.
            default:
                Checks.checkParamNotNull(slideToActView, name);
                this.owner.headerSource.openDeviceAuthorization(this.requestId, (PinCase) this.payload, true, this.approved);
                return;
        }
    }
}
