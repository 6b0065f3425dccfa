package app.syleren;

/**
 * An order inquiry's answer: what it requires and the challenge to approve (null when none).
 */
public final class TanSettings {
    public final TanRequirement requirement;
    public final TanChallenge challenge;

    public TanSettings(TanRequirement requirement, TanChallenge challenge) {
        this.requirement = requirement;
        this.challenge = challenge;
    }
}
