package app.syleren;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * A navigation action with its arguments, as the NavController takes it (NavDirections): the
 * actions supply the action id as provideCode() and the arguments as provideBundle().
 */
public interface Credential extends NavDirections {
        /**
         * Implementations supply a Bundle and an integer code together.
         */
        Bundle provideBundle();

        int provideCode();

        @Override
        default int getActionId() {
                return provideCode();
        }

        @Override
        default Bundle getArguments() {
                return provideBundle();
        }
}
