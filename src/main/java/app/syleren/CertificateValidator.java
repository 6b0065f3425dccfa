/*
 * Declares one step that takes a certificate and returns a certificate.
 */
package app.syleren;

import java.security.cert.X509Certificate;

public interface CertificateValidator {
    X509Certificate validate(X509Certificate x509Certificate);
}
