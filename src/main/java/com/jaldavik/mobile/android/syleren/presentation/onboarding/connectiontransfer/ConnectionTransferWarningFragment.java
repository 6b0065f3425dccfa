/*
 * Shows the connection transfer warning screen. It inflates its layout, binds the child views into
 * a FragmentBinding, and attaches a click action to the binding's button once the view exists. The
 * binding lives only between onCreateView and onDestroyView. onViewCreated must run in that
 * window, because it reads the binding and throws if it is null. Creation fails fast, naming the
 * first required child view that is missing.
 */
package com.jaldavik.mobile.android.syleren.presentation.onboarding.connectiontransfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.bwpushtan.R;

import guard.StringLookup;

import app.syleren.BaseFragment;
import app.syleren.Checks;
import app.syleren.ClickAction;
import app.syleren.FragmentBinding;
import app.syleren.ViewBindings;

public final class ConnectionTransferWarningFragment extends BaseFragment {
    public static final int FLAGS;
    public FragmentBinding binding;

    static {
        FLAGS = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkParameterIsNotNull(inflater, StringLookup.lookup(1793));
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.pt_connection_transfer_warning_fragment, container, false);
        // i always holds the id of the lookup in progress, so a null result leaves that id for the
        // exception below. For example, a layout lacking tv_header fails with a message ending in
        // that view's full resource name.
        int i = R.id.iv_image;
        ImageView ivImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_image);
        if (ivImage != null) {
            i = R.id.ll_button_group;
            LinearLayout llButtonGroup = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_button_group);
            if (llButtonGroup != null) {
                i = R.id.mbtn_qr_code;
                MaterialButton mbtnQrCode = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.mbtn_qr_code);
                if (mbtnQrCode != null) {
                    i = R.id.tv_header;
                    TextView tvHeader = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_header);
                    if (tvHeader != null) {
                        i = R.id.tv_message;
                        TextView tvMessage = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_message);
                        if (tvMessage != null) {
                            ConstraintLayout root;
                            // The cast assumes the layout's root is a ConstraintLayout. The same
                            // inflated view is both stored in the binding and returned.
                            this.binding = new FragmentBinding(root = (ConstraintLayout) inflate, ivImage, llButtonGroup, mbtnQrCode, tvHeader, tvMessage, 6);
                            Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. getResourceName turns the stored id
        // into a readable name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the old view tree be collected while the fragment object lives
        // on, for example on the back stack. Any binding access before the next onCreateView sees
        // null.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentBinding fragmentBinding = this.binding;
        Checks.checkNotNull(fragmentBinding);
        // The listener is attached on every view creation, because each new view tree comes with a
        // new button.
        ClickAction clickAction = new ClickAction(0, this);
        fragmentBinding.button.setOnClickListener(clickAction);
    }
}
