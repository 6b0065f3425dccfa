/*
 * Holds a root view and up to six more views by position, and exposes them under the names each
 * screen reads. A named field is set only when its slot holds the matching type and is null
 * otherwise, so the one class serves several layouts, told apart by kind. Several names share a
 * slot. title and tvDeviceId read the seventh, messageView, messageText and moreInfo the sixth,
 * and mbtnStart, firstButton, enterCodeButton and buttonView the fourth. The detector fields are
 * not final, so they can be set after construction when the instance serves as a detector task
 * record.
 */
package app.syleren;

import android.view.View;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;
import app.guard.BirthdayEditText;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of the screens built from a root and six views (CAS migration intro, initial PIN
 * creation, activation success, QR code scan, SMS request success).
 */
public final class CasMigrationIntroBinding {

    /** Which role this instance plays; the slots hold that role's values in constructor order. */
    public final int kind;

    // As a detector task record (kind 4): the detector type the task ran with (thick or thin).
    public DetectorType detectorType;
    // and the frame it ran on, and the callback that receives its outcome.
    public Object input;
    public Object callback;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    // The names the screens read the views by; each is its slot when the slot holds that type.
    public final TextView title;
    public final TextView messageView;
    public final LayoutBinding layoutAccount;
    public final TextView tvDeviceId;
    public final MaterialButton btnAction;
    public final MaterialButton mbtnLater;
    public final TextView messageText;
    public final MaterialButton submitButton;
    public final RecyclerView rvInstitutes;
    public final MaterialButton mbtnStart;
    public final BirthdayEditText setPin;
    public final TextView moreInfo;
    public final MaterialButton confirmButton;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton enterCodeButton;
    public final PreviewView previewView;
    public final MaterialButton buttonView;

    public CasMigrationIntroBinding(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.title = seventh instanceof TextView ? (TextView) seventh : null;
        this.messageView = sixth instanceof TextView ? (TextView) sixth : null;
        // The sixth slot may hold a nested LayoutBinding instead of a view; then messageView,
        // messageText and moreInfo are null.
        this.layoutAccount = sixth instanceof LayoutBinding ? (LayoutBinding) sixth : null;
        this.tvDeviceId = seventh instanceof TextView ? (TextView) seventh : null;
        this.btnAction = fifth instanceof MaterialButton ? (MaterialButton) fifth : null;
        this.mbtnLater = third instanceof MaterialButton ? (MaterialButton) third : null;
        this.messageText = sixth instanceof TextView ? (TextView) sixth : null;
        // submitButton is the only name that depends on kind. For kind 8 it reads the third slot,
        // so it is the same button as mbtnLater and confirmButton; for any other kind it reads the
        // fourth.
        this.submitButton = (kind == 8 ? third : fourth) instanceof MaterialButton ? (MaterialButton) (kind == 8 ? third : fourth) : null;
        this.rvInstitutes = fifth instanceof RecyclerView ? (RecyclerView) fifth : null;
        this.mbtnStart = fourth instanceof MaterialButton ? (MaterialButton) fourth : null;
        this.setPin = fourth instanceof BirthdayEditText ? (BirthdayEditText) fourth : null;
        this.moreInfo = sixth instanceof TextView ? (TextView) sixth : null;
        this.confirmButton = third instanceof MaterialButton ? (MaterialButton) third : null;
        this.firstButton = fourth instanceof MaterialButton ? (MaterialButton) fourth : null;
        this.secondButton = fifth instanceof MaterialButton ? (MaterialButton) fifth : null;
        this.enterCodeButton = fourth instanceof MaterialButton ? (MaterialButton) fourth : null;
        // previewView, rvInstitutes, btnAction and secondButton all read the fifth slot, each
        // filled only when its type matches.
        this.previewView = fifth instanceof PreviewView ? (PreviewView) fifth : null;
        this.buttonView = fourth instanceof MaterialButton ? (MaterialButton) fourth : null;
    }

    public CasMigrationIntroBinding(Object first) {
        // Only a root: kind -1 and every other slot null, so every named view is null.
        this(first, null, null, null, null, null, null, -1);
    }

    public CasMigrationIntroBinding(Object first, int kind) {
        // Same as above but with a chosen kind; even for kind 8, submitButton stays null because
        // its slots are empty.
        this(first, null, null, null, null, null, null, kind);
    }

    /** The root view of the bound layout (the first slot), typed as the caller expects. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        // Unchecked cast; a wrong expected type fails as a ClassCastException at the caller.
        return (T) this.first;
    }
}
