/*
 * Creates one UtilsHolder at class load and exposes it as Companion.
 */
package app.syleren;

public abstract class DefaultsBase {
    public static final UtilsHolder Companion = new UtilsHolder();
}
