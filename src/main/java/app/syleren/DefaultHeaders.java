package app.syleren;

import guard.StringLookup;

public abstract class DefaultHeaders {
    public static final Binding defaultHeaders;
    public static final Binding emptyHeaders;

    static {
        defaultHeaders = Binding.of("", "", "", "", "", "", StringLookup.lookup(2427), "");
        emptyHeaders = Binding.of("", "");
    }
}
