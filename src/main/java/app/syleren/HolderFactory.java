package app.syleren;

/** The type of Holder.Companion; its users read nothing of it. */
public final class HolderFactory {
}
