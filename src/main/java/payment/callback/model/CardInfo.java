/*
 * Holds the card details from a card lookup and builds them from a JSON object with fromJson. Only
 * "bincode" and "lastfour" are required. Every other field falls back to an empty string, or to -1
 * for the two numeric codes, so a missing key never fails the parse.
 */
package payment.callback.model;

import org.json.JSONException;
import org.json.JSONObject;

public class CardInfo {

    public String bincode;
    public String lastFour;
    public String issuer;
    public String issuerZhTw;
    public String bankId;


    /**
     * Boxed types, but the constructor takes plain ints, so these are never null when built
     * through it or fromJson.
     */
    public Integer cardType;
    public Integer funding;
    public String level;
    public String country;
    public String countryCode;


    public CardInfo(
            String bincode,
            String cardLastfour4Digits,
            String issuer,
            String issuerZhTw,
            String bankId,
            int cardType,
            int funding,
            String level,
            String country, String countryCode) {

        this.bincode = bincode;
        this.lastFour = cardLastfour4Digits;
        this.issuer = issuer;
        this.issuerZhTw = issuerZhTw;
        this.bankId = bankId;
        this.cardType = cardType;
        this.funding = funding;
        this.level = level;
        this.country = country;
        this.countryCode = countryCode;
    }


    /**
     * getString throws JSONException when "bincode" or "lastfour" is absent, so the whole parse
     * fails. optString returns "" and optInt returns -1 for the other keys. For example,
     * {"bincode":"123456","lastfour":"7890"} gives issuer "" and cardType -1.
     */
    public static CardInfo fromJson(JSONObject cardDetail) throws JSONException {
        String bincode = cardDetail.getString("bincode");
        String lastfour = cardDetail.getString("lastfour");
        String issuer = cardDetail.optString("issuer");
        String issuerZhTw = cardDetail.optString("issuer_zh_tw");
        String bankId = cardDetail.optString("bank_id");
        int cardType = cardDetail.optInt("type", -1);
        int funding = cardDetail.optInt("funding", -1);
        String level = cardDetail.optString("level");
        String country = cardDetail.optString("country");
        String countryCode = cardDetail.optString("countrycode");

        return new CardInfo(
            bincode, lastfour, issuer, issuerZhTw, bankId, cardType, funding, level, country, countryCode
        );
    }

    @Override
    public String toString() {
        // The field values are joined as-is, so a null field prints as the text null.
        return "TPDCardInfo{" +
                "bincode='" + bincode + '\'' +
                ", lastFour='" + lastFour + '\'' +
                ", issuer='" + issuer + '\'' +
                ", issuerZhTw='" + issuerZhTw + '\'' +
                ", bankId='" + bankId + '\'' +
                ", cardType=" + cardType +
                ", funding=" + funding +
                ", level='" + level + '\'' +
                ", country='" + country + '\'' +
                ", countryCode='" + countryCode + '\'' +
                '}';
    }
}
