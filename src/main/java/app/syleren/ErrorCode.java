/*
 * Plain enum without fields: a constant only names the source of an error, and messages carry it
 * as their errorCode. Its prefix groups it by the backend called, and the rest names the call.
 * ordinal() follows declaration order, so inserting a constant shifts the ordinal of every later
 * one, while name() and valueOf stay tied to the exact spelling.
 */
package app.syleren;

/**
 * Which call an error came from, so the screens can say what failed: the app itself (APP, and
 * APP_PROMON for the app shield), the routing and TAN calls of the Multikanal gateway (MKGW_*),
 * the calls of the connection server (CASGW_*) and of the push-TAN gateway (PTGW_*).
 */
public enum ErrorCode {
    APP,
    APP_PROMON,
    MKGW_ROUTING,
    MKGW_LOGIN,
    MKGW_CHANGE_PIN,
    MKGW_CHECK_TAN,
    MKGW_CHECK_TAN_STATUS,
    MKGW_EXT_ORDER_INQUIRY,
    CASGW_START_APP,
    CASGW_INIT_DEVICE_ONBOARDING,
    CASGW_ACTIVATE_DEVICE,
    CASGW_ACTIVATE_DEVICE_BIO,
    CASGW_ACTIVATE_SYLEREN,
    CASGW_ACTIVATE_MIGRATION_DEVICE,
    CASGW_QUERY_MIGRATION_LIST,
    CASGW_CONFIRM_MIGRATION,
    CASGW_INQUIRE_DEVICE_AUTHORIZATION,
    CASGW_FINALIZE_DEVICE_AUTHORIZATION,
    CASGW_FINALIZE_DEVICE_RESET,
    CASGW_INQUIRE_BUSINESSCASE,
    CASGW_CREATE_DEVICE_ALIAS,
    CASGW_CHANGE_DEVICE_ALIAS,
    CASGW_DELETE_DEVICE_ALIAS,
    CASGW_DELETE_DEVICE,
    CASGW_CREATE_DEVICE_GROUP,
    CASGW_CHANGE_DEVICE_GROUP,
    CASGW_CHANGE_DEVICE_GROUP_ICON,
    CASGW_DELETE_DEVICE_GROUP,
    CASGW_CHANGE_USER_PASSWORD,
    CASGW_QUERY_ACTION_HISTORY,
    /**
     * These names run their words together, such as APPORDERAPPROVE, unlike the
     * underscore-separated CAS names, and valueOf needs the exact spelling.
     */
    PTGW_APPURLCONVERT,
    PTGW_APPXFERRCODE,
    PTGW_APPSTATUSINQUIRY,
    PTGW_APPORDERINQUIRY,
    PTGW_APPORDERAPPROVE,
    PTGW_APPORDERDECLINE,
    PTGW_APPORDERCOMMIT,
    // The CAS device group list query (the connection settings' load); appended, as nothing reads
    // the codes by position.
    CASGW_QUERY_DEVICE_GROUP_LIST,
    // The CAS device list query of the same load, appended likewise.
    CASGW_QUERY_DEVICE_LIST,
    // The start of a CAS device reset with the user's credentials, appended likewise.
    CASGW_INIT_DEVICE_RESET
}
