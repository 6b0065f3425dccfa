/*
 * Holds two constant Bindings: one pooled key, and one pairing "ty" with "v".
 */
package app.syleren;

public abstract class QueryKeys {

    public static final Binding TYPE_KEY = Binding.of(strings.StringPool.get(1166));

    public static final Binding TYPE_AND_VALUE_KEYS = Binding.of("ty", "v");
}
