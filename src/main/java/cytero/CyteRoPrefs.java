/*
 * Wraps the app's default shared preferences for the CyteRo and coupon dialog flow: the picked
 * flags, a refetch flag, and the share list stored as JSON under one key. Flags read as false
 * until written, and getShareCyteRoList returns null when no list has been stored.
 */
package cytero;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.torlanix.data.model.cytero.CyteRoDetail;
import com.torlanix.data.model.cytero.CyteRoShopCyteRo;
import com.torlanix.data.model.cytero.CyteRoShopCyteRoList;

import com.google.gson.Gson;

import java.util.HashMap;

@SuppressWarnings("WeakerAccess")
public class CyteRoPrefs {
    public SharedPreferences prefs;

    public CyteRoPrefs(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean isCyteRoFirstDownloadPicked() {
        return prefs.getBoolean("com.cytero.is.firstdownload.picked", false);
    }

    /**
     * Written with commit, so the flag is on disk before the method returns.
     */
    public void markFirstDownloadPicked() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("com.cytero.is.firstdownload.picked", true);
        editor.commit();
    }

    /** Whether the coupon list is to be fetched again whole, expired coupons included. */
    public boolean couponListShouldReFetch() {
        return prefs.getBoolean("com.coupon.list.should.refetch", false);
    }

    public boolean isCouponFirstDownloadPicked() {
        return prefs.getBoolean("com.coupon.is.firstdownload.picked", false);
    }

    /**
     * Returns null when the key is absent; otherwise it parses the stored JSON into the share list
     * model with Gson.
     */
    public CyteRoShopCyteRoList getShareCyteRoList() {
        CyteRoShopCyteRoList shareList = null;
        if (prefs.contains("com.ecouponshare.promotion")) {
            String data = prefs.getString("com.ecouponshare.promotion", "");
            shareList = new Gson().fromJson(data, CyteRoShopCyteRoList.class);
        }
        return shareList;
    }

    /**
     * Keys are detail Ids as strings and values are the same Ids as longs, so duplicate Ids
     * collapse into one entry. ShopCyteRoList and every CyteRoList must be non-null.
     */
    public final HashMap<String, Long> buildIdToCouponMap(CyteRoShopCyteRoList shareList) {
        HashMap<String, Long> couponMap = new HashMap<>();
        for (CyteRoShopCyteRo shopCyteRo: shareList.ShopCyteRoList) {
            for (CyteRoDetail detail : shopCyteRo.CyteRoList) {
                couponMap.put(String.valueOf(detail.Id), (long) detail.Id);
            }
        }
        return couponMap;
    }
}
