package app.syleren;

import android.os.IInterface;

public interface IBarcodeScannerService extends IInterface {
   AidlMarker newBarcodeScanner(WrappedObject context, ParcelableFlag options);
}
