package com.torlanix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sign-in with a phone number and password, checked against the data file's members (a login
 * sets the auth cookie), or with Facebook, the shop's coupon list and a coupon's detail with the member's status for
 * each coupon, and taking a coupon (the signed-in member's copies are kept on their member entry);
 * a forgotten password (a verify code to the phone, then a new password), changing the password, taking a coupon by its code, using one in a shop, the products a coupon applies to, exchanging
 * the member's points for a point coupon and refunding them, and the shop's reward point activities
 * with the member's points in each, the store (and its employee) that referred the member, the member's e-mail notification
 * switches, and the member card with its profile form (read and saved).
 */
public class MemberEndpoints {

    /** The login answers' return codes the app acts on. */
    static final String REGISTERED = "API3021", NOT_A_MEMBER = "API3029", LOGGED_IN = "API3091", WRONG_PASSWORD = "API3092",
            RESET_REQUESTED = "API3151", DIAL_ALLOWED = "API3041", CODE_SENT = "API3051", CODE_CONFIRMED = "API3061",
            PASSWORD_RESET = "API3161", PASSWORD_CHANGED = "API3171", REGISTER_CODE_SENT = "API3111";

    /** Registrations in progress (their verify code), by the phone number they register. */
    public static final Map<String, JsonObject> registrations = new LinkedHashMap<>();

    /** The tokens the third-party log-in page issued, to the account (of thirdPartyAuth.accounts) each signs in. */
    static final Map<String, String> thirdPartyTokens = new LinkedHashMap<>();

    /** The shop's third-party log-ins checked and not yet used (their session token), by the member they sign in. */
    static final Map<String, JsonObject> thirdPartySessions = new LinkedHashMap<>();

    /** The session tokens of checked third-party accounts that no member has, to the account, which may register a phone number. */
    static final Map<String, String> thirdPartyNewSessions = new LinkedHashMap<>();

    /** The data file's members and coupons as read, which reset puts back. */
    static JsonArray firstMembers, firstCoupons, firstPointCoupons, firstCodeCoupons, firstStoreCoupons;

    /** Puts the members (their coupons and points) and the coupons' counts back as the data file has them, all signed out. */
    public static synchronized void reset(StubServer server) {
        restore(server.data.getAsJsonArray("members"), firstMembers);
        restore(server.data.getAsJsonArray("coupons"), firstCoupons);
        restore(server.data.getAsJsonArray("pointCoupons"), firstPointCoupons);
        restore(server.data.getAsJsonArray("codeCoupons"), firstCodeCoupons);
        restore(server.data.getAsJsonArray("storeCoupons"), firstStoreCoupons);
        server.shop.sessions.clear();
        registrations.clear();
        thirdPartySessions.clear();
        thirdPartyNewSessions.clear();
        thirdPartyTokens.clear();
    }

    /** Gives each entry of now the fields of its entry in first again (the entries stay the same objects). */
    static void restore(JsonArray now, JsonArray first) {
        while (now.size() > first.size()) {
            now.remove(now.size() - 1); // added since (a member registered)
        }
        for (int i = 0; i < now.size(); i++) {
            JsonObject entry = now.get(i).getAsJsonObject();
            for (String key : new ArrayList<>(entry.keySet())) {
                entry.remove(key);
            }
            first.get(i).getAsJsonObject().deepCopy().entrySet().forEach(e -> entry.add(e.getKey(), e.getValue()));
        }
    }

    public static void register(StubServer server) {
        ShopState shop = server.shop;
        firstMembers = server.data.getAsJsonArray("members").deepCopy();
        firstCoupons = server.data.getAsJsonArray("coupons").deepCopy();
        firstPointCoupons = server.data.getAsJsonArray("pointCoupons").deepCopy();
        firstCodeCoupons = server.data.getAsJsonArray("codeCoupons").deepCopy();
        firstStoreCoupons = server.data.getAsJsonArray("storeCoupons").deepCopy();
        storeCoupons(server);

        // The phone step: a member's number goes on to the password step.
        server.rest("POST", "/WebAPI/AuthV3/GetNineYiMemberRegisterStatus", request -> {
            String cellPhone = CartEndpoints.form(request.body).get("cellPhone");
            return shop.member(cellPhone) != null ? CartEndpoints.returnCode(REGISTERED, "", null)
                    : CartEndpoints.returnCode(NOT_A_MEMBER, "This phone number is not a member yet.", null);
        });

        server.rest("POST", "/WebAPI/AuthV3/LoginNineYiMember", request -> {
            Map<String, String> form = CartEndpoints.form(request.body);
            String auth = shop.login(form.get("cellPhone"), form.get("password"));
            if (auth == null) {
                return CartEndpoints.returnCode(WRONG_PASSWORD, "The phone number or password is wrong.", null);
            }
            request.responseHeaders.put("Set-Cookie", "auth=" + auth + "; Path=/; HttpOnly");
            return CartEndpoints.returnCode(LOGGED_IN, "", auth);
        });

        // Facebook sign-in: the Facebook user of the token (as Facebook would name it, the data
        // file's facebook.tokens) is a member when a member has that facebookId.
        server.rest("POST", "/WebAPI/AuthV3/GetFacebookMemberRegisterStatus", request -> {
            String token = CartEndpoints.form(request.body).get("token");
            if (!server.data.getAsJsonObject("facebook").getAsJsonObject("tokens").has(token)) {
                return CartEndpoints.returnCode("API3109", "This Facebook sign-in could not be checked.", null);
            }
            return facebookMember(server, token) != null ? CartEndpoints.returnCode("API3101", "", null)
                    : CartEndpoints.returnCode("API3103", "", null);
        });

        server.rest("POST", "/WebAPI/AuthV3/LoginFacebookMember", request -> {
            JsonObject member = facebookMember(server, CartEndpoints.form(request.body).get("token"));
            if (member == null) {
                return CartEndpoints.returnCode("API3149", "This Facebook account is not a member.", null);
            }
            String auth = shop.login(member.get("cellPhone").getAsString(), member.get("password").getAsString());
            request.responseHeaders.put("Set-Cookie", "auth=" + auth + "; Path=/; HttpOnly");
            return CartEndpoints.returnCode("API3141", "", auth);
        });

        // The shop's third-party sign-in switches (its welcome page's shopStaticSetting) for the shop asked for; another shop has none.
        server.graphql("android_thirdPartyToggles", request -> {
            JsonObject toggles = server.data.getAsJsonObject("graphql").getAsJsonObject("android_welcomePageApi")
                    .getAsJsonObject("welcomePage").getAsJsonObject("shopStaticSetting").deepCopy();
            toggles.addProperty("__typename", "ThirdPartyToggles");
            JsonObject login = new JsonObject();
            login.addProperty("__typename", "Login");
            login.add("thirdPartyToggles", request.variables.get("shopId").getAsInt() == shop.shopId ? toggles : com.google.gson.JsonNull.INSTANCE);
            JsonObject data = new JsonObject();
            data.add("login", login);
            return data;
        });

        // The shop's third-party log-in (the data file's thirdPartyAuth): the address of its page on
        // this server, the text of its button, and whether the shop's members sign in through it.
        server.rest("POST", "/WebAPI/AuthV3/GetShopThirdpartyAuthInfo", request -> {
            JsonObject auth = server.data.getAsJsonObject("thirdPartyAuth"), info = new JsonObject();
            info.addProperty("IsThirdPartyAuthMember", auth.get("enabled").getAsBoolean());
            info.addProperty("ThirdPartyAuthUrl", "https://" + request.host + auth.get("path").getAsString());
            info.add("ThirdPartyBtnContent", auth.get("buttonText"));
            return CartEndpoints.returnCode("API3261", "", info);
        });

        // The third-party log-in page (thirdPartyAuth.path): a form for an account of the third party
        // (thirdPartyAuth.accounts); a right account and password is issued a token, and the page
        // redirects to its success address (its path and "Success") with it as access_token.
        String authPath = server.data.getAsJsonObject("thirdPartyAuth").get("path").getAsString();
        server.rest("GET", authPath, request -> thirdPartyPage(request, ""));
        server.rest("POST", authPath, request -> {
            Map<String, String> form = CartEndpoints.form(request.body);
            JsonObject account = server.data.getAsJsonObject("thirdPartyAuth").getAsJsonObject("accounts")
                    .getAsJsonObject(form.getOrDefault("account", ""));
            if (account == null || !account.get("password").getAsString().equals(form.get("password"))) {
                return thirdPartyPage(request, "The account or password is wrong.");
            }
            String token = java.util.UUID.randomUUID().toString();
            thirdPartyTokens.put(token, form.get("account"));
            request.responseHeaders.put("Location", "https://" + request.host + authPath + "Success?access_token=" + token);
            return "";
        });
        server.rest("GET", authPath + "Success", request -> thirdPartyPage(request, "Signed in."));

        // The token the third-party log-in page issued: a member's goes on to the log-in with a session token,
        // an account no member has to registering a phone number with one.
        server.rest("POST", "/WebAPI/AuthV3/GetThirdpartyMemberRegisterStatusWithToken", request -> {
            String account = thirdPartyTokens.get(CartEndpoints.form(request.body).getOrDefault("accessToken", ""));
            if (account == null) {
                return CartEndpoints.returnCode("API3249", "This log-in could not be checked.", null);
            }
            JsonObject member = thirdPartyMember(server, account);
            String session = java.util.UUID.randomUUID().toString();
            JsonObject data = new JsonObject();
            data.addProperty("authSessionToken", session);
            if (member == null) {
                thirdPartyNewSessions.put(session, account);
                return CartEndpoints.returnCode("API3242", "", data);
            }
            thirdPartySessions.put(session, member);
            data.addProperty("IsThirdPartyNewRegistered", false);
            return CartEndpoints.returnCode("API3241", "", data);
        });

        // A third-party account that no member has gives a phone number to register with: a member's
        // number is refused, any other is sent a verify code (kept on the registration, by phone number).
        server.rest("POST", "/WebAPI/AuthV3/CreateThirdpartyMemberRegisterRequest", request -> {
            Map<String, String> form = CartEndpoints.form(request.body);
            if (!thirdPartyNewSessions.containsKey(form.get("authSessionToken"))) {
                return CartEndpoints.returnCode("API3219", "This log-in has expired.", null);
            }
            if (shop.member(form.get("cellPhone")) != null) {
                return CartEndpoints.returnCode("API3212", "This phone number is a member already.", null);
            }
            JsonObject registration = new JsonObject();
            registration.addProperty("countryCode", form.get("countryCode"));
            registration.addProperty("authSessionToken", form.get("authSessionToken"));
            registration.addProperty("thirdPartyAccount", thirdPartyNewSessions.get(form.get("authSessionToken")));
            sendCode(registration, "Register");
            registrations.put(form.get("cellPhone"), registration);
            return CartEndpoints.returnCode("API3211", "", null);
        });

        // The code sent to that number: right, with the registration's session token, the number becomes the account's member, signed in.
        server.rest("POST", "/WebAPI/AuthV3/ConfirmThirdpartyMemberVerifyCode", request -> {
            Map<String, String> form = CartEndpoints.form(request.body);
            JsonObject registration = registrations.get(form.get("cellPhone"));
            synchronized (shop) {
                if (registration == null || !registration.get("verifyCode").getAsString().equals(form.get("code"))
                        || !registration.has("authSessionToken")
                        || !registration.get("authSessionToken").getAsString().equals(form.get("authSessionToken"))) {
                    return CartEndpoints.returnCode("API3229", "The verify code is wrong.", null);
                }
                thirdPartyNewSessions.remove(form.get("authSessionToken"));
                return CartEndpoints.returnCode("API3221", "", register(server, request, registration, form.get("cellPhone")));
            }
        });

        server.rest("POST", "/WebAPI/AuthV3/LoginThirdpartyMember", request -> {
            JsonObject member = thirdPartySessions.remove(CartEndpoints.form(request.body).get("authSessionToken"));
            if (member == null) {
                return CartEndpoints.returnCode("API3259", "This log-in has expired.", null);
            }
            String auth = shop.login(member.get("cellPhone").getAsString(), member.get("password").getAsString());
            request.responseHeaders.put("Set-Cookie", "auth=" + auth + "; Path=/; HttpOnly");
            return CartEndpoints.returnCode("API3251", "", auth);
        });

        // The code sent to a new Facebook user's number: right, the number becomes a member bound to
        // that Facebook account (a new card), signed in.
        server.rest("POST", "/WebAPI/AuthV3/ConfirmFacebookMemberVerifyCode", request -> {
            Map<String, String> form = CartEndpoints.form(request.body);
            JsonObject registration = registrations.get(form.get("cellPhone"));
            JsonObject tokens = server.data.getAsJsonObject("facebook").getAsJsonObject("tokens");
            synchronized (shop) {
                if (registration == null || !registration.get("verifyCode").getAsString().equals(form.get("code"))) {
                    return CartEndpoints.returnCode("API3129", "The verify code is wrong.", null);
                }
                if (!registration.get("facebookId").equals(tokens.get(form.getOrDefault("token", "")))) {
                    return CartEndpoints.returnCode("API3129", "This Facebook sign-in could not be checked.", null);
                }
                return CartEndpoints.returnCode("API3121", "", register(server, request, registration, form.get("cellPhone")));
            }
        });

        // A Facebook user who is not a member yet gives a phone number to register with: a number
        // bound to a Facebook account already is refused, any other is sent a verify code (kept on
        // the registration, by phone number, as sendCode keeps a member's).
        server.rest("POST", "/WebAPI/AuthV3/CreateFacebookMemberRegisterRequest", request -> {
            Map<String, String> form = CartEndpoints.form(request.body);
            JsonObject tokens = server.data.getAsJsonObject("facebook").getAsJsonObject("tokens"), member = shop.member(form.get("cellPhone"));
            if (!tokens.has(form.get("token"))) {
                return CartEndpoints.returnCode("API3112", "This Facebook sign-in could not be checked.", null);
            }
            if (member != null && member.has("facebookId")) {
                return CartEndpoints.returnCode("API3112", "This phone number is bound to another Facebook account.", null);
            }
            JsonObject registration = new JsonObject();
            registration.addProperty("countryCode", form.get("countryCode"));
            registration.add("facebookId", tokens.get(form.get("token")));
            sendCode(registration, "Register");
            registrations.put(form.get("cellPhone"), registration);
            return CartEndpoints.returnCode(REGISTER_CODE_SENT, "", null);
        });

        // Forgotten password: a member's number is sent a verify code by SMS (kept on the member
        // entry, where a test reads what the phone would), and the reset goes on to the code step.
        server.rest("POST", "/WebAPI/AuthV3/CreateNineYiMemberResetPasswordRequest", request -> {
            JsonObject member = shop.member(CartEndpoints.form(request.body).get("cellPhone"));
            if (member == null) {
                return CartEndpoints.returnCode("API3159", "This phone number is not a member yet.", null);
            }
            sendCode(member, "ResetPassword");
            return CartEndpoints.returnCode(RESET_REQUESTED, "", null);
        });

        // The code step may offer a voice call with the code.
        server.rest("POST", "/WebAPI/AuthV3/GetPhoneDialVerifyStatus", request ->
                CartEndpoints.returnCode(DIAL_ALLOWED, "", null));

        // Sends the member a new code by SMS, or by a voice call (the code the call says is kept as calledCode).
        StubServer.Handler resend = request -> {
            JsonObject member = shop.member(CartEndpoints.form(request.body).get("cellPhone"));
            if (member == null || !member.has("verifyCode")) {
                return CartEndpoints.returnCode("API3069", "Please ask for a code first.", null);
            }
            sendCode(member, member.get("verifyType").getAsString());
            if (request.path.endsWith("UseVoice")) {
                member.add("calledCode", member.get("verifyCode"));
            }
            return CartEndpoints.returnCode(CODE_SENT, "", null);
        };
        server.rest("POST", "/WebAPI/AuthV3/ResendVerifyCode", resend);
        server.rest("POST", "/WebAPI/AuthV4/ResendVerifyCodeUseVoice", resend);

        // The code the member was sent: right, the member may set a new password.
        server.rest("POST", "/WebAPI/AuthV3/ConfirmNineYiMemberVerifyCode", request -> {
            Map<String, String> form = CartEndpoints.form(request.body);
            JsonObject member = shop.member(form.get("cellPhone"));
            synchronized (shop) {
                if (member == null || !member.has("verifyCode") || !member.get("verifyCode").getAsString().equals(form.get("code"))) {
                    return CartEndpoints.returnCode("API3069", "The verify code is wrong.", null);
                }
                member.remove("verifyCode");
                member.addProperty("verified", member.get("verifyType").getAsString());
                return CartEndpoints.returnCode(CODE_CONFIRMED, "", null);
            }
        });

        // The verified member's new password: it is kept and the member is signed in.
        server.rest("POST", "/WebAPI/AuthV3/FinishNineYiMemberResetPassword", request -> {
            Map<String, String> form = CartEndpoints.form(request.body);
            JsonObject member = shop.member(form.get("cellPhone"));
            synchronized (shop) {
                if (member == null || !member.has("verified")) {
                    return CartEndpoints.returnCode("API3169", "Please confirm your phone number first.", null);
                }
                if (form.getOrDefault("password", "").length() < 6) {
                    return CartEndpoints.returnCode("API3162", "The password is too short.", null);
                }
                member.remove("verified");
                member.addProperty("password", form.get("password"));
                String auth = shop.login(member.get("cellPhone").getAsString(), form.get("password"));
                request.responseHeaders.put("Set-Cookie", "auth=" + auth + "; Path=/; HttpOnly");
                return CartEndpoints.returnCode(PASSWORD_RESET, "", auth);
            }
        });

        // The signed-in member changes the password: the old one must be theirs.
        server.rest("POST", "/WebAPI/AuthV3/ChangeNineYiMemberPassword", request -> {
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            Map<String, String> form = CartEndpoints.form(request.body);
            synchronized (shop) {
                if (member == null) {
                    return CartEndpoints.returnCode("API3179", "Please sign in again.", null);
                }
                if (!member.get("password").getAsString().equals(form.get("oldPassword"))) {
                    return CartEndpoints.returnCode("API3172", "The old password is wrong.", null);
                }
                member.addProperty("password", form.get("newPassword"));
                return CartEndpoints.returnCode(PASSWORD_CHANGED, "Your password is changed.", null);
            }
        });

        // The coupon list: the shop's coupons of the type asked for ("All" for every type).
        server.rest("GET", "/api/coupon/GetCouponList", request -> {
            String type = request.param("type");
            JsonArray list = new JsonArray();
            for (JsonElement c : server.data.getAsJsonArray("coupons")) {
                JsonObject coupon = c.getAsJsonObject();
                if (type == null || type.equals("All") || type.equals(coupon.get("type").getAsString())) {
                    list.add(couponItem(shop, coupon));
                }
            }
            return CartEndpoints.returnCode("API0001", "", list);
        });

        // The signed-in member's coupons not used yet, of the type asked for ("All" for every type):
        // the copies they took or exchanged, in one group.
        server.rest("GET", "/api/coupon/GetMemberCouponList", request -> {
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            String type = request.param("type");
            JsonArray list = new JsonArray();
            for (JsonElement c : member != null && member.has("coupons") ? member.getAsJsonArray("coupons") : new JsonArray()) {
                JsonObject copy = c.getAsJsonObject(), coupon = coupon(server, copy.get("couponId").getAsInt());
                if (coupon != null && !copy.has("used") && (type == null || type.equals("All") || type.equals(coupon.get("type").getAsString()))) {
                    JsonObject item = couponItem(shop, coupon);
                    item.add("Id", copy.get("slaveId"));
                    item.add("Code", coupon.get("typeDef"));
                    item.add("TypeDef", coupon.get("typeDef"));
                    item.addProperty("CyteRoMaxDiscountLimit", 0);
                    item.addProperty("HasNormalCoupon", true);
                    list.add(item);
                }
            }
            JsonObject group = new JsonObject();
            group.add("CyteRoList", list);
            JsonArray groups = new JsonArray();
            groups.add(group);
            JsonObject answer = new JsonObject();
            answer.add("CyteRoList", groups);
            return answer;
        });

        // The signed-in member's coupon history: the copies used in a shop (when) and
        // those whose use period ended unused.
        server.rest("GET", "/api/coupon/GetCouponUsingList", request -> {
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            JsonArray history = new JsonArray();
            for (JsonElement c : member != null && member.has("coupons") ? member.getAsJsonArray("coupons") : new JsonArray()) {
                JsonObject copy = c.getAsJsonObject(), coupon = coupon(server, copy.get("couponId").getAsInt());
                if (coupon != null && (copy.has("used") || coupon.get("end").getAsLong() < System.currentTimeMillis())) {
                    JsonObject row = new JsonObject();
                    row.add("CyteRoId", coupon.get("id"));
                    row.add("CyteRoSlaveId", copy.get("slaveId"));
                    row.add("CyteRoName", coupon.get("name"));
                    row.add("CyteRoTypeDef", coupon.get("typeDef"));
                    row.add("DiscountTypeDef", coupon.get("discountType"));
                    row.addProperty("IsUsing", copy.has("used"));
                    if (copy.has("used")) { // in a shop (SetCouponVerify)
                        row.addProperty("UsingDateTime", date(copy.get("used").getAsLong()));
                        row.addProperty("UsingSource", "Offline");
                    }
                    row.addProperty("UsingEndDateTime", date(coupon.get("end").getAsLong()));
                    row.addProperty("IsExchangeLocation", false);
                    history.add(row);
                }
            }
            return CartEndpoints.returnCode("API0001", "", history);
        });

        // The member's status for the coupons named in filter (their ids, comma-separated): a
        // coupon the signed-in member took carries its slave id (the member's copy).
        server.rest("POST", "/api/coupon/GetMemberCouponStatusList", request -> {
            String filter = request.json().has("filter") ? request.json().get("filter").getAsString() : "";
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            JsonArray statuses = new JsonArray();
            for (String id : filter.split("\\D+")) {
                JsonObject coupon = coupon(server, CartEndpoints.intOf(id));
                if (coupon != null) {
                    JsonObject taken = taken(member, coupon.get("id").getAsInt());
                    JsonObject status = new JsonObject();
                    status.add("CyteRoId", coupon.get("id"));
                    status.addProperty("CyteRoSlaveId", taken != null ? taken.get("slaveId").getAsLong() : 0);
                    status.addProperty("HasNormalCoupon", taken != null);
                    status.add("CouponCode", coupon.get("typeDef"));
                    status.addProperty("IsUsing", taken != null && taken.has("used"));
                    status.addProperty("IsMatchMemberTierCondition", true);
                    status.addProperty("UseDurationType", "DateRange");
                    status.addProperty("UsingStartDateTime", date(coupon.get("start").getAsLong()));
                    status.addProperty("UsingEndDateTime", date(coupon.get("end").getAsLong()));
                    statuses.add(status);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("MemberCyteRoStatusList", statuses);
            return answer;
        });

        // One coupon's detail, its count what is left to take.
        server.rest("GET", "/api/coupon/GetCouponDetail", request -> {
            JsonObject coupon = coupon(server, CartEndpoints.intOf(request.param("id")));
            if (coupon == null) {
                return CartEndpoints.returnCode("API0009", "This coupon does not exist.", null);
            }
            JsonObject detail = couponItem(shop, coupon);
            detail.add("Id", coupon.get("id"));
            detail.add("TypeDef", coupon.get("typeDef"));
            detail.add("Code", coupon.get("typeDef"));
            detail.add("CouponTotalCount", coupon.get("count"));
            detail.addProperty("Description", "");
            detail.addProperty("ExchangePointCost", coupon.has("exchangePointCost") ? coupon.get("exchangePointCost").getAsLong() : 0);
            if (coupon.has("salePageId")) { // a gift coupon's gift (the promotion's free gift of that sale page)
                detail.add("SalePageId", coupon.get("salePageId"));
            }
            return CartEndpoints.returnCode("API0001", "", detail);
        });

        // The signed-in member takes a coupon: their copy is recorded and the shop has one less.
        server.rest("POST", "/api/coupon/SetMemberCoupon", request -> {
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            JsonObject coupon = coupon(server, CartEndpoints.intOf(CartEndpoints.form(request.body).get("id")));
            return take(shop, member, coupon);
        });

        // The signed-in member takes a coupon by its code (any case), as taking it by its id.
        server.rest("POST", "/api/coupon/SetMemberCouponByCode", request -> {
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            String code = CartEndpoints.form(request.body).getOrDefault("code", "").trim();
            for (JsonElement c : server.data.getAsJsonArray("codeCoupons")) {
                if (c.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) {
                    return take(shop, member, c.getAsJsonObject());
                }
            }
            return CartEndpoints.returnCode("API0002", "There is no coupon with the code " + code + ".", null);
        });

        // The member's copy (slaveId) of a coupon is used in a shop: it is marked used, and the answer
        // carries its code and the member's card barcode for the cashier to scan.
        server.rest("POST", "/api/coupon/SetCouponVerify", request -> {
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            Map<String, String> form = CartEndpoints.form(request.body);
            JsonObject coupon = coupon(server, CartEndpoints.intOf(form.get("id")));
            JsonObject copy = coupon == null ? null : taken(member, coupon.get("id").getAsInt());
            synchronized (shop) {
                if (copy == null || copy.get("slaveId").getAsLong() != Long.parseLong(form.getOrDefault("slaveId", "0"))) {
                    return CartEndpoints.returnCode("API0002", "You do not hold this coupon.", null);
                }
                if (coupon.get("end").getAsLong() < System.currentTimeMillis()) {
                    return CartEndpoints.returnCode("API0003", "This coupon is past its use period.", null);
                }
                copy.addProperty("used", System.currentTimeMillis());
                JsonObject verified = new JsonObject();
                verified.add("CyteRoId", coupon.get("id"));
                verified.add("CyteRoSlaveId", copy.get("slaveId"));
                verified.addProperty("CyteRoCode", "TX" + copy.get("slaveId").getAsLong());
                verified.addProperty("BarCodeTypeDef", "CODE_128");
                JsonObject card = new JsonObject();
                card.add("BarCode", member.get("barCode"));
                card.addProperty("BarCodeTypeDef", "CODE_128");
                verified.add("VipMemberBarCode", card);
                verified.addProperty("UsingDateTime", date(copy.get("used").getAsLong()));
                return CartEndpoints.returnCode("API0001", "", verified);
            }
        });

        // The shop's point coupons, for the point exchange list.
        server.rest("GET", "/api/coupon/GetPointCouponList", request -> {
            JsonArray list = new JsonArray();
            for (JsonElement c : server.data.getAsJsonArray("pointCoupons")) {
                JsonObject coupon = c.getAsJsonObject(), item = couponItem(shop, coupon);
                item.add("Id", coupon.get("id"));
                item.add("TypeDef", coupon.get("typeDef"));
                item.add("ExchangePointCost", coupon.get("exchangePointCost"));
                list.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("ReturnCode", "API0001");
            answer.add("ShopCyteRoList", list);
            return answer;
        });

        // The categories of the products a coupon applies to (those of its categoryId, or all), with their counts.
        server.rest("GET", "/api/coupon/GetCouponProductCategoryList", request -> {
            JsonObject coupon = coupon(server, CartEndpoints.intOf(request.param("id")));
            Map<Integer, Integer> counts = new LinkedHashMap<>();
            for (JsonObject product : couponProducts(shop, coupon, 0)) {
                counts.merge(product.get("categoryId").getAsInt(), 1, Integer::sum);
            }
            JsonArray categories = new JsonArray();
            counts.forEach((id, count) -> {
                JsonObject category = new JsonObject();
                category.addProperty("CategoryId", id);
                category.addProperty("Name", CatalogEndpoints.categoryName(server, id));
                category.addProperty("Count", count);
                categories.add(category);
            });
            return CartEndpoints.returnCode("API0001", "", categories);
        });

        // The products a coupon applies to, of one of their categories (0: all), a page from startIndex.
        server.rest("GET", "/api/coupon/GetCouponProductList", request -> {
            JsonObject coupon = coupon(server, CartEndpoints.intOf(request.param("id")));
            List<JsonObject> products = couponProducts(shop, coupon, CartEndpoints.intOf(request.param("categoryId")));
            JsonArray page = new JsonArray();
            for (int i = CartEndpoints.intOf(request.param("startIndex")); i < products.size() && page.size() < 50; i++) {
                JsonObject product = products.get(i), item = new JsonObject();
                item.add("SalePageId", product.get("salePageId"));
                item.add("Title", product.get("title"));
                item.add("Price", product.get("price"));
                item.add("SuggestPrice", product.get("price"));
                item.addProperty("SalePageImageUrl", CatalogEndpoints.CDN + product.get("image").getAsString());
                page.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("TelreMex", page);
            data.addProperty("TotalCount", products.size());
            return CartEndpoints.returnCode(coupon == null ? "API0009" : "API0001", "", data);
        });

        // Whether the request is a phantom member: true when no signed-in member goes with its AUTH
        // cookie (signed out, or a session the shop no longer has), which the app signs out to the sign-in page.
        server.rest("POST", "/webapi/MemberV2/IsPhantomMember", request -> {
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            return CartEndpoints.returnCode("API0001", member == null ? "Please sign in." : "", new JsonPrimitive(member == null));
        });

        // The signed-in member's card: its id and barcode, the member's status and name (no Data when signed out).
        server.rest("POST", "/webapi/VipMember/GetVipInfo", request -> {
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            if (member == null) {
                return CartEndpoints.returnCode("API0002", "Please sign in.", null);
            }
            JsonObject card = new JsonObject(), status = new JsonObject(), info = new JsonObject(), data = new JsonObject();
            card.add("Id", member.getAsJsonObject("card").get("id"));
            card.addProperty("BarcodeTypeDef", "CODE_128");
            card.add("BarcodeValue", member.get("barCode"));
            status.add("StatusTypeDef", member.getAsJsonObject("card").get("statusType"));
            info.addProperty("FullName", fullName(member));
            data.add("VipShopMemberCard", card);
            data.add("VipMember", status);
            data.add("VipMemberInfo", info);
            data.add("MemberCode", member.get("barCode"));
            StoreEndpoints.addVipZoneInfo(server, member, data);
            return CartEndpoints.returnCode("API0001", "", data);
        });

        // The member card's form: the shop's columns (memberCard.columns; a hidden one is sent but not
        // used on the form), each with the value of the signed-in member (memberId: their card's id).
        server.rest("GET", "/webapi/VipMember/GetVIPMemberItem", request -> {
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            member = member != null && member.getAsJsonObject("card").get("id").getAsString().equals(request.param("memberId")) ? member : null;
            JsonArray members = new JsonArray();
            for (JsonElement c : server.data.getAsJsonObject("memberCard").getAsJsonArray("columns")) {
                JsonObject column = c.getAsJsonObject(), item = new JsonObject();
                String name = column.get("name").getAsString();
                item.addProperty("ColumnName", name);
                item.addProperty("CustomName", name);
                item.addProperty("Value", member == null ? "" : name.equals("CellPhone") ? member.get("cellPhone").getAsString()
                        : name.equals("CountryCode") ? member.get("countryCode").getAsString()
                        : member.getAsJsonObject("profile").has(name) ? member.getAsJsonObject("profile").get(name).getAsString() : "");
                item.addProperty("IsUsing", !column.has("hidden"));
                item.addProperty("IsBound", !column.has("hidden"));
                item.addProperty("IsRequire", column.has("required") && column.get("required").getAsBoolean());
                item.addProperty("IsReadOnly", column.has("readOnly") && column.get("readOnly").getAsBoolean());
                members.add(item);
            }
            JsonObject datum = new JsonObject(), answer = new JsonObject();
            datum.add("Members", members);
            datum.add("CityAreas", new JsonArray());
            answer.add("Datum", datum);
            return answer;
        });

        // The shop's registration setting (memberCard.registrationSetting) with the signed-in member's
        // names, birthday, e-mail and card (card 0 when signed out); another shop's is not here.
        server.rest("GET", "/webapi/VipMember/GetVIPMemberItemForRegistrationSetting", request -> {
            if (CartEndpoints.intOf(request.param("shopId")) != shop.shopId) {
                return CartEndpoints.returnCode("API0002", "No registration setting for this shop.", null);
            }
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH")), held = new JsonObject(), data = new JsonObject();
            for (String name : member == null ? new String[0] : new String[]{"LastName", "FirstName", "Birthday", "Email"}) {
                held.add(name, member.getAsJsonObject("profile").get(name));
            }
            held.add("VipShopMemberCardId", member == null ? new JsonPrimitive(0) : member.getAsJsonObject("card").get("id"));
            held.add("RegistrationSettingEntity", server.data.getAsJsonObject("memberCard").get("registrationSetting"));
            data.add("Member", held);
            return CartEndpoints.returnCode("API0001", "", data);
        });

        server.rest("GET", "/webapi/VipMember/GetVipShopInfo", request -> {
            JsonObject datum = new JsonObject(), answer = CartEndpoints.returnCode("API0001", "", null);
            datum.add("LocationBindingButtonName", server.data.getAsJsonObject("memberCard").get("locationBindingButtonName"));
            answer.add("Datum", datum);
            return answer;
        });

        // The signed-in member saves the form for their card: required columns must be filled;
        // read-only ones keep what they were.
        server.rest("POST", "/webapi/VipMember/InsertOrUpdateVIPMember", request -> {
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH")), posted = request.json();
            synchronized (shop) {
                if (member == null || !posted.has("CardId") || posted.get("CardId").getAsLong() != member.getAsJsonObject("card").get("id").getAsLong()) {
                    return CartEndpoints.returnCode("API0002", "Please sign in again.", null);
                }
                JsonObject values = posted.getAsJsonObject("PostValues"), profile = member.getAsJsonObject("profile").deepCopy();
                for (JsonElement c : server.data.getAsJsonObject("memberCard").getAsJsonArray("columns")) {
                    JsonObject column = c.getAsJsonObject();
                    String name = column.get("name").getAsString();
                    String value = values.has(name) && !values.get(name).isJsonNull() ? values.get(name).getAsString().trim() : "";
                    if (column.has("readOnly")) {
                        continue;
                    }
                    if (value.isEmpty() && column.has("required")) {
                        return CartEndpoints.returnCode("API0002", "Please fill in " + name + ".", null);
                    }
                    profile.addProperty(name, value);
                }
                member.add("profile", profile);
                return CartEndpoints.returnCode("API0001", "", null);
            }
        });

        // The signed-in member binds the membership they hold in one of the shop's stores (the data
        // file's memberCard.locationMembers), found by the form's phone number and birthday: their
        // card becomes a store member's (LocationVip) and keeps the store membership's code; the
        // form's other columns are saved as InsertOrUpdateVIPMember saves them.
        server.rest("POST", "/webapi/VipMember/BindingShopLocationVIPMember", request -> {
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH")), posted = request.json();
            synchronized (shop) {
                if (member == null || !posted.has("CardId") || posted.get("CardId").getAsLong() != member.getAsJsonObject("card").get("id").getAsLong()) {
                    return CartEndpoints.returnCode("API0002", "Please sign in again.", null);
                }
                JsonObject values = posted.getAsJsonObject("PostValues");
                for (JsonElement l : server.data.getAsJsonObject("memberCard").getAsJsonArray("locationMembers")) {
                    JsonObject held = l.getAsJsonObject();
                    if (values.has("CellPhone") && held.get("cellPhone").equals(values.get("CellPhone"))
                            && values.has("Birthday") && held.get("birthday").equals(values.get("Birthday"))) {
                        JsonObject profile = member.getAsJsonObject("profile");
                        for (JsonElement c : server.data.getAsJsonObject("memberCard").getAsJsonArray("columns")) {
                            String name = c.getAsJsonObject().get("name").getAsString();
                            if (!c.getAsJsonObject().has("readOnly") && values.has(name) && !values.get(name).getAsString().trim().isEmpty()) {
                                profile.addProperty(name, values.get(name).getAsString().trim());
                            }
                        }
                        member.getAsJsonObject("card").addProperty("statusType", "LocationVip");
                        member.getAsJsonObject("card").add("locationMember", held.get("code"));
                        return CartEndpoints.returnCode("API0001", "", null);
                    }
                }
                return CartEndpoints.returnCode("API0002", "No store membership has this phone number and birthday.", null);
            }
        });

        // Whether filling in the card earns an opening present (the data file's memberCard); the member zone's
        // open-card present of the member, when the zone holds one.
        server.rest("POST", "/webapi/VipMember/GetOpenCardPresentStatus", request -> {
            JsonObject zone = StoreEndpoints.present(server, request, "OpenCard");
            if (zone.has("Data")) {
                return zone;
            }
            JsonObject present = new JsonObject();
            present.add("EnablePresentBtn", server.data.getAsJsonObject("memberCard").get("openCardPresent"));
            return CartEndpoints.returnCode("API0001", "", present);
        });

        // The shop's reward point activities (stamp cards).
        server.rest("GET", "/webapi/RewardPoint/GetRewardPointList", request -> {
            JsonArray list = new JsonArray();
            for (JsonElement a : server.data.getAsJsonArray("rewardActivities")) {
                list.add(rewardActivity(a.getAsJsonObject(), false));
            }
            JsonObject datum = new JsonObject();
            datum.add("RewardPointLists", list);
            JsonObject answer = CartEndpoints.returnCode("API0001", "", null);
            answer.add("RewardPointListDatum", datum);
            return answer;
        });

        // One activity with its gifts (what each costs) and the stores that take part.
        server.rest("GET", "/webapi/RewardPoint/GetRewardPointDetail", request -> {
            JsonObject core = CoreEndpoints.rewardPointDetail(server, request);
            if (core != null) {
                return core;
            }
            JsonObject activity = rewardActivity(server, CartEndpoints.intOf(request.param("rewardActivityId")));
            JsonObject answer = CartEndpoints.returnCode(activity == null ? "API0009" : "API0001",
                    activity == null ? "This activity has ended." : "", null);
            if (activity != null) {
                answer.add("Datum", rewardActivity(activity, true));
            }
            return answer;
        });

        // The signed-in member's points in one activity (none before their first stamp).
        server.rest("GET", "/webapi/RewardPoint/GetMemberRewardPoint", request -> {
            JsonObject core = CoreEndpoints.memberRewardPoint(server, request);
            if (core != null) {
                return core;
            }
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            String id = String.valueOf(CartEndpoints.intOf(request.param("rewardActivityId")));
            JsonObject datum = new JsonObject();
            datum.addProperty("MemberRewardPoint", member != null && member.has("rewardPoints")
                    && member.getAsJsonObject("rewardPoints").has(id) ? member.getAsJsonObject("rewardPoints").get(id).getAsInt() : 0);
            JsonObject answer = CartEndpoints.returnCode(member == null ? "API0002" : "API0001", "", null);
            answer.add("Datum", datum);
            return answer;
        });

        // The shop's referee settings (the data file's referee): whether naming the referring store
        // needs a signed-in member, and whether the employee column shows.
        server.rest("GET", "/webapi/AppReferee/GetAppRefereeProfile", request -> {
            JsonObject answer = server.data.getAsJsonObject("referee").deepCopy();
            answer.addProperty("ReturnCode", "API0001");
            return answer;
        });

        // Who referred this device (bound by a referrer link) or the signed-in member, if anyone.
        server.rest("GET", "/webapi/AppReferee/GetIsHasReferee", request -> {
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            JsonObject bound;
            synchronized (shop) {
                bound = CoreBEndpoints.referees.get(request.param("guid"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("HasRefereeMan", bound != null || member != null && member.has("refereeLocationId"));
            data.addProperty("IsRefereeManBindFromGuid", bound != null);
            if (bound != null) {
                data.add("LocationName", bound.get("LocationName"));
                data.add("Name", bound.get("Name"));
            } else if (member != null && member.has("refereeLocationId")) {
                for (JsonElement s : server.data.getAsJsonArray("stores")) {
                    if (s.getAsJsonObject().get("id").equals(member.get("refereeLocationId"))) {
                        data.add("LocationName", s.getAsJsonObject().get("name"));
                    }
                }
                data.add("Name", member.has("refereeEmployeeId") ? server.data.getAsJsonObject("coreb").getAsJsonObject("employees")
                        .getAsJsonObject(member.get("refereeEmployeeId").getAsString()).get("name") : new JsonPrimitive(""));
            }
            return CartEndpoints.returnCode("API0001", "", data);
        });

        // The stores a member may name as where they were referred.
        server.rest("GET", "/webapi/AppReferee/GetAppRefereeLocationList", request -> {
            JsonArray locations = new JsonArray();
            for (JsonElement s : server.data.getAsJsonArray("stores")) {
                JsonObject store = s.getAsJsonObject(), location = new JsonObject();
                location.add("Id", store.get("id"));
                location.add("Name", store.get("name"));
                location.add("Latitude", store.get("latitude"));
                location.add("Longitude", store.get("longitude"));
                locations.add(location);
            }
            JsonObject datum = new JsonObject();
            datum.add("LocationList", locations);
            JsonObject answer = CartEndpoints.returnCode("API0001", "", null);
            answer.add("Datum", datum);
            return answer;
        });

        // The employees of a store (the data file's coreb.employees whose locationId it is), for the
        // referee's staff step.
        server.rest("GET", "/webapi/AppReferee/GetLocationEmployeeList", request -> {
            JsonArray employees = new JsonArray();
            for (Map.Entry<String, JsonElement> e : server.data.getAsJsonObject("coreb").getAsJsonObject("employees").entrySet()) {
                if (e.getValue().getAsJsonObject().get("locationId").getAsString().equals(request.param("locationId"))) {
                    JsonObject employee = new JsonObject();
                    employee.addProperty("Id", Long.parseLong(e.getKey()));
                    employee.add("FullName", e.getValue().getAsJsonObject().get("name"));
                    employees.add(employee);
                }
            }
            JsonObject datum = new JsonObject();
            datum.add("EmployeeList", employees);
            JsonObject answer = CartEndpoints.returnCode("API0001", "", null);
            answer.add("Datum", datum);
            return answer;
        });

        // The signed-in member names the store (majorMemberId, as the app sends it) that referred
        // them, and with the staff step its employee (senderDeviceNumber, as the app sends it); a
        // member names one only once.
        server.rest("GET", "/webapi/AppReferee/InsertAppReferee", request -> {
            JsonObject device = CoreBEndpoints.deviceReferee(server, request);
            if (device != null) {
                return device;
            }
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            int locationId = CartEndpoints.intOf(request.param("majorMemberId"));
            JsonObject store = null;
            for (JsonElement s : server.data.getAsJsonArray("stores")) {
                store = s.getAsJsonObject().get("id").getAsInt() == locationId ? s.getAsJsonObject() : store;
            }
            JsonElement employee = request.param("senderDeviceNumber") == null ? null
                    : server.data.getAsJsonObject("coreb").getAsJsonObject("employees").get(request.param("senderDeviceNumber"));
            synchronized (shop) {
                if (member == null || store == null || employee != null
                        && !employee.getAsJsonObject().get("locationId").equals(store.get("id"))) {
                    return CartEndpoints.returnCode("API2002", "", null);
                }
                if (member.has("refereeLocationId")) {
                    return CartEndpoints.returnCode("API2001", "You have already named the store that referred you.", null);
                }
                member.add("refereeLocationId", store.get("id"));
                JsonObject datum = new JsonObject();
                datum.add("LocationName", store.get("name"));
                if (employee != null) {
                    member.addProperty("refereeEmployeeId", request.param("senderDeviceNumber"));
                    datum.add("Name", employee.getAsJsonObject().get("name"));
                }
                JsonObject answer = CartEndpoints.returnCode("API0001", "", null);
                answer.add("Datum", datum);
                return answer;
            }
        });

        // The signed-in member's e-mail (and SMS) notification switches (their emailNotification), read
        // and saved as the app sends them.
        server.rest("GET", "/webapi/Member/GetEmailNotificationSetting", request -> {
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            if (member == null) {
                return CartEndpoints.returnCode("API0002", "Please sign in.", null);
            }
            return CartEndpoints.returnCode("API0001", "", member.get("emailNotification"));
        });
        server.rest("POST", "/webapi/Member/UpdateEmailNotificationSetting", request -> {
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            if (member == null) {
                return CartEndpoints.returnCode("API0002", "Please sign in.", null);
            }
            synchronized (shop) {
                member.add("emailNotification", request.json());
            }
            return CartEndpoints.returnCode("API0001", "", null);
        });

        // The member's loyalty points (none unless the data file gives them some), all in one balance
        // that never expires (the stub shop's points have no expiry date), and whether the shop shows
        // the point history tabs (memberZone.pointHistoryTabBar).
        server.rest("GET", "/WebApi/LoyaltyPoint/GetPoints", request -> {
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            JsonObject points = new JsonObject();
            long balance = member != null && member.has("points") ? member.get("points").getAsLong() : 0;
            points.addProperty("TotalBalancePoint", balance);
            JsonArray byExpiry = new JsonArray();
            if (balance > 0) {
                JsonObject never = new JsonObject();
                never.addProperty("BalancePoint", balance);
                never.addProperty("ExpireDate", "/Date(253402185600000+0800)/");
                byExpiry.add(never);
            }
            points.add("PointList", byExpiry);
            points.add("IsPointHistoryTabBarEnabled", server.data.getAsJsonObject("memberZone").get("pointHistoryTabBar"));
            return CartEndpoints.returnCode("API0001", "", points);
        });

        // The member's point transactions (the data file's pointTransactions), a page at a time.
        server.rest("GET", "/WebApi/LoyaltyPoint/GetTransactions", request -> {
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            JsonArray all = member != null && member.has("pointTransactions") ? member.getAsJsonArray("pointTransactions") : new JsonArray();
            int start = CartEndpoints.intOf(request.param("startIndex")), count = CartEndpoints.intOf(request.param("maxCount"));
            JsonArray page = new JsonArray();
            for (int i = start; i < all.size() && i < start + count; i++) {
                page.add(all.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("TransactionList", page);
            data.addProperty("TotalCount", all.size());
            return CartEndpoints.returnCode("API0001", "", data);
        });

        // Whether the shop gives points back for exchanged coupons (the data file's couponSettings).
        server.rest("GET", "/api/coupon/GetRefundExchangePointEnabled", request -> {
            JsonObject toggle = new JsonObject();
            toggle.add("RefundCyteRoExchangePointEnabled", server.data.getAsJsonObject("couponSettings").get("refundExchangePoint"));
            return CartEndpoints.returnCode("API0001", "", toggle);
        });

        // The stores of the ids asked for (the store picker of a point coupon taken in a store).
        server.rest("POST", "/webapi/LocationV2/GetLocationDetailList", request -> {
            JsonArray ids = request.json().has("locationIdList") ? request.json().getAsJsonArray("locationIdList") : new JsonArray();
            JsonArray found = new JsonArray();
            for (JsonObject store : StoreEndpoints.stores(server)) {
                if (ids.contains(store.get("Id"))) {
                    found.add(store);
                }
            }
            return CartEndpoints.returnCode("API0001", "", found);
        });

        // The signed-in member exchanges points for a point coupon: the cost comes off their points,
        // their copy is recorded with what it cost (and the store it is taken in, offlineStoreId, when
        // one was picked), and the shop has one less. The app sends its shop id under "id" and the
        // coupon's id under "slaveId".
        server.rest("POST", "/api/coupon/ExchangePointCoupon", request -> {
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            Map<String, String> form = CartEndpoints.form(request.body);
            JsonObject coupon = coupon(server, CartEndpoints.intOf(form.get("slaveId")));
            JsonObject answer = new JsonObject();
            synchronized (shop) {
                long cost = coupon != null && coupon.has("exchangePointCost") ? coupon.get("exchangePointCost").getAsLong() : 0;
                long points = member != null && member.has("points") ? member.get("points").getAsLong() : 0;
                String error = member == null ? "Please sign in to exchange points."
                        : cost <= 0 ? "This coupon is not exchanged for points."
                        : coupon.get("count").getAsInt() <= 0 ? "This coupon is all taken."
                        : points < cost ? "You do not have enough points." : null;
                answer.addProperty("ReturnCode", error == null ? "API0001" : "API0002");
                answer.addProperty("Message", error == null ? "You exchanged " + cost + " points for " + coupon.get("name").getAsString() + "." : error);
                if (error == null) {
                    member.addProperty("points", points - cost);
                    coupon.addProperty("count", coupon.get("count").getAsInt() - 1);
                    if (!member.has("coupons")) {
                        member.add("coupons", new JsonArray());
                    }
                    JsonObject copy = new JsonObject();
                    copy.add("couponId", coupon.get("id"));
                    copy.addProperty("slaveId", coupon.get("id").getAsLong() * 1000 + member.getAsJsonArray("coupons").size() + 1);
                    copy.addProperty("points", cost);
                    if (form.containsKey("offlineStoreId")) {
                        copy.addProperty("storeId", CartEndpoints.intOf(form.get("offlineStoreId")));
                    }
                    member.getAsJsonArray("coupons").add(copy);
                    answer.add("CyteRoSlaveId", copy.get("slaveId"));
                }
            }
            return answer;
        });

        // Gives back the points of the member's exchanged copy (exchangeId, its slave id): the copy is
        // gone and the shop has it again.
        server.rest("POST", "/api/coupon/RefundExchangePoint", request -> {
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            long exchangeId = Long.parseLong(CartEndpoints.form(request.body).getOrDefault("exchangeId", "0"));
            synchronized (shop) {
                JsonArray copies = member != null && member.has("coupons") ? member.getAsJsonArray("coupons") : new JsonArray();
                for (int i = 0; i < copies.size(); i++) {
                    JsonObject copy = copies.get(i).getAsJsonObject();
                    if (copy.get("slaveId").getAsLong() == exchangeId && copy.has("points")) {
                        copies.remove(i);
                        member.addProperty("points", member.get("points").getAsLong() + copy.get("points").getAsLong());
                        JsonObject coupon = coupon(server, copy.get("couponId").getAsInt());
                        coupon.addProperty("count", coupon.get("count").getAsInt() + 1);
                        return CartEndpoints.returnCode("API0001", "", null);
                    }
                }
            }
            return CartEndpoints.returnCode("API0002", "This exchange can not be refunded.", null);
        });
    }

    /**
     * The shops' own (store) coupons: their list (GraphQL CouponListPage) with the signed-in member's
     * take and use status, the member's store coupons, a coupon's detail, taking one (the member's
     * copy is kept on their member entry as storeCoupons, and the coupon's taken count goes up), and
     * using it in the store (the copy is marked used, the answer carries its serial number).
     */
    static void storeCoupons(StubServer server) {
        ShopState shop = server.shop;
        server.graphql("CouponListPage", request -> {
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            JsonArray feed = new JsonArray();
            for (JsonElement c : server.data.getAsJsonArray("storeCoupons")) {
                JsonObject coupon = c.getAsJsonObject(), copy = storeCopy(member, coupon.get("id").getAsInt());
                JsonObject entry = new JsonObject(), shopTitle = new JsonObject(), body = new JsonObject(), content = new JsonObject();
                entry.addProperty("__typename", "CouponFeed");
                entry.add("startDate", coupon.get("start"));
                entry.add("endDate", coupon.get("end"));
                entry.addProperty("id", coupon.get("id").getAsString());
                shopTitle.addProperty("__typename", "Shop");
                shopTitle.add("title", coupon.get("shop"));
                entry.add("shop", shopTitle);
                body.addProperty("__typename", "Coupon");
                body.add("name", coupon.get("name"));
                body.addProperty("isEnabled", "true");
                body.addProperty("countLimit", coupon.get("countLimit").getAsString());
                body.addProperty("usageLimit", coupon.get("taken").getAsString());
                body.add("type", coupon.get("type"));
                body.add("kind", coupon.get("kind"));
                body.add("useStartDate", coupon.get("useStart"));
                body.add("useEndDate", coupon.get("useEnd"));
                body.addProperty("userTakeStatus", copy != null);
                body.addProperty("userUsageStatus", copy != null && copy.has("used"));
                entry.add("coupon", body);
                content.addProperty("__typename", "Content");
                content.addProperty("uuid", "");
                entry.add("content", content);
                feed.add(entry);
            }
            JsonObject list = new JsonObject(), page = new JsonObject(), data = new JsonObject();
            list.addProperty("__typename", "CouponListPage");
            list.add("feed", feed);
            page.addProperty("__typename", "Page");
            page.add("couponListPage", list);
            data.add("page", page);
            return data;
        });
        server.rest("GET", "/api/coupon/my", request -> {
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            JsonArray feed = new JsonArray();
            for (JsonElement c : server.data.getAsJsonArray("storeCoupons")) {
                if (storeCopy(member, c.getAsJsonObject().get("id").getAsInt()) != null) {
                    feed.add(storeCouponItem(c.getAsJsonObject(), member));
                }
            }
            JsonObject list = new JsonObject();
            list.add("feed", feed);
            return list;
        });
        server.rest("GET", "/api/coupon/detail", request -> {
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            JsonArray feed = new JsonArray();
            JsonObject coupon = storeCoupon(server, CartEndpoints.intOf(request.param("couponId")));
            if (coupon != null) {
                feed.add(storeCouponItem(coupon, member));
            }
            JsonObject list = new JsonObject();
            list.add("feed", feed);
            return list;
        });
        server.rest("POST", "/api/coupon/take", request -> {
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            JsonObject coupon = storeCoupon(server, CartEndpoints.intOf(request.param("couponId")));
            JsonObject answer = new JsonObject();
            synchronized (shop) {
                String refused = member == null ? "Please sign in to take this coupon." : coupon == null ? "This coupon does not exist."
                        : storeCopy(member, coupon.get("id").getAsInt()) != null ? "You have already taken this coupon."
                        : coupon.get("taken").getAsInt() >= coupon.get("countLimit").getAsInt() ? "This coupon is all taken." : null;
                answer.addProperty("status", refused == null ? "success" : "fail");
                answer.addProperty("ReturnCode", refused == null ? "API0001" : "API0002");
                answer.addProperty("msg", refused == null ? "" : refused);
                if (refused != null) {
                    return answer;
                }
                coupon.addProperty("taken", coupon.get("taken").getAsInt() + 1);
                if (!member.has("storeCoupons")) {
                    member.add("storeCoupons", new JsonArray());
                }
                JsonObject copy = new JsonObject(), data = new JsonObject();
                copy.add("couponId", coupon.get("id"));
                copy.addProperty("userCouponId", coupon.get("id").getAsLong() * 1000 + coupon.get("taken").getAsInt());
                member.getAsJsonArray("storeCoupons").add(copy);
                data.add("UserCouponId", copy.get("userCouponId"));
                data.addProperty("TakeStatus", true);
                data.addProperty("UseStatus", false);
                java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                data.addProperty("UseStartDate", format.format(new java.util.Date(coupon.get("useStart").getAsLong())));
                data.addProperty("UseEndDate", format.format(new java.util.Date(coupon.get("useEnd").getAsLong())));
                data.addProperty("LocationCouponUseDurationType", "ByCouponUsingStartEndDate");
                answer.add("Data", data);
                return answer;
            }
        });
        // Using a taken store coupon (by the coupon's id) marks the member's copy used; checking a
        // used one (by the copy's id) shows its serial number again.
        server.rest("POST", "/api/coupon/use", request -> {
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            synchronized (shop) {
                JsonObject copy = storeCopy(member, CartEndpoints.intOf(request.param("couponId")));
                if (copy == null || copy.has("used")) {
                    return storeUse(server, null, copy == null ? "You do not hold this coupon." : "This coupon is already used.");
                }
                copy.addProperty("used", System.currentTimeMillis());
                return storeUse(server, copy, "");
            }
        });
        server.rest("GET", "/api/coupon/serial", request -> {
            JsonObject member = shop.sessions.get(request.cookies.get("AUTH"));
            for (JsonElement c : member != null && member.has("storeCoupons") ? member.getAsJsonArray("storeCoupons") : new JsonArray()) {
                if (c.getAsJsonObject().get("userCouponId").getAsLong() == Long.parseLong(request.param("couponId"))) {
                    return storeUse(server, c.getAsJsonObject(), "");
                }
            }
            return storeUse(server, null, "You do not hold this coupon.");
        });
    }

    /** A store coupon use's answer: the copy's serial number as a barcode, or why not (copy null). */
    static JsonObject storeUse(StubServer server, JsonObject copy, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", copy == null ? "fail" : "success");
        answer.addProperty("Msg", message);
        if (copy != null) {
            JsonObject coupon = storeCouponItem(storeCoupon(server, copy.get("couponId").getAsInt()), null).getAsJsonObject("coupon");
            coupon.addProperty("serial_number_limit", 1);
            coupon.addProperty("serial_number1", "SC" + copy.get("userCouponId").getAsLong());
            answer.add("Coupon", coupon);
        }
        return answer;
    }

    /** A store coupon as the app's PhpCouponItem reads it, with the member's status (member may be null). */
    static JsonObject storeCouponItem(JsonObject coupon, JsonObject member) {
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy/MM/dd"), time = new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        JsonObject copy = storeCopy(member, coupon.get("id").getAsInt());
        JsonObject item = new JsonObject(), body = new JsonObject(), shopTitle = new JsonObject(), content = new JsonObject();
        item.add("id", coupon.get("id"));
        item.add("type", coupon.get("type"));
        item.addProperty("start_date", time.format(new java.util.Date(coupon.get("start").getAsLong())));
        item.addProperty("end_date", time.format(new java.util.Date(coupon.get("end").getAsLong())));
        shopTitle.add("title", coupon.get("shop"));
        item.add("shop", shopTitle);
        content.add("id", coupon.get("id"));
        content.addProperty("uuid", "");
        content.add("title", coupon.get("name"));
        item.add("content", content);
        for (String field : new String[]{"name", "kind", "description", "store", "remark"}) {
            body.add(field, coupon.get(field));
        }
        body.add("count_limit", coupon.get("countLimit"));
        body.add("usage_limit", coupon.get("taken"));
        body.addProperty("type_id", 1);
        body.addProperty("isEnabled", true);
        body.addProperty("use_start_date", day.format(new java.util.Date(coupon.get("useStart").getAsLong())));
        body.addProperty("use_end_date", day.format(new java.util.Date(coupon.get("useEnd").getAsLong())));
        body.addProperty("user_take_status", copy != null);
        body.addProperty("user_usage_status", copy != null && copy.has("used"));
        body.addProperty("user_coupon_id", copy != null ? copy.get("userCouponId").getAsLong() : 0);
        body.add("serial_number_origin_type", coupon.get("serialType"));
        body.addProperty("serial_number_barcode_type", "CODE_128");
        body.addProperty("location_coupon_use_duration_type", "ByCouponUsingStartEndDate");
        item.add("coupon", body);
        return item;
    }

    static JsonObject storeCoupon(StubServer server, int id) {
        for (JsonElement c : server.data.getAsJsonArray("storeCoupons")) {
            if (c.getAsJsonObject().get("id").getAsInt() == id) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** The member's copy of a store coupon, or null (also when nobody is signed in). */
    static JsonObject storeCopy(JsonObject member, int couponId) {
        if (member != null && member.has("storeCoupons")) {
            for (JsonElement c : member.getAsJsonArray("storeCoupons")) {
                if (c.getAsJsonObject().get("couponId").getAsInt() == couponId) {
                    return c.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The third-party log-in page, a message over its form (which posts the account and password back to it). */
    static String thirdPartyPage(StubServer.Request request, String message) {
        return CartEndpoints.page(request, "<p>" + message + "</p><form method=\"post\"><input name=\"account\">"
                + "<input name=\"password\" type=\"password\"><button type=\"submit\">Sign in</button></form>");
    }

    /**
     * The registration's phone number becomes a member (a new card; bound to the Facebook account
     * or the third party's account the registration names), signed in; gives the member's auth.
     */
    static String register(StubServer server, StubServer.Request request, JsonObject registration, String phone) {
        registrations.remove(phone);
        JsonArray members = server.data.getAsJsonArray("members");
        long memberId = 0, cardId = 0;
        for (JsonElement m : members) {
            memberId = Math.max(memberId, m.getAsJsonObject().get("memberId").getAsLong());
            cardId = Math.max(cardId, m.getAsJsonObject().getAsJsonObject("card").get("id").getAsLong());
        }
        JsonObject member = new JsonObject(), card = new JsonObject(), profile = new JsonObject();
        member.addProperty("memberId", memberId + 1);
        member.add("countryCode", registration.get("countryCode"));
        member.addProperty("cellPhone", phone);
        member.addProperty("password", java.util.UUID.randomUUID().toString()); // none set: signs in with Facebook or the third party
        member.addProperty("name", "");
        member.addProperty("barCode", String.valueOf(memberId + 1) + "000000");
        if (registration.has("facebookId")) {
            member.add("facebookId", registration.get("facebookId"));
        }
        if (registration.has("thirdPartyAccount")) {
            member.add("thirdPartyAccount", registration.get("thirdPartyAccount"));
        }
        card.addProperty("id", cardId + 1);
        // The store club's account is a store membership: its registration makes a store member.
        card.addProperty("statusType", registration.has("thirdPartyAccount") ? "LocationVip" : "Vip");
        member.add("card", card);
        profile.addProperty("LastName", "");
        profile.addProperty("FirstName", "");
        member.add("profile", profile);
        member.addProperty("points", 0);
        members.add(member);
        String auth = server.shop.login(phone, member.get("password").getAsString());
        request.responseHeaders.put("Set-Cookie", "auth=" + auth + "; Path=/; HttpOnly");
        return auth;
    }

    /** The member signed in to Facebook with this token, or null. */
    static JsonObject facebookMember(StubServer server, String token) {
        JsonObject tokens = server.data.getAsJsonObject("facebook").getAsJsonObject("tokens");
        return token != null && tokens.has(token) ? memberWith(server, "facebookId", tokens.get(token)) : null;
    }

    /** The member of this third-party account: the data file names it, or it registered one; or null. */
    static JsonObject thirdPartyMember(StubServer server, String account) {
        JsonObject entry = server.data.getAsJsonObject("thirdPartyAuth").getAsJsonObject("accounts").getAsJsonObject(account);
        if (entry.has("member")) {
            return server.shop.member(entry.get("member").getAsString());
        }
        return memberWith(server, "thirdPartyAccount", new JsonPrimitive(account));
    }

    /** The member whose field holds this value (the account a registration bound it to), or null. */
    static JsonObject memberWith(StubServer server, String field, JsonElement value) {
        for (JsonElement m : server.shop.members) {
            if (value.equals(m.getAsJsonObject().get(field))) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }

    /** The member's name as the card shows it. */
    public static String fullName(JsonObject member) {
        JsonObject profile = member.getAsJsonObject("profile");
        return (profile.get("LastName").getAsString() + " " + profile.get("FirstName").getAsString()).trim();
    }

    /** A new four-digit verify code for the member, "sent" to their phone. */
    static synchronized void sendCode(JsonObject member, String verifyType) {
        member.addProperty("verifyCode", String.format("%04d", new java.util.Random().nextInt(10_000)));
        member.addProperty("verifyType", verifyType);
    }

    /** The member takes a coupon: their copy is recorded and the shop has one less. */
    static JsonObject take(ShopState shop, JsonObject member, JsonObject coupon) {
        synchronized (shop) {
            if (member == null || coupon == null) {
                return CartEndpoints.returnCode("API0002", "Please sign in to take this coupon.", null);
            }
            if (taken(member, coupon.get("id").getAsInt()) != null) {
                return CartEndpoints.returnCode("API0002", "You have already taken this coupon.", null);
            }
            if (coupon.get("count").getAsInt() <= 0) {
                return CartEndpoints.returnCode("API0002", "This coupon is all taken.", null);
            }
            coupon.addProperty("count", coupon.get("count").getAsInt() - 1);
            if (!member.has("coupons")) {
                member.add("coupons", new JsonArray());
            }
            JsonObject copy = new JsonObject();
            copy.add("couponId", coupon.get("id"));
            copy.addProperty("slaveId", coupon.get("id").getAsLong() * 1000 + member.getAsJsonArray("coupons").size() + 1);
            member.getAsJsonArray("coupons").add(copy);
            JsonObject item = new JsonObject();
            item.add("CyteRoId", coupon.get("id"));
            item.add("CyteRoSlaveId", copy.get("slaveId"));
            item.addProperty("UsingStartDateTime", date(coupon.get("start").getAsLong()));
            item.add("CyteRoType", coupon.get("type"));
            return CartEndpoints.returnCode("API0001", "You took " + coupon.get("name").getAsString() + ".", item);
        }
    }

    static JsonObject rewardActivity(StubServer server, int id) {
        for (JsonElement a : server.data.getAsJsonArray("rewardActivities")) {
            if (a.getAsJsonObject().get("id").getAsInt() == id) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    /** A reward point activity as the app reads it: its list row, or its detail with gifts and stores. */
    static JsonObject rewardActivity(JsonObject activity, boolean detail) {
        JsonObject item = new JsonObject();
        item.add("Id", activity.get("id"));
        item.add("Name", activity.get("name"));
        item.addProperty("ImageUrl", "");
        item.addProperty("StartDate", date(activity.get("start").getAsLong()));
        item.addProperty("EndDate", date(activity.get("end").getAsLong()));
        item.addProperty("ExchangeEndDate", date(activity.get("exchangeEnd").getAsLong()));
        if (detail) {
            item.addProperty("ExchangeStartDate", date(activity.get("exchangeStart").getAsLong()));
            item.add("Description", activity.get("description"));
            item.addProperty("Note", "");
            JsonArray gifts = new JsonArray(), stores = new JsonArray();
            for (JsonElement g : activity.getAsJsonArray("gifts")) {
                JsonObject gift = new JsonObject();
                gift.add("Id", g.getAsJsonObject().get("id"));
                gift.add("Name", g.getAsJsonObject().get("name"));
                gift.add("Point", g.getAsJsonObject().get("point"));
                gift.add("BarCode", g.getAsJsonObject().get("barCode"));
                gift.addProperty("BarCodeTypeDef", "CODE_128");
                gift.addProperty("ImageUrl", "");
                gifts.add(gift);
            }
            for (JsonElement name : activity.getAsJsonArray("stores")) {
                JsonObject store = new JsonObject();
                store.add("LocationName", name);
                stores.add(store);
            }
            item.add("RewardPointGiftLists", gifts);
            item.add("RewardPointStoreLists", stores);
        }
        return item;
    }

    /** The shop's products a coupon applies to (its categoryId's, or all), of one category (0: any). */
    static List<JsonObject> couponProducts(ShopState shop, JsonObject coupon, int categoryId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject product : shop.inCategory(categoryId)) {
            if (coupon != null && (!coupon.has("categoryId") || coupon.get("categoryId").getAsInt() == product.get("categoryId").getAsInt())) {
                found.add(product);
            }
        }
        return found;
    }

    /** The member's copy of the coupon, or null (also when nobody is signed in). */
    static JsonObject taken(JsonObject member, int couponId) {
        if (member != null && member.has("coupons")) {
            for (JsonElement c : member.getAsJsonArray("coupons")) {
                if (c.getAsJsonObject().get("couponId").getAsInt() == couponId) {
                    return c.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The shop's coupon or point coupon of this id, or null. */
    static JsonObject coupon(StubServer server, int id) {
        for (String key : new String[]{"coupons", "pointCoupons", "codeCoupons"}) {
            for (JsonElement c : server.data.getAsJsonArray(key)) {
                if (c.getAsJsonObject().get("id").getAsInt() == id) {
                    return c.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** A coupon as the app's CyteRoListItem reads it. */
    static JsonObject couponItem(ShopState shop, JsonObject coupon) {
        JsonObject item = new JsonObject();
        item.add("CyteRoId", coupon.get("id"));
        item.addProperty("ShopId", shop.shopId);
        item.add("Name", coupon.get("name"));
        item.add("CyteRoTypeDef", coupon.get("typeDef"));
        item.add("DiscountTypeDef", coupon.get("discountType"));
        item.addProperty("DiscountPrice", coupon.has("discountPrice") ? coupon.get("discountPrice").getAsLong() : 0);
        item.addProperty("DiscountPercent", coupon.has("discountPercent") ? coupon.get("discountPercent").getAsDouble() : 0);
        item.addProperty("HasCyteRoUsingMinPrice", coupon.get("minPrice").getAsLong() > 0);
        item.add("CyteRoUsingMinPrice", coupon.get("minPrice"));
        item.add("CouponTotalCount", coupon.get("count"));
        item.addProperty("HasRemainedCyteRo", coupon.get("count").getAsInt() > 0);
        item.addProperty("IsOnline", !coupon.has("online") || coupon.get("online").getAsBoolean());
        item.addProperty("IsOffline", coupon.has("offline") && coupon.get("offline").getAsBoolean());
        item.addProperty("IsExchangeLocation", coupon.has("exchangeLocation") && coupon.get("exchangeLocation").getAsBoolean());
        item.addProperty("IsMatchMemberTierCondition", true);
        item.addProperty("UseDurationType", "DateRange");
        for (String field : new String[]{"StartDateTime", "UsingStartDateTime"}) {
            item.addProperty(field, date(coupon.get("start").getAsLong()));
        }
        for (String field : new String[]{"EndDateTime", "UsingEndDateTime"}) {
            item.addProperty(field, date(coupon.get("end").getAsLong()));
        }
        item.addProperty("TicketDisplayText", "");
        item.addProperty("ImgUrl", CatalogEndpoints.picture(coupon));
        return item;
    }

    /** A date as the app's server dates read: /Date(millis+0800)/. */
    static String date(long millis) {
        return "/Date(" + millis + "+0800)/";
    }
}
