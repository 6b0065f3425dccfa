/*
 * Binder interface with one call that creates a barcode scanner from a wrapped context and
 * options.
 */
package app.syleren;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IBarcodeScannerService extends IInterface {
   AidlMarker newBarcodeScanner(IObjectWrapper context, ParcelableFlag options);
}
