package app.syleren

/** A row of the legacy table A2: the scope a, the key b and the stored bytes c, which may be null. */
class DataRow(
    val blob: ByteArray?,
    val a: String,
    val b: String,
)
