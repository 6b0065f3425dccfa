/*
 * Keeps the page list as given after a null check; an empty list passes the check.
 */
package app.syleren;

import java.util.List;

/**
 * The pages of the feature tour (TourItem), in tour order. A page is shown only while its
 * condition holds; the help screen offers the tour when any page applies.
 */
public final class FeatureTourState {
    public final List tourItems;

    public FeatureTourState(List tourItems) {
        Checks.checkNotNullParameter(tourItems, "tourItems");
        this.tourItems = tourItems;
    }
}
