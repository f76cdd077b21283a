/*
 * Entry with no payload that only reports view type 1.
 */
package app.infomodule.detail.item;

public class TextItem implements DetailItem{

    public TextItem() {
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
