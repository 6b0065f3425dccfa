/*
 * Abstract base that keeps its owning HolderOwner, a count that starts at zero, and a TextMeasurer
 * of its own created per instance.
 */
package app.syleren;

public abstract class BaseHolder2 {
    public final HolderOwner owner;
    public int count;
    public final TextMeasurer listeners;

    public BaseHolder2(HolderOwner owner) {
        this.count = 0;
        this.listeners = new TextMeasurer();
        this.owner = owner;
    }
}
