/*
 * Empty abstract base; it adds nothing to the CipherEngine contract.
 */
package app.syleren;

public abstract class AbstractCipherEngine implements CipherEngine {
}
