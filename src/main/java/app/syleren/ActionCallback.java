package app.syleren;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument, kotlin's own: a suspend lambda without parameters takes its
 * continuation here, so Kotlin code can call an ActionCallback as it calls any (suspend) lambda.
 */
public interface ActionCallback<P, R> extends Function1<P, R> {
}
