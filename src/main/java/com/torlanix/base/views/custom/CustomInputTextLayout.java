/*
 * Wraps an inflated EditText and eye icon in a RelativeLayout to form a login-style text input.
 * The constructor reads hint, single-line, maximum length and icon attributes from XML and applies
 * the normal look. setErrorStyle and shake switch to the error look and unmask the text, and
 * setTextChangedStyle restores the normal colours. Masking is tracked in the masked field and
 * changed only through setMask, which swaps the transformation method and the eye icon together.
 * The soft keyboard is shown by a runnable posted to a Handler, and hideKeyboard cancels that
 * runnable before hiding.
 */
package com.torlanix.base.views.custom;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources.string.IdResources;
import app.resources.string.LayoutResIds;
import app.resources.string.ModuleDrawableResources;
import app.resources.string.ResStyleable;
import app.resources.string.StringIds;
import app.ui.custom.InputToggleClickListener;

public class CustomInputTextLayout extends RelativeLayout {
	public EditText editText;
	public ImageView eyeIcon;
	/**
	 * Set to true only by enableEyeToggle.
	 */
	public boolean eyeEnabled = false;
	/**
	 * True while the password transformation is applied; setMask keeps it in step with the
	 * EditText.
	 */
	public boolean masked;
	public Handler handler;
	public ShowKeyboardRunnable keyboardRunnable;
	public Context context;

	public CustomInputTextLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// The layout is inflated with this view as its root, so its children become children of
		// this layout and the ids below are found under it.
		View v = inflate(context, LayoutResIds.login_input_custom_layout, this);
		editText = (EditText) v.findViewById(IdResources.id_et_input);
		eyeIcon = (ImageView) v.findViewById(IdResources.id_img_eye);
		editText.setContentDescription(context.getString(StringIds.content_des_login_password));
		editText.setSingleLine();
		editText.setFocusable(true);
		editText.setFocusableInTouchMode(true);
		editText.requestFocus();

		// Created on the constructing thread, so posted runnables run on that thread's looper,
		// normally the UI thread.
		handler = new Handler();
		keyboardRunnable = new ShowKeyboardRunnable();

		this.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

