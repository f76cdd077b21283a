/*
 * Returns a new empty HashSet of strings on each invoke; the two shared instances differ only in
 * mode and give equivalent results.
 */
package unnamed;

import java.util.HashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HashSetFactory extends Lambda<HashSet<String>> implements Function0<HashSet<String>> {
    /**
     * These are shared singletons, but each call still builds a fresh set, so callers never share
     * the set itself.
     */
    public static final HashSetFactory firstSetFactory = new HashSetFactory(0);
    public static final HashSetFactory secondSetFactory = new HashSetFactory(1);
    public final int mode;

    @Override
    public final HashSet<String> invoke() {
        // Modes other than 0 or 1 throw NullPointerException.
        switch (this.mode) {
            case 0:
                return new HashSet<>();
            case 1:
                return new HashSet<>();
            default:
                throw null;
        }
    }

    public HashSetFactory(int mode) {
        super(0);
        this.mode = mode;
    }
}
