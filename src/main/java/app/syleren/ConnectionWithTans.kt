package app.syleren

/** A connection with the TANs stored for it. */
data class ConnectionWithTans(
    val connection: ConnectionEntity,
    val tans: List<TanEntityRecord>,
)
