/*
 * A shared singleton ThreadFactory that gives every new thread the same looked-up name and no
 * other settings.
 */
package app.syleren;

import app.guard.StringLookup;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
   public static final NamedThreadFactory2 INSTANCE = new NamedThreadFactory2();

   @Override
   public final Thread newThread(Runnable runnable) {
      return new Thread(runnable, StringLookup.get(2744));
   }
}
