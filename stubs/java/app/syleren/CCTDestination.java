package app.syleren;

import java.util.Set;

/*
 * Stand-in: datatransport's CCTDestination (a: end point, b: API key; d: the encodings it takes) role of TransportRuntime (the app's R8 copy of it) that nothing in the app builds or calls; here so that TransportRuntime compiles.
 */
public class CCTDestination {
    /**
     * Empty here; datatransport's set holds the proto and json encodings.
     */
    public static final Set d = new java.util.HashSet();

    public final String a;
    public final String b;

    public CCTDestination(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
