/*
 * Wraps a boolean as a TypedValue2 whose type code is 3.
 */
package app.config.value;

public class BooleanValue implements TypedValue2<Boolean> {

    public boolean flag;

    public BooleanValue(boolean flag) {
        this.flag = flag;
    }

    @Override
    public Boolean getValue() {
        return flag;
    }

    @Override
    public int getType() {
        return 3;
    }
}
