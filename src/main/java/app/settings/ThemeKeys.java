/*
 * Theme branch keys, each parsed from its lowercase string value.
 */
package app.settings;

public enum ThemeKeys {
    /**
     * 回覆key為A的分支情況
     */
    A("a"),
    /**
     * 回覆key為old的分支情況
     */
    Old("old");
    public static final String A_VALUE = "a";
    public static final String OLD_VALUE = "old";
    public String mConditionType;

    ThemeKeys(String condition) {
        mConditionType = condition;
    }

    public static ThemeKeys from(String name) {
        // Matching ignores case, and any unknown value falls back to Old: "A" gives A and "b"
        // gives Old. A null name throws NullPointerException.
        switch (name.toLowerCase()) {
            case A_VALUE:
                return A;
            case OLD_VALUE:
                return Old;
            default:
                return ThemeKeys.Old;
        }
    }
}
