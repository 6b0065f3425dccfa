// Stand-in: Lottie's ContentModel (a shape model that makes its content) as ShapeGroup, a copy of
// Lottie's shape group that nothing in the app builds or calls, implements it; here so that it
// compiles.
package app.syleren;

public interface ShapeFactory {
    Shape create(ShapeScope drawable, ShapeParams composition, ShapeBuilder layer);
}
