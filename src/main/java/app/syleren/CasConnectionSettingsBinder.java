/*
 * One callback type serves nine different UI updates on a CasConnectionSettingsFragment, chosen by
 * the kind given at construction. invoke casts its argument to the type that kind expects and
 * passes it, with the fragment, to a private handler. Seven handlers show or hide one section of
 * the fragment's binding, one sets a switch, and one navigates through the activity's
 * NavController. The binding-based handlers read fragment.binding when called, not at
 * construction, so a binder can be created before the view exists.
 */
package app.syleren;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.jaldavik.mobile.android.bwpushtan.BwSyleRen;
import com.jaldavik.mobile.android.syleren.presentation.connections.details.cas.CasConnectionSettingsFragment;

import kotlin.Unit;
public final class CasConnectionSettingsBinder implements ActionCallback {
    /**
     * Selects the handler in invoke: 0 through 7 each map to one case, and any other value, such
     * as 8, falls to updateContractVisibility.
     */
    public final int kind;
    public final CasConnectionSettingsFragment fragment;

    public CasConnectionSettingsBinder(CasConnectionSettingsFragment casConnectionSettingsFragment, int i) {
        this.kind = i;
        this.fragment = casConnectionSettingsFragment;
    }

    private final Object updateDevicesVisibility(CasConnectionSettingsFragment casConnectionSettingsFragment, Boolean bool) {
        int defaultValue = CasConnectionSettingsFragment.DEFAULT_VALUE;
        Checks.checkParamNotNull(casConnectionSettingsFragment, "this$0");
        ShapeBuilder shapeBuilder = casConnectionSettingsFragment.binding;
        Checks.checkNotNull(shapeBuilder);
        LinearLayout linearLayout = (LinearLayout) shapeBuilder.bottomRightCornerSize;
        Checks.checkNotNullNamed(linearLayout, "llCasConnectionSettingsDevices");
        // True maps to View.VISIBLE (0) and false to View.GONE (8), so a hidden section also gives
        // up its layout space; a null Boolean would fail when unboxed.
        linearLayout.setVisibility(bool.booleanValue() ? 0 : 8);
        return Unit.INSTANCE;
    }

    /**
     * The argument's type depends on kind: kind 2 expects a Credential and every other kind a
     * Boolean, so a mismatched object throws ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        CasConnectionSettingsFragment casConnectionSettingsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                return updateDevicesVisibility(casConnectionSettingsFragment, (Boolean) obj);
            case 1:
                return updateGroupsVisibility(casConnectionSettingsFragment, (Boolean) obj);
            case 2:
                return dispatchUiEvent(casConnectionSettingsFragment, (Credential) obj);
            case 3:
                return updateSectionCVisibility(casConnectionSettingsFragment, (Boolean) obj);
            case 4:
                return updateActionHistoryVisibility(casConnectionSettingsFragment, (Boolean) obj);
            case 5:
                return updateSectionFVisibility(casConnectionSettingsFragment, (Boolean) obj);
            case 6:
                return updateEmptyStateVisibility(casConnectionSettingsFragment, (Boolean) obj);
            case 7:
                return updateSwitchChecked(casConnectionSettingsFragment, (Boolean) obj);
            default:
                return updateContractVisibility(casConnectionSettingsFragment, (Boolean) obj);
        }
    }

    /**
     * Same pattern as updateDevicesVisibility, applied to the layout held in bottomLeftCornerSize.
     */
    private final Object updateGroupsVisibility(CasConnectionSettingsFragment casConnectionSettingsFragment, Boolean bool) {
        int defaultValue = CasConnectionSettingsFragment.DEFAULT_VALUE;
        Checks.checkParamNotNull(casConnectionSettingsFragment, "this$0");
        ShapeBuilder shapeBuilder = casConnectionSettingsFragment.binding;
        Checks.checkNotNull(shapeBuilder);
        LinearLayout linearLayout = (LinearLayout) shapeBuilder.bottomLeftCornerSize;
        Checks.checkNotNullNamed(linearLayout, "llCasConnectionSettingsGroups");
        linearLayout.setVisibility(bool.booleanValue() ? 0 : 8);
        return Unit.INSTANCE;
    }

    /**
     * Follows the navigation event with the activity's NavController rather than in the fragment.
     */
    private final Object dispatchUiEvent(CasConnectionSettingsFragment casConnectionSettingsFragment, Credential event) {
        int defaultValue = CasConnectionSettingsFragment.DEFAULT_VALUE;
        Checks.checkParamNotNull(casConnectionSettingsFragment, "this$0");
        // The hosting activity must be a BwSyleRen, or this cast throws.
        androidx.navigation.NavController dispatcher = ((BwSyleRen) casConnectionSettingsFragment.requireActivity()).getNavController();
        Checks.checkNotNull(event);
        // This handler handles kind 2 and is the only one that reads no binding field, using only
        // the attached activity.
        dispatcher.navigate(event);
        return Unit.INSTANCE;
    }

