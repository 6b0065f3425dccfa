/*
 * Handler whose behavior depends on mode. In mode 3 it holds a dialog weakly and routes button
 * clicks and dismiss requests posted as messages. Every other mode passes messages to Handler's
 * default handling.
 */
package app.syleren;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class DialogHandler extends Handler {

    public final int mode;
    public final Object target;

    public DialogHandler(Looper looper, MessengerHandler messenger) {
        super(looper, messenger);
        this.mode = 0;
        this.target = Looper.getMainLooper();
    }

    public DialogHandler(Looper looper, int kind) {
        super(looper);
        this.mode = kind;
        if (mode != 1) {
            if (mode != 2) {
                this.target = Looper.getMainLooper();
            } else {
                this.target = Looper.getMainLooper();
            }
        } else {
            this.target = Looper.getMainLooper();
        }
    }

    /**
     * The dialog is held through a WeakReference so queued messages do not keep it reachable.
     */
    public DialogHandler(DialogInterface dialog) {
        super();
        this.mode = 3;
        this.target = new WeakReference<DialogInterface>(dialog);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (this.mode) {
            case 3:
                int what = msg.what;
                // -1, -2 and -3 match DialogInterface's button constants. For these, msg.obj is
                // the click listener, called with the weakly held dialog, which is null once
                // collected. A what of 1 dismisses the dialog carried in msg.obj, and other values
                // are ignored.
                if (what != -3 && what != -2 && what != -1) {
                    if (what == 1) {
                        ((DialogInterface) msg.obj).dismiss();
                    }
                } else {
                    DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) msg.obj;
                    listener.onClick((DialogInterface) ((WeakReference<DialogInterface>) this.target).get(), msg.what);
                }
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }
}
