package app.syleren;

/**
 * Ties a view owner to a fresh task completion.
 */
public final class ViewBinder {
    public final TaskCompletion helper;
    public final ViewOwner owner;

    public ViewBinder(ViewOwner viewOwner) {
        this.owner = viewOwner;
        this.helper = new TaskCompletion();
    }
}
