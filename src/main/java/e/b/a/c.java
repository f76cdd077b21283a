/*
 * Keeps a static counter in a. The method a decrements it, never below zero, and always returns 0.
 */
package e.b.a;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class c {
    public static int a;

    /**
     * Closes one open section.
     *
     * @return always 0
     */
    public static float a(String section) {
        if (a > 0) {
            a--;
        }

        return 0.0F;
    }
}
