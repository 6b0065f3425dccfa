/*
 * Stand-in: CameraX camera2 internal role (CameraEventCallback, the element type of the
 * CameraEventCallbacks set that ItemSet copies) of ItemSet that nothing in the app builds or calls; here
 * so that ItemSet compiles. No caller uses a member of it.
 */
package app.syleren;

public abstract class Item {
}
