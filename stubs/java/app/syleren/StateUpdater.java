// Stand-in: Material's sheet-behavior internal role of DeferredTask (kind 0: the sheet state set
// after a post) that nothing in the app builds or calls; here so that DeferredTask compiles.
package app.syleren;

public interface StateUpdater {
    void update(int state);
}
