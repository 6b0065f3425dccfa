package app.syleren;

import android.os.Bundle;

public interface Credential {
        /**
         * Implementations supply a Bundle and an integer code together.
         */
        Bundle provideBundle();

        int provideCode();


}
