/*
 * Immutable record of one scan, filled once through its constructor and read field by field by the
 * encoder.
 */
package app.syleren;

import java.util.List;

/**
 * One logged barcode scan: the run's stats, the scanner options, the formats and value types of the codes
 * found, and the image they were found in. BarcodeScanEventEncoder writes the five fields in this order.
 */
public final class BarcodeScanEvent {
    public final Object firstValue;
    public final Object options;
    /**
     * The lists are kept by reference, so changes the caller makes to them later show up in this
     * event too.
     */
    public final List<Integer> detectedBarcodeFormats;
    public final List<Integer> detectedBarcodeValueTypes;
    public final Object imageInfo;

    public BarcodeScanEvent(Object firstValue, Object options, List<Integer> detectedBarcodeFormats, List<Integer> detectedBarcodeValueTypes, Object imageInfo) {
        this.firstValue = firstValue;
        this.options = options;
        this.detectedBarcodeFormats = detectedBarcodeFormats;
        this.detectedBarcodeValueTypes = detectedBarcodeValueTypes;
        this.imageInfo = imageInfo;
    }
}
