/*
 * Four constants, each carrying its own name as its code, so a received code maps to a constant by
 * comparing strings with code.
 */
package app.syleren;

/**
 * What the gateway's answer to an app URL conversion asks of the app, by the code it sends as
 * AppUpdateReq. A code that matches no constant counts as NO_UPDATE (AppUrlConvertResponseDto.toResult).
 * OrderService.convertUrl goes on with the converted connection for NO_UPDATE and
 * FE_MIGRATION_NEEDED (with a message to show), and fails for INVALID_PARAMETER and
 * SERVICE_NOT_ALLOWED.
 */
public enum AppUpdateRequirement {
    NO_UPDATE("NO_UPDATE"),
    FE_MIGRATION_NEEDED("FE_MIGRATION_NEEDED"),
    INVALID_PARAMETER("INVALID_PARAMETER"),
    SERVICE_NOT_ALLOWED("SERVICE_NOT_ALLOWED");

    /** All constants, in the order the code lookup goes through them. */
    public static final AppUpdateRequirement[] VALUES = values();

    /**
     * The string matched against the gateway's code. It is kept apart from name(), so a constant
     * can be renamed without changing what is matched.
     */
    public final String code;

    AppUpdateRequirement(String code) {
        this.code = code;
    }
}
