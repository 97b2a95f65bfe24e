package dto

/** One entry of a server code list, e.g. a cancel reason. */
data class CommonDetailCode(
    val commonDetailCode: String,
    val commonDetailCodeName: String,
)
