package unnamed;

import g0.a.a.a.u0.b.h0;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the object given at construction, cast to h0 on every call; both modes behave the same.
 */
public final class ObjectProvider extends Lambda implements Function0<h0> {
    public final int mode;
    public final Object value;

    @Override
    public final h0 invoke() {
        switch (this.mode) {
            case 0:
                return (h0) this.value;
            case 1:
                return (h0) this.value;
            default:
                throw null;
        }
    }

    public ObjectProvider(int type, Object value2) {
        super(0);
        this.mode = type;
        this.value = value2;
    }
}
