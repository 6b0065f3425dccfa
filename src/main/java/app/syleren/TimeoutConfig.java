/*
 * An immutable value holder: the constructor sets three longs once, without checks, so zero or
 * negative values pass through unchanged.
 */
package app.syleren;

/** Timeouts of an HTTP connection in milliseconds: to connect, to read, to write. */
public final class TimeoutConfig {
    public final long connectTimeout;
    public final long readTimeout;
    public final long writeTimeout;

    public TimeoutConfig(long connectTimeout, long readTimeout, long writeTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }
}
