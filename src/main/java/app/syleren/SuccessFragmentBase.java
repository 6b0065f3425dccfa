/*
 * Base bottom sheet for the connection transfer success screen. onCreateView inflates the layout
 * and binds four required views into binding, and onViewCreated observes the host's session state
 * and wires the close button. When a host activity exists, it also registers a lifecycle observer
 * on that activity. Subclasses supply onCloseClicked. binding is valid only between onCreateView
 * and onDestroyView.
 */
package app.syleren;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;

public abstract class SuccessFragmentBase extends BaseSheetFragment {
    public static final int $stable;
    public LayoutBinding binding;

    static {
        $stable = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Checks.checkParamNotNull(layoutInflater, stringlookup.Strings.get(799));
        View inflate = layoutInflater.inflate(R.layout.pt_connection_transfer_success_fragment, viewGroup, false);
        // i always holds the id of the view being looked up, so the exception below names the
        // first one missing.
        int i = R.id.ll_button_group;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_button_group);
        if (linearLayout != null) {
            i = R.id.mbtn_close;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.mbtn_close);
            if (materialButton != null) {
                i = R.id.tv_header;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_header);
                if (textView != null) {
                    i = R.id.tv_message;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_message);
                    if (textView2 != null) {
                        ConstraintLayout root = (this.binding = new LayoutBinding((ConstraintLayout) inflate, linearLayout, materialButton, textView, textView2, 17)).getRoot();
                        Checks.checkNotNullNamed(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // If tv_header is absent, for example, the message ends with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the views once they are destroyed, so binding reads null until the next
        // onCreateView.
        this.binding = null;
    }

    public abstract void onCloseClicked();

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkParamNotNull(view, "view");
        super.onViewCreated(view, bundle);
        ((BaseNavActivity) requireHostActivity()).getSessionState().observe(getViewLifecycleOwner(), new FragmentObserver(this, 3));
        LayoutBinding legacyCryptoService = this.binding;
        // This check holds only when called after onCreateView has set binding.
        Checks.checkNotNull(legacyCryptoService);
        ((MaterialButton) legacyCryptoService.actionView).setOnClickListener(new ActionClickListener(13, this));
        HostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            Lifecycle lifecycle = hostActivity.getLifecycle();
            if (lifecycle != null) {
                // The host's lifecycle runs the one-time observer (SwitchTask 10 clears the
                // navigation icon), registered only when there is a host activity.
                lifecycle.addObserver(new ObserverWrapper(new SwitchTask(10, this)));
            }
        }
    }
}
