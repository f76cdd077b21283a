/*
 * Placeholder item with view type 4; the constructor argument is not stored.
 */
package promote.wrapper

class PlaceholderWrapper(placeholder: Any?): ItemWrapper<Any> {

    override fun getViewType() = 4
}
