/*
 * Holds one redirect whitelist entry: its type, package name, allowed domains and allowed schemes.
 */
package com.torlanix.data.model.redirectwhitelist

data class WhitelistInfo(
    val type: String,
    val packageName: String,
    val domain: List<String>,
    val scheme: List<String>
)
