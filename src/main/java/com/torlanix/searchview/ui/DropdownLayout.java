/*
 * A drop-down panel that starts hidden and slides its single content view in from above. The
 * content is the first inflated child, or none if the layout has no children. expand and collapse
 * flip the expanded flag at once and then animate for 200 ms. Toggle callbacks run around each
 * animation, and a per-call collapse listener and a deferred item action run after collapsing. A
 * content view that is a SearchDropdownBinder receives this panel, and one that is a SearchActions
 * is told about opening and closing.
 */
package com.torlanix.searchview.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.search.ui.SearchActions;
import app.search.ui.SearchDropdownBinder;
import app.search.ui.SearchDropdownView;

/**
 * Drop-down panel that holds one content view (its first child) below a top offset and over a dim
 * background. It opens and closes by sliding the content; a tap on the background closes it.
 */
public class DropdownLayout extends FrameLayout implements SearchDropdownView {

    /**
     * The start callbacks run synchronously inside expand or collapse, and the end callbacks run
     * from the animation's end action.
     */
    public interface ToggleListener {
        void onOpenStart();

        void onOpenEnd();

        void onCloseStart();

        void onCloseEnd();
    }

    /**
     * Called once the panel is closed. This happens at once if it was already closed or has no
     * content, otherwise after the slide-out.
     */
    public interface OnCollapsedListener {
        void onCollapsed();
    }

    /**
     * A deferred action, run after the panel finishes collapsing.
     */
    public interface OnItemClickListener {
        void onItemClick();
    }

    /**
     * Milliseconds, used for both the open and the close slide.
     */
    private static final long DURATION = 200L;

    /**
     * Stays null when no child was inflated. expand then does nothing, and collapse only runs its
     * listener.
     */
    private View content;
    /**
     * Changed when an animation starts, not when it ends, so a toggle during a slide reverses it.
     */
    private boolean expanded = false;
    private int offset = 0;
    @Nullable private ToggleListener toggleListener;
    @Nullable private OnItemClickListener dropdownListener;

    public DropdownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
        // Alpha 0x66 is 102 of 255, about 40% black behind the content.
        setBackgroundColor(Color.argb(0x66, 0, 0, 0));
        // Any tap that reaches the panel itself, outside the content, closes it.
        setOnClickListener(v -> collapse(null));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            setContent(getChildAt(0));
        }
    }

    private void setContent(View view) {
        content = view;
        // Makes the content consume its taps, so they do not fall through to the background's
        // collapse listener.
        content.setClickable(true);
        if (content instanceof SearchDropdownBinder) {
            ((SearchDropdownBinder) content).setISearchDropdownView(this);
        }
    }

    public View getContent() {
        return content;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * The content opens this many pixels below the top, under the bar that holds the buttons.
     */
    public void setOffset(int offset) {
        this.offset = offset;
        // Applies the offset as top padding, so the content's resting position sits below the bar.
        setPadding(getPaddingLeft(), offset, getPaddingRight(), getPaddingBottom());
    }

    public void setToggleListener(@Nullable ToggleListener listener) {
        toggleListener = listener;
    }

    /**
     * Runs the listener once the panel is closed: at once when it is closed already, else after
     * it has collapsed.
     */
    public void setDropdownListener(@Nullable OnItemClickListener listener) {
        // null clears any pending action. When expanded, the action waits for the collapse to
        // finish. When already closed, it runs immediately and any stored action is dropped.
        if (listener == null) {
            dropdownListener = null;
        } else if (expanded) {
            dropdownListener = listener;
            collapse(null);
        } else {
            dropdownListener = null;
            listener.onItemClick();
        }
    }

    public void toggle(@Nullable OnCollapsedListener listener) {
        if (expanded) {
            collapse(listener);
        } else {
            expand(listener);
        }
    }

    public void expand(@Nullable OnCollapsedListener listener) {
        if (expanded || content == null) {
            return;
        }
        expanded = true;
        if (toggleListener != null) {
            toggleListener.onOpenStart();
        }
        if (content instanceof SearchActions) {
            ((SearchActions) content).onOpen();
        }
        setVisibility(View.VISIBLE);
        // The content starts above its resting place by whichever is larger, its height or the
        // offset. For example, before layout the height is 0, so with an offset of 120 it starts
        // at -120.
        content.setTranslationY(-Math.max(content.getHeight(), offset));
        // On an open that ends normally, onOpenEnd fires 200 ms later.
        content.animate().translationY(0f).setDuration(DURATION).withEndAction(() -> {
            if (toggleListener != null) {
                toggleListener.onOpenEnd();
            }
        }).start();
    }

    public void collapse(@Nullable OnCollapsedListener listener) {
        if (!expanded || content == null) {
            if (listener != null) {
                listener.onCollapsed();
            }
            return;
        }
        expanded = false;
        if (toggleListener != null) {
            toggleListener.onCloseStart();
        }
        if (content instanceof SearchActions) {
            ((SearchActions) content).onClose();
        }
        // Slides up by the content height only. Starting a new animate() on translationY replaces
        // a running one, and withEndAction runs only on a normal end, so collapsing mid-open skips
        // onOpenEnd.
        content.animate().translationY(-content.getHeight()).setDuration(DURATION).withEndAction(() -> {
            // The panel is hidden only after the slide, so the dim background stays visible during
            // it.
            setVisibility(View.GONE);
            if (toggleListener != null) {
                toggleListener.onCloseEnd();
            }
            if (listener != null) {
                listener.onCollapsed();
            }
            // The pending action is read and cleared before it runs, so an action that calls
            // setDropdownListener again is not run twice.
            OnItemClickListener pending = dropdownListener;
            dropdownListener = null;
            if (pending != null) {
                pending.onItemClick();
            }
        }).start();
    }
}
