/*
 * Base for buttons whose label comes from a string resource chosen by the subclass. The label is
 * resolved once, in the constructor.
 */
package login.button.impl;

import android.content.Context;

import androidx.annotation.StringRes;

import login.button.LoginButtonItem;

public abstract class BaseLoginButton implements LoginButtonItem {

    public final Context context;

    public final String label;

    public BaseLoginButton(Context context) {
        this.context = context;
        // getTextResId is called from this constructor, before subclass fields are set. Overrides
        // must therefore return a constant and not read their own fields.
        this.label = context.getString(getTextResId());
    }

    @StringRes
    public abstract int getTextResId();

    @Override
    public String getLabel() {
        return label;
    }
}
