// Stand-in: appcompat/core drawable-wrapper internal role of DrawableCallbackHolder that nothing in
// the app builds or calls; here so that class compiles.
package app.syleren;

/** The marker interface DrawableCallbackHolder implements; no member of it is called. */
public interface DrawableSource {
}
