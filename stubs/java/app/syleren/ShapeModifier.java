// Stand-in: Lottie's ShapeModifierContent (a content that changes the shapes before it, like
// rounded corners) as PathContent (a copy of Lottie's ShapeContent that nothing in the app builds
// or calls) gathers it; here so that it compiles.
package app.syleren;

public interface ShapeModifier extends ContentItem {
}
