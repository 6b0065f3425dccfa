package app.syleren;

/*
 * Stand-in: appcompat internal role (a sub-menu of the menu) of NavBarPresenter that nothing in the app builds or
 * calls; here so that that class compiles.
 */

public class SubMenuModel {
}
