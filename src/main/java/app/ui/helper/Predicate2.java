package app.ui.helper;

public interface Predicate2<T> {
    /**
     * Evaluates the current condition.
     * @param object The object of type T
     * @return Whether type T meets the condition.
     */
    boolean evaluate(T object);
}