    /**
     * Reached for every kind outside 0 to 7; it toggles the layout held in topLeftCornerSize.
     */
    private final Object updateContractVisibility(CasConnectionSettingsFragment casConnectionSettingsFragment, Boolean bool) {
        int defaultValue = CasConnectionSettingsFragment.DEFAULT_VALUE;
        Checks.checkParamNotNull(casConnectionSettingsFragment, "this$0");
        ShapeBuilder shapeBuilder = casConnectionSettingsFragment.binding;
        Checks.checkNotNull(shapeBuilder);
        LinearLayout linearLayout = (LinearLayout) shapeBuilder.topLeftCornerSize;
        Checks.checkNotNullNamed(linearLayout, "llCasConnectionSettingsContract");
        linearLayout.setVisibility(bool.booleanValue() ? 0 : 8);
        return Unit.INSTANCE;
    }

    /**
     * Unlike the LinearLayout handlers, this one toggles the root of the EntryBinding held in
     * bottomRightCorner, hiding that whole included section at once.
     */
    private final Object updateSectionCVisibility(CasConnectionSettingsFragment casConnectionSettingsFragment, Boolean bool) {
        int defaultValue = CasConnectionSettingsFragment.DEFAULT_VALUE;
        Checks.checkParamNotNull(casConnectionSettingsFragment, "this$0");
        ShapeBuilder shapeBuilder = casConnectionSettingsFragment.binding;
        Checks.checkNotNull(shapeBuilder);
        View root = ((EntryBinding) shapeBuilder.bottomRightCorner).getRoot();
        Checks.checkNotNullNamed(root, app.syleren.StringTable.get(2801));
        root.setVisibility(bool.booleanValue() ? 0 : 8);
        return Unit.INSTANCE;
    }

    /**
     * Toggles the root of the ActionHistoryBinding held in bottomLeftCorner, following the same
     * true/false rule as the other visibility handlers.
     */
    private final Object updateActionHistoryVisibility(CasConnectionSettingsFragment casConnectionSettingsFragment, Boolean bool) {
        int defaultValue = CasConnectionSettingsFragment.DEFAULT_VALUE;
        Checks.checkParamNotNull(casConnectionSettingsFragment, "this$0");
        ShapeBuilder shapeBuilder = casConnectionSettingsFragment.binding;
        Checks.checkNotNull(shapeBuilder);
        View root = ((ActionHistoryBinding) shapeBuilder.bottomLeftCorner).getRoot();
        Checks.checkNotNullNamed(root, app.syleren.StringTable.get(2801));
        root.setVisibility(bool.booleanValue() ? 0 : 8);
        return Unit.INSTANCE;
    }

    /**
     * Same as updateSectionCVisibility, but for the EntryBinding held in topRightCornerSize.
     */
    private final Object updateSectionFVisibility(CasConnectionSettingsFragment casConnectionSettingsFragment, Boolean bool) {
        int defaultValue = CasConnectionSettingsFragment.DEFAULT_VALUE;
        Checks.checkParamNotNull(casConnectionSettingsFragment, "this$0");
        ShapeBuilder shapeBuilder = casConnectionSettingsFragment.binding;
        Checks.checkNotNull(shapeBuilder);
        View root = ((EntryBinding) shapeBuilder.topRightCornerSize).getRoot();
        Checks.checkNotNullNamed(root, app.syleren.StringTable.get(2801));
        root.setVisibility(bool.booleanValue() ? 0 : 8);
        return Unit.INSTANCE;
    }

    /**
     * Uses getRootLayout of the EmptyStateBinding in topRightCorner; updateSwitchChecked works on
     * a switch inside this same binding.
     */
    private final Object updateEmptyStateVisibility(CasConnectionSettingsFragment casConnectionSettingsFragment, Boolean bool) {
        int defaultValue = CasConnectionSettingsFragment.DEFAULT_VALUE;
        Checks.checkParamNotNull(casConnectionSettingsFragment, "this$0");
        ShapeBuilder shapeBuilder = casConnectionSettingsFragment.binding;
        Checks.checkNotNull(shapeBuilder);
        View rootLayout = ((EmptyStateBinding) shapeBuilder.topRightCorner).getRootLayout();
        Checks.checkNotNullNamed(rootLayout, app.syleren.StringTable.get(2801));
        rootLayout.setVisibility(bool.booleanValue() ? 0 : 8);
        return Unit.INSTANCE;
    }

    /**
     * Sets the checked state of the MaterialSwitch held as tertiary in the EmptyStateBinding and
     * leaves its visibility alone.
     */
    private final Object updateSwitchChecked(CasConnectionSettingsFragment casConnectionSettingsFragment, Boolean bool) {
        int defaultValue = CasConnectionSettingsFragment.DEFAULT_VALUE;
        Checks.checkParamNotNull(casConnectionSettingsFragment, "this$0");
        ShapeBuilder shapeBuilder = casConnectionSettingsFragment.binding;
        Checks.checkNotNull(shapeBuilder);
        MaterialSwitch materialSwitch = (MaterialSwitch) ((EmptyStateBinding) shapeBuilder.topRightCorner).tertiary;
        materialSwitch.setChecked(bool.booleanValue());
        ShapeBuilder shapeBuilder2 = casConnectionSettingsFragment.binding;
        Checks.checkNotNull(shapeBuilder2);
        ((MaterialSwitch) ((EmptyStateBinding) shapeBuilder2.topRightCorner).tertiary).jumpDrawablesToCurrentState();
        return Unit.INSTANCE;
    }
}
