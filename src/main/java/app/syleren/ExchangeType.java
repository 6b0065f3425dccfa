/*
 * Five data kinds, shared by request items and the response lists that answer them.
 */
package app.syleren;

/**
 * The kinds of data that two apps exchange: an ExchangeRequestItemDto asks for one kind, and a
 * ResponseDto answers with a list of ResponseDataDto per kind asked for. One constant per data
 * class of core.exchange.model.responsedata.
 */
public enum ExchangeType {
    ACCESS, APP_STATUS, BANK_ACCOUNT, GIRO_EXPRESS, SYLEREN_REACTIVATION
}
