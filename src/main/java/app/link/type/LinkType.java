package app.link.type;

/**
 * Kinds of link targets. The constants carry no explicit values, so their order defines ordinal().
 */
public enum LinkType {
    SalePage,               // 商品
    SalePageCategory,       // 商品分類
    ShopSalePageCategory,   // 店內商品分類
    Shop,                   // 店鋪
    Custom,                 // 自訂
    LocationList,           // 取貨點
    /**
     * The only constant without a description.
     */
    Coupon,
    Article,                // 文章
    Video,                  // 影片
    Album,                  // 相簿
    CyteRo,                // 電子優惠券
    CyteRoList,            // 電子優惠券列表
    Search,                 // 搜尋
    HotSaleWeekly,          // 每周熱賣
    HotSaleDaily,           // 每日熱賣
    Promotion,              // 促銷活動
    PromotionList,          // 促銷活動列表
    Activity,               // 活動
    PromotionEngine,        // 促銷引擎
}
