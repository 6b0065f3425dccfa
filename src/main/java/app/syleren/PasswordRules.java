package app.syleren;

/** The companion of PasswordStrengthChecker; the rules' matchers are the checker's static lazies. */
public final class PasswordRules {
}
