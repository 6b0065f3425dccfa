/*
 * Handles a click in one of two ways, chosen by the index given at construction. Index 0 starts
 * the launch activity of the package named in the owner's configuration. Any other index opens the
 * configured URL in a VIEW intent through the owner's launchIntent. Both paths read the
 * configuration from the service held in the owner's lazy value.
 */
package app.syleren;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import guard.StringLookup;

import com.jaldavik.mobile.android.common.service.ConfigProvider;

public final class ActionClickListener3 implements View.OnClickListener {
    public final int index;
    public final ActionTarget owner;

    public ActionClickListener3(ActionTarget actionTarget, int i) {
        this.index = i;
        this.owner = actionTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        ActionTarget target = this.owner;
        // The looked-up string is the parameter name given to each branch's null check of the
        // owner.
        String aText = StringLookup.a(841);
        switch (i) {
            case 0:
                ActionTargetCompanion companion = ActionTarget.Companion;
                Checks.checkParamNotNull(target, aText);
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry. In that case no flags are added and no activity starts, so
                // the click does nothing.
                Intent launchIntentForPackage = target.requireContext().getPackageManager().getLaunchIntentForPackage(((ConfigProvider) ((ServiceAccessor) target.serviceLazy.getValue()).service).getConfig().packageName);
                if (launchIntentForPackage != null) {
                    launchIntentForPackage.addFlags(335577088);
                }
                if (launchIntentForPackage != null) {
                    target.requireActivity().startActivity(launchIntentForPackage);
                }
                break;
            default:
                ActionTargetCompanion companionRef = ActionTarget.Companion;
                Checks.checkParamNotNull(target, aText);
                target.launchIntent(new Intent("android.intent.action.VIEW", Uri.parse(((ConfigProvider) ((ServiceAccessor) target.serviceLazy.getValue()).service).getConfig().url)));
                break;
        }
    }
}
