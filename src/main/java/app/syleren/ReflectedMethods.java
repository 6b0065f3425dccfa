/*
 * Groups three reflected Method handles in final fields that the constructor sets once. Nothing is
 * checked, so any of them may be null.
 */
package app.syleren;

import java.lang.reflect.Method;

/** Holder for three reflected methods. */
public final class ReflectedMethods {
  public final Method firstMethod;
  public final Method secondMethod;
  public final Method thirdMethod;

  public ReflectedMethods(Method firstMethod, Method secondMethod, Method thirdMethod) {
    this.firstMethod = firstMethod;
    this.secondMethod = secondMethod;
    this.thirdMethod = thirdMethod;
  }
}
