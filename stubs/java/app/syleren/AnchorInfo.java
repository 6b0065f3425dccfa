// Stand-in: layout-params anchor internal role of ViewGroupLayoutParams that nothing in the app
// builds or calls; here so that class compiles.
package app.syleren;

/** The type of ViewGroupLayoutParams.anchorInfo, which nothing sets or reads. */
public final class AnchorInfo {
}
