package app.syleren;

/**
 * Base of the number-parsing helpers (the Kotlin runtime keeps such helpers in a chain of facade
 * classes); StringNumberParser's parsers are all static, so it adds no members.
 */
public abstract class NumberParserBase {
}
