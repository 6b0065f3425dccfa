/*
 * Copies every group of a match into an unmodifiable list at construction. The strings stay valid
 * after the Matcher moves on to another match or is reset.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;

/** One match of a PhishingMatcher, with the text of each group. */
public final class RegexMatch {
    public final List<String> groupValues;

    public RegexMatch(Matcher matcher) {
        Checks.checkNotNullParameter(matcher, "matcher");
        // groupCount leaves out group 0, hence the extra slot; a pattern with two groups gives a
        // list of three.
        List<String> values = new ArrayList<>(matcher.groupCount() + 1);
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            // A group that took no part in the match counts as empty, so callers may take its
            // length without a null check (an absent type letter in a QR code).
            values.add(group != null ? group : "");
        }
        // Callers get a read-only view: trying to add or remove throws
        // UnsupportedOperationException.
        this.groupValues = Collections.unmodifiableList(values);
    }

    /** Group 0 is the whole match, then each group in the order of its opening bracket. */
    public final List<String> groupValues() {
        return this.groupValues;
    }
}
