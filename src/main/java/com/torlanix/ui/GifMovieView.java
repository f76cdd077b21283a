/*
 * Plays an animated GIF, decoded from a raw resource named by a styled attribute, as a looping
 * android.graphics.Movie. onMeasure shrinks the movie to fit the measure specs, enlarges it by a
 * density step, and stores the scale and size. onLayout centers that size in the view. onDraw
 * picks the frame from elapsed uptime and requests the next frame while playing is true. The
 * screen, view and window visibility callbacks set playing, so hiding the view ends the redraw
 * loop.
 */
package com.torlanix.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import app.core.AppStyleables;
import app.core.StyleRes;

public class GifMovieView extends View {

    /** The movie. */
    public Movie movie;

    /** The movie start time. */
    public long startTime;

    /** The current position in the movie. */
    public int currentTime = 0;

    /** The movie width. */
    public int movieWidth;

    /** The movie height. */
    public int movieHeight;

    /** The device density scale. */
    public float densityScale = 1;

    /** The x offset to center the movie on the canvas. */
    public float offsetX;

    /** The y offset to center the movie on the canvas. */
    public float offsetY;

    /** The scale factor to scale the movie from its original size to its measured size. */
    public float scale;

    /** true when this view is playing its movie. */
    public boolean playing = true;

    /** The gif resource id. */
    public int gifResId;

    /**
     * Instantiates a new movie view.
     *
     * @param context the context.
     * @param attrs the attrs.
     */
    public GifMovieView(Context context, AttributeSet attrs) {
        super(context, attrs, AppStyleables.CustomTheme_gifMoviewViewStyle);

        // Movie draws through a software canvas, and a software layer keeps this view off the
        // hardware-accelerated path.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Check the style resource id to generate the gif defined by user
        TypedArray a = context.obtainStyledAttributes(attrs, AppStyleables.GifMoviewView, AppStyleables.CustomTheme_gifMoviewViewStyle, StyleRes.Widget_GifMoviewView);
        // -1 means the gif attribute is absent; movie then stays null, onMeasure falls back to the
        // suggested minimum size, and onDraw draws nothing.
        this.gifResId = a.getResourceId(AppStyleables.GifMoviewView_gif, -1);
        a.recycle();
        if (this.gifResId != -1) {
            this.movie = Movie.decodeStream(getResources().openRawResource(this.gifResId));
        }
    }

    @SuppressLint("NewApi")
    public final void invalidateIfPlaying() {
        if (playing) {
            // Schedules another onDraw for the next animation frame; with the call at the end of
            // onDraw, this forms the playback loop.
            postInvalidateOnAnimation();
        }
    }

    public int getDensityDpi() {
        return getResources().getDisplayMetrics().densityDpi;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (movie != null) {
            final long now = SystemClock.uptimeMillis();

            // A startTime of 0 marks that nothing has been drawn yet, so playback starts at the
            // movie's beginning from this frame.
            if (startTime == 0) {
                startTime = now;
            }

            int duration = movie.duration();

            // A zero duration would make the modulo below divide by zero, so 1000 ms is used
            // instead.
            if (duration == 0) {
                duration = 1000;
            }

            // Wraps elapsed time to loop: 2500 ms elapsed with a 1000 ms movie gives frame time
            // 500.
            currentTime = (int) ((now - startTime) % duration);
            movie.setTime(currentTime);
            canvas.save();
            canvas.scale(scale, scale);
            // The canvas is scaled, so the pixel offsets are divided back: offsetX 30 at scale 1.5
            // passes 20, which the scale maps to 30 pixels.
            movie.draw(canvas, offsetX / scale, offsetY / scale);
            canvas.restore();
            invalidateIfPlaying();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Centers the scaled movie: a 400-wide view holding a 300-wide movie gets offsetX 50.
        offsetX = (getWidth() - movieWidth) / 2f;
        offsetY = (getHeight() - movieHeight) / 2f;
        playing = getVisibility() == View.VISIBLE;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie != null) {
            final int movieWidth = movie.width();
            final int movieHeight = movie.height();
            float horizontalScale = 1f;
            float verticalScale = 1f;

            {
                // Handle the horizontal
                if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                    final int maximumWidth = MeasureSpec.getSize(widthMeasureSpec);

                    if (movieWidth > maximumWidth) {
                        horizontalScale = (float) movieWidth / (float) maximumWidth;
                    }
                }
            }

            {
                // Handle the vertical
                if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                    final int maximumHeight = MeasureSpec.getSize(heightMeasureSpec);

                    if (movieHeight > maximumHeight) {
                        verticalScale = (float) movieHeight / (float) maximumHeight;
                    }
                }
            }

            int dpi = this.getDensityDpi();

            // DENSITY_XHIGH is 320 dpi and DENSITY_XXHIGH is 480, so 420 dpi gives 1.5 and 640 dpi
            // gives 2.
            if (dpi <= DisplayMetrics.DENSITY_XHIGH) {
                this.densityScale = 1f;
            } else if (dpi <= DisplayMetrics.DENSITY_XXHIGH) {
                this.densityScale = 1.5f;
            } else {
                this.densityScale = 2f;
            }

            // The larger shrink factor wins so both sides fit, then densityScale enlarges. A 600
            // by 200 movie in 300 by 300 at 320 dpi gives 1 / 2 = 0.5 and measures 300 by 100; at
            // 640 dpi it gives 1 and measures 600 by 200.
            final float finalAdjustedScale = densityScale / Math.max(horizontalScale, verticalScale);
            scale = finalAdjustedScale;
            this.movieWidth = (int) (movieWidth * finalAdjustedScale);
            this.movieHeight = (int) (movieHeight * finalAdjustedScale);
            setMeasuredDimension(this.movieWidth, this.movieHeight);
        } else {
            setMeasuredDimension(getSuggestedMinimumWidth(), getSuggestedMinimumHeight());
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        // Only SCREEN_STATE_ON resumes; when playing turns false, no redraw is requested, so the
        // loop stops after the current frame.
        playing = screenState == SCREEN_STATE_ON;
        invalidateIfPlaying();
    }

    @Override
    @SuppressLint("NewApi")
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        playing = visibility == VISIBLE;
        invalidateIfPlaying();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        playing = visibility == VISIBLE;
        invalidateIfPlaying();
    }
}
