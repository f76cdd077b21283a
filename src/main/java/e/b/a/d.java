/*
 * Holds parsed animation data: layers both by id and in a list, named layer lists, image assets,
 * fonts, markers, characters, bounds and three floats k, l and m. Warnings are logged and also
 * kept in set b, where a repeated warning is stored only once. Timing values come from arithmetic
 * on k, l and m. Lookups read the maps and lists as they stand, so they must be filled before any
 * getter is called. toString describes the object as a LottieComposition.
 */
package e.b.a;

import android.graphics.Rect;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class d {
    public Map<String, List<com.airbnb.lottie.model.layer.Layer>> c_3;
    public Map<String, com.airbnb.lottie.LottieImageAsset> d;
    public Map<String, com.airbnb.lottie.model.Font> e_4;
    public List<com.airbnb.lottie.model.Marker> f;
    public SparseArrayCompat<com.airbnb.lottie.model.FontCharacter> g;
    public LongSparseArray<com.airbnb.lottie.model.layer.Layer> h;
    public List<com.airbnb.lottie.model.layer.Layer> i;
    public Rect j;
    public float k;
    public float l;
    public float m;
    public boolean n;
    public final com.airbnb.lottie.PerformanceTracker a = new com.airbnb.lottie.PerformanceTracker();
    public final HashSet<String> b = new HashSet<>();
    public int o = 0;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void a(String warning) {
        com.airbnb.lottie.utils.Logger.warning(warning);
        b.add(warning);
    }

    /**
     * Divides l minus k by m and scales by 1000, then truncates to a whole number through the long
     * cast. For example, k=0, l=45 and m=30 give 1500. When m is 0, the float division gives
     * infinity or NaN before the cast.
     */
    public float b() {
        return (long) (c() / m * 1000.0F);
    }

    public float c() {
        return l - k;
    }

    /**
     * Scans markers in list order and returns the first whose name equals the given name ignoring
     * case. A name with one trailing carriage return is also matched with that character removed.
     * Returns null when nothing matches.
     */
    @Nullable
    public com.airbnb.lottie.model.Marker d(String name) {
        f.size();
        for (int i = 0; i < f.size(); i++) {
            com.airbnb.lottie.model.Marker marker = f.get(i);
            boolean matches = marker.getName().equalsIgnoreCase(name);
            // a stored name may end with a trailing carriage return
            if (!matches && marker.getName().endsWith("\r")) {
                String markerName = marker.getName();
                matches = markerName.substring(0, markerName.length() - 1).equalsIgnoreCase(name);
            }
            if (matches) {
                return marker;
            }
        }
        return null;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public com.airbnb.lottie.model.layer.Layer e(long id) {
        return h.get(id);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (com.airbnb.lottie.model.layer.Layer layer : i) {
            sb.append(layer.toString("\t"));
        }
        return sb.toString();
    }
}
