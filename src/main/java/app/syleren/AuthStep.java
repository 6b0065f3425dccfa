/*
 * A single-constant enum; SMS is the only delivery route it can currently express.
 */
package app.syleren;

/**
 * The way the code of a connection reset reaches the user: SMS is the SMS request screen's (its send
 * button, ClickListener 0), sent to the mobile address chosen there. The letter screen's way has no
 * caller of this type yet.
 */
public enum AuthStep {
    SMS
}
