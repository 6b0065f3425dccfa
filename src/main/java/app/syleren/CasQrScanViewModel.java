/*
 * Holds the scan state across camera frames and view recreation. The lifecycle callbacks own the
 * scanner: each view creation makes a new QR-only CodeScanner, and each destruction closes it and
 * drops the reference. scanActive, processing and invalidCode together describe where the scan
 * stands. rescan is the one call that resets all three after a code was found.
 */
package app.syleren;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The QR code scan of the CAS device onboarding. Camera frames are read one at a time (processing)
 * while the scan is active; the first code found ends the scan: a valid onboarding link goes on
 * (navigationEvent) with the connection id and the link's last path segment, anything else is
 * reported as an invalid code (invalidCodeEvent) until the user scans again.
 */
public final class CasQrScanViewModel extends BaseViewModel implements DefaultLifecycleObserver {
    public final long connectionId;
    /** Tells a valid onboarding link's last path segment from any other code. */
    public final BluetoothConnectionParser tokenSource;
    /** Reads QR codes only; closed with the view. */
    public CodeScanner codeScanner;
    /** false once a code is found, until the user chooses to scan again. */
    public boolean scanActive = true;
    /** true while a frame is being read, so that frames are not read side by side. */
    public final AtomicBoolean processing = new AtomicBoolean(false);
    /** The last code found was not a valid onboarding link. */
    public boolean invalidCode;
    public final MutableLiveData invalidCodeEvent = new MutableLiveData();
    public final MutableLiveData navigationEvent = new MutableLiveData();

    public CasQrScanViewModel(long connectionId, BluetoothConnectionParser tokenSource) {
        super(null, 7);
        Checks.checkNotNullParameter(tokenSource, "tokenSource");
        this.connectionId = connectionId;
        this.tokenSource = tokenSource;
    }

    /** A new view gets a new scanner and scans again unless a found code is still being handled. */
    @Override
    public final void onCreate(LifecycleOwner owner) {
        // Each creation replaces the reference, so a scanner from an earlier view must already
        // have been closed in onDestroy.
        this.codeScanner = new CodeScanner(ScannedBarcode.FORMAT_QR_CODE);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        CodeScanner scanner = this.codeScanner;
        if (scanner != null) {
            scanner.close();
        }
        // Cleared after closing, so nothing reaches a closed scanner through this field.
        this.codeScanner = null;
    }

    /** After an invalid code the user may scan again. */
    public final void rescan() {
        this.invalidCode = false;
        // Cleared along with scanActive, so a frame left marked as in progress cannot block the
        // new scan.
        this.processing.set(false);
        this.scanActive = true;
    }
}
