/*
 * Empty abstract base through which subclasses implement Transformer.
 */
package app.syleren;

public abstract class BaseTransformer implements Transformer {}
