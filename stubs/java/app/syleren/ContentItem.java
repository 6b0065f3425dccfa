// Stand-in: Lottie's Content (a drawn part of a shape layer that is told the contents around it) as
// the app's copies of Lottie contents, which nothing in the app builds or calls, implement it (the
// Shape role, under the name PathContent and PolystarContent cast the group's contents to); here so
// that they compile.
package app.syleren;

public interface ContentItem extends Shape {
}
