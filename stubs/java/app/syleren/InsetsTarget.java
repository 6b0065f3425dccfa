package app.syleren;

/*
 * Stand-in: Material (snackbar margins) internal role of MultiTarget that nothing in the app builds
 * or calls; here so that class compiles.
 */
public class InsetsTarget {
    public int bottomInset;
    public int leftInset;
    public int rightInset;

    // The snackbar would move its margins by the insets; the stand-in only keeps them.
    public void applyInsets() {
    }
}
