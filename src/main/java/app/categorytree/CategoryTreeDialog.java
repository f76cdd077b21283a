package app.categorytree;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.Nullable;

import e.a.category.tree.CategoryTreeView;

/**
 * The product page's category tree picker: the context it opens in, the category shown selected,
 * the tree view once it is built, and the open dialog, kept in a static holder so that a pick can
 * close it.
 */
public class CategoryTreeDialog {

    public static final DialogHolder dialogHolder = new DialogHolder();

    public final Context context;

    public final int selectedCategoryId;

    @Nullable
    public CategoryTreeView categoryTreeView;

    public CategoryTreeDialog(Context context, int selectedCategoryId) {
        this.context = context;
        this.selectedCategoryId = selectedCategoryId;
    }

    /**
     * The tree dialog on screen, or null.
     */
    public static class DialogHolder {
        @Nullable
        public DialogInterface dialog;
    }
}
