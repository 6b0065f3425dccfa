/*
 * Single-method source of an Asn1Object; fetching may throw IOException.
 */
package app.syleren;

import java.io.IOException;

public interface Fetcher {
    Asn1Object fetch() throws IOException;
}
