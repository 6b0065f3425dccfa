package app.syleren;

/*
 * Stand-in: appcompat internal role (ActionMode with its title-optional hint) of ActionModeImpl
 * that nothing in the app builds or calls; here so that that class compiles.
 */
public abstract class BaseActionMode extends androidx.appcompat.view.ActionMode {
    public boolean titleOptionalHint;

    public void setTitleOptional(boolean titleOptional) {
        this.titleOptionalHint = titleOptional;
    }
}
