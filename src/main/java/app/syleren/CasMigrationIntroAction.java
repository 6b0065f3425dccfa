/*
 * Implements a single ActionCallback whose behaviour is chosen by the kind passed to the
 * constructor, acting on the CasMigrationIntroFragment it was built with. Kind 0 expects a Boolean
 * and shows or hides the fragment's later button. Any other kind expects a Credential and passes
 * it to the hosting activity's NavController. Both branches return Unit.INSTANCE.
 */
package app.syleren;

import androidx.navigation.NavController;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.syleren.presentation.casmigration.CasMigrationIntroFragment;

import app.syleren.StringTable;

import kotlin.Unit;
public final class CasMigrationIntroAction implements ActionCallback {
    public final int kind;
    public final CasMigrationIntroFragment fragment;

    public CasMigrationIntroAction(CasMigrationIntroFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        CasMigrationIntroFragment fragment = this.fragment;
        String message = StringTable.lookup(1724);
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i2 = CasMigrationIntroFragment.DEFAULT_ARG;
                Checks.checkNotNullParameter(fragment, message);
                CasMigrationIntroBinding binding = fragment.binding;
                Checks.checkNotNull(binding);
                View mbtnLater = (MaterialButton) binding.mbtnLater;
                Checks.checkNotNullExpressionValue(mbtnLater, "mbtnLater");
                // 0 is View.VISIBLE and 8 is View.GONE, so false removes the button from layout
                // instead of leaving a gap; a null Boolean fails on unboxing.
                mbtnLater.setVisibility(bool.booleanValue() ? 0 : 8);
                return unit;
            default:
                Credential credential = (Credential) obj;
                int i3 = CasMigrationIntroFragment.DEFAULT_ARG;
                Checks.checkNotNullParameter(fragment, message);
                // The object returned by R() must be a BaseNavActivity, otherwise this cast throws
                // ClassCastException.
                NavController authStore = ((BaseNavActivity) fragment.R()).getNavController();
                Checks.checkNotNull(credential);
                authStore.navigate(credential);
                return unit;
        }
    }
}
