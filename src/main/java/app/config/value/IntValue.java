/*
 * Wraps an int as a TypedValue2 with type code 0; getValue boxes the field, so it never returns
 * null.
 */
package app.config.value;

import androidx.annotation.NonNull;

public class IntValue implements TypedValue2<Integer> {

    public int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    @NonNull
    public Integer getValue() {
        return value;
    }

    @Override
    public int getType() {
        return 0;
    }
}
