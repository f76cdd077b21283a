/*
 * WebView that turns scrolling, double taps and scale callbacks into messages on a FadeHandler set
 * from outside, and forwards scale callbacks to an optional ScaleListener. Touch events go first
 * to a GestureDetector built with the inner GestureListener, then to WebView's own handling.
 * setMyHandler must run before any scroll or gesture reaches the view, because handler is used
 * without a null check. setOnGestureListener is optional, since each call on gestureListener is
 * null-checked.
 */
package com.torlanix.product.productplus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.webkit.WebView;

import app.ui.dialog.AppUtils;
import app.product.webview.ProductPlusWebActivity2;

public class ProductPlusWebView extends WebView {

    public GestureDetector gestureDetector;
    public ProductPlusWebActivity2.FadeHandler handler;
    public ScaleListener gestureListener;

    public ProductPlusWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestureDetector();
    }

    /**
     * initialize the touch process related components
     */
    public final void initGestureDetector() {
        // The detector is built once, in the constructor. GestureListener is an inner class, so it
        // reads this view's handler and gestureListener fields when each callback runs, not when
        // it is constructed.
        gestureDetector = new GestureDetector(getContext(), new GestureListener());
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Each scroll change sends message 1 and then message 0, in that order; what the codes do
        // is up to the handler.
        handler.sendEmptyMessage(1);
        handler.sendEmptyMessage(0);
        AppUtils.logCaller("---> webview onFirstScreenScroll distanceY: " + l + " , " + t + " , " + oldl + " , " + oldt + " , "
                + computeVerticalScrollOffset());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The detector only observes: its return value is dropped and WebView's own result is
        // returned, so normal scrolling and link handling keep working.
        gestureDetector.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }

    public void setMyHandler(ProductPlusWebActivity2.FadeHandler handler) {
        this.handler = handler;
        // Sends message 0 at once, so the handler gets a first message without waiting for a
        // gesture.
        handler.sendEmptyMessage(0);
    }

    public void setOnGestureListener(ScaleListener gestureListener) {
        this.gestureListener = gestureListener;
    }


    public interface ScaleListener {
        void onScale(ScaleGestureDetector scaleGestureDetector);
        void onScaleBegin(ScaleGestureDetector scaleGestureDetector);
        void onScaleEnd(ScaleGestureDetector scaleGestureDetector);
    }


    public class GestureListener extends GestureDetector.SimpleOnGestureListener
            implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            handler.sendEmptyMessage(1);
            if (gestureListener != null) {
                gestureListener.onScale(detector);
            }
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            handler.sendEmptyMessage(1);
            if (gestureListener != null) {
                gestureListener.onScaleBegin(detector);
            }
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            handler.sendEmptyMessage(0);
            if (gestureListener != null) {
                gestureListener.onScaleEnd(detector);
            }
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            handler.sendEmptyMessage(1);
            handler.sendEmptyMessage(0);
            return super.onDoubleTapEvent(e);
        }
    }

}
