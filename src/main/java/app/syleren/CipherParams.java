package app.syleren;

/**
 * What a cipher engine is initialised with: a key (KeyParams), a key with its IV
 * (ByteCopyWrapper) or an asymmetric key (DhKeyParams). It carries no members of its own; each
 * engine checks the kind it needs.
 */
public interface CipherParams {
}
