package app.syleren;

/**
 * The companion object of PasswordViewModel: one instance, reached as PasswordViewModel.Companion.
 */
public final class PasswordViewModelCompanion {
}
