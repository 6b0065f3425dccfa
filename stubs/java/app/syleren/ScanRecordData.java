// Stand-in: library internal role of AbstractDeviceFilter that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

/** A scan record that AbstractDeviceFilter matches. */
public interface ScanRecordData {}
