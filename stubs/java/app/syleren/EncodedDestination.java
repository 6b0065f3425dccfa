package app.syleren;

/*
 * Stand-in: datatransport's EncodedDestination (a destination that names its encodings) role of TransportRuntime (the app's R8 copy of it) that nothing in the app builds or calls; here so that TransportRuntime compiles.
 */
public class EncodedDestination extends CCTDestination {
    public EncodedDestination(String a, String b) {
        super(a, b);
    }
}
