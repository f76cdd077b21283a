/*
 * Pairs each heading level with its lowercase tag string.
 */
package app.cms

enum class HeadingLevel(val value: String) {
  H1("h1"),
  H2("h2"),
  H3("h3")
}
