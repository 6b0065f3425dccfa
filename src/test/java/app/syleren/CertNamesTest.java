/*
 * Loads a PEM certificate from the test resources and checks the ordered names
 * CertNames.subjectNames gives for it: the common name first, its escaped comma kept as written,
 * then the DNS alternative names. The result is copied into an ArrayList so assertEquals compares
 * order and contents whatever collection type subjectNames returns.
 */
package app.syleren;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The names that PinnedTrustManager matches a server certificate by. */
@RunWith(RobolectricTestRunner.class)
public class CertNamesTest {

    @Test
    public void cnComesFirstWithItsEscapedCommaThenDnsNamesOnly() throws Exception {
        X509Certificate cert;
        // getResourceAsStream resolves pinned.pem relative to this class's package, so the file
        // must sit in the same package directory; try-with-resources closes the stream once the
        // certificate is parsed.
        try (InputStream in = getClass().getResourceAsStream("pinned.pem")) {
            cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
        // the IP address SAN (type 7) is not a name; the CN keeps its escaped comma
        assertEquals(Arrays.asList("pin.example\\, test", "api.example", "pin.example"),
                new ArrayList<>(CertNames.INSTANCE.subjectNames(cert)));
    }
}
