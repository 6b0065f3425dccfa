package app.syleren;

/**
 * The state of a relogin round, which the session tracker (TimeoutServiceImpl.reloginState) holds
 * while the relogin screen is open; nothing in the app reads more of it than that it is there.
 */
public final class ReloginState {
}
