/*
 * Holds the picture URL of one product shown in a preview group.
 */
package app.shoppingcart.preview

data class ProductDetail(
	val picUrl: String,
)
