/*
 * Wraps a single float in a public mutable field so it can be passed around and changed in place.
 */
package app.pager.overflow;

public class FloatHolder {

    public float value;

    public FloatHolder(float value) {
        this.value = value;
    }
}
