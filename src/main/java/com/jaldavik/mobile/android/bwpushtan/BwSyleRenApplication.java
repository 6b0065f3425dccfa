package com.jaldavik.mobile.android.bwpushtan;

import app.syleren.CommonSyleRenApplication;

/**
 * The application named in the manifest. CommonSyleRenApplication does the start (animations,
 * container, notification channels, token provider); this class only adds the process flag that
 * BaseNavActivity reads.
 */
public final class BwSyleRenApplication extends CommonSyleRenApplication {

    /**
     * False in a fresh process. The first BaseNavActivity created without saved state sets it; one
     * created with saved state while it is still false was restored by the system after the process
     * died, so the in-memory session and container state are gone.
     */
    public boolean environmentWasSet;
}
