/*
 * Offers two choices, and the scan screen acts on whichever one arrives.
 */
package app.syleren;

/**
 * The button the invalid-QR-code sheet was closed with, handed back to the scan screen: scan again, or
 * enter the connection details by hand.
 */
public enum ButtonType {
    SCAN_QR_CODE,
    ENTER_CONNECTION_DETAILS
}
