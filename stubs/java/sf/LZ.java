package sf;

/*
 * Stand-in: CameraX/AndroidX internal role of sf/SharedCallback that nothing in the app builds or calls; here so that class compiles.
 * The preview's stream state (CameraX PreviewView.StreamState).
 */
public enum LZ {
    IDLE,
    STREAMING
}
