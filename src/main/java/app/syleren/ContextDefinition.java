/*
 * Provides the stored Context as a two-argument definition function. Both variants first reject a
 * null scope argument and a null parameters argument. Variant 0 then returns the context cast to
 * Application, and any other variant returns the context as it is.
 */
package app.syleren;

import android.app.Application;
import android.content.Context;

import guard.StringLookup;

public final class ContextDefinition extends BaseFunction implements CoroutineFunction {
    public final int variant;
    public final Context context;

    public ContextDefinition(Context context, int variant) {
        super(2);
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object combine(Object scopeArg, Object paramsArg) {
        int variant = this.variant;
        Context context = this.context;
        String paramName = StringLookup.get(1024);
        switch (variant) {
            case 0: {
                ExtraProps scope = (ExtraProps) scopeArg;
                ContentHolder params = (ContentHolder) paramsArg;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, paramName);
                // Throws ClassCastException if the stored Context is not an Application.
                return (Application) context;
            }
            default: {
                ExtraProps scope = (ExtraProps) scopeArg;
                ContentHolder params = (ContentHolder) paramsArg;
                Checks.checkNotNullParameter(scope, "$this$single");
                Checks.checkNotNullParameter(params, paramName);
                return context;
            }
        }
    }
}
