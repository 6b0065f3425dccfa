/*
 * Declares one Play services Feature, named by StringLookup entry 2989 at version 7, both alone
 * and as a one-element array.
 */
package app.syleren;

import com.google.android.gms.common.Feature;

import app.guard.StringLookup;

public abstract class Defaults2 {
    public static final Feature SERVICE_ID;
    public static final Feature[] SERVICE_IDS;

    static {
        Feature feature = new Feature(StringLookup.N.a(2989), 7L);
        SERVICE_ID = feature;
        SERVICE_IDS = new Feature[]{feature};
    }
}
