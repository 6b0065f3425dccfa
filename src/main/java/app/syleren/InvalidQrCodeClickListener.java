/*
 * One listener class serves two buttons of the invalid-QR-code bottom sheet, told apart by which.
 * A value of 0 reports the scan-QR-code choice, and any other value reports the
 * enter-connection-details choice. In both cases the chosen result goes to the sheet and the sheet
 * is then dismissed.
 */
package app.syleren;

import android.view.View;

import com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiondetails.scan.InvalidQrCodeBottomSheet;

public final class InvalidQrCodeClickListener implements View.OnClickListener {
    public final int which;
    public final InvalidQrCodeBottomSheet sheet;

    public InvalidQrCodeClickListener(InvalidQrCodeBottomSheet invalidQrCodeBottomSheet, int i) {
        this.which = i;
        this.sheet = invalidQrCodeBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.which;
        final InvalidQrCodeBottomSheet invalidQrCodeBottomSheet = this.sheet;
        String value = StringTable.INSTANCE.get(1461);
        // Every value other than 0 takes the default branch and reports enter connection details.
        switch (i) {
            case 0:
                InvalidQrCodeBottomSheetCompanion invalidQrCodeBottomSheetCompanion = InvalidQrCodeBottomSheet.Companion;
                Checks.checkParamNotNull(invalidQrCodeBottomSheet, value);
                // The result is sent before the sheet is dismissed.
                invalidQrCodeBottomSheet.sendButtonResult(ButtonType.SCAN_QR_CODE);
                invalidQrCodeBottomSheet.dismiss();
                return;
            default:
                InvalidQrCodeBottomSheetCompanion invalidQrCodeBottomSheetCompanion2 = InvalidQrCodeBottomSheet.Companion;
                Checks.checkParamNotNull(invalidQrCodeBottomSheet, value);
                invalidQrCodeBottomSheet.sendButtonResult(ButtonType.ENTER_CONNECTION_DETAILS);
                invalidQrCodeBottomSheet.dismiss();
                return;
        }
    }
}
