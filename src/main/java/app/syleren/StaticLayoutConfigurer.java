/*
 * Base for hooks that adjust a StaticLayout.Builder for a TextView; readFlag reads a boolean from
 * the view by reflection and falls back to false.
 */
package app.syleren;

import android.text.StaticLayout;
import android.widget.TextView;

import guard.StringLookup;

public abstract class StaticLayoutConfigurer {
    public boolean readFlag(TextView view) {
        Boolean defaultValue = Boolean.FALSE;
        return (Boolean) ReflectionUtils.invokeOrDefault(view, StringLookup.lookup(1740), defaultValue);
    }

    public abstract void configure(StaticLayout.Builder builder, TextView view);
}
