/*
 * Holds one shared boxed Boolean flag, fixed at false.
 */
package payment.core;

public final class DefaultFlags {
    public static final Boolean defaultFlag = false;
}
