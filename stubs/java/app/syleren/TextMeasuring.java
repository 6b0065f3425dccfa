// Stand-in: emoji2 glyph-checker internal role of TextMeasurer that nothing in the app builds or
// calls; here so that class compiles.
package app.syleren;

/** The interface TextMeasurer implements; no member of it is called. */
public interface TextMeasuring {
}
