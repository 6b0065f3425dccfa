/*
 * A plain pair of public final fields, set once by the constructor, with no null check on either.
 */
package app.syleren;

/**
 * An order inquiry's answer: what it requires and the challenge to approve (null when none).
 */
public final class TanSettings {
    public final TanRequirement requirement;
    public final InquiryChallenge challenge;

    public TanSettings(TanRequirement requirement, InquiryChallenge challenge) {
        this.requirement = requirement;
        this.challenge = challenge;
    }
}
