package sf;

/**
 * A single method maps a Bd to a String and may throw De or Ov.
 */
public interface Cd {
    String e(Bd target) throws De, Ov;
}
