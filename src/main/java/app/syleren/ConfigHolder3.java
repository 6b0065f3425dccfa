/*
 * Mutable holder for a single ViewModelStore reference, null until assigned.
 */
package app.syleren;

public final class ConfigHolder3 {
    public androidx.lifecycle.ViewModelStore config;
}
