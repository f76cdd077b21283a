/*
 * Supplies a new ConsumableLiveData carrying a single preview group, typed as Any.
 */
package app.shoppingcart.preview

import app.livedata.ConsumableLiveData

val ProductLiveDataFactory: () -> Any = {
	ConsumableLiveData<ShoppingCartPreviewWrapper>()
}
