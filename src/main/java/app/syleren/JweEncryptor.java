package app.syleren;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The sending side of the JWEs the app exchanges with the CAS (JweDecryptor opens the ones sent to
 * the app): a compact JWE (header.encryptedKey.iv.ciphertext.tag) for the institute's RSA
 * encryption key of config.json (cas.fiKeys, FiKeySet.instEncRsaPubKey, Base64 of its X.509
 * encoding), with the same algorithms JweDecryptor accepts: the content key wrapped with RSA-OAEP
 * (SHA-1, MGF1 SHA-1) and the content encrypted with AES-256-GCM, its AAD the ASCII bytes of the
 * encoded header.
 */
public final class JweEncryptor {
    private static final int GCM_IV_LENGTH = 12;
    private static final int GCM_TAG_BITS = 128;

    private JweEncryptor() {
    }

    /** Encrypts plaintext for the key; kid names the key version (FiKeySet.fiKeyVersion). */
    public static String encrypt(byte[] plaintext, String encodedPublicKey, String kid) {
        Checks.checkNotNullParameter(plaintext, "plaintext");
        Checks.checkNotNullParameter(encodedPublicKey, "encodedPublicKey");
        try {
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.getMimeDecoder().decode(encodedPublicKey)));
            JSONObject header = new JSONObject();
            header.put("alg", "RSA-OAEP");
            header.put("enc", "A256GCM");
            if (kid != null) {
                header.put("kid", kid);
            }
            Base64.Encoder base64Url = Base64.getUrlEncoder().withoutPadding();
            String encodedHeader = base64Url.encodeToString(header.toString().getBytes(StandardCharsets.UTF_8));

            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            keyGenerator.init(256);
            SecretKey contentKey = keyGenerator.generateKey();
            byte[] iv = new byte[GCM_IV_LENGTH];
            new SecureRandom().nextBytes(iv);

            Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPPadding");
            rsa.init(Cipher.ENCRYPT_MODE, publicKey,
                    new OAEPParameterSpec("SHA-1", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT));
            byte[] encryptedKey = rsa.doFinal(contentKey.getEncoded());

            Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
            aes.init(Cipher.ENCRYPT_MODE, contentKey, new GCMParameterSpec(GCM_TAG_BITS, iv));
            aes.updateAAD(encodedHeader.getBytes(StandardCharsets.US_ASCII));
            // The cipher appends the 16-byte tag to the ciphertext; JWE carries them apart.
            byte[] sealed = aes.doFinal(plaintext);
            int tagStart = sealed.length - GCM_TAG_BITS / 8;
            byte[] ciphertext = Arrays.copyOfRange(sealed, 0, tagStart);
            byte[] tag = Arrays.copyOfRange(sealed, tagStart, sealed.length);

            return encodedHeader + '.' + base64Url.encodeToString(encryptedKey) + '.' + base64Url.encodeToString(iv)
                    + '.' + base64Url.encodeToString(ciphertext) + '.' + base64Url.encodeToString(tag);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        } catch (IllegalArgumentException e) {
            // The configured key is not Base64.
            throw new IllegalStateException(e);
        }
    }
}
