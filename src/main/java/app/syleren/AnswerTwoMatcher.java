package app.syleren;

/**
 * The companion of AnswerTwoCompanion (the card-number step); its pattern is a static field of
 * the view model, so it holds nothing.
 */
public final class AnswerTwoMatcher {}
