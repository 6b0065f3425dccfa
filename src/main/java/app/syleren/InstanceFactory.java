/*
 * Returns an untyped Object, so callers cast the result to the dependency's type.
 */
package app.syleren;

/**
 * Makes one instance of a dependency on each call; factories of factories (ServiceFactory) call
 * create() on each of their slots to build the value they stand for.
 */
public interface InstanceFactory {

    Object create();
}
