/*
 * Static helpers that the screens call directly; none of them keeps state between calls. The
 * secret helpers work as a pair: toCharArray reads a field into a new array, and wipe zeroes that
 * array once the caller is done with it. The permission check combines the current grant, the
 * system's rationale flag and a neverAsked flag that the caller keeps. The grid setup starts with
 * one column and sets the real column count only after the list has been laid out.
 */
package app.syleren;

import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Arrays;

/**
 * Small helpers of the screens for text fields, secrets and runtime permissions. The screens call
 * them under several names (EditTextSupport, UiUtils, AppUtils); this is the one class behind them.
 */
public final class UiExtensions {

    private UiExtensions() {
    }

    /**
     * The common setup of a password field: the layouts give the fields no input type, so the
     * characters are hidden here, and the keyboard is kept from suggesting or learning them.
     */
    public static void configurePasswordField(EditText editText) {
        Checks.checkNotNullParameter(editText, "editText");
        // setInputType replaces the whole input type, so any type or flag set on the field before,
        // such as multi-line, is dropped.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /** The same setup, under the name the password-change screens use. */
    public static void configure(EditText editText) {
        configurePasswordField(editText);
    }

    /** The field's text as a String; an empty String for no text. */
    public static String asString(CharSequence text) {
        // A null text becomes "", so callers never get null back, even for an empty field.
        return text == null ? "" : text.toString();
    }

    /**
     * The field's text as characters, without a String in between, so that the caller can
     * overwrite the secret once it is used.
     */
    public static char[] toCharArray(Editable text) {
        Checks.checkNotNullParameter(text, "text");
        // The array has the text's current length; an empty field gives a zero-length array.
        char[] chars = new char[text.length()];
        text.getChars(0, text.length(), chars, 0);
        return chars;
    }

    /** Overwrites a secret's characters before its reference is dropped. */
    public static void wipe(char[] secret) {
        Checks.checkNotNullParameter(secret, "secret");
        // The array keeps its length, so later reads see only '\0' characters, never the old
        // secret.
        Arrays.fill(secret, '\0');
    }

    /** Overwrites a secret's bytes before its reference is dropped. */
    public static void wipe(byte[] secret) {
        Checks.checkNotNullParameter(secret, "secret");
        Arrays.fill(secret, (byte) 0);
    }

    /**
     * Where the permission stands for the fragment's screen. neverAsked is true while the app has
     * not asked for it yet: then a refusal without a rationale is only the first state, not a
     * permanent one, since the system still shows its request dialog.
     */
    public static PermissionState checkPermission(Fragment fragment, String permission, boolean neverAsked) {
        Checks.checkNotNullParameter(fragment, "fragment");
        Checks.checkNotNullParameter(permission, "permission");
        // A granted permission wins whatever neverAsked and the rationale say.
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            return PermissionState.GRANTED;
        }
        // Example: not granted, neverAsked false and no rationale gives DENIED_PERMANENTLY; not
        // granted with either neverAsked true or a rationale shown gives DENIED.
        if (neverAsked || fragment.shouldShowRequestPermissionRationale(permission)) {
            return PermissionState.DENIED;
        }
        return PermissionState.DENIED_PERMANENTLY;
    }

    /** The resource id at each index of a typed array (0 where an entry is no resource). */
    public static int[] getResourceIds(TypedArray array) {
        Checks.checkNotNullParameter(array, "array");
        int[] ids = new int[array.length()];
        for (int i = 0; i < ids.length; i++) {
            // ids has one slot per entry of the TypedArray, index for index; the array is not
            // recycled here, so that remains the caller's job.
            ids[i] = array.getResourceId(i, 0);
        }
        return ids;
    }

    /**
     * Lays a list out as a grid of square items of itemSize: outerSpacing around the grid,
     * itemSpacing between the items, and as many columns as fit the list's width once it is known.
     */
    public static void setupGridLayout(final RecyclerView recyclerView, final int itemSize, final int outerSpacing, final int itemSpacing) {
        Checks.checkNotNullParameter(recyclerView, "recyclerView");
        final GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);
        // Padding plus setClipToPadding(false) keeps an outerSpacing border around the grid while
        // letting items scroll through the padded area.
        recyclerView.setPadding(outerSpacing, outerSpacing, outerSpacing, outerSpacing);
        recyclerView.setClipToPadding(false);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each side of each item gets half the spacing, so neighbours end up itemSpacing
                // apart and the grid's edges get outerSpacing plus half. Example: itemSpacing 8
                // gives 4 per side, 8 between items. An odd 5 gives 2 per side, so only 4 between
                // items.
                int half = itemSpacing / 2;
                outRect.set(half, half, half, half);
            }
        });
        // Posted, so the width is read after the list has been laid out; read at once, it could
        // still be 0.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                int width = recyclerView.getWidth() - 2 * outerSpacing;
                // Example: width 1080, outerSpacing 16, itemSize 200, itemSpacing 8 gives 1048 /
                // 208, which is 5 columns. A list narrower than one item still gets 1 column.
                layoutManager.setSpanCount(Math.max(1, width / (itemSize + itemSpacing)));
            }
        });
    }

    /** Whether the device has any camera (front, back or external). */
    public static boolean hasCamera(Fragment fragment) {
        Checks.checkNotNullParameter(fragment, "fragment");
        return fragment.requireContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /**
     * Hides the soft keyboard of the fragment's screen, if it shows one (the invalid-QR-code sheet
     * does so as it goes away, so the keyboard of a field below does not stay open).
     */
    public static void dismissKeyboard(Fragment fragment) {
        Checks.checkNotNullParameter(fragment, "fragment");
        Activity activity = fragment.getActivity();
        // A fragment without an activity has no window, so nothing is done.
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to hide the keyboard from, and without
        // the manager there is nothing to call.
        if (focus != null && manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
