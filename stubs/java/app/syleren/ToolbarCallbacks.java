package app.syleren;

/*
 * Stand-in: appcompat internal role (the decor toolbar interface, reduced to nothing) of
 * ToolbarWidgetWrapper that nothing in the app builds or calls; here so that class compiles.
 */
public interface ToolbarCallbacks {
}
