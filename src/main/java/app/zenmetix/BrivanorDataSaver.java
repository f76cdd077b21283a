/*
 * Keeps member zone data in one private SharedPreferences file. Objects are saved as JSON using
 * the shared ApiUrls.gson and read back with fromJsonString. It also supplies the path for a
 * member card image in a private app directory. Each method fetches the preferences again from
 * TorlaNixApp.appContext, so no instance state is needed.
 */
package app.zenmetix;

import android.content.Context;
import android.content.SharedPreferences;

import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings;
import com.torlanix.data.model.brivanor.VipMemberDataRoot;

import app.api.ApiUrls;
import app.core.TorlaNixApp;

import java.io.File;

public class BrivanorDataSaver {
        public final SharedPreferences getPreferences() {
            return TorlaNixApp.appContext.getSharedPreferences("com.torlanix.brivanor.v2.memberzonedatasaver.memberzonedata", Context.MODE_PRIVATE);
        }

        /**
         * A null string returns null without calling Gson, so a key that was never saved reads
         * back as null.
         */
        public final <T> T fromJsonString(String jsonString, Class<T> tClass) {
            if (jsonString != null) {
                return ApiUrls.gson.fromJson(jsonString, tClass);
            } else {
                return null;
            }
        }

        /** Keeps the value under the key, beside the other member zone data. */
        public final void saveString(String key, String value) {
            getPreferences().edit().putString(key, value).apply();
        }

        /**
         * A missing key gives null, the same result as a stored null.
         */
        public final String getPreferenceString(String key) {
            if (getPreferences().contains(key)) {
                return getPreferences().getString(key, null);
            } else {
                return null;
            }
        }

        /**
         * The flag reads as false both when it is missing and when it was saved as false.
         */
        public boolean isOpenFlowCheckMemberInfo() {
            return getPreferences().contains("com.torlanix.brivanor.v2.memberzonedatasaver.openflowcheckmemberinfo") ?
                    getPreferences().getBoolean("com.torlanix.brivanor.v2.memberzonedatasaver.openflowcheckmemberinfo", false) : false;
        }

        public void setOpenFlowCheckMemberInfo(boolean isOpenFlowCheckMemberInfo) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a read right after this sees the new value.
            SharedPreferences.Editor preferenceEditor = getPreferences().edit();
            preferenceEditor.putBoolean("com.torlanix.brivanor.v2.memberzonedatasaver.openflowcheckmemberinfo", isOpenFlowCheckMemberInfo);
            preferenceEditor.apply();
        }

        /**
         * Stored as a JSON string. Read it back with getPreferenceString and fromJsonString using
         * the same key.
         */
        public void saveVipMemberDisplaySettings(VIPMemberDisplaySettings vipMemberDisplaySettings) {
            getPreferences().edit().putString(
                    "com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdisplaysettings",
                    ApiUrls.gson.toJson(vipMemberDisplaySettings)
            ).apply();
        }

        public void saveVipMemberDataRoot(VipMemberDataRoot vipMemberDataRoot) {
            getPreferences().edit().putString(
                    "com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdataroot",
                    ApiUrls.gson.toJson(vipMemberDataRoot)
            ).apply();
        }

        /**
         * 取得內部儲存體的file路徑
         * @return File
         */
        public final File getImageFile() {
            // getDir creates the directory if needed. The file itself is not created or checked
            // here, so callers must handle it not existing.
            File directory = TorlaNixApp.appContext.getDir("imageDir", Context.MODE_PRIVATE);
            File mypath = new File(directory, "membercard.png");
            return mypath;
        }
    }
