/*
 * A TypedValue2 with type code 5 whose value is always null.
 */
package app.config.value;

public class NullValue implements TypedValue2 {

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public Object getValue() {
        return null;
    }
}
