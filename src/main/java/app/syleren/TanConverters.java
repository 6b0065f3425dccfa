package app.syleren;

/**
 * The type converters of the authorization DAO (ItemTanBinding in its database role). The enum
 * columns are converted by ItemTanBinding's own static methods; this instance is the one the DAO
 * keeps beside its statements, so that all statements of one DAO share one converter.
 */
public final class TanConverters {
}
