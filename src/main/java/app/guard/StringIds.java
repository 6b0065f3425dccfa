package app.guard;

/**
 * Seven compile-time int constants named as string ids; because they are static final primitives
 * with literal values, callers get copies inlined when compiled.
 */
public final class StringIds {

  public final static int firstStringId = 2132017958;
  public final static int secondStringId = 2132017955;
  public final static int thirdStringId = 2132017954;
  public final static int fourthStringId = 2132017959;
  public final static int fifthStringId = 2132017953;
  public final static int sixthStringId = 2132017956;
  public final static int seventhStringId = 2132017957;

}
