// Stand-in: okhttp internal role (ExchangeCodec) of CallExchange that nothing in the app builds or
// calls; here so that that class compiles.
package app.syleren;

import java.io.IOException;

public interface StreamCodec {
    Connection2 getConnection();

    long contentLength(ChainResponse response) throws IOException;

    okio.Source openBodySource(ChainResponse response) throws IOException;

    ResponseBuilder readResponseBuilder(boolean expectContinue) throws IOException;
}
