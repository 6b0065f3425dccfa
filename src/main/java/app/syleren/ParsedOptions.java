/*
 * An immutable snapshot of a ParsedOptionsBuilder. The constructor reads each builder field once
 * and casts it to its final type, so reassigning builder fields later does not change this object.
 */
package app.syleren;

public final class ParsedOptions {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final ImmutableList entries;
    public final String fifthText;
    public final Boolean firstFlag;
    public final Boolean secondFlag;
    public final Boolean thirdFlag;
    public final Integer firstCount;
    public final Integer secondCount;

    public ParsedOptions(ParsedOptionsBuilder builder) {
        // The field names here do not follow the builder's: packageName goes to firstText,
        // signature to secondText, and so on in declaration order.
        this.firstText = (String) builder.packageName;
        this.secondText = (String) builder.signature;
        this.thirdText = (String) builder.versionName;
        this.fourthText = (String) builder.label;
        // A builder value of a different type makes these casts throw ClassCastException during
        // construction.
        this.entries = (ImmutableList) builder.languages;
        // The SDK instance id, which the next event's record carries on (DispatchTask).
        this.fifthText = (String) builder.version;
        // A null builder field stays null here, because the casts to Boolean and Integer do not
        // unbox.
        this.firstFlag = (Boolean) builder.enabled;
        this.secondFlag = (Boolean) builder.standalone;
        this.thirdFlag = (Boolean) builder.jsonLogging;
        this.firstCount = (Integer) builder.level;
        this.secondCount = (Integer) builder.moduleVersion;
    }
}
