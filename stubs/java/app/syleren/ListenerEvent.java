package app.syleren;

/*
 * Stand-in: CameraX-internal role (the event that Listener3, ImageCropProcessor's callback, takes)
 * that nothing in the app builds or calls; here so that Listener3 compiles.
 */
public class ListenerEvent {
}
