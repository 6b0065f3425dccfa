/*
 * Exposes one shared Object instance, created once when the class loads.
 */
package app.syleren;

public abstract class Sentinels {

   public static final Object sentinel = new Object();
}
