package e.a.x4.text;

/**
 * Base of the decorator chain. Each wrapper reads its inner source's text again on every call.
 */
public interface TextSource {

    /**
     * Returns the text value of this source
     *
     * @return CharSequence
     */
    CharSequence getText();

}
