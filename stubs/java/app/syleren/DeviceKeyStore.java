package app.syleren;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Stand-in for the device's key store (the platform provider "AndroidKeyStore"), which the JVM that
 * runs the app under Robolectric lacks. It keeps the keys in this process's memory, not in secure
 * hardware: KeyStore (getKey, getEntry, getCertificate's public key, containsAlias, deleteEntry),
 * and KeyGenerator (AES, HMAC) and KeyPairGenerator (RSA, EC) that take a KeyGenParameterSpec and
 * store what they make under its alias. The keys are the JDK's own, so the JDK's ciphers use them;
 * "AES/CBC/PKCS7Padding", the platform's name for AES's PKCS#5 padding, is served by the JDK's.
 * On a device the platform installs its provider; here install() does, under each name given.
 */
public final class DeviceKeyStore extends Provider {
    /** Shared by every name the store is installed under, as the device has one store. */
    static final Map<String, Object> ENTRIES = new ConcurrentHashMap<>();

    public DeviceKeyStore(String name) {
        super(name, "1.0", "In-memory stand-in for the device key store");
        put("KeyStore." + name, Store.class.getName());
        put("KeyGenerator.AES", SecretKeys.Aes.class.getName());
        put("KeyGenerator.HmacSHA256", SecretKeys.HmacSha256.class.getName());
        put("KeyPairGenerator.RSA", KeyPairs.Rsa.class.getName());
        put("KeyPairGenerator.EC", KeyPairs.Ec.class.getName());
    }

    /**
     * Installs the store under each name, and the platform's cipher name, in place of any earlier
     * install (an earlier class loader's, in another test), with no keys.
     */
    public static void install(String... names) {
        ENTRIES.clear();
        for (String name : names) {
            Security.removeProvider(name);
            Security.addProvider(new DeviceKeyStore(name));
        }
        Security.removeProvider("DeviceKeyStoreCiphers");
        Provider ciphers = new Provider("DeviceKeyStoreCiphers", "1.0", "Platform cipher names") { };
        ciphers.put("Cipher.AES/CBC/PKCS7Padding", Pkcs7Cipher.class.getName());
        Security.addProvider(ciphers);
    }

    /** The public half of a stored pair, as the platform's self-signed certificate gives it. */
    static final class PublicKeyCertificate extends Certificate {
        private final PublicKey publicKey;

        PublicKeyCertificate(PublicKey publicKey) {
            super("X.509");
            this.publicKey = publicKey;
        }

        @Override
        public byte[] getEncoded() {
            // Unlike the platform's self-signed X.509 certificate, these bytes are only the public
            // key's own encoding, not an encoded certificate.
            return publicKey.getEncoded();
        }

        /**
         * Checks nothing and never throws, whereas a real X.509 certificate's verify throws when
         * its signature does not match the key.
         */
        @Override
        public void verify(PublicKey key) {
        }

        @Override
        public void verify(PublicKey key, String sigProvider) {
        }

        @Override
        public String toString() {
            return "Certificate of " + publicKey.getAlgorithm() + " key";
        }

        @Override
        public PublicKey getPublicKey() {
            return publicKey;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Object entry = ENTRIES.get(alias);
            // The keys are the JDK's, so getEncoded on them gives the key bytes; the platform's
            // key store keeps private and secret keys in the device and gives null from
            // getEncoded.
            return entry instanceof KeyPair ? ((KeyPair) entry).getPrivate() : (Key) entry;
        }

        /**
         * The entry as the platform's store gives it, with no password (getEntry(alias, null), as
         * JweDecryptor asks for the device's RSA key): a key pair's private key with its
         * certificate, or the secret key.
         */
        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection)
                throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException {
            Object entry = ENTRIES.get(alias);
            if (entry instanceof KeyPair) {
                return new KeyStore.PrivateKeyEntry(((KeyPair) entry).getPrivate(), engineGetCertificateChain(alias));
            }
            if (entry instanceof SecretKey) {
                return new KeyStore.SecretKeyEntry((SecretKey) entry);
            }
            return super.engineGetEntry(alias, protection);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate certificate = engineGetCertificate(alias);
            return certificate == null ? null : new Certificate[]{certificate};
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Object entry = ENTRIES.get(alias);
            return entry instanceof KeyPair ? new PublicKeyCertificate(((KeyPair) entry).getPublic()) : null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // The date is the time of this call, not the time the entry was stored as the
            // platform's store gives it, so two calls for the same alias give different dates.
            return ENTRIES.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            ENTRIES.put(alias, key instanceof PrivateKey && chain != null && chain.length > 0
                    ? new KeyPair(chain[0].getPublicKey(), (PrivateKey) key) : key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("Encoded keys are not imported");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            // The platform's store accepts trusted certificate entries; here they are refused, and
            // engineIsCertificateEntry is always false.
            throw new UnsupportedOperationException("Certificates are not imported");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(ENTRIES.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    /** Secret keys made by the JDK's generator of the algorithm, stored under the spec's alias. */
    public abstract static class SecretKeys extends KeyGeneratorSpi {
        private final String algorithm;
        private KeyGenParameterSpec spec;

        SecretKeys(String algorithm) {
            this.algorithm = algorithm;
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("A KeyGenParameterSpec names the key");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("A KeyGenParameterSpec names the key");
            }
            this.spec = (KeyGenParameterSpec) params;
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            throw new IllegalStateException("A KeyGenParameterSpec names the key");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                KeyGenerator generator = KeyGenerator.getInstance(algorithm, "SunJCE");
                if (spec.getKeySize() > 0) {
                    generator.init(spec.getKeySize());
                }
                SecretKey key = generator.generateKey();
                // Of the spec only the alias and key size are read: its purposes, block modes,
                // paddings and user-authentication demands are ignored, so the key serves any
                // operation, where the platform's store refuses uses the spec does not allow.
                ENTRIES.put(spec.getKeystoreAlias(), key);
                return key;
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        public static final class Aes extends SecretKeys {
            public Aes() {
                super("AES");
            }
        }

        public static final class HmacSha256 extends SecretKeys {
            public HmacSha256() {
                super("HmacSHA256");
            }
        }
    }

    /** Key pairs made by the JDK's generator of the algorithm, stored under the spec's alias. */
    public abstract static class KeyPairs extends KeyPairGeneratorSpi {
        private final String algorithm;
        private KeyGenParameterSpec spec;

        KeyPairs(String algorithm) {
            this.algorithm = algorithm;
        }

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalStateException("A KeyGenParameterSpec names the key");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("A KeyGenParameterSpec names the key");
            }
            this.spec = (KeyGenParameterSpec) params;
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator generator = "EC".equals(algorithm) ? ecGenerator() : KeyPairGenerator.getInstance(algorithm, "SunRsaSign");
                // As with secret keys, only the alias, key size and algorithm parameters of the
                // spec are read; its purposes, digests, paddings and authentication demands are
                // not enforced on the pair.
                AlgorithmParameterSpec params = spec.getAlgorithmParameterSpec();
                if (params != null) {
                    generator.initialize(params);
                } else if ("EC".equals(algorithm)) {
                    generator.initialize(new ECGenParameterSpec("secp256r1"));
                } else {
                    generator.initialize(new RSAKeyGenParameterSpec(spec.getKeySize() > 0 ? spec.getKeySize() : 2048,
                            RSAKeyGenParameterSpec.F4));
                }
                KeyPair pair = generator.generateKeyPair();
                ENTRIES.put(spec.getKeystoreAlias(), pair);
                return pair;
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * The JDK's EC generator. Under Robolectric SunEC's generator can't be made (its default
         * parameters come from the first provider's EC parameters, which don't take a key size),
         * so BouncyCastle's makes the key there.
         */
        private static KeyPairGenerator ecGenerator() throws java.security.GeneralSecurityException {
            try {
                return KeyPairGenerator.getInstance("EC", "SunEC");
            } catch (java.security.NoSuchAlgorithmException e) {
                return KeyPairGenerator.getInstance("EC", "BC");
            }
        }

        public static final class Rsa extends KeyPairs {
            public Rsa() {
                super("RSA");
            }
        }

        public static final class Ec extends KeyPairs {
            public Ec() {
                super("EC");
            }
        }
    }

    /** "AES/CBC/PKCS7Padding": for AES the same padding as the JDK's PKCS5Padding. */
    public static final class Pkcs7Cipher extends javax.crypto.CipherSpi {
        private final javax.crypto.Cipher delegate;

        public Pkcs7Cipher() throws NoSuchAlgorithmException, javax.crypto.NoSuchPaddingException {
            delegate = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        }

        @Override
        protected void engineSetMode(String mode) {
        }

        @Override
        protected void engineSetPadding(String padding) {
        }

        @Override
        protected int engineGetBlockSize() {
            return delegate.getBlockSize();
        }

        @Override
        protected int engineGetOutputSize(int inputLen) {
            return delegate.getOutputSize(inputLen);
        }

        @Override
        protected byte[] engineGetIV() {
            return delegate.getIV();
        }

        @Override
        protected java.security.AlgorithmParameters engineGetParameters() {
            return delegate.getParameters();
        }

        @Override
        protected void engineInit(int opmode, Key key, SecureRandom random) throws java.security.InvalidKeyException {
            delegate.init(opmode, key, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random)
                throws java.security.InvalidKeyException, InvalidAlgorithmParameterException {
            delegate.init(opmode, key, params, random);
        }

        @Override
        protected void engineInit(int opmode, Key key, java.security.AlgorithmParameters params, SecureRandom random)
                throws java.security.InvalidKeyException, InvalidAlgorithmParameterException {
            delegate.init(opmode, key, params, random);
        }

        @Override
        protected byte[] engineUpdate(byte[] input, int inputOffset, int inputLen) {
            return delegate.update(input, inputOffset, inputLen);
        }

        @Override
        protected int engineUpdate(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset)
                throws javax.crypto.ShortBufferException {
            return delegate.update(input, inputOffset, inputLen, output, outputOffset);
        }

        @Override
        protected byte[] engineDoFinal(byte[] input, int inputOffset, int inputLen)
                throws javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
            return delegate.doFinal(input, inputOffset, inputLen);
        }

        @Override
        protected int engineDoFinal(byte[] input, int inputOffset, int inputLen, byte[] output, int outputOffset)
                throws javax.crypto.ShortBufferException, javax.crypto.IllegalBlockSizeException, javax.crypto.BadPaddingException {
            return delegate.doFinal(input, inputOffset, inputLen, output, outputOffset);
        }
    }
}
