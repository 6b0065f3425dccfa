/*
 * Two request kinds; each RequestDto carries one of them.
 */
package app.syleren;

/**
 * What a RequestDto asks of the other app: one constant per kind of request data
 * (ExchangeRequestDto asks for data, MessageRequestDto hands messages over).
 */
public enum ExchangeMode {
    EXCHANGE, MESSAGE
}
