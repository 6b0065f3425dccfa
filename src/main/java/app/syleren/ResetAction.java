package app.syleren;

/**
 * The kinds of push events PushNotificationManager handles. The received ones are kept in its
 * handledTypes, so that a screen started later can still react to a reset or a new TAN.
 */
public enum ResetAction {
    /** A new TAN is waiting. */
    NEW_TAN,
    /** This device's connection was reset. */
    RESET_THIS,
    /** Another device's connection was reset. */
    RESET_OTHER,
    /** A CAS approval request. */
    AUTHORIZATION,
    /** The result of a CAS approval. */
    AUTHORIZATION_RESULT,
    /** A message the app scheduled itself. */
    LOCAL
}
