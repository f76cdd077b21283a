package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torlanix.data.Builder;
import com.torlanix.data.gson.ConditionDiscountTypeEnumAdapter;
import com.torlanix.data.gson.ConditionTypeEnumAdapter;
import com.torlanix.data.gson.TorlaNixDateDeserializer;
import com.torlanix.data.gson.TorlaNixDateSerializer;
import com.torlanix.data.model.gson.TorlanixDate;

import e.a.promotion.PromotionConditionType;
import e.a.promotion.PromotionDiscountType;

public class ApiUrls {
    /**
     * Static and non-final, so it can be replaced at runtime; no method here caches values from
     * it, each reads it at call time.
     */
    public static ApiConfig defaultConfig = new Builder(0).build();
    /**
     * Built once when the class loads, with the adapters and null handling set up by
     * createGsonBuilder.
     */
    public static Gson gson = createGsonBuilder().create();

    /**
     * App首頁Url(https://)
     */
    public static final String appRootUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://").append(defaultConfig.appDomainName);
        return urlBuilder.toString();
    }

    /**
     * App首頁Url(有結尾斜線, https://)
     * e.g. https://www.shop.example/
     */
    public static final String appRootSlashUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://").append(defaultConfig.appDomainName).append("/");
        return urlBuilder.toString();
    }

    /**
     * 我的購物金內頁 Url
     */
    public static final String loyaltyPointIndexUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://").append(defaultConfig.appDomainName).append("/V2/LoyaltyPoint/Index");
        return urlBuilder.toString();
    }

    /**
     * 修改會員資料 Url
     */
    public static final String vipProfileUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://").append(defaultConfig.appDomainName).append("/V2/VipMember/profile");
        return urlBuilder.toString();
    }

    /**
     * vip 會員卡 Url
     */
    public static final String vipMemberUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://").append(defaultConfig.appDomainName).append("/V2/VipMember");
        return urlBuilder.toString();
    }

    /**
     * 電子發票 Url
     */
    public static final String invoiceListUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://").append(defaultConfig.appDomainName).append("/MyAccount/InvoiceList?&shopId=")
                .append(defaultConfig.shopId);
        return urlBuilder.toString();
    }

    /**
     * 電子發票條碼Url
     */
    public static final String invoiceUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        // The result is a format template: after shopId it holds five %s slots filled in order ts,
        // tid, sid, seq, src, and it ends with '&'. String.format needs five arguments here, and a
        // literal '%' in the domain would also be read as a format specifier.
        urlBuilder.append("https://").append(defaultConfig.appDomainName).append("/Invoice/Invoice?shopId=")
                .append(defaultConfig.shopId).append("&ts=%s&tid=%s&sid=%s&seq=%s&src=%s&");
        return urlBuilder.toString();
    }

    /**
     * [發票類型]-[發票內頁]
     *
     * @param invoiceId 發票編號
     */
    public static final String invoiceDetailUrl(String invoiceId) {
        StringBuilder urlBuilder = new StringBuilder();
        // invoiceId becomes a path segment exactly as given, with no encoding.
        urlBuilder.append("https://").append(defaultConfig.appDomainName).append("/V2/Invoice/InvoiceDetail/")
                .append(invoiceId).append("?shopId=").append(defaultConfig.shopId);
        return urlBuilder.toString();
    }

    /**
     * 兌換與預約清單頁 Page Url
     */
    public static final String locationBooksListUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://").append(defaultConfig.appDomainName).append("/MyAccount/LocationBooks?&shopId=")
                .append(defaultConfig.shopId);
        return urlBuilder.toString();
    }

    /**
     * 購買紀錄 Url
     *
     * @see #tradesOrderListUrl()
     */
    public static final String tradesOrderDetailTemplateUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        // Template with three %s slots filled in order tid, sid, seq; shopId is already appended,
        // so only those three arguments are passed to String.format.
        urlBuilder.append("https://").append(defaultConfig.appDomainName)
                .append("/TradesOrder/tradesOrderDetail?tid=%s&sid=%s&seq=%s&&shopId=").append(defaultConfig.shopId);
        return urlBuilder.toString();
    }

    /**
     * 待出貨訂單/待付款訂單頁 Url
     */
    public static final String tradesOrderListUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://").append(defaultConfig.appDomainName)
                .append("/V2/TradesOrder/TradesOrderList?&shopId=").append(defaultConfig.shopId);
        return urlBuilder.toString();
    }

    /**
     * 兌換與預約內頁 Url
     *
     * @param tradesOrderId 預約單Id
     */
    public static final String tradesOrderDetailUrl(String tradesOrderId) {
        StringBuilder urlBuilder = new StringBuilder();

        urlBuilder.append("https://").append(defaultConfig.appDomainName)
                .append("/V2/TradesOrder/TradesOrderDetail/").append(tradesOrderId).append("?shopId=")
                .append(defaultConfig.shopId);
        return urlBuilder.toString();
    }

    /**
     * 購物金訂單內頁轉址 Url
     *
     * @param orderId 訂單編號
     */
    public static final String loyaltyTradesOrderDetailRedirectUrl(String orderId) {
        StringBuilder urlBuilder = new StringBuilder();

        urlBuilder.append("https://").append(defaultConfig.appDomainName)
                .append("/V2/LoyaltyPoint/TradesOrderDetailRedirect?orderId=").append(orderId).append("&shopId=")
                .append(defaultConfig.shopId);
        return urlBuilder.toString();
    }

    /**
     * 付款錯誤轉址 Url
     */
    public static final String payErrorRedirectUrl(String host, String encrypted, String shopId, String returnCode,
            String message) {
        StringBuilder urlBuilder = new StringBuilder();

        // Unlike most methods here, the host comes from the caller rather than defaultConfig, and
        // shopId is a string argument. All five values are appended verbatim, so any URL escaping,
        // e.g. of message, is up to the caller.
        urlBuilder.append("https://").append(host).append("/V2/Pay/PayErrorRedirect?k=").append(encrypted)
                .append("&shopId=").append(shopId).append("&returnCode=").append(returnCode)
                .append("&message=").append(message);
        return urlBuilder.toString();
    }

    /**
     * [我要發問]-[發問頁]
     */
    public static final String questionInsertUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        // The same shopId is written twice, once under sId and once under shopId.
        urlBuilder.append("https://").append(defaultConfig.appDomainName).append("/Question/QuestionInsert/0?&sId=")
                .append(defaultConfig.shopId).append("&shopId=").append(defaultConfig.shopId);
        return urlBuilder.toString();
    }

    /**
     * [商品定期購]-fragment
     */
    public static final String regularOrderUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://").append(defaultConfig.appDomainName).append("/V2/RegularOrder/index?shopId=")
                .append(defaultConfig.shopId);
        return urlBuilder.toString();
    }

    /**
     * [運費介紹]-[重量計任介紹內頁]
     *
     * @param shopShippingTypeId 物流Id
     * @param isOversea          是否為海外
     */
    public static String shopShippingWeightProfileUrl(int shopId, int shopShippingTypeId, boolean isOversea) {
        StringBuilder urlBuilder = new StringBuilder();
        // Renders the flag as lowercase true or false for the isOversea parameter.
        String isOverseaValue = Boolean.valueOf(isOversea).toString();

        // Uses the shopId argument rather than defaultConfig.shopId; only the domain comes from
        // the default config.
        urlBuilder.append("https://").append(defaultConfig.appDomainName)
                .append("/v2/ShippingArea/ShopShippingWeightProfile?shopId=").append(shopId)
                .append("&shopShippingTypeId=").append(shopShippingTypeId).append("&isOversea=").append(isOverseaValue);
        return urlBuilder.toString();
    }

    /**
     * [我的購物金]-[購物金說明頁]
     */
    public static final String loyaltyInstructionUrl(int shopId) {
        StringBuilder urlBuilder = new StringBuilder();
        // As in shopShippingWeightProfileUrl, shopId comes from the argument, not defaultConfig.
        urlBuilder.append("https://").append(defaultConfig.appDomainName).append("/V2/LoyaltyPoint/Instruction?shopId=")
                .append(shopId);
        return urlBuilder.toString();
    }

    /**
     * [會員]-[隱私權政策]-Url
     */
    public static final String appPrivacyUrl(int shopId) {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://").append(defaultConfig.appDomainName).append("/MyAccount/AppPrivacy?shopId=")
                .append(shopId);
        return urlBuilder.toString();
    }
    /**
     * [登入]-[登入]-詢問資訊
     */
    public static final String loginInfoUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://").append(defaultConfig.appDomainName)
                .append("/Login/LoginInfo?&shopId=").append(defaultConfig.shopId);
        return urlBuilder.toString();
    }

    /**
     * [門市自取]-[選擇門市] Url
     */
    @NonNull
    public static final String locationPickupUrl(@Nullable String locationId) {
        StringBuilder urlBuilder = new StringBuilder();
        // A null locationId becomes an empty value, so the URL always ends with '&locationId='
        // followed by the id or by nothing.
        urlBuilder.append("https://").append(defaultConfig.appDomainName)
                .append("/V2/LocationPickup/SelectLocation?isFavorite=t&shopId=").append(defaultConfig.shopId)
                .append("&locationId=").append(locationId != null ? locationId : "");
        return urlBuilder.toString();
    }

    /**
     * 會員自訂連結轉址 Url
     */
    public static final String customLinkRelayUrl(String groupName) {
        StringBuilder urlBuilder = new StringBuilder();
        // groupName is appended unencoded as the GroupName parameter.
        urlBuilder.append("https://").append(defaultConfig.appDomainName)
                .append("/V2/VIPMember/CustomLinkRelay?&shopId=")
                .append(defaultConfig.shopId)
                .append("&GroupName=").append(groupName);
        return urlBuilder.toString();
    }

    public static final String locationBooksPageUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        // No shopId query here, unlike locationBooksListUrl, which targets the same path with one.
        urlBuilder.append("https://").append(defaultConfig.appDomainName).append("/MyAccount/LocationBooks");
        return urlBuilder.toString();
    }

    /**
     * 我的Ecoupon兌換門市資訊
     */
    @NonNull
    public static final String cyteroExchangeLocationUrl(@NonNull String cyteroId) {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://").append(defaultConfig.appDomainName).append("/v2/Cytero/ExchangeLocation?cyteroId=")
                .append(cyteroId);
        return urlBuilder.toString();
    }

    /**
     * 商店介紹 Url
     */
    public static final String shopIntroduceUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        // Template with two %d slots: the first is the path segment after /shop/introduce/, the
        // second the t parameter. Both format arguments must be integers, or String.format throws
        // IllegalFormatConversionException.
        urlBuilder.append("https://").append(defaultConfig.appDomainName).append("/shop/introduce/%d?t=%d&shopId=")
                .append(defaultConfig.shopId).append("&");
        return urlBuilder.toString();
    }

    /**
     * [購物車]-[購物車]
     */
    public static final String shoppingCartUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://").append(defaultConfig.appDomainName).append("/V2/ShoppingCart/Index");
        return urlBuilder.toString();
    }

    /**
     * 商品頁路徑 pattern
     * e.g. /salepage/12345
     */
    public static final String salePagePathPattern() {
        StringBuilder urlBuilder = new StringBuilder();
        // Regex source: the group (/v2/official|) matches that prefix or nothing, then /salepage/,
        // one or more digits and an optional trailing slash; e.g. /salepage/12345 and
        // /v2/official/salepage/12345/ both match.
        urlBuilder.append("(/v2/official|)").append("/salepage/\\d+/{0,1}");
        return urlBuilder.toString();
    }

    /**
     * 商品頁網址 pattern(含 /ref/shopId)
     */
    public static final String salePageUrlPattern() {
        StringBuilder urlBuilder = new StringBuilder();
        // Inserts /ref/<shopId> from refPath, so only links carrying the configured shop id match.
        // The (?i) flag comes after that part, so only /salepage/ and the id match
        // case-insensitively. [\d\S&&[^/]] is any non-whitespace character except '/', captured as
        // group 2, group 1 being the prefix. With shopId 42, /ref/42/SalePage/abc1/ matches with
        // group 2 = abc1.
        urlBuilder.append("(/v2/official|)").append(ApiUrls.refPath()).append("(?i)/salepage/").append("([\\d\\S&&[^/]]+)").append("/{0,1}");
        return urlBuilder.toString();
    }

    public static final String refPath() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("/ref/").append(defaultConfig.shopId);
        return urlBuilder.toString();
    }

    /**
     * CMS 隱藏頁網址 pattern
     */
    public static final String hiddenPageUrlPattern() {
        StringBuilder urlBuilder = new StringBuilder();
        // Built like salePageUrlPattern but for /cmshiddenpage/; the final (/.*|) group accepts
        // any further path, so /ref/42/cmshiddenpage/x9/more matches with group 2 = x9 and group 3
        // = /more.
        urlBuilder.append("(/v2/official|)").append(ApiUrls.refPath()).append("(?i)/cmshiddenpage/").append("([\\d\\S&&[^/]]+)").append("(/.*|)");
        return urlBuilder.toString();
    }

    /**
     * 自訂頁面網址 pattern
     */
    public static final String customPageUrlPattern() {
        StringBuilder urlBuilder = new StringBuilder();
        // Identical to hiddenPageUrlPattern except for the /cmscustompage/ segment.
        urlBuilder.append("(/v2/official|)").append(ApiUrls.refPath()).append("(?i)/cmscustompage/").append("([\\d\\S&&[^/]]+)").append("(/.*|)");
        return urlBuilder.toString();
    }

    /**
     * 官網首頁Url(有結尾斜線)
     */
    public static final String websiteRootUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        // Uses websiteDomainName rather than appDomainName, and always ends with a slash.
        urlBuilder.append("https://").append(defaultConfig.websiteDomainName).append("/");
        return urlBuilder.toString();
    }

    /**
     * 客服中心網址
     */
    public static final String customerServiceCenterUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://").append(defaultConfig.appDomainName).append("/Question/CustomerServiceCenter?&shopId=").append(defaultConfig.shopId);
        return urlBuilder.toString();
    }

    public static final String creditCardListUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://").append(defaultConfig.appDomainName).append("/V2/MyAccount/CreditCardList");
        return urlBuilder.toString();
    }

    /**
     * CyteRo 使用記錄
     */
    public static final String cyteroHistoryUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://").append(defaultConfig.appDomainName).append("/V2/ECoupon/ECouponHistory");

        return urlBuilder.toString();
    }

    /**
     * 優惠券List
     */
    public static final String cyteroListUrl(){
        StringBuilder urlBuilder = new StringBuilder();
        // shopId here is the last path segment, not a query parameter.
        urlBuilder.append("https://").append(defaultConfig.appDomainName)
                .append("/V2/LoyaltyPoint/ECouponList/")
                .append(defaultConfig.shopId);
        return urlBuilder.toString();
    }

    /**
     * 通用 Gson 物件建構方法
     */
    public static GsonBuilder createGsonBuilder() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Deserializer and serializer for TorlanixDate are registered separately; Gson keeps both,
        // one per direction, so neither call overrides the other.
        gsonBuilder.registerTypeAdapter(TorlanixDate.class, new TorlaNixDateDeserializer());
        gsonBuilder.registerTypeAdapter(TorlanixDate.class, new TorlaNixDateSerializer());
        // The two promotion enum types get their own adapters instead of Gson's default name-based
        // enum handling.
        gsonBuilder.registerTypeAdapter(PromotionConditionType.class, new ConditionTypeEnumAdapter());
        gsonBuilder.registerTypeAdapter(PromotionDiscountType.class, new ConditionDiscountTypeEnumAdapter());
        // Null fields are written as JSON null instead of being left out, for every Gson built
        // from this builder.
        gsonBuilder.serializeNulls();
        // Returns the builder unbuilt so callers can add settings before create(); the static gson
        // field is one such build with nothing added.
        return gsonBuilder;
    }

    /**
     * 會員卡 > 會員禮遇說明
     */
    public static final String vipMemberBenefitsUrl() {
        return "https://" + defaultConfig.appDomainName + "/V2/MyAccount/VipMemberBenefits";
    }

    /**
     * [會員卡]-會員卡說明Url
     */
    public static final String memberCardDescriptionUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://")
                .append(defaultConfig.appDomainName)
                .append("/V2/CRMShopMemberCard/Description");
        return urlBuilder.toString();
    }
}
