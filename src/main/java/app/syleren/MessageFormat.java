/*
 * Gathers the string concatenation and hash-combining steps that model classes share, plus typed
 * reads of single options from a Source config. All five hash methods run combineHash, so a model
 * may call any of them and get the same number. The string helpers join their arguments with plain
 * concatenation.
 */
package app.syleren;

/**
 * The small string and hash steps that the models' toString and hashCode share: a hash step adds a
 * field's hash to the running hash and multiplies by the factor, as Kotlin data classes do field by
 * field; the text helpers join a message with a value.
 */
public final class MessageFormat {

    private MessageFormat() {
    }

    /** (hash + the field's hash) * factor; a null field hashes to 0. */
    public static int combineHash(Object field, int hash, int factor) {
        // Int arithmetic wraps on overflow. Example: a hash of 0, a field hashing to 97 and a
        // factor of 31 give (0 + 97) * 31 = 3007; a null field adds 0.
        return (hash + (field == null ? 0 : field.hashCode())) * factor;
    }

    public static int hashCombine(Object field, int hash, int factor) {
        return combineHash(field, hash, factor);
    }

    public static int addHash(Object field, int hash, int factor) {
        return combineHash(field, hash, factor);
    }

    public static int hashStep(Object field, int hash, int factor) {
        return combineHash(field, hash, factor);
    }

    public static int mixHash(Object field, int hash, int factor) {
        return combineHash(field, hash, factor);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * For example, "id=" and 5 give "id=5".
     */
    public static String format(String message, long value) {
        return message + value;
    }

    /** message1 value1 message2 value2, as the index checks word "index: i, size: n". */
    public static String format(String message1, int value1, String message2, int value2) {
        return message1 + value1 + message2 + value2;
    }

    public static String withNumber(String message, int value) {
        return message + value;
    }

    public static String appendNumber(String message, int value) {
        return message + value;
    }

    /** Rejects a zero code (Play Core's exceptions check theirs so: an error code of 0 is none). */
    public static void checkArgument(int code, String message) {
        // Any nonzero code passes, negative ones included.
        if (code == 0) {
            throw new IllegalArgumentException(message);
        }
    }

    // The bodies of the use-case config's default reads (UseCaseConfig/ImageInputConfig/TargetConfig),
    // which R8 moved here as statics; each reads one option of the config (keys on Source).

    /** ImageInputConfig.getInputFormat. */
    public static int inputTypeOf(Source config) {
        // The stored value is cast to Integer and unboxed, so the option must hold a non-null
        // Integer.
        return (Integer) config.getOptionValue(Source.INPUT_FORMAT);
    }

    /** TargetConfig.getTargetName(valueIfMissing). */
    public static String uniqueTagOf(Source config, String baseName) {
        // Returns baseName when the config holds no target name.
        return (String) config.getOptionOrDefault(TargetKeyConfig.STRING_KEY, baseName);
    }

    /** TargetConfig.getTargetName(). */
    public static String tagBundleNameOf(Source config) {
        return (String) config.getOptionValue(TargetKeyConfig.STRING_KEY);
    }

    public static boolean streamSharingOf(Source config) {
        // False when the option is absent; a value that is present must be a Boolean.
        return (Boolean) config.getOptionOrDefault(Source.STREAM_SHARING, Boolean.FALSE);
    }

    public static boolean captureEnabledOf(Source config) {
        return (Boolean) config.getOptionOrDefault(Source.CAPTURE_ENABLED, Boolean.FALSE);
    }

    public static int imageFormatOf(Source config) {
        // Cast and unboxed like the input format, so this option too must hold a non-null Integer.
        return (Integer) config.getOptionValue(Source.IMAGE_FORMAT);
    }
}
