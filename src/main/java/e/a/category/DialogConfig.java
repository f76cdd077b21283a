/*
 * Carries a context and request code for a category dialog, plus the tree view it shows and one
 * static dialog holder.
 */
package e.a.category;

import android.content.Context;
import android.content.DialogInterface;

import e.a.category.tree.CategoryTreeView;

public class DialogConfig {

    public final Context context;

    public final int requestCode;

    /**
     * Static, so every DialogConfig shares this one holder.
     */
    public static DialogState defaultState = new DialogState();

    public CategoryTreeView adapterState;

    public DialogConfig(Context context, int requestCode) {
        this.context = context;
        this.requestCode = requestCode;
    }

    public static class DialogState {
        public DialogInterface dialog;
    }
}
