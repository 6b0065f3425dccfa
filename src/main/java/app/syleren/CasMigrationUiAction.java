/*
 * Callback that updates the CAS migration success screen when a Boolean result arrives. The step
 * chosen at construction decides which view in the fragment's binding changes. Step 0 switches the
 * status icon and title between success and error styling. Steps 1, 2 and any other value show or
 * hide one of three banner roots. Every branch reads fragment.binding afresh and passes it to
 * Checks.checkNotNull, so a call made after the binding is cleared fails there.
 */
package app.syleren;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavik.mobile.android.bwpushtan.R;
import com.jaldavik.mobile.android.syleren.presentation.casmigration.CasMigrationSuccessFragment;

import kotlin.Unit;

public final class CasMigrationUiAction implements ActionCallback {

    /**
     * Selects the branch in invoke: 0 for the status icon and title, 1 and 2 for two of the
     * banners, and any other value for the third banner.
     */
    public final int step;
    public final CasMigrationSuccessFragment fragment;

    public CasMigrationUiAction(CasMigrationSuccessFragment fragment, int step) {
        this.step = step;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int step = this.step;
        // 8 is View.GONE; the banner branches use 0, View.VISIBLE, instead when the flag is true.
        int i = 8;
        // Name string passed to checkNotNullNamed in each banner branch.
        String rootName = StringTable.StringTable.get(2775);
        CasMigrationSuccessFragment fragment = this.fragment;
        // The argument is cast and later unboxed, so a non-Boolean value or null throws before any
        // view changes.
        Boolean it = (Boolean) obj;
        switch (step) {
            case 0:
                int i2 = CasMigrationSuccessFragment.STABILITY;
                Checks.checkParamNotNull(fragment, "this$0");
                // True gives the check-circle icon with the success color, and false gives the
                // warning icon with the alert color; the icon and the title always change
                // together.
                if (it) {
                    ServiceFactory binding = fragment.binding;
                    Checks.checkNotNull(binding);
                    ImageView imageView = (ImageView) binding.secondProvider;
                    imageView.setImageResource(R.drawable.nbf_ic_check_circle_m);
                    imageView.setColorFilter(fragment.S().getColor(R.color.nbf_success_02));
                    ServiceFactory binding2 = fragment.binding;
                    Checks.checkNotNull(binding2);
                    TextView textView = (TextView) binding2.ninthProvider;
                    textView.setText(R.string.pt_cas_migration_success_title_success);
                    textView.setTextColor(fragment.S().getColor(R.color.nbf_success_02));
                } else {
                    ServiceFactory binding3 = fragment.binding;
                    Checks.checkNotNull(binding3);
                    ImageView imageView2 = (ImageView) binding3.secondProvider;
                    imageView2.setImageResource(R.drawable.nbf_ic_warning_m);
                    imageView2.setColorFilter(fragment.S().getColor(R.color.nbf_alert_02));
                    ServiceFactory binding4 = fragment.binding;
                    Checks.checkNotNull(binding4);
                    TextView textView2 = (TextView) binding4.ninthProvider;
                    textView2.setText(R.string.pt_cas_migration_success_title_error);
                    textView2.setTextColor(fragment.S().getColor(R.color.nbf_alert_02));
                }
                return unit;
            case 1:
                int i3 = CasMigrationSuccessFragment.STABILITY;
                Checks.checkParamNotNull(fragment, "this$0");
                ServiceFactory binding5 = fragment.binding;
                Checks.checkNotNull(binding5);
                // Step 1 toggles the banner held in thirdProvider.
                View root = ((BannerBinding) binding5.thirdProvider).root;
                Checks.checkNotNullNamed(root, rootName);
                root.setVisibility(it.booleanValue() ? 0 : i);
                return unit;
            case 2:
                int i4 = CasMigrationSuccessFragment.STABILITY;
                Checks.checkParamNotNull(fragment, "this$0");
                ServiceFactory binding6 = fragment.binding;
                Checks.checkNotNull(binding6);
                // Step 2 toggles the banner held in fifthProvider.
                View root2 = ((BannerBinding) binding6.fifthProvider).root;
                Checks.checkNotNullNamed(root2, rootName);
                if (it.booleanValue()) {
                    i = 0;
                }
                root2.setVisibility(i);
                return unit;
            default:
                // Every other step value, not only 3, toggles the banner held in fourthProvider.
                int i5 = CasMigrationSuccessFragment.STABILITY;
                Checks.checkParamNotNull(fragment, "this$0");
                ServiceFactory binding7 = fragment.binding;
                Checks.checkNotNull(binding7);
                View root3 = ((BannerBinding) binding7.fourthProvider).root;
                Checks.checkNotNullNamed(root3, rootName);
                if (it.booleanValue()) {
                    i = 0;
                }
                root3.setVisibility(i);
                return unit;
        }
    }
}
