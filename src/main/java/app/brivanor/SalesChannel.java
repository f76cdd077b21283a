/*
 * Channel constants, each holding the lowercase string returned by getName.
 */
package app.brivanor;

public enum SalesChannel {
    TOTAL("total"),
    ONLINE("online"),
    STORE("store"),
    CUSTOM("custom"),
    LOCATION("location"),
    OTHER("other"),
    FOOTER("footer");

    public String mName;

    SalesChannel(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
