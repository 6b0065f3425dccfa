// Stand-in: okhttp internal role (ConnectionShutdownException) of CallExchange that nothing in the
// app builds or calls; here so that that class compiles.
package app.syleren;

import java.io.IOException;

public class RouteFailureException extends IOException {
}
