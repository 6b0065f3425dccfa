package app.syleren;

import app.guard.StringLookup;

public abstract class Defaults2 {
    public static final ApiFeature SERVICE_ID;
    public static final ApiFeature[] SERVICE_IDS;

    static {
        // A single feature with version 7, also exposed as an array of one element.
        ApiFeature feature = new ApiFeature(StringLookup.N.a(2989), 7L);
        SERVICE_ID = feature;
        SERVICE_IDS = new ApiFeature[]{feature};
    }
}
