/*
 * Accepts a layout template entry only when its Code is exactly MobileHome_SpBlogOfficial, since
 * String.matches tests the whole string.
 */
package app.home.layout;

import com.torlanix.data.model.layout.LayoutTemplateCodeAndData;

import app.ui.helper.Predicate2;

public class SpBlogOfficialFilter implements Predicate2 {

    public SpBlogOfficialFilter(HomeLayoutFragment fragment) {

    }

    @Override
    public boolean evaluate(Object o) {
        return ((LayoutTemplateCodeAndData) o).Code.matches("MobileHome_SpBlogOfficial");
    }

}
