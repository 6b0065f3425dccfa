package app.syleren;

/*
 * Stand-in: OkHttp (certificate pinning: the pinner with its chain cleaner) internal role of
 * ValueProducer that nothing in the app builds or calls; here so that class compiles.
 */
public final class CertificateSession {
    public CertificateSource certificateSource;

    /** The source of the peer's certificate chain. */
    public interface CertificateSource {
        Object load();
    }
}
