/*
 * Diffie-Hellman helpers over one fixed group, whose prime (parsed from a hex table string) and
 * generator 2 are set in the static block at class load. generateKeys draws a private exponent and
 * returns a Binding of public, then private, key parameters. encodeKey turns the public half into
 * ASN.1 bytes, and decodeKey parses such bytes back. deriveSharedSecret combines its own private
 * exponent with a peer public value into a fixed-width byte string. digest51 hashes bytes to 32,
 * and encryptBlocks encrypts under a key and IV, such as the 16 random bytes from newRandomBlock.
 */
package app.syleren;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;

import app.syleren.StringTable;

// static factory class for diffie-hellman protocol
// primary features: keypair-generation, encode/decode keys, derive shared secret, encrypt data
public abstract class DhHelper
{
    /**
     * Builds a buffered cipher from a feedback engine around a block engine and initialises it for
     * encryption with the key and IV. It sizes the output first. process then writes the bulk, and
     * finish writes the rest starting at the following offset. Only the bytes actually produced
     * are returned, and failures in finish are rethrown as CryptoException.
     */
    public static byte[] encryptBlocks(byte[] data, byte[] symmetricKey, byte[] iv) throws CryptoException
    {
        BufferedBlockCipher blockCipher;
        byte[] blockBuffer;
        int outputLength;
        int leftOver;
        byte[] outputArray;
        int processedLength;
        int finishLength;
        int totalProcessed;
        byte[] result;

        blockCipher = new BufferedBlockCipher(new CipherFeedbackEngine(new BlockEngine()));
        // Loads cipher params and initializes for encryption
        blockCipher.init(true, new ByteCopyWrapper(new KeyParams(symmetricKey), iv));

        // output size: input plus buffered bytes, rounded up to whole blocks
        outputLength = data.length + blockCipher.tailSize;
        blockBuffer = blockCipher.blockBuffer;
        // With a 16-byte block buffer, 20 input bytes and nothing buffered, 20 % 16 = 4, so the
        // size becomes 20 - 4 + 16 = 32. An exact 32 stays 32, or becomes 48 when padding is on.
        leftOver = outputLength % blockBuffer.length;
        if (leftOver == 0) {
            if (blockCipher.padding) {
                outputLength += blockBuffer.length;
            }
        } else {
            outputLength -= leftOver;
            outputLength += blockBuffer.length;
        }

        outputArray = new byte[outputLength];
        // Output starts at index 0, and processedLength is where finish must continue writing.
        processedLength = blockCipher.process(0, data.length, data, outputArray);

        try
        {
            finishLength = blockCipher.finish(processedLength, outputArray);
        }
        catch (AppException e1)
        {
            throw new CryptoException(e1);
        }
        catch (InvalidCipherException e2)
        {
            throw new CryptoException(e2);
        }
        catch (IllegalStateException e3)
        {
            throw new CryptoException(e3);
        }

        // The array can be longer than what was written, so only processedLength + finishLength
        // bytes are copied out.
        totalProcessed = processedLength + finishLength;
        result = new byte[totalProcessed];
        System.arraycopy(outputArray, 0, result, 0, totalProcessed);
        return result;
    }

    /**
     * Each call draws 16 bytes from a new SecureRandom.
     */
    public static byte[] newRandomBlock() {
        SecureRandom generator = new SecureRandom();

        byte[] arrayOfBytes = new byte[16];
        generator.nextBytes(arrayOfBytes);

        return arrayOfBytes;
    }

