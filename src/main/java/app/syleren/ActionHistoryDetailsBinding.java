/*
 * One class covers several screen bindings: six untyped slots hold a role's views in constructor
 * order, and kind tells the roles apart. The constructor derives the typed, named fields from the
 * slots with instanceof checks. A name is therefore filled only when its slot holds that type in
 * the current role, and is null otherwise; getRoot returns the first slot as the root.
 */
package app.syleren;

import android.view.View;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import app.guard.BirthdayEditText;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of the screens built from a root, a button group and four more views (device settings,
 * group creation devices, device onboarding scan, GiroExpress welcome, action history details).
 */
public final class ActionHistoryDetailsBinding {

    /** Which role this instance plays; the slots hold that role's values in constructor order. */
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    // The names the screens read the views by; each is its slot when the slot holds that type.
    public final NestedScrollView nsvMainLayout;
    public final TextView tvLoadingMore;
    public final EmptyStateBinding emptyState;
    public final BirthdayEditText deviceNameField;
    public final BirthdayEditText aliasEdit;
    public final MaterialButton deleteDeviceButton;
    public final MaterialButton changeAliasButton;
    public final BirthdayEditText deviceAliasInput;
    public final TextView deviceIdText;
    public final RecyclerView recyclerView;
    public final MaterialButton button;
    public final TextView textView;
    public final Binding icon;
    public final MaterialButton mbtnNoQrCode;
    public final PreviewView pvPreview;
    public final MaterialButton mbtnContinue;
    public final RecyclerView rvActionHistory;

    public ActionHistoryDetailsBinding(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        // Each typed field is its slot, cast, when instanceof matches, and null otherwise; a null
        // slot also gives null.
        this.nsvMainLayout = third instanceof NestedScrollView ? (NestedScrollView) third : null;
        this.tvLoadingMore = sixth instanceof TextView ? (TextView) sixth : null;
        this.emptyState = fifth instanceof EmptyStateBinding ? (EmptyStateBinding) fifth : null;
        // deviceNameField, aliasEdit and deviceAliasInput all test fifth for the same type, so
        // they are all the same object or all null.
        this.deviceNameField = fifth instanceof BirthdayEditText ? (BirthdayEditText) fifth : null;
        this.aliasEdit = fifth instanceof BirthdayEditText ? (BirthdayEditText) fifth : null;
        // In the same way deleteDeviceButton, button and mbtnContinue all hold fourth when it is a
        // MaterialButton; with a RecyclerView in fourth, only rvActionHistory gets it and those
        // three stay null.
        this.deleteDeviceButton = fourth instanceof MaterialButton ? (MaterialButton) fourth : null;
        this.changeAliasButton = third instanceof MaterialButton ? (MaterialButton) third : null;
        this.deviceAliasInput = fifth instanceof BirthdayEditText ? (BirthdayEditText) fifth : null;
        // tvLoadingMore, deviceIdText and textView all test sixth as a TextView and so are always
        // equal; changeAliasButton and mbtnNoQrCode share third in the same way.
        this.deviceIdText = sixth instanceof TextView ? (TextView) sixth : null;
        this.recyclerView = fifth instanceof RecyclerView ? (RecyclerView) fifth : null;
        this.button = fourth instanceof MaterialButton ? (MaterialButton) fourth : null;
        this.textView = sixth instanceof TextView ? (TextView) sixth : null;
        this.icon = second instanceof Binding ? (Binding) second : null;
        this.mbtnNoQrCode = third instanceof MaterialButton ? (MaterialButton) third : null;
        this.pvPreview = fourth instanceof PreviewView ? (PreviewView) fourth : null;
        this.mbtnContinue = fourth instanceof MaterialButton ? (MaterialButton) fourth : null;
        this.rvActionHistory = fourth instanceof RecyclerView ? (RecyclerView) fourth : null;
    }

    public ActionHistoryDetailsBinding(Object first) {
        // With only a root, every typed field is null and kind is -1.
        this(first, null, null, null, null, null, -1);
    }

    /** The root view of the bound layout (the first slot), typed as the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        return (T) this.first;
    }
}
