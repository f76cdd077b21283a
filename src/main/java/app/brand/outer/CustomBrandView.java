/*
 * Binds brand data and an outer point to an activity, then shows it; the host forwards onResume to
 * it.
 */
package app.brand.outer;

import android.app.Activity;

import com.torlanix.data.model.brand.CustomizeBrandData;
import com.torlanix.data.model.brand.OuterPoint;

public interface CustomBrandView {
    void bindBrand(Activity activity, CustomizeBrandData customizeBrandData, OuterPoint outerPoint);

    void show();

    void onResume();
}
