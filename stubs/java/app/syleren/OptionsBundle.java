package app.syleren;

import java.util.Set;

/*
 * Stand-in: CameraX (OptionsBundle, as Config's reads are named in ConfigWrapper3) internal role that nothing
 * in the app builds or calls; here so that class compiles. The option store itself is OptionsStore (p29,
 * p101: OptionsBundle = OptionsStore), which implements this: each read is one of its ReadableOptions reads.
 */
public interface OptionsBundle extends ProxyBase {
    default Set getKeySet() {
        return listKeys();
    }

    default Object getOptionValue(OptionKey key) {
        return retrieveOption(key);
    }

    default Object getOptionOrDefault(OptionKey key, Object defaultValue) {
        return retrieveOptionOrDefault(key, defaultValue);
    }

    default Object retrieveOptionWithPriority(OptionKey key, Priority priority) {
        return valueAt(key, priority);
    }

    default Priority getPriorityOf(OptionKey key) {
        return getOptionPriority(key);
    }

    default Set getOptionPriorities(OptionKey key) {
        return priorities(key);
    }

    /** Config.findOptions: each option key in turn, until the visitor answers false. */
    default void attachCallback(OptionVisitor callback) {
        for (Object key : listKeys()) {
            if (!callback.onOptionMatched((OptionKey) key)) {
                return;
            }
        }
    }
}
