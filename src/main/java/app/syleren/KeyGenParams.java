package app.syleren;

import java.security.SecureRandom;

/** What a key generator needs: the strength in bits and its source of randomness. */
public class KeyGenParams {
    public final int strength;
    public final SecureRandom random;

    public KeyGenParams(int strength, SecureRandom random) {
        Checks.checkNotNullParameter(random, "random");
        this.strength = strength;
        this.random = random;
    }
}
