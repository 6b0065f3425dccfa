/*
 * Helpers for creating dynamic proxies, plus a shared empty SuspendContinuation array.
 */
package app.syleren;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public abstract class ProxyUtils {
   public static final SuspendContinuation[] EMPTY = new SuspendContinuation[0];

   public static Object newProxy(Class var0, InvocationHandler var1) {
      // A null handler yields null rather than a proxy. Proxy.newProxyInstance requires var0 to be
      // an interface visible to this class's loader.
      return var1 == null?null:var0.cast(Proxy.newProxyInstance(ProxyUtils.class.getClassLoader(), new Class[]{var0}, var1));
   }
}
