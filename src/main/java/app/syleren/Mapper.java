package app.syleren;

/**
 * Turns one ChainRequest into its ChainResponse.
 */
public interface Mapper {
    ChainResponse map(ChainRequest request);
}
