// Stand-in: library internal role of ServiceMarker that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

public interface ParentMarker {}
