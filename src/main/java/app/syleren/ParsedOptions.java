package app.syleren;

/**
 * Fixed copy of a builder's values, with no validation.
 */
public final class ParsedOptions {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final OptionList entries;
    public final String fifthText;
    public final Boolean firstFlag;
    public final Boolean secondFlag;
    public final Boolean thirdFlag;
    public final Integer firstCount;
    public final Integer secondCount;

    /**
     * The casts pass nulls through, so unset builder fields stay null. A field of another type
     * throws ClassCastException.
     */
    public ParsedOptions(ParsedOptionsBuilder builder) {
        this.firstText = (String) builder.firstText;
        this.secondText = (String) builder.secondText;
        this.thirdText = (String) builder.thirdText;
        this.fourthText = (String) builder.fourthText;
        this.entries = (OptionList) builder.entries;
        this.fifthText = (String) builder.fifthText;
        this.firstFlag = (Boolean) builder.firstFlag;
        this.secondFlag = (Boolean) builder.secondFlag;
        this.thirdFlag = (Boolean) builder.thirdFlag;
        this.firstCount = (Integer) builder.firstCount;
        this.secondCount = (Integer) builder.secondCount;
    }
}
