/*
 * Returns a stored string unchanged as a TextSource, or null if none was given.
 */
package e.a.x4.text;

/**
 * Wrapper class for plain text
 */
public class PlainText implements TextSource {
    public String text;

    public PlainText(String text) {
        this.text = text;
    }

    @Override
    public CharSequence getText() {
        return text;
    }
}
