/*
 * Wraps a list of strings as a TypedValue2 with type code 2; getValue returns the stored list
 * object itself.
 */
package app.config.value;

import java.util.List;

public class ListValue implements TypedValue2 {

    public List<String> items;

    public ListValue(List<String> list) {
        this.items = list;
    }

    @Override
    public Object getValue() {
        return items;
    }

    @Override
    public int getType() {
        return 2;
    }
}
