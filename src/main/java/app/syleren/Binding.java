/*
 * Serves three unrelated roles in one type, told apart by kind. Kind -1 is a view binding that
 * holds a root and one child. Kind 0 is the legacy store's repository holder, whose two fields are
 * filled after construction. Kind 2 holds a list of names for a reader. When the instance is used
 * as a precomputation callback, the same two slots are read as an endomorphism and a point.
 */
package app.syleren;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.jaldavik.mobile.android.bwpushtan.R;

/**
 * Binding of a root and one part: the connection details screen (root and its card) and a group
 * icon (bind). As a pair of an endomorphism and a point (rootView, first) it is also BouncyCastle's
 * EndoUtil.mapPoint callback that EndoMultiplier hands to Curve2.precompute ("bc_endo").
 */
public final class Binding implements PrecomputationCallback {

    /** Which role this instance plays; the slots hold that role's values in constructor order. */
    public final int kind;

    public final Object rootView;
    public final Object first;

    // The names the screens read the views by; each is its slot when the slot holds that type.
    public final Object root;
    /**
     * contentBinding, image and webView all alias the second slot; read only the one that matches
     * what was bound.
     */
    public final Object contentBinding;
    public final Object image;
    public final Object webView;

    // The legacy store's repo role (kind 0, no views): the legacy database and its crypto, wired by
    // SyleRenStore.initialize, which also reads through them (SyleRenStore's read). The holder is
    // a SyleRenDbHolder; it is typed Object so that this class does not reach the legacy database.
    public Object dbHolder;
    public LegacyCryptoService cryptoService;

    /** The legacy store's repo: dbHolder and cryptoService are set right after. */
    public Binding() {
        // Both slots are null, so getRoot and the view names give null in this role.
        this(null, null, 0);
    }

    private Binding(Object rootView, Object first, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.first = first;
        this.root = rootView;
        this.contentBinding = first;
        this.image = first;
        this.webView = first;
    }

    public Binding(Object rootView, Object first) {
        this(rootView, first, -1);
    }

    /** Lottie's JSON reader options role (kind 2): the names a reader selects among, in order (rootView). */
    public static Binding of(String... names) {
        // The names are cloned so later changes to the caller's array do not reach this instance.
        // The array sits in rootView, where getRoot's cast to View would fail.
        return new Binding(names.clone(), null, 2);
    }

    /** The root view of the bound layout (the first slot), typed as the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // The cast is unchecked: a wrong T fails with ClassCastException at the caller's
        // assignment, not here.
        return (T) this.rootView;
    }

    /** Inflates a web page screen (pt_webview_fragment), whose root is its WebView. */
    public static Binding inflate(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false, the container only supplies layout parameters; the fragment
        // manager adds the view itself.
        View view = inflater.inflate(R.layout.pt_webview_fragment, container, false);
        // A root that is not a WebView is reported as a NullPointerException that names rootView.
        if (!(view instanceof WebView)) {
            throw new NullPointerException("rootView");
        }
        return new Binding((WebView) view, (WebView) view);
    }

    /** Binds a group icon, an ImageView on its own. */
    public static Binding bind(View view) {
        Checks.checkNotNullParameter(view, "rootView");
        // The cast throws ClassCastException when the view is not an ImageView.
        return new Binding((ImageView) view, (ImageView) view);
    }

    /** The point's image under the endomorphism, kept until another endomorphism asks. */
    @Override
    public PrecomputationInfo precompute(PrecomputationInfo existing) {
        CurveEndomorphism endomorphism = (CurveEndomorphism) this.rootView;
        // The stored image is reused only when this same endomorphism object made it (identity,
        // not equals) and it is present; otherwise the point is mapped again.
        if (existing instanceof EndoTables && ((EndoTables) existing).endomorphism == endomorphism
                && ((EndoTables) existing).mappedPoint != null) {
            return existing;
        }
        EndoTables result = new EndoTables();
        result.endomorphism = endomorphism;
        // rootView must hold a CurveEndomorphism and first a CurvePoint, or the casts throw
        // ClassCastException.
        result.mappedPoint = endomorphism.getPointMap().map((CurvePoint) this.first);
        return result;
    }
}
