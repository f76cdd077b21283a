package app.categorytree;

import android.content.DialogInterface;
import android.view.View;

import app.navigation2.Navigator;

/**
 * The tree's home title: closes the tree dialog and opens the shop's home page.
 */
public class CategoryTreeHomeClickListener implements View.OnClickListener {

    public final CategoryTreeDialog selector;

    public CategoryTreeHomeClickListener(CategoryTreeDialog selector) {
        this.selector = selector;
    }

    @Override
    public void onClick(View v) {
        DialogInterface dialog = CategoryTreeDialog.dialogHolder.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        CategoryTreeDialog.dialogHolder.dialog = null;
        Navigator.openHomepage(selector.context);
    }
}
