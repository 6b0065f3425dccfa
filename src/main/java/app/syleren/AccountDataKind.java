/*
 * Enumerates five kinds of account data, from depot bank accounts to app status.
 */
package app.syleren;

public enum AccountDataKind {
    DEPOT_BANK_ACCOUNTS,
    ACCESS_DTO,
    GIRO_EXPRESS_DTO,
    SYLEREN_REACTIVATION_DTO,
    APP_STATUS
}
