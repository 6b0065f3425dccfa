package app.syleren;

/**
 * CodedError's companion object; no caller uses a member of it.
 */
public final class CodedErrorCompanion {
}
