/*
 * Page kinds that UrlBuilder.buildUrl maps, one branch each, to a web URL path.
 */
package app.navigation4

enum class PageType2 {
    Home,
    SalePage,
    SalePageShare,
    SalePageShareFb,
    TelreMex,
    BoardList,
    BoardDetail,
    CyteRoDetail,
    CouponDetail,
    ActivityDetail,
    VideoInfoDetail,
    AlbumInfoDetail,
    ArticleInfoDetail,
    TagCategoryList,
}
