/*
 * Event carrying the category id to fall back to, zero by default.
 */
package app.telremex.ui

data class CategoryNoMatch(val defaultCategoryId: Int = 0)