		TypedArray t = null;
		try {
			t = context.obtainStyledAttributes(attrs, ResStyleable.CustomInputTextLayout, 0, 0);
			String hint = t.getString(ResStyleable.CustomInputTextLayout_inputHint);
			// Defaults when an attribute is absent: single line true, maximum length 20
			// characters, no hint, and a null icon, which leaves no left compound drawable.
			boolean singleLine = t.getBoolean(ResStyleable.CustomInputTextLayout_inputSingleline, true);
			int maxLength = t.getInt(ResStyleable.CustomInputTextLayout_inputMaxLength, 20);
			Drawable inputIcon = t.getDrawable(ResStyleable.CustomInputTextLayout_inputIcon);

			editText.setHint(hint);
			editText.setCompoundDrawablesWithIntrinsicBounds(inputIcon, null, null, null);
			if (singleLine) {
				editText.setSingleLine();
			}
			// setFilters replaces any existing filters, so this length filter is the only one;
			// with maxLength 20, input past the twentieth character is rejected.
			InputFilter[] FilterArray = new InputFilter[1];
			FilterArray[0] = new InputFilter.LengthFilter(maxLength);
			editText.setFilters(FilterArray);
		} finally {
			if (t != null) {
				// Recycled in finally so the TypedArray is released even if reading an attribute
				// throws.
				t.recycle();
			}
		}
		editText.setBackgroundResource(ModuleDrawableResources.bg_login_input_phone_et);
		editText.setTextColor(Color.BLACK);
		editText.setTypeface(Typeface.DEFAULT);
		if (eyeEnabled && !masked) {
			setMask(true);
		}
	}

	/**
	 * Posted by showKeyboardDelayed; asks the input method manager to show the keyboard for
	 * editText and does nothing if the service is unavailable.
	 */
	public class ShowKeyboardRunnable implements Runnable {
		@Override
		public void run() {
			InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (inputMethodManager != null) {
				inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
			}
		}
	}

	/**
	 * 是否顯示眼睛toggle
	 */
	public void enableEyeToggle() {
		// Marks the toggle as enabled and hands clicks on the icon to an InputToggleClickListener
		// built with this layout.
		eyeEnabled = true;
		eyeIcon.setVisibility(View.VISIBLE);
		eyeIcon.setOnClickListener(new InputToggleClickListener(this, null));
	}

	/**
	 * Leaves the text unchanged, so the input is shown as typed.
	 */
	public static class PlainTransformation implements TransformationMethod {
		/**
		 * Created lazily on the first unmask and then shared by every layout, since the
		 * transformation holds no state.
		 */
		public static PlainTransformation instance;

		@Override
		public CharSequence getTransformation(CharSequence source, View view) {
			return source;
		}

		@Override
		public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
		}
	}

	/**
	 * true shows password dots with the open-eye icon; false shows plain text with the closed-eye
	 * icon. In both branches masked is set to match.
	 */
	private void setMask(boolean mask) {
		if (mask) {
			eyeIcon.setImageResource(ModuleDrawableResources.btn_login_eye);
			editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
			masked = true;
		} else {
			eyeIcon.setImageResource(ModuleDrawableResources.btn_login_eyeclose);
			if (PlainTransformation.instance == null) {
				PlainTransformation.instance = new PlainTransformation();
			}
			editText.setTransformationMethod(PlainTransformation.instance);
			masked = false;
		}
		// Places the cursor after the last character, so the caret sits at the end of the text
		// after the switch.
		editText.setSelection(editText.getText().length());
	}

	public void showKeyboardDelayed() {
		// Waits 100 ms before asking for the keyboard; hideKeyboard cancels the request if it is
		// still pending.
		handler.postDelayed(keyboardRunnable, 100);
	}

	public void hideKeyboard() {
		// Removes a pending show first, so a delayed show cannot reopen the keyboard after it has
		// been hidden.
		handler.removeCallbacks(keyboardRunnable);

		InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputMethodManager != null) {
			inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		}
	}

	public void setText(String text) {
		editText.setText(text);
	}

	public String getText() {
		return editText.getText().toString();
	}

	public void setHint(String text) {
		editText.setHint(text);
	}

	public void maskPassword() {
		setMask(true);
	}

	public void setPasswordInputType() {
		setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
	}

	public void setNumberInputType() {
		// Phone class gives a dial-pad style keyboard.
		setInputType(InputType.TYPE_CLASS_PHONE);
	}

	private void setInputType(int inputType) {
		editText.setInputType(inputType);
	}

	public void setTextChangedListener(TextWatcher textWatcher) {
		// Adds rather than replaces, so each call stacks another watcher on the EditText.
		editText.addTextChangedListener(textWatcher);
	}

	public void shake(Animator.AnimatorListener listener) {
		// Switches to the error look before animating, which also unmasks a masked password.
		setErrorStyle();
		ObjectAnimator objectAnimator;
		// Offsets in pixels shrink from 25 to 15 to 6 and end at 0. Over 500 ms the view swings
		// side to side with decreasing amplitude and comes to rest in place.
		objectAnimator = ObjectAnimator.ofFloat(this, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0);
		objectAnimator.addListener(listener);
		objectAnimator.setDuration(500);
		objectAnimator.start();
	}

	public void setErrorStyle() {
		editText.setBackgroundResource(ModuleDrawableResources.bg_login_input_phone_error_et);
		editText.setTextColor(Color.RED);
		// Unmasks, so the entered text is shown in plain form while the error style is active.
		if (masked) {
			setMask(false);
		}
	}

	/** Back to the normal input look once the text changes after an error. */
	public void setTextChangedStyle() {
		editText.setBackgroundResource(ModuleDrawableResources.bg_login_input_phone_et);
		editText.setTextColor(Color.BLACK);
	}

	/**
	 * Static route to the private setMask for callers holding a layout instance; the parameter,
	 * despite its name, is the layout itself.
	 */
	public static void applyMask(CustomInputTextLayout editText, boolean value) {
		editText.setMask(value);
	}

	public interface OnInputListener {

		void onInput();

	}

	public void setOnEditListener(final TextView.OnEditorActionListener inputListener) {
		// Replaces any previous editor action listener, unlike setTextChangedListener, which adds.
		editText.setOnEditorActionListener(inputListener);
	}
}
