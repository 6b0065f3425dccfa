/*
 * Binder stub that forwards each call to BinderService's native methods: a to a, b to d, c to b
 * and d to c.
 */
package app.guard;

class ServiceBinderImpl extends BinderStub {
    final BinderService service;

    ServiceBinderImpl(BinderService service) {
        this.service = service;
    }

    @Override
    public int a() {
        return service.a();
    }

    @Override
    public boolean b() {
        return service.d();
    }

    @Override
    public int c() {
        return service.b();
    }

    @Override
    public int d() {
        return service.c();
    }
}
