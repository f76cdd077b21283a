package com.torlanix.brivanor.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.method.ReplacementTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The input of a member card field. With the mask on, the value is shown with every character but
 * the first and the last hidden, while getRealText still gives the value as typed. Tapping the
 * icon at its end goes to the cancel listener, which by default empties the field.
 */
public class MaskEditText extends AppCompatEditText {

    public interface OnCancelClickListener {
        default void onCancelClick(MaskEditText view) {
            view.setText("");
        }
    }

    private OnCancelClickListener cancelListener;

    public MaskEditText(Context context) {
        super(context);
    }

    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        cancelListener = listener;
    }

    public void setIsMask(boolean isMask) {
        setTransformationMethod(isMask ? MiddleMask.INSTANCE : null);
    }

    public CharSequence getRealText() {
        return getText();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawables()[2];
        if (cancelListener != null && end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width()) {
            cancelListener.onCancelClick(this);
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Shows '*' in place of every character but the first and the last. */
    static class MiddleMask extends ReplacementTransformationMethod {
        static final MiddleMask INSTANCE = new MiddleMask();

        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            if (source.length() <= 2) {
                return source;
            }
            StringBuilder masked = new StringBuilder(source.length());
            masked.append(source.charAt(0));
            for (int i = 1; i < source.length() - 1; i++) {
                masked.append('*');
            }
            return masked.append(source.charAt(source.length() - 1));
        }

        @Override
        protected char[] getOriginal() {
            return new char[0];
        }

        @Override
        protected char[] getReplacement() {
            return new char[0];
        }

        @Override
        public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        }
    }
}
