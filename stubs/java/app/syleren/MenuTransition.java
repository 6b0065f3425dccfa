package app.syleren;

/*
 * Stand-in: Material internal role (the navigation bar's selection transition) of NavBarPresenter that nothing in the app builds or
 * calls; here so that that class compiles.
 */

import androidx.transition.AutoTransition;

public class MenuTransition extends AutoTransition {
}
