package app.syleren;

/**
 * Immutable holder pairing a menu with its anchor and position.
 */
public final class SessionConfig {

    public final MenuAnchor anchor;

    public final MenuModel menu;

    public final int position;

    public SessionConfig(MenuAnchor anchor, MenuModel menu, int i) {
        this.anchor = anchor;
        this.menu = menu;
        this.position = i;
    }
}
