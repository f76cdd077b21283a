package com.torlanix.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.torlanix.fanpage.event.FanpageTextLinkClickEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * A TextView with custom link spans that are highlighted while pressed and post a
 * {@link FanpageTextLinkClickEvent} when clicked.
 */
public class LinkEnabledTextView extends TextView {

    /**
     * Thin interface for a callback to be invoked when a link in a TextView is clicked.
     */
    public interface OnTextLinkClickListener {
    }

    /**
     * The listener set for link clicks.
     */
    public OnTextLinkClickListener listener;

    /**
     * linkClicked is used to communicate between onTouchEvent() and ClickableLinkMovement. onTouchEvent() will set it false before
     * calling super.onTouchEvent(). Whenever a link is hit, ClickableLinkMovement will set this variable to true, allowing
     * onTouchEvent to know that a link was touched and thus should return true.
     */
    public boolean linkClicked;

    /**
     * The link ranges of this view.
     */
    public ArrayList<LinkRange> linkRanges;

    /**
     * When true, onTouchEvent reports a touch as handled only if a link was hit.
     */
    public boolean clickableLinks;

    /**
     * Links are handled by default, so touches that miss every link are not reported as handled.
     */
    public LinkEnabledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.clickableLinks = true;
    }

    /**
     * We override this method to track whether a link was touched or not. Unless link handling is turned off, the touch is only
     * reported as handled when one of the links was hit.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.linkClicked = false;
        boolean res = super.onTouchEvent(event);
        // Returning false when no link was hit lets the touch go on to the parent view.
        return this.clickableLinks ? this.linkClicked : res;
    }

    /**
     * Sets the callback for link clicks.
     *
     * @param listener the listener to set.
     */
    public void setOnTextLinkClickListener(OnTextLinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean hasFocusable() {
        // Reports no focusable content, so containers that check hasFocusable, such as list rows,
        // keep getting their own clicks.
        return false;
    }

    /**
     * Helper class to represent a link inside the TextView that has custom text and a span.
     */
    public class LinkRange {

        public LinkSpan span;

        public CharSequence text;

        public int start;

        public int end;
    }

    /**
     * This ClickableLinkMovement keeps track of the current "hover" state of links, eg to change the background color. Additionally, it
     * passes clicks on to the touched link span.
     */
    public static class ClickableLinkMovement extends LinkMovementMethod {

        /**
         * Currently active spans.
         */
        public static List<LinkSpan> activeSpans = new ArrayList<LinkSpan>();

        public static ClickableLinkMovement instance;

        /**
         * Only DOWN and UP are hit-tested against links; every other action goes straight to Touch
         * for scrolling.
         */
        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            boolean linkHit = false;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    // Converts the touch point from view coordinates to layout coordinates by
                    // removing padding and adding the scroll offset.
                    x -= widget.getTotalPaddingLeft();
                    y -= widget.getTotalPaddingTop();
                    x += widget.getScrollX();
                    y += widget.getScrollY();
                    Layout layout = widget.getLayout();
                    int line = layout.getLineForVertical(y);
                    int off = layout.getOffsetForHorizontal(line, x);
                    // A zero-length range returns every LinkSpan covering that character; with
                    // overlapping links only the first is used.
                    LinkSpan[] links = buffer.getSpans(off, off, LinkSpan.class);
                    if (links.length != 0) {
                        // UP clears the pressed highlight before firing the click; activeSpans is
                        // emptied once the hit test is done.
                        if (action == MotionEvent.ACTION_UP) {
                            LinkSpan span = links[0];
                            span.pressed = false;
                            span.updateDrawState(span.paint);
                            widget.invalidate();
                            links[0].onClick(widget);
                        } else if (action == MotionEvent.ACTION_DOWN) {
                            LinkSpan span = links[0];
                            span.pressed = true;
                            span.updateDrawState(span.paint);
                            widget.invalidate();
                            // activeSpans is static, so it collects spans from every widget using
                            // this movement, and UP or CANCEL empties it.
                            ClickableLinkMovement.activeSpans.add(links[0]);
                        }
                        linkHit = true;
                        // store the fact that the link was hit
                        if (widget instanceof LinkEnabledTextView) {
                            ((LinkEnabledTextView) widget).linkClicked = true;
                        }
                    }
                    if (action == MotionEvent.ACTION_UP) {
                        releaseActiveSpans(widget);
                    }
                    break;
                // Any span pressed on DOWN is unhighlighted here, since a cancelled gesture never
                // delivers UP.
                case MotionEvent.ACTION_CANCEL:
                    // reset any "pressed" state that might occur
                    releaseActiveSpans(widget);
                    return Touch.onTouchEvent(widget, buffer, event);
                default:
                    return Touch.onTouchEvent(widget, buffer, event);
            }
            // A miss still lets Touch scroll the text, but false tells the caller the event was
            // not handled.
            if (!linkHit) {
                Touch.onTouchEvent(widget, buffer, event);
                return false;
            }
            return true;
        }

        /**
         * Unhighlights every span pressed on DOWN and forgets them.
         */
        private static void releaseActiveSpans(TextView widget) {
            for (LinkSpan span : activeSpans) {
                span.pressed = false;
                span.updateDrawState(span.paint);
                widget.invalidate();
            }
            activeSpans.clear();
        }
    }

    /**
     * This Span will be added to a link in the TextView when it needs to be made "clickable". It draws the link in its pressed or
     * normal state and posts its URL as an event when clicked.
     */
    public class LinkSpan extends ClickableSpan {

        /**
         * The URL of this link.
         */
        public String url;

        /**
         * Whether the link is underlined.
         */
        public boolean underlined = false;

        /**
         * Instance variable for paint information. Holds info like text color etc.
         */
        public TextPaint paint;

        /**
         * Whether this link is currently "pressed".
         */
        public boolean pressed = false;

        /**
         * Creates a new LinkSpan.
         *
         * @param url the URL of this link.
         * @param underline whether the link should be underlined or not.
         */
        public LinkSpan(String url, boolean underline) {
            super();
            this.url = url;
            this.underlined = underline;
        }

        @Override
        public void onClick(View widget) {
            // post the link URL as an event
            de.greenrobot.event.EventBus.getDefault().post(new FanpageTextLinkClickEvent(this.url));
        }

        /**
         * The framework calls this when drawing the span; the paint is kept so the movement method
         * can redraw with the new pressed state.
         */
        @Override
        public void updateDrawState(TextPaint drawState) {
            this.paint = drawState;
            drawState.setColor(drawState.linkColor);
            if (this.pressed) {
                // highlight pressed links
                this.paint.bgColor = Color.rgb(218, 218, 218);
            } else {
                // don't highlight clear links
                this.paint.bgColor = 0;
            }
            drawState.setUnderlineText(this.underlined);
        }
    }
}