    /**
     * keyPair.first must be private key params, and the peer key must use equal domain parameters;
     * otherwise IllegalArgumentException is thrown. A peer value outside (1, p - 1) is rejected as
     * weak, and a result of 1 throws IllegalStateException.
     */
    public static byte[] deriveSharedSecret(Binding keyPair, DhKeyParams otherKey)
    {
        DhAgreement agreement = new DhAgreement();
        DhKeyParams ownKey = (DhKeyParams) keyPair.first;
        if (!(ownKey instanceof DhPrivateKeyParams)) {
            throw new IllegalArgumentException("DHEngine expects DHPrivateKeyParameters");
        }
        DhPrivateKeyParams privateKey = (DhPrivateKeyParams) ownKey;
        agreement.privateKey = privateKey;
        (agreement.params = privateKey.params).prime.bitLength();
        if ((Object) privateKey instanceof ServicePurpose) {
            throw new IllegalArgumentException("params should not be CryptoServicePurpose");
        }
        ((ServicesConstraints) ServicesRegistry.constraints.get()).getClass();
        DhPublicKeyParams publicKey = (DhPublicKeyParams) otherKey;
        if (!publicKey.params.equals(agreement.params)) {
            throw new IllegalArgumentException("Diffie-Hellman public key has wrong parameters.");
        }
        BigInteger p = agreement.params.prime;
        BigInteger y = publicKey.publicValue;
        if (y != null) {
            BigInteger one = DhAgreement.ONE;
            // the other side's public value must lie strictly between 1 and p - 1
            if (y.compareTo(one) > 0 && y.compareTo(p.subtract(one)) < 0) {
                // Computes y^x mod p with this side's private exponent x.
                BigInteger sharedValue = y.modPow(agreement.privateKey.privateValue, p);
                if (sharedValue.equals(one)) {
                    throw new IllegalStateException("Shared key can't be 1");
                }
                // fixed-length big-endian encoding of the shared value
                int length = (prime.bitLength() + 7) / 8;
                byte[] bytes = sharedValue.toByteArray();
                // BigInteger.toByteArray is signed, so a value with its top bit set gains a
                // leading zero. For length 128 it gives 129 bytes starting with 0, which are
                // trimmed to 128. A smaller 126-byte value is copied to index 2 of a zeroed
                // 128-byte array.
                if (bytes.length != length) {
                    if (bytes[0] == 0 && bytes.length == length + 1) {
                        int trimmedLength = bytes.length - 1;
                        byte[] trimmed = new byte[trimmedLength];
                        System.arraycopy(bytes, 1, trimmed, 0, trimmedLength);
                        bytes = trimmed;
                    } else {
                        byte[] padded = new byte[length];
                        System.arraycopy(bytes, 0, padded, length - bytes.length, bytes.length);
                        bytes = padded;
                    }
                }
                return bytes;
            }
        }
        throw new IllegalArgumentException("Diffie-Hellman public key is weak");
    }

    public static DhKeyParams decodeKey(byte[] inputArray) throws CryptoException
    {
        DhKeyParams outputKey;
        try
        {
            // Parsing is delegated to AsnKeyDecoder; an IOException is rethrown as
            // CryptoException.
            outputKey = AsnKeyDecoder.decode(inputArray);
        }
        catch (IOException e)
        {
            throw new CryptoException(e);
        }

        return outputKey;
    }

    public static byte[] encodeKey(DhKeyParams key) throws CryptoException
    {
        // Only public keys are encoded; anything else throws CryptoException. The output is
        // SEQUENCE { AlgorithmIdentifier { DH identifier, SEQUENCE { p, g, optional length } },
        // BIT STRING holding the encoded INTEGER y }, the shape of an X.509 SubjectPublicKeyInfo.
        if (!(key instanceof DhPublicKeyParams))
        {
            CryptoException cryptoException = new CryptoException("DH");
            throw cryptoException;
        }
        DhPublicKeyParams publicKey = (DhPublicKeyParams) key;
        try
        {
            AlgorithmIdentifier algorithmIdentifier;
            Binding2 algorithmId = AsnAlgorithms.DH;
            DhDomainParams domainParams = publicKey.params;
            BigInteger prime = domainParams.prime;
            BigInteger generator = domainParams.generator;
            int privateKeyLength = domainParams.privateKeyLength;
            AsnInteger primeValue = new AsnInteger(prime);
            AsnInteger generatorValue = new AsnInteger(generator);
            AsnInteger privateKeyLenValue = null;
            // A private key length of zero counts as unset, so the parameter sequence then holds
            // only p and g.
            if(privateKeyLength != 0)
            {
                privateKeyLenValue = new AsnInteger(privateKeyLength);
            }
            // end data initialisation
            // begin algorithm parameters conversion
            ElementList parametersList = new ElementList(3);
            BigInteger primeBigInt = null;
            parametersList.add(primeValue);
            parametersList.add(generatorValue);
            if (privateKeyLenValue!=null) {
                primeBigInt = privateKeyLenValue.getValue();
            }
            if(primeBigInt!=null)
            {
                parametersList.add(privateKeyLenValue);
            }
            // end algorithm parameters conversion
            // begin algorithm identifier construction
            AsnSequence algorithmParameters = new AsnSequence(parametersList, 0);
            algorithmIdentifier = new AlgorithmIdentifier(algorithmId, algorithmParameters);
            // end algorithm identifier construction
            // begin key-bitstring construction
            BigInteger publicValue = publicKey.publicValue;
            AsnInteger publicInt = new AsnInteger(publicValue);
            byte[] encodedPublicInt = publicInt.toBytes();
            AsnBitString publicBitString = new AsnBitString(0, encodedPublicInt);
            // end key-bitstring construction
            // begin encoding
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            ElementList topLevelList = new ElementList(2);
            topLevelList.add(algorithmIdentifier);
            topLevelList.add(publicBitString);
            CodedOutput codedOutput = new CodedOutput(outputStream);
            AsnSequence outputSequence = new AsnSequence(topLevelList, 0);
            outputSequence.encodeTo(codedOutput, true);
            return outputStream.toByteArray();
        }
        catch (IOException e)
        {
            // An IOException while writing is rethrown as CryptoException.
            throw new CryptoException(e);
        }
    }

