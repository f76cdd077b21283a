/*
 * Reads the arguments of a coupon offline-use screen from a Bundle; a null Bundle becomes an empty
 * one, so bundle is never null.
 */
package app.navigation.argument;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CouponOfflineUseArgumentProvider {
    @NonNull
    public Bundle bundle;

    public CouponOfflineUseArgumentProvider(Bundle bundle) {
        if (bundle == null) {
            this.bundle = new Bundle();
        } else {
            this.bundle = bundle;
        }
    }

    private static final String ARG_FROM = "com.torlanix.base.utils.navigator.argument.provider.CouponOfflineUseArgumentProvider.From";

    @Nullable
    public String getFrom() {
        // Null when the key is missing or maps to a non-String value.
        return bundle.getString(ARG_FROM);
    }
}
