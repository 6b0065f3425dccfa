/*
 * Adds no methods to Closeable, so implementers supply only close().
 */
package app.syleren;

import java.io.Closeable;

public interface ClosableResource extends Closeable {
}
