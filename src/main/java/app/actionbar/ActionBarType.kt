package app.actionbar

/**
 * The shop home's custom action bar kinds, matched by value against the brand identity type; the
 * shop home acts on the position: the first (PX) shows the retail store selector, the second
 * (family) the logo or brand image.
 */
enum class ActionBarType(val value: String) {
    Px("px"),
    Family("family"),
    None("None")
}
