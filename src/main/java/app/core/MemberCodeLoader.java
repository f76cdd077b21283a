package app.core;

import android.content.Context;

import com.torlanix.data.model.brivanor.VipMemberData;
import com.torlanix.data.model.brivanor.VipMemberDataRoot;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.settings.AppConfig;
import app.util.StringUtils;

/**
 * Fetches the signed-in member's data and keeps its member code in the app preferences, where
 * MemberIdentity reads it. Runs on a thread of its own; a failed fetch leaves the code empty.
 */
public class MemberCodeLoader implements Runnable {
    public final Context context;

    public MemberCodeLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        try {
            VipMemberDataRoot root = TorlaNixApiClient.getVipMemberData(AppConfig.INSTANCE.getShopId(), false).blockingFirst();
            VipMemberData data = root.getDatum();
            if (data != null && data.getMemberCode() != null) {
                context.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE).edit()
                        .putString("com.login.member.member.code", data.getMemberCode()).apply();
            }
        } catch (Exception e) {
            StringUtils.logError(e);
        }
    }
}
