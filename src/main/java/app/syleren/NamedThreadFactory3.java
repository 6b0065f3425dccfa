/*
 * Thread factory, shared through one static instance, that wraps each runnable in a new thread
 * named by a looked-up string.
 */
package app.syleren;

import guard.StringLookup;

import java.util.concurrent.ThreadFactory;

/**
 * 自定义线程名称
 */
public final class NamedThreadFactory3 implements ThreadFactory {
  public static final NamedThreadFactory3 INSTANCE = new NamedThreadFactory3();

  @Override
  public final Thread newThread(final Runnable runnable) {
    return new Thread(runnable, StringLookup.lookup(2261));
  }
}
