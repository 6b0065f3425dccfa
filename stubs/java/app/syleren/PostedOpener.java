package app.syleren;

/*
 * Stand-in: appcompat internal role (ActionMenuPresenter's posted overflow opener, kind 0) of
 * PostedOpener that nothing in the app builds or calls; here so that ActionMenuPresenter compiles.
 * Its other kinds (SerialExecutor's, ExecutorCallback's) are those classes' roles.
 */

import android.view.View;

public final class PostedOpener implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object payload;

    public PostedOpener(Object owner, int kind, Object payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                // Shows the overflow popup once the menu view is attached to a window.
                ActionMenuPresenter presenter = (ActionMenuPresenter) this.owner;
                SubMenuPopup popup = (SubMenuPopup) this.payload;
                if (presenter.menu != null) {
                    presenter.menu.changeMenuMode();
                }
                View menuView = (View) presenter.menuView;
                if (menuView != null && menuView.getWindowToken() != null) {
                    popup.show(0, 0, false, false);
                    if (popup.isShowing()) {
                        presenter.overflowPopup = popup;
                    }
                }
                presenter.postedMenu = null;
                return;
            }
            case 27:
                // SerialExecutor's task: runs it, then starts the next queued one, even if it threw.
                try {
                    ((Runnable) this.payload).run();
                } finally {
                    ((SerialExecutor) this.owner).scheduleNext();
                }
                return;
            default:
                throw new IllegalStateException("PostedOpener kind " + this.kind);
        }
    }
}
