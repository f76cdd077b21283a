/*
 * Labeled input field that inflates a layout holding a title, an error text and a MaskEditText.
 * Its backgrounds, icons, colors and error message start with built-in defaults, and XML
 * attributes can override them. showError switches to the error background and icon, shows the
 * error text, installs a cancel listener and sets errorShown. resetToNormal and hideError undo
 * that. An InputViewTextWatcher created with this view watches every edit. Most setters check that
 * the child view exists before touching it.
 */
package com.torlanix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.torlanix.brivanor.ui.MaskEditText;

import app.core.AppStyleables;
import app.core.Drawables;
import app.core.LayoutRes;
import app.core.Strings;
import app.core.ViewIds;
import app.home.ui.InputViewTextWatcher;

public class TorlaNixInputView extends LinearLayout {

    public View.OnFocusChangeListener focusChangeListener;

    public TextView titleView;

    public TextView errorView;

    public MaskEditText inputView;

    /**
     * Set by showError and cleared by resetToNormal.
     */
    public boolean errorShown = false;

    /**
     * The four drawable fields hold the resource ids swapped between the normal and error states;
     * an icon id of 0 means no icon.
     */
    public @DrawableRes
    int normalBackground;

    public @DrawableRes
    int errorBackground;

    public @DrawableRes
    int normalIcon;

    public @DrawableRes
    int errorIcon;

    public TorlaNixInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View ly = LinearLayout.inflate(this.getContext(), LayoutRes.torlanix_input_layout, this);

        this.titleView = (TextView) ly.findViewById(ViewIds.torlanix_input_title);
        this.errorView = (TextView) ly.findViewById(ViewIds.torlanix_input_error);

        this.inputView = (MaskEditText) ly.findViewById(ViewIds.torlanix_input_edittext);

        // Defaults are set before reading attrs, so a view created with null attrs still has them;
        // the same values serve as the attribute defaults below.
        normalBackground = Drawables.torlanix_input_selector;
        errorBackground = Drawables.bg_torlanix_input_line_error;
        normalIcon = 0;
        errorIcon = Drawables.icon_common_clear;
        errorView.setText(getResources().getString(Strings.torlanix_input_view_error_msg));
        titleView.setTextColor(Color.parseColor("#666666"));
        errorView.setTextColor(Color.parseColor("#ff5533"));
        inputView.setBackgroundResource(normalBackground);


        // attrs is null when the view is created in code rather than inflated from XML.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, AppStyleables.TorlaNixInputView, 0, 0);

            String title = a.getString(AppStyleables.TorlaNixInputView_inputTitle);
            int titleColor = a.getColor(AppStyleables.TorlaNixInputView_inputTextColor, Color.parseColor("#666666"));
            String errorMsg = a.getString(AppStyleables.TorlaNixInputView_errorMsg);
            int errorMsgColor = a.getColor(AppStyleables.TorlaNixInputView_errorMsgColor, Color.parseColor("#ff5533"));
            normalIcon = a.getResourceId(AppStyleables.TorlaNixInputView_normalIcon, 0);
            errorIcon = a.getResourceId(AppStyleables.TorlaNixInputView_errorIcon, Drawables.icon_common_clear);
            normalBackground = a.getResourceId(AppStyleables.TorlaNixInputView_normalBackground, Drawables.torlanix_input_selector);
            errorBackground = a.getResourceId(AppStyleables.TorlaNixInputView_errorBackground, Drawables.bg_torlanix_input_line_error);

            // A missing title keeps the layout's text, but the color is always applied, falling
            // back to the default.
            if (title != null) {
                this.titleView.setText(title);
            }
            this.titleView.setTextColor(titleColor);

            if (errorMsg != null) {
                this.errorView.setText(errorMsg);
            }
            this.errorView.setTextColor(errorMsgColor);
            inputView.setBackgroundResource(normalBackground);

            // Recycled only after every attribute has been read.
            a.recycle();
        }

        // Added last, after all state is set; the watcher gets this view itself.
        this.inputView.addTextChangedListener(new InputViewTextWatcher(this));
    }

    public void resetToNormal() {
        this.errorView.setVisibility(View.GONE);
        this.inputView.setBackgroundResource(normalBackground);
        // Zeros clear the left, top and bottom slots, and normalIcon 0 also clears the right one.
        this.inputView.setCompoundDrawablesWithIntrinsicBounds(0, 0, normalIcon, 0);
        // Removes the cancel listener that showError installed.
        this.inputView.setOnCancelClickListener(null);
        this.errorShown = false;
    }

    /** Hides the error an edit corrects: the view goes back to its normal look. */
    public void hideError() {
        resetToNormal();
    }

    public final boolean hasInputView() {
        // False only when the inflated layout lacks the input id; the setters below then do
        // nothing.
        return this.inputView != null;
    }

    public final boolean hasTitleView() {
        return this.titleView != null;
    }

    public void showError() {
        this.errorView.setVisibility(View.VISIBLE);
        this.inputView.setBackgroundResource(errorBackground);
        this.inputView.setCompoundDrawablesWithIntrinsicBounds(0, 0, errorIcon, 0);
        // Installs a fresh cancel listener on each call; resetToNormal removes it again.
        this.inputView.setOnCancelClickListener(new MaskEditText.OnCancelClickListener() {
        });
        errorShown = true;
    }

    public TextView getErrorTextView() {
        return this.errorView;
    }

    public MaskEditText getInputView() {
        return this.inputView;
    }

    public TextView getTitleView() {
        return this.titleView;
    }

    public void setErrorIcon(int errorIcon) {
        // Only stored; it takes effect at the next showError.
        this.errorIcon = errorIcon;
    }

    public void setErrorMsg(String errorMsg) {
        if (this.errorView != null) {
            // Changes the text only; whether the error is visible is left as it is.
            this.errorView.setText(errorMsg);
        }
    }

    public void setHint(String hint) {
        if (this.hasInputView()) {
            this.inputView.setHint(hint);
        }
    }

    public void setIcon(int icon) {
        // Applied at once, even during an error, and reused by resetToNormal.
        this.normalIcon = icon;
        if (this.hasInputView()) {
            this.inputView.setCompoundDrawablesWithIntrinsicBounds(0, 0, this.normalIcon, 0);
        }
    }

    public void setText(String text) {
        if (this.hasInputView()) {
            this.inputView.setText(text);
        }
    }

    public void setTextColor(int color) {
        if (this.hasInputView()) {
            this.inputView.setTextColor(color);
        }
    }

    public void setTextWatcher(TextWatcher watcher) {
        if (this.hasInputView()) {
            // Adds rather than replaces, so each call stacks with the watcher added in the
            // constructor.
            inputView.addTextChangedListener(watcher);
        }
    }

    public void setTitle(String text) {
        if (this.hasTitleView()) {
            this.titleView.setText(text);
        }
    }

    public void setTitleColor(int color) {
        if (this.hasTitleView()) {
            this.titleView.setTextColor(color);
        }
    }

    /**
     * The CharSequence overload keeps spans; a plain String argument resolves to the String
     * overload.
     */
    public void setText(CharSequence text) {
        if (this.hasInputView()) {
            this.inputView.setText(text);
        }
    }

    public void setTitle(CharSequence title) {
        if (this.hasTitleView()) {
            this.titleView.setText(title);
        }
    }
}
