/*
 * Wraps a string as a TypedValue2 with type code 1; getValue returns it unchanged.
 */
package app.config.value;

public class StringValue implements TypedValue2 {

    public String text;

    public StringValue(String str) {
        this.text = str;
    }

    @Override
    public Object getValue() {
        return text;
    }

    @Override
    public int getType() {
        return 1;
    }
}
