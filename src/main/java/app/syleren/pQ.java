package app.syleren;

/**
 * The format EmptyStateBinding's kind 21 is made from (four int[10] slots); the binding reads
 * nothing of it, so it carries no members.
 */
public final class pQ {
}
