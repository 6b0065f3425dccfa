// Stand-in: library internal role of CallbackRunner that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

public interface O20 {
    void m();
}
