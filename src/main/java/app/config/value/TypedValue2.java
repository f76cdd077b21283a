/*
 * Pairs a value with an int type code. IntValue, StringValue, ListValue, BooleanValue, LabelValue
 * and NullValue use codes 0 to 5 in that order.
 */
package app.config.value;

public interface TypedValue2<T> {
    public int getType();

    public T getValue();
}
