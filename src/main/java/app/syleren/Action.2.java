package app.syleren;

public abstract class Action {
    public void prepare() {
    }

    public abstract void execute();
}
