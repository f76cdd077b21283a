package app.referee

/**
 * Configuration for referrer links specifically.
 */
object ReferrerLinkConfig {
    /**
     * Regex for identifying valid referrer URLs.
     */
    val referrerUrlPattern = Regex(".*\\?(.*|)(?i)Action=(.*|)")

    /**
     * Maps an Action value to the numeric query parameters read from the link for it.
     */
    val bindingKeys = mapOf(
        "ReferrerBindingLink" to listOf(
            "ShopId",
            "LocationId",
            "EmployeeId"
        )
    )
}
