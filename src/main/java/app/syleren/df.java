/*
 * Declares six abstract methods and a static constant e set to new fM0(5).
 */
package app.syleren;

import android.graphics.Rect;

public interface df {
    fM0 e = new fM0(5);

    Hp b();

    void d();

    void f(Hp config);

    Rect i();

    void l(int mode);

    void m(ua0 options);
}
