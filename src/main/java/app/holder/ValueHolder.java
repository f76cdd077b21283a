/*
 * Wraps one untyped Object in a public mutable field set by the constructor.
 */
package app.holder;

public class ValueHolder {

    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

}
