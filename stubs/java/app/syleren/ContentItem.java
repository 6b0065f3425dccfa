// Stand-in: Lottie's Content (a named drawn part of a shape layer) as the app's copies of Lottie
// contents, which nothing in the app builds or calls, implement it through CombinedContent; here so
// that they compile.
package app.syleren;

public interface ContentItem extends Shape {
    String getName();
}
