/*
 * Holds one hex-formatting layout as immutable fields and works out two flags once, at
 * construction, so a formatter can test them instead of the six settings.
 */
package app.syleren;

/** The layout of bytes written as hex: lines, groups, separators, and text around each byte. */
public final class BytesFormatSpec {

    /** One unbroken line: no groups, separators, prefix or suffix. */
    public static final BytesFormatSpec DEFAULT = new BytesFormatSpec(Integer.MAX_VALUE, Integer.MAX_VALUE, "  ", "", "", "");

    public final int bytesPerLine;
    public final int bytesPerGroup;
    public final String groupSeparator;
    public final String byteSeparator;
    public final String bytePrefix;
    public final String byteSuffix;
    /** Both limits unset: the bytes run on one line without group separators. */
    public final boolean noLineOrGroupBreaks;
    /** Neither prefix nor suffix and at most a one-char separator: the fast paths apply. */
    public final boolean simpleSeparator;

    public BytesFormatSpec(int bytesPerLine, int bytesPerGroup, String groupSeparator, String byteSeparator, String bytePrefix, String byteSuffix) {
        Checks.checkNotNullParameter(groupSeparator, "groupSeparator");
        Checks.checkNotNullParameter(byteSeparator, "byteSeparator");
        Checks.checkNotNullParameter(bytePrefix, "bytePrefix");
        Checks.checkNotNullParameter(byteSuffix, "byteSuffix");
        this.bytesPerLine = bytesPerLine;
        this.bytesPerGroup = bytesPerGroup;
        this.groupSeparator = groupSeparator;
        this.byteSeparator = byteSeparator;
        this.bytePrefix = bytePrefix;
        this.byteSuffix = byteSuffix;
        // Integer.MAX_VALUE is the "no limit" marker for both counts; any smaller value, even one
        // larger than the input, leaves this false.
        this.noLineOrGroupBreaks = bytesPerLine == Integer.MAX_VALUE && bytesPerGroup == Integer.MAX_VALUE;
        // The separator length counts chars: a one-char separator such as ":" keeps this true,
        // while a two-char ", " or any prefix such as "0x" makes it false.
        this.simpleSeparator = bytePrefix.isEmpty() && byteSuffix.isEmpty() && byteSeparator.length() <= 1;
    }
}
