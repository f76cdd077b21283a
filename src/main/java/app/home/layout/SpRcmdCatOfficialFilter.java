/*
 * Accepts a layout template entry only when its Code equals MobileHome_SpRcmdCatOfficial in full,
 * because String.matches tests the whole string.
 */
package app.home.layout;

import com.torlanix.data.model.layout.LayoutTemplateCodeAndData;

import app.ui.helper.Predicate2;

public class SpRcmdCatOfficialFilter implements Predicate2 {

    public SpRcmdCatOfficialFilter(HomeLayoutFragment fragment) {

    }

    @Override
    public boolean evaluate(Object o) {
        return ((LayoutTemplateCodeAndData) o).Code.matches("MobileHome_SpRcmdCatOfficial");
    }

}
