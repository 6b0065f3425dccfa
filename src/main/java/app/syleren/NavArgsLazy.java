/*
 * Lazy that builds a screen's argument object on the first getValue and keeps it. It asks the
 * supplier for a Bundle or a Fragment, then calls the args class's static fromBundle with that
 * bundle. The Method is found by reflection once per class and kept in a map shared by all
 * instances. isInitialized becomes true only after a build has returned a non-null value.
 */
package app.syleren;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

import kotlin.Lazy;

/**
 * A screen's navigation arguments, read once from the fragment's arguments through the args
 * class's static fromBundle(Bundle), as AndroidX's NavArgsLazy does; the args class comes as the
 * project's class key.
 */
public final class NavArgsLazy implements Lazy {

    public final TypeKey navArgsClass;

    public final Supplier argumentProducer;

    /**
     * Null until the first build; getValue checks it to skip both the producer and the reflection.
     */
    private Object cached;

    /** The fromBundle method of each args class, looked up once and shared by all instances. */
    private static final java.util.Map<Class, Method> METHODS = new java.util.concurrent.ConcurrentHashMap<>();

    public NavArgsLazy(TypeKey navArgsClass, Supplier argumentProducer) {
        Checks.checkNotNullParameter(navArgsClass, "navArgsClass");
        Checks.checkNotNullParameter(argumentProducer, "argumentProducer");
        this.navArgsClass = navArgsClass;
        this.argumentProducer = argumentProducer;
    }

    @Override
    public final Object getValue() {
        Object args = this.cached;
        if (args != null) {
            return args;
        }
        // The producer gives the arguments, or the fragment whose arguments they are.
        Object produced = this.argumentProducer.get();
        // Anything that is not a Fragment is cast to Bundle, so a supplier of any other type fails
        // with ClassCastException.
        Bundle arguments = produced instanceof Fragment ? ((Fragment) produced).getArguments() : (Bundle) produced;
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + produced + " has null arguments");
        }
        try {
            Class argsClass = this.navArgsClass.getJClass();
            // Later instances for the same args class reuse the Method stored here, without
            // another getMethod lookup.
            Method fromBundle = METHODS.get(argsClass);
            if (fromBundle == null) {
                fromBundle = argsClass.getMethod("fromBundle", Bundle.class);
                METHODS.put(argsClass, fromBundle);
            }
            // The target is null because fromBundle is static.
            args = fromBundle.invoke(null, arguments);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No fromBundle(Bundle) on " + this.navArgsClass.getJClass().getName(), e);
        }
        this.cached = args;
        return args;
    }

    @Override
    public final boolean isInitialized() {
        return this.cached != null;
    }
}
