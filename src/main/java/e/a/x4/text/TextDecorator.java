/*
 * Base for text sources that build their text from another wrapped source.
 */
package e.a.x4.text;

public abstract class TextDecorator implements TextSource {

    public TextSource wrapped;

    public TextDecorator(TextSource wrapped) {
        this.wrapped = wrapped;
    }

}
