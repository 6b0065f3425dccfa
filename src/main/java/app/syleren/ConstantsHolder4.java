/*
 * Holds one shared ObjectPool, built with 22 when the class first initializes.
 */
package app.syleren;

public abstract class ConstantsHolder4 {
    public static final ObjectPool DEFAULT_INSTANCE = new ObjectPool(22);
}
