/*
 * Return code and message pair, each defaulting to an empty string.
 */
package app.retailstore.model

data class ReturnStatus(
        val returnCode: String = "",
        val message: String = ""
)
