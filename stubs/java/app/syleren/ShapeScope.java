// Stand-in: Lottie's LottieDrawable as ShapeGroup (a copy of Lottie's shape group that nothing in
// the app builds or calls) hands it on; here so that it compiles.
package app.syleren;

public class ShapeScope {
}
