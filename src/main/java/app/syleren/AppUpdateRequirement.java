package app.syleren;

/**
 * Whether the gateway asks for an app update, by the code it sends as AppUpdateReq. A code that
 * matches no constant counts as NO_UPDATE (AppUrlConvertResponseDto.toResult).
 */
public enum AppUpdateRequirement {
    NO_UPDATE("0"), OPTIONAL("1"), MANDATORY("2");

    /** All constants, in the order the code lookup goes through them. */
    public static final AppUpdateRequirement[] VALUES = values();

    public final String code;

    AppUpdateRequirement(String code) {
        this.code = code;
    }
}
