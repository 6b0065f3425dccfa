package app.syleren;

/**
 * Stand-in: kotlinx.coroutines' internal system-property reader (SystemPropsKt.systemProp) that the
 * library copy SessionLimits calls and nothing in the app builds; here so that SessionLimits compiles.
 */
public final class SystemPropertyUtil {
    private SystemPropertyUtil() {
    }

    /**
     * The property as a long: defaultValue when unset; a value that is no number or lies outside
     * [minValue, maxValue] is an error, as in the library.
     */
    public static long readLong(long defaultValue, long minValue, long maxValue, String propertyName) {
        String value;
        try {
            value = System.getProperty(propertyName);
        } catch (SecurityException e) {
            value = null;
        }
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + propertyName + "' has unrecognized value '" + value + "'");
        }
        if (parsed < minValue || parsed > maxValue) {
            throw new IllegalStateException("System property '" + propertyName + "' should be in range " + minValue + ".." + maxValue + ", but is '" + parsed + "'");
        }
        return parsed;
    }
}
