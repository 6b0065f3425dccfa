/*
 * Holds a map read from a LazyValue and keeps KeyStorage in step with it. putMappedFormats
 * replaces the entry for a key with its strings passed through CryptoUtil.convert, then sends the
 * whole map to putSettings.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.Map;

public final class BarcodeFormatMapper implements Marker8 {
    public final LazyValue formatMap;
    public final KeyStorage callback;
    public final CryptoUtil barcodeScanner;

    public BarcodeFormatMapper(CryptoUtil cryptoUtil, KeyStorage keyStorage) {
        this.barcodeScanner = cryptoUtil;
        this.callback = keyStorage;
        this.formatMap = new LazyValue(new SwitchTask(6, this));
    }

    public final void putMappedFormats(String str, ArrayList arrayList) {
        LazyValue map = this.formatMap;
        Map map2 = (Map) map.getValue();
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
        for (String value2 : (ArrayList<String>) arrayList) {
            // Throws NullPointerException here if barcodeScanner is null, before the static
            // convert call runs.
            this.barcodeScanner.getClass();
            arrayList2.add(CryptoUtil.convert(value2));
        }
        map2.put(str, arrayList2);
        map2 = (Map) map.getValue();
        this.callback.putSettings(map2);
    }
}
