/*
 * Lists every page kind that can be routed to, with Unknown as the catch-all. The static from
 * method maps an incoming string onto one of these constants.
 */
package e.a.q3.pagetype;

public enum PageType2 {
    ShopSalePageCategory,
    MallSalePageCategory,
    NotificationCenter,
    SalePage,
    QuestionList,
    TradesOrderList,
    ShopHome,
    MallHome,
    Custom,
    LocationList,
    Coupon,
    CouponList,
    Article,
    Video,
    Album,
    /**
     * The constant is deprecated but still listed, so from continues to resolve
     * "TradesOrderDetail" to it rather than to Unknown.
     */
    @Deprecated TradesOrderDetail,
    TradesOrderDetailV2,
    Invoice,
    InvoiceV2,
    CyteRo,
    GiftCyteRo,
    FreeShippingCyteRo,
    MyCyteRo,
    MyGiftCyteRo,
    MyFreeShippingCyteRo,
    CyteRoList,
    GiftCyteRoList,
    FreeShippingCyteRoList,
    HotSaleWeekly,
    HotSaleDaily,
    Search,
    ArticleList,
    VideoList,
    AlbumList,
    Promotion,
    PromotionList,
    Activity,
    LocationRewardPoint,
    MyCouponList,
    MemberProfile,
    LoyaltyPoint,
    RegularOrder,
    FullUrl,
    CmsCustomPage,
    CmsHiddenPage,
    PromotionEngine,
    PartialPickupList,
    PartialPickupHistory,
    ThirdPartyAuth,
    LinePayConfirm,
    LinePayCancel,
    JKOPay,
    ICashPay,
    PXPayConfirm,
    PXPayCancel,
    MyCyteRoGiftTab,
    MyCyteRoStoreTab,
    PayChannelReturn,
    Login,
    Unknown;

    /**
     * Scans values() in declaration order and returns the first constant whose name matches while
     * ignoring case, so "salepage" gives SalePage. A null input or a string with no match gives
     * Unknown, which means from never returns null. Each call copies the values() array.
     */
    static public PageType2 from(String pageType) {
        if (pageType != null) {
            try {
                for (PageType2 pt : PageType2.values()) {
                    if (pt.name().equalsIgnoreCase(pageType)) {
                        return pt;
                    }
                }
                return Unknown;
            } catch (IllegalArgumentException e) {
                return Unknown;
            }
        }
        return Unknown;
    }
}
