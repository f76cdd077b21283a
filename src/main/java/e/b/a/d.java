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
    public Map<String, List<e.b.a.w.l.e_2>> c_3;
    public Map<String, h> d;
    public Map<String, e.b.a.w.c> e_4;
    public List<e.b.a.w.h> f;
    public SparseArrayCompat<e.b.a.w.d> g;
    public LongSparseArray<e.b.a.w.l.e_2> h;
    public List<e.b.a.w.l.e_2> i;
    public Rect j;
    public float k;
    public float l;
    public float m;
    public boolean n;
    public final p a = new p();
    public final HashSet<String> b = new HashSet<>();
    public int o = 0;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void a(String warning) {
        e.b.a.z.c.b(warning);
        b.add(warning);
    }

    /**
     * c() divided by m, times 1000, cut to a whole number by the long cast. With c()=60 and m=30
     * this gives 2000. With m of zero the result is Long.MAX_VALUE, or 0 when c() is also zero.
     */
    public float b() {
        return (long) (c() / m * 1000.0F);
    }

    /**
     * Negative when l is below k.
     */
    public float c() {
        return l - k;
    }

    @Nullable
    public e.b.a.w.h d(String name) {
        f.size();
        for (int i = 0; i < f.size(); i++) {
            e.b.a.w.h marker = f.get(i);
            boolean matches = marker.a.equalsIgnoreCase(name);
            // a stored name may end with a trailing carriage return
            if (!matches && marker.a.endsWith("\r")) {
                String markerName = marker.a;
                matches = markerName.substring(0, markerName.length() - 1).equalsIgnoreCase(name);
            }
            if (matches) {
                return marker;
            }
        }
        return null;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public e.b.a.w.l.e_2 e(long id) {
        return h.get(id);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (e.b.a.w.l.e_2 layer : i) {
            sb.append(layer.a("\t"));
        }
        return sb.toString();
    }
}
