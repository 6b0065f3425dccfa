// Stand-in: Lottie's CircleShape model (an ellipse's size and position) as PathContent3 (a copy of
// Lottie's EllipseContent that nothing in the app builds or calls) reads it; here so that it
// compiles.
package app.syleren;

public class ShapeData {
    public final String name;
    public final ValueFactory position;
    public final ValueFactory size;
    public final boolean reversed;
    public final boolean hidden;

    public ShapeData(String name, ValueFactory position, ValueFactory size, boolean reversed, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.reversed = reversed;
        this.hidden = hidden;
    }
}
