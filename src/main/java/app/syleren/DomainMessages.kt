package app.syleren

/**
 * Whether a message code is a number the gateways can turn into an error code: present, digits only,
 * and within Int (toInt follows the check).
 */
fun String?.isNumeric(): Boolean =
    this != null && this.isNotEmpty() && this.all { it in '0'..'9' } && this.toIntOrNull() != null
