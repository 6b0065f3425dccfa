/*
 * Abstract scan filter: subclasses test a scan record for a match and extract the devices it
 * describes.
 */
package app.syleren;

public abstract class AbstractDeviceFilter extends ScanFilterBase {
    public abstract boolean matches(ScanRecordData paramScanRecord);

    public abstract ScanDevice[] getDevices(ScanRecordData paramScanRecord);


    public AbstractDeviceFilter(int paramInt) {
        super(paramInt);
    }
}
