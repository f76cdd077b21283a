/*
 * Builds the favourite-button settings for a card from the entity's visibility flag, title and
 * price.
 */
package app.productcard

object FavButtonSettingMapper :
    (ProductCardEntity) -> ProductCardViewModel.FavButtonSetting
{
    override fun invoke(entity: ProductCardEntity) =
        ProductCardViewModel.FavButtonSetting(
            entity.isFavButtonVisible,
            entity.title,
            entity.price
        )
}
