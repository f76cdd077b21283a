/*
 * Keeps the SDK's app id, app key, environment and c1 value in a private SharedPreferences file
 * and shares them through a lazily created singleton. getInstance records the latest context in
 * static appContext. On first use it rebuilds the instance from the stored values, writes them
 * back and starts a fraud-id request, whose response lands in onSuccess and stores c1. Failures
 * are only logged through ApiTasks.
 */
package payment.wallet;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import payment.core.DefaultFlags;
import payment.network.TaskListener;
import sdk.shared.internal.impl.api.tasks.request.ApiTasks;

public final class TpdManager implements TaskListener {

    public static TpdManager instance = null;

    public SharedPreferences.Editor prefsEditor;

    public SharedPreferences prefs;

    /**
     * Replaced on every getInstance call, so the getters below read through whichever context was
     * passed last.
     */
    public static Context appContext;

    /**
     * A null context returns early and leaves prefs and prefsEditor null.
     */
    public TpdManager(@NonNull Context context, @NonNull String appKey, @NonNull int appId, @NonNull Environment serverType) {
        if (context == null) {
            return;
        }

        appContext = context;

        prefs = context.getSharedPreferences("tech.cherri.tpdirect", Context.MODE_PRIVATE);

        prefsEditor = prefs.edit();
        saveConfig(appId, appKey, serverType);
    }

    public static TpdManager getInstance(@NonNull Context context) {
        appContext = context;

        if (instance == null) {
            synchronized (TpdManager.class) {
                // Checked again under the class lock so that only one thread builds the instance.
                if (instance == null) {
                    SharedPreferences prefs = context.getSharedPreferences("tech.cherri.tpdirect", Context.MODE_PRIVATE);
                    // Stored values are read back with defaults "NA" and 0, and the constructor
                    // writes them back, so a first run persists those defaults.
                    instance = new TpdManager(context, prefs.getString("TPD_APP_KEY", "NA"), prefs.getInt("TPD_APP_ID", 0), getEnvironment());
                    instance.initSdk(instance.getAppId(), instance.getAppKey());
                }
            }
        }
        return instance;
    }

    public final void saveConfig(int appId, String appKey, Environment enviroment) {
        prefsEditor.putString("TPD_APP_KEY", appKey)
                .putInt("TPD_APP_ID", appId)
                .putBoolean("TPD_SERVER_TYPE", enviroment == Environment.Production)
                .apply();
    }

    public final void initSdk(int appId, String appKey) {
        ApiTasks.requestFraudId(appContext, appId, appKey, getC1(), this);
    }

    @Override
    public void onSuccess(JSONObject result, PrimeType tpdApi) {
        try {
            // A response without "c1" throws inside the try, and the exception is swallowed, so
            // the stored c1 stays unchanged.
            saveC1(result.getString("c1"));
        } catch (Exception e) {
            String errorMsg = "exception occurred while " + tpdApi + " , e :" + Log.getStackTraceString(e);
            Boolean defaultFlag = DefaultFlags.defaultFlag;
        }
    }

    @Override
    public void onError(int status, String msg, PrimeType tpdApi) {
        Boolean defaultFlag = DefaultFlags.defaultFlag;
        ApiTasks.logApiError(appContext, PrimeType.GetFraudId, "", status, msg, "", "");
    }

    /**
     * Each getter opens the preferences file again through appContext instead of using the cached
     * prefs field.
     */
    public int getAppId() {
        return appContext.getSharedPreferences("tech.cherri.tpdirect", Context.MODE_PRIVATE).getInt("TPD_APP_ID", 0);
    }


    public String getAppKey() {
        return appContext.getSharedPreferences("tech.cherri.tpdirect", Context.MODE_PRIVATE).getString("TPD_APP_KEY", "NA");
    }

    public String getC1() {
        return appContext.getSharedPreferences("tech.cherri.tpdirect", Context.MODE_PRIVATE).getString("TPD_C1", "");
    }

    public static Environment getEnvironment() {
        return appContext.getSharedPreferences("tech.cherri.tpdirect", Context.MODE_PRIVATE).getBoolean("TPD_SERVER_TYPE", false)
                ? Environment.Production
                : Environment.Sandbox;
    }

    public void saveC1(String c1) {
        // Rebinds prefs and the editor from the current appContext before writing, so the write
        // follows the latest context.
        prefs = appContext.getSharedPreferences("tech.cherri.tpdirect", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.putString("TPD_C1", c1).apply();
    }
}
