package app.syleren;

/**
 * Why a camera capture failed, as SimpleListener.onError receives it (the capture callbacks'
 * failure). No caller reads anything from it, so it declares no members of its own.
 */
public final class ErrorDetails {
}
