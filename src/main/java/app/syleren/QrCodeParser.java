/*
 * Parses a scanned QR string into ConnectionDetails. The constructor composes id, type, key and
 * number sub-patterns into two regexes. parse matches the input against the first one, and
 * parseConnectionDetails turns the match groups into a SYLEREN or CAS connection, or null.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.domain.model.ConnectionDetails;

import app.syleren.StringTable;

public final class QrCodeParser implements Constants2 {
    public final PhishingMatcher syleRenPattern;
    public final PhishingMatcher casPattern;

    public QrCodeParser() {
        PhishingMatcher idPattern = new PhishingMatcher(StringTable.get(1533));
        // The key is 25 lowercase letters or digits, the number is 8 digits, and the type is one
        // of B, b, Z or z.
        PhishingMatcher keyPattern = new PhishingMatcher("[0-9a-z]{25}");
        PhishingMatcher numberPattern = new PhishingMatcher("[0-9]{8}");
        PhishingMatcher typePattern = new PhishingMatcher("([BbZz])");
        // Same groups in both patterns; the first one also accepts ';' between the parts
        this.syleRenPattern = new PhishingMatcher("(" + idPattern + ")(" + typePattern + ")?;?(" + keyPattern + ");?(" + numberPattern + ")");
        this.casPattern = new PhishingMatcher("(" + idPattern + ")(" + typePattern + ")?(" + keyPattern + ")(" + numberPattern + ")");
    }

    public static ConnectionDetails parseConnectionDetails(RegexMatch result) {
        ConnectionDetails connectionDetails = null;
        // A null match result gives null.
        if (result != null) {
            // Groups 1, 5, 6 and 7 are read as id, type, key and number; the gap in the indices
            // comes from groups nested inside the composed sub-patterns.
            String str = (String) result.groupValues().get(1);
            String str2 = (String) result.groupValues().get(5);
            String str3 = (String) result.groupValues().get(6);
            String str4 = (String) result.groupValues().get(7);

            // A type that textEquals "Z" gives CAS login; an empty type, "B" or "b" gives ONLB.
            UserIdType loginType = !StringUtils.textEquals(str2, "Z") ? UserIdType.ONLB : UserIdType.CAS;

            int benutzernummerLength = str.length();
            int numberLength = str2.length();
            // A 17-char id with no type is SYLEREN, and a 36-char id with a type is CAS. For
            // example, 17 chars plus "B" matches neither and yields null.
            if (benutzernummerLength == 17 && numberLength == 0) {
                connectionDetails = new ConnectionDetails(str, str3, str4, ConnectionType.SYLEREN, loginType);
            } else {
                int benutzernummerLength2 = str.length();

                if (benutzernummerLength2 == 36 && str2.length() > 0) {
                    connectionDetails = new ConnectionDetails(str, str3, str4, ConnectionType.CAS, loginType);
                }
            }
        }
        return connectionDetails;
    }

    @Override
    public final ConnectionDetails parse(String qrCode) {
        return parseConnectionDetails(PhishingMatcher.match(this.syleRenPattern, qrCode));
    }
}
