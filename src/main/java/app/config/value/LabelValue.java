/*
 * Wraps a label string as a TypedValue2 with type code 4, which is distinct from StringValue's
 * code 1.
 */
package app.config.value;

public class LabelValue implements TypedValue2 {

    public String label;

    public LabelValue(String str) {
        this.label = str;
    }

    @Override
    public Object getValue() {
        return label;
    }

    @Override
    public int getType() {
        return 4;
    }
}
