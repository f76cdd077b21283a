/*
 * Stores member data received through VipDataListener in the default shared preferences and in
 * AppPreferences, and exposes the stored barcode, barcode type and member type. onVipDataLoaded
 * drives the flow in order: member type, card id and member code, then name, gender and the
 * point-move flag when a status type exists, then the barcode fields, a full save through
 * BrivanorDataSaver, and finally a badge event. Each save writes an empty string instead of
 * removing a key, and each getter defaults to "".
 */
package e.a.promotion.brivanor;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.torlanix.data.model.brivanor.VipMemberDataRoot;
import com.torlanix.data.model.brivanor.VipShopMemberCard;
import com.torlanix.event.SideBarBrivaNorBadgeEvent;

import app.core.TorlaNixApp;
import app.core.AppPreferences;
import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.settings.AppConfig;
import app.config.model.ModuleKind;
import app.navigation.VipDataListener;
import app.brivanor.MemberType;
import app.zenmetix.BrivanorDataSaver;

import de.greenrobot.event.EventBus;

public final class BrivaNorStorage implements VipDataListener {

    public Context context;
    public SharedPreferences preferences;

    public BrivaNorStorage(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public void onVipDataLoaded(VipMemberDataRoot root) {
        this.saveMemberType(root);
        // The card id is stored only when a card exists; the member code below is stored every
        // time, even if null.
        if (root.getDatum().getVipShopMemberCard() != null) {
            new AppPreferences().setMemberCardId(root.getDatum().getVipShopMemberCard().getId());
        }
        new AppPreferences().setMemberCardCode(root.getDatum().getMemberCode());
        // Analytics are initialised only after the card id and member code are stored.
        AnalyticsEvents.init(TorlaNixApp.application);
        // Same condition saveMemberType uses for a non-empty type; name, gender and the point-move
        // flag are written only for members with a status type and are left untouched otherwise.
        if (root.getDatum().getVipMember() != null && root.getDatum().getVipMember().getStatusTypeDef() != null) {
            this.saveFullName(root);
            // Requires getVipMemberInfo to be non-null whenever the member has a status type;
            // saveFullName relies on the same.
            long memberGender = root.getDatum().getVipMemberInfo().getGender();
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putLong("com.login.member.gender", memberGender);
            editor.apply();
            String outerId = root.getDatum().getVipMember().getOuterId();
            // Point move is enabled only for a non-empty outer id that is not the literal text
            // "null": "A123" enables it, while null, "" or "null" disable it.
            AppConfig.INSTANCE.setEnableAccountPointMove(outerId != null && !outerId.isEmpty() && !outerId.equals("null"));
        }
        // Both barcode fields are written even when the card is null, which resets them to empty
        // strings.
        saveBarcode(root.getDatum().getVipShopMemberCard());
        saveBarcodeType(root.getDatum().getVipShopMemberCard());
        new BrivanorDataSaver().saveVipMemberDataRoot(root);
        // Posted last, after every preference write, so subscribers read the updated in-memory
        // values.
        EventBus.getDefault().post(new SideBarBrivaNorBadgeEvent());
    }

    public String getBarcode() {
        return preferences.getString("com.login.member.barcode", "");
    }

    public String getBarcodeType() {
        return preferences.getString("com.login.member.barcodetype", "");
    }

    public String getActionBarTitle() {
        // Either member feature selects the first title resource; the other is used only when both
        // features are off.
        if (AppConfig.INSTANCE.isServerFeatureEnabled(ModuleKind.LocationMember) || AppConfig.INSTANCE.isServerFeatureEnabled(ModuleKind.MemberModule)) {
            return context.getString(ResourceIds2.brivanor_actionbar_title);
        } else {
            return context.getString(ResourceIds2.actionbar_title_brivanor);
        }
    }

    public String getMemberType() {
        return preferences.getString("com.login.member.typedef", "");
    }

    public boolean isLocationVip() {
        // Case-insensitive comparison of the stored type with the name of MemberType.LocationVip.
        return getMemberType().equalsIgnoreCase(MemberType.LocationVip.getName());
    }

    public void saveBarcode(VipShopMemberCard vipShopMemberCard) {
        SharedPreferences.Editor editor = this.preferences.edit();

        // A missing card and a missing barcode value both store "".
        if (vipShopMemberCard == null || vipShopMemberCard.getBarcodeValue() == null) {
            editor.putString("com.login.member.barcode", "");
        } else {
            editor.putString("com.login.member.barcode", vipShopMemberCard.getBarcodeValue());
        }

        editor.apply();
    }

    public void saveBarcodeType(VipShopMemberCard vipShopMemberCard) {
        SharedPreferences.Editor editor = this.preferences.edit();

        if (vipShopMemberCard == null || vipShopMemberCard.getBarcodeTypeDef() == null) {
            editor.putString("com.login.member.barcodetype", "");
        } else {
            editor.putString("com.login.member.barcodetype", vipShopMemberCard.getBarcodeTypeDef());
        }

        editor.apply();
    }

    public void saveFullName(VipMemberDataRoot member) {
        SharedPreferences.Editor editor = this.preferences.edit();

        // Null and empty names both store "".
        if (member.getDatum().getVipMemberInfo().getFullName() != null && !member.getDatum().getVipMemberInfo().getFullName().isEmpty()) {
            editor.putString("com.login.member.fullname", member.getDatum().getVipMemberInfo().getFullName());
        } else {
            editor.putString("com.login.member.fullname", "");
        }

        editor.apply();
    }

    public void saveMemberType(VipMemberDataRoot member) {
        SharedPreferences.Editor editor = this.preferences.edit();

        // A missing member or status type stores "", which getMemberType then returns.
        if (member.getDatum().getVipMember() != null && member.getDatum().getVipMember().getStatusTypeDef() != null) {
            editor.putString("com.login.member.typedef", member.getDatum().getVipMember().getStatusTypeDef());
        } else {
            editor.putString("com.login.member.typedef", "");
        }

        editor.apply();
    }

}
