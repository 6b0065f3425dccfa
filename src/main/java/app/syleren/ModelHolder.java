/*
 * Abstract holder base that exposes one shared Companion instance.
 */
package app.syleren;

public abstract class ModelHolder {
   public static final ModelHolderCompanion Companion = new ModelHolderCompanion();
}
