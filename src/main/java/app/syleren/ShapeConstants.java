/*
 * Holds one shared Token constant, built with the argument 21.
 */
package app.syleren;

public abstract class ShapeConstants {
   public static final Token TOKEN = new Token(21);
}
