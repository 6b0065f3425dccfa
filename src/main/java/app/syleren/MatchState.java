/*
 * Holds one int of bit flags per emoji match, which text processing reads and sets in place.
 */
package app.syleren;

/**
 * The state an emoji match carries while text is processed: bits 0 and 1 cache whether the
 * emoji has a glyph, bit 2 marks it as excluded from replacement.
 */
public class MatchState {
    public int flags;
}
