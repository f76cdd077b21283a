/*
 * Wraps one fixed value as a zero-argument Kotlin function.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the object given at construction, cast to ReceiverParameterDescriptor on every call; both modes behave the same.
 */
public final class ObjectProvider extends Lambda<ReceiverParameterDescriptor> implements Function0<ReceiverParameterDescriptor> {
    public final int mode;
    /**
     * Held as Object and cast on each invoke, so a value of the wrong type fails with
     * ClassCastException only when invoked, not at construction.
     */
    public final Object value;

    @Override
    public final ReceiverParameterDescriptor invoke() {
        // Any mode other than 0 or 1 throws NullPointerException.
        switch (this.mode) {
            case 0:
                return (ReceiverParameterDescriptor) this.value;
            case 1:
                return (ReceiverParameterDescriptor) this.value;
            default:
                throw null;
        }
    }

    public ObjectProvider(int mode, Object value) {
        super(0);
        this.mode = mode;
        this.value = value;
    }
}
