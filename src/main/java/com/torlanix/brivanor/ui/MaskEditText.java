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

        /** Reads the source at each call, so the masked text follows every edit. */
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return new CharSequence() {
                @Override
                public int length() {
                    return source.length();
                }

                @Override
                public char charAt(int index) {
                    return index == 0 || index == source.length() - 1 ? source.charAt(index) : '*';
                }

                @Override
                public CharSequence subSequence(int start, int end) {
                    return toString().substring(start, end);
                }

                @Override
                public String toString() {
                    StringBuilder masked = new StringBuilder(source.length());
                    for (int i = 0; i < source.length(); i++) {
                        masked.append(charAt(i));
                    }
                    return masked.toString();
                }
            };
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
