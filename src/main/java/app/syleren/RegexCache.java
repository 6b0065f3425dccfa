/*
 * Equality, hashing and toString go by the value string alone and ignore params; resolveCharset
 * looks up a charset parameter, falling back to the given default.
 */
package app.syleren;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

import app.syleren.StringTable;

/**
 Media type value with its parameters stored as alternating name and value entries.
 */
public final class RegexCache {
    public static final Pattern typePattern = Pattern.compile(StringTable.get(1753));
    /**
     * Matches a ';', optional whitespace, then optionally name=token or name="quoted": group 1 is
     * the name, group 2 a bare value, group 3 a quoted value.
     */
    public static final Pattern parameterPattern = Pattern.compile( ";\\s*(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)=(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)|\"([^\"]*)\"))?");
    public final String value;
    public final String[] params;

    public RegexCache(String value, String[] params) {
        this.value = value;
        this.params = params;
    }


    public final Charset resolveCharset(Charset charset) {
        String charsetName = null;
        String[] strArr = this.params;
        // Names sit at even indexes, so the scan steps by 2; with 4 entries it checks indexes 0
        // and 2.
        int last = ResultUtil.progressionLastElement(0, strArr.length - 1, 2);
        if (last >= 0) {
            int i4 = 0;
            while (true) {
                // The first name equal to charset in any letter case wins.
                if (StringUtils.equalsIgnoreCase(strArr[i4], "charset")) {
                    charsetName = strArr[i4 + 1];
                    break;
                }
                if (i4 != last) {i4 += 2;} else {break;}
            }
        }
        if (charsetName == null) {return charset;}
        try {
            charset = Charset.forName(charsetName);
        } catch (IllegalArgumentException unused) {
        }
        return charset;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof RegexCache &&
                Checks.areEqual(((RegexCache) obj).value, this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
