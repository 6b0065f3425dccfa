/*
 * Describes a parameterized query as its SQL text plus the positional bind values and their count.
 */
package app.syleren;

/**
 * A query with its arguments kept apart from the SQL text, so values never become part of it.
 */
public interface SupportQuery {
    String getSql();

    /** The values for the placeholders, in order: null, Long, Double, String or byte[]. */
    Object[] getBindArgs();

    int getArgCount();
}
