package app.syleren;

/*
 * Stand-in: CameraX (preview use case class) internal role of CompatAdapter that nothing in the app
 * builds or calls; here so that class compiles.
 */
public class Camera2Session {
}
