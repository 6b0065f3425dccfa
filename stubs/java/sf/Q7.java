package sf;

/*
 * Stand-in: CameraX internal role of sf/CN (LifecycleCamera) that nothing in the app builds or calls; here so that class compiles.
 * The compatibility identity of a camera configuration (CameraX Identifier): two configurations
 * with the same identity may be swapped while use cases are attached.
 */
public final class Q7 {
    public final Object value;

    public Q7(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Q7 && java.util.Objects.equals(this.value, ((Q7) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.value);
    }
}
