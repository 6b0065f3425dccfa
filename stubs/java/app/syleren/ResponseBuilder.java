// Stand-in: okhttp internal role (Response.Builder, with the exchange it reads through) of
// CallExchange that nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

public class ResponseBuilder {
    public CallExchange exchange;
}
