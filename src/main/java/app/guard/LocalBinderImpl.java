/*
 * Binder stub that forwards each call to a BinderHost with two names crossed: b calls c and c
 * calls b, while a and d map to themselves.
 */
package app.guard;

class LocalBinderImpl extends BinderStub {
    final BinderHost delegate;

    LocalBinderImpl(BinderHost delegate) {
        this.delegate = delegate;
    }

    @Override
    public int a() {
        return delegate.a();
    }

    @Override
    public boolean b() {
        return delegate.c();
    }

    @Override
    public int c() {
        return delegate.b();
    }

    @Override
    public int d() {
        return delegate.d();
    }
}