    // Diffie-Hellman related members
    public static final BigInteger prime;
    public static final BigInteger two;

    /**
     * Feeds the whole input into Digest256 and writes its result into a 32-byte array from offset
     * 0. An empty array is digested as empty input.
     */
    public static byte[] digest51(byte[] inputData){
        Digest256 digestEngine = new Digest256();
        digestEngine.update(inputData,0,inputData.length);
        byte[] outputBuffer = new byte[32];
        digestEngine.doFinal(0, outputBuffer);

        return outputBuffer;
    }

    /**
     * Builds domain parameters from the class prime and generator 2, with 256 as the third
     * argument, and wraps them for key generation. It then draws a private exponent x and computes
     * y = g^x mod p. Both key objects share the same params.
     */
    public static Binding generateKeys()
    {
        CompatAdapter compatAdapter = new CompatAdapter(20);
        SecureRandom random = new SecureRandom();
        DhDomainParams parameters = new DhDomainParams(prime, two, 256);
        int privateKeyLength = parameters.privateKeyLength;
        // The strength is the private length when that length is set, otherwise the prime's bit
        // length.
        int strength = privateKeyLength == 0 ? parameters.prime.bitLength() : privateKeyLength;
        DhKeyGenParams generator = new DhKeyGenParams(strength, random);
        generator.domainParams = parameters;
        compatAdapter.target = generator;
        parameters.prime.bitLength();
        if ((Object) ((DhKeyGenParams) compatAdapter.target).domainParams instanceof ServicePurpose) {
            throw new IllegalArgumentException("params should not be CryptoServicePurpose");
        }
        ((ServicesConstraints) ServicesRegistry.constraints.get()).getClass();

        DhKeyGenParams keyGenerator = (DhKeyGenParams) compatAdapter.target;
        DhDomainParams params = keyGenerator.domainParams;
        SecureRandom keyRandom = keyGenerator.random;
        int privateBits = params.privateKeyLength;
        BigInteger p = params.prime;

        BigInteger x;
        // With a set length, bit privateBits - 1 is forced on, so x has exactly privateBits bits.
        // Draws repeat until at least a quarter of the bits are ones; for 256 bits that means at
        // least 64.
        if (privateBits != 0) {
            // random value of exactly privateBits bits with a minimum hamming weight
            int minimumHammingWeight = privateBits >>> 2;
            do {
                byte[] randomBytes = RandomHelper.randomBytes(privateBits, keyRandom);
                x = new BigInteger(1, randomBytes).setBit(privateBits - 1);
            } while (BitCounter.countBits(x) < minimumHammingWeight);
        } else {
            BigInteger adjustedTwo = BigIntegerConstants2.TWO;
            int smallFactorBits = params.smallFactorBits;
            // Without a set length, x is drawn between a lower bound and (q, or p when q is null)
            // minus 2. The lower bound is 2^(smallFactorBits - 1) when that count is set, else 2.
            // The quarter-weight rule then uses max's bit length.
            BigInteger min = smallFactorBits != 0 ? BigIntegerConstants2.ONE.shiftLeft(smallFactorBits - 1) : adjustedTwo;
            BigInteger q = params.subgroupOrder;
            BigInteger max = (q == null ? p : q).subtract(adjustedTwo);

            int minimumHammingWeight = max.bitLength() >>> 2;
            do {
                x = RandomHelper.randomInRange(min, max, keyRandom);
            } while (BitCounter.countBits(x) < minimumHammingWeight);
        }

        BigInteger y = params.generator.modPow(x, p);
        DhPublicKeyParams publicKey = new DhPublicKeyParams(y, params);
        DhPrivateKeyParams privateKey = new DhPrivateKeyParams(x, params);

        Binding keyPair = new Binding(publicKey, privateKey);

        return keyPair;
    }

    static {
        // Parsed as base 16. Both fields are assigned here at class load, before any method can
        // use them.
        prime = new BigInteger(StringTable.get(3041), 16);

        two = BigInteger.valueOf(2L);
    }
}
