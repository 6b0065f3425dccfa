/*
 * Four calls without arguments, three returning int and one boolean, with no state.
 */
package app.guard;

/**
 * What LocalBinderImpl forwards its four calls to, with the result types it returns for them.
 */
interface BinderHost {
    int a();

    int b();

    boolean c();

    int d();
}
