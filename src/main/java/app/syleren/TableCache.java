package app.syleren;

/**
 * One entry table of the emoji metadata (a codepoint entry of FontTable's vector). FlatTableReader
 * keeps one per thread and points it at the entry it resolves, so no table is allocated per call.
 */
public final class TableCache extends BufferTable {
}
