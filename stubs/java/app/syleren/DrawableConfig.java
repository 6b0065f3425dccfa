package app.syleren;

/*
 * Stand-in: appcompat internal role (the DrawableContainer that owns a DrawableContainerState) of
 * GridDrawableState that nothing in the app builds or calls; here so that class compiles.
 */
public class DrawableConfig {
}
