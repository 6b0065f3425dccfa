/*
 * Supplier whose type picks what get returns. Types 0 to 2 and 6 to 8 give new PhishingMatchers
 * built from a pattern read from the string table, a symbol pattern or a letter pattern. Types 3
 * and 4 give Unit, 5 gives an empty ContentHolder, 9 to 13 give serializer descriptors, and any
 * other type gives ElementSerializer.INSTANCE. Each call builds new matchers.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.presentation.login.ReloginFragment;

import kotlin.Unit;
public final class ValidatorFactory implements Supplier {
    public final int type;

    public ValidatorFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        // Read on every call, though only types 0 and 6 use it.
        String pattern = stringlookup.Strings.get(847);
        switch (this.type) {
            case 0:
                return new PhishingMatcher(pattern);
            case 1:
                // The .* on both sides lets the pattern match a whole string that holds at least
                // one listed symbol: "abc!" matches, while "abc1" does not.
                return new PhishingMatcher(".*[-/:;()€&@\".,?!' {}#%^*+=_|~<>$£¥•\\[\\]].*");
            case 2:
                // Covers ASCII letters as well as the German umlauts and ß, so "123ä" matches.
                return new PhishingMatcher(".*[a-zA-ZäöüÄÖÜß].*");
            case 3: {
                int flag = BaseSheetFragment.FLAG_NONE;
                return unit;
            }
            case 4: {
                int flag = BaseSheetFragment.FLAG_NONE;
                return unit;
            }
            case 5: {
                int stable = ReloginFragment.DEFAULT_INDEX;
                Object[] values = new Object[0];
                return new ContentHolder(ArrayUtils.toList(values), 2);
            }
            // Types 6 to 8 give the same matchers as 0 to 2; the only difference is the read of
            // PasswordStrengthViewModel.Companion first.
            case 6: {
                PasswordStrengthCompanion companion = PasswordStrengthViewModel.Companion;
                return new PhishingMatcher(pattern);
            }
            case 7: {
                PasswordStrengthCompanion companion = PasswordStrengthViewModel.Companion;
                return new PhishingMatcher(".*[-/:;()€&@\".,?!' {}#%^*+=_|~<>$£¥•\\[\\]].*");
            }
            case 8: {
                PasswordStrengthCompanion companion = PasswordStrengthViewModel.Companion;
                return new PhishingMatcher(".*[a-zA-ZäöüÄÖÜß].*");
            }
            case 9: {
                MessageSerializer messageSerializer = MessageSerializer.INSTANCE;
                return ObjectSerializer.descriptor;
            }
            case 10: {
                MessageSerializer messageSerializer = MessageSerializer.INSTANCE;
                return ElementSerializer.descriptor;
            }
            case 11: {
                MessageSerializer messageSerializer = MessageSerializer.INSTANCE;
                return JsonLiteralSerializer.descriptor;
            }
            case 12: {
                MessageSerializer messageSerializer = MessageSerializer.INSTANCE;
                return MapWrapperSerializer.descriptor;
            }
            case 13: {
                MessageSerializer messageSerializer = MessageSerializer.INSTANCE;
                return JsonArraySerializer.descriptor;
            }
            // Every type above 13, and every negative type, lands here.
            default: {
                ElementSerializerProvider provider = ElementSerializerProvider.INSTANCE;
                return ElementSerializer.INSTANCE;
            }
        }
    }
}
