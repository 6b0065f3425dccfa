/*
 * Single-method contract; CN implements c() by returning its delegate's Q0.
 */
package sf;

public interface Ce {
    rf c();
}
