package app.syleren;

/** The companion of PasswordStrengthViewModel; its rules' matchers are the view model's static lazies. */
public final class PasswordStrengthCompanion {
}
