/*
 * String ids for the cart's pay-ready screen, payment and shipment labels, the offline-pay and
 * payment descriptions, checkout radio texts, instalment price and the store list, each copied
 * from com.torlanix.R.string. shopping_cart_payment_description_title also appears in StringRes2
 * of this package, and both fields hold the same id.
 */
package app.cart.filter;

/**
 * String resource ids under the names its users read, taken from the generated R.
 */
public final class StringRes {

    /**
     * Private so the class is never instantiated.
     */
    private StringRes() {
    }

    /**
     * The PayReady_ names keep R's capital letter; the right-hand side must match R's spelling
     * exactly or the line will not compile.
     */
    public static final int PayReady_backToHome = com.torlanix.R.string.PayReady_backToHome;
    public static final int PayReady_msg = com.torlanix.R.string.PayReady_msg;
    public static final int fa_pay = com.torlanix.R.string.fa_pay;
    public static final int fa_pay_finish = com.torlanix.R.string.fa_pay_finish;
    public static final int fa_payment_shipment = com.torlanix.R.string.fa_payment_shipment;
    public static final int molpay_fail_error_message = com.torlanix.R.string.molpay_fail_error_message;
    /**
     * The custom offline-pay description and the payment description title are separate strings.
     */
    public static final int shopping_cart_custom_offline_pay_description = com.torlanix.R.string.shopping_cart_custom_offline_pay_description;
    public static final int shopping_cart_payment_description_title = com.torlanix.R.string.shopping_cart_payment_description_title;
    public static final int shoppingcart_checkout_radio_banks = com.torlanix.R.string.shoppingcart_checkout_radio_banks;
    public static final int shoppingcart_checkout_radio_button_hint_free = com.torlanix.R.string.shoppingcart_checkout_radio_button_hint_free;
    public static final int shoppingcart_every_installment_price = com.torlanix.R.string.shoppingcart_every_installment_price;
    /**
     * The declaration agreement object and sentence are two separate ids, so each has to be looked
     * up on its own.
     */
    public static final int shoppingcart_payment_declaration_agreement_object = com.torlanix.R.string.shoppingcart_payment_declaration_agreement_object;
    public static final int shoppingcart_payment_declaration_agreement_sentence = com.torlanix.R.string.shoppingcart_payment_declaration_agreement_sentence;
    public static final int shoppingcart_store_list = com.torlanix.R.string.shoppingcart_store_list;
}
