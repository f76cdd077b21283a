/*
 * Lays out tab views in a row and paints a colored bar under the selected one, plus a bottom
 * divider. The bar's extent comes from indicatorMode. While positionOffset is above zero, the
 * bar's position and color slide toward the next tab. Callers set selectedPosition and
 * positionOffset and then trigger a redraw; onDraw only reads them.
 */
package app.toolbartab.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.torlanix.base.views.toolbartab.SlidingTabLayout;

import app.theme.UiHelper;

/**
 * Draws the underline of the selected tab, following the scroll offset, and a divider line
 * along the bottom edge.
 */
public class SlidingTabIndicator extends LinearLayout {

    public final static int DEFAULT_COLOR = SlidingTabLayout.defaultIndicatorColor;

    public final static SlidingTabLayout.IndicatorWidthMode FULL_MODE = SlidingTabLayout.IndicatorWidthMode.Full;

    /**
     * Theme foreground color at alpha 38 out of 255, roughly 15 percent opacity.
     */
    public final int dividerColor;

    public SlidingTabLayout.IndicatorWidthMode indicatorMode;

    public final Paint indicatorPaint;
    public final Paint dividerPaint;
    public int indicatorHeight;
    public int dividerHeight;

    /**
     * Fallback used when tabColorizer is null. onDraw casts whichever colorizer it picks to
     * DefaultColorizer, so any tabColorizer of another type throws ClassCastException.
     */
    public final DefaultColorizer defaultColorizer;
    public SlidingTabLayout.IndicatorColorizer tabColorizer;

    /**
     * Must index an existing child whenever there are children, because getChildAt returns null
     * otherwise and the width lookup fails.
     */
    public int selectedPosition;
    /**
     * Fraction of the way from selectedPosition toward the next tab; 0 means the bar rests fully
     * on the selected tab.
     */
    public float positionOffset;

    public SlidingTabIndicator(Context context) {
        super(context, null);
        indicatorMode = FULL_MODE;
        // A LinearLayout skips onDraw unless this flag is cleared.
        setWillNotDraw(false);

        float density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground,
                outValue, true);
        int colorForeground = outValue.data;
        dividerColor = Color.argb(38,
                Color.red(colorForeground),
                Color.green(colorForeground),
                Color.blue(colorForeground));

        defaultColorizer = new DefaultColorizer();
        defaultColorizer.indicatorColors = new int[]{DEFAULT_COLOR};
        defaultColorizer.dividerColors = new int[]{dividerColor};
        // Zero height, so the divider rectangle draws nothing until dividerHeight is changed.
        dividerHeight = (int) (0 * density);

        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);

        // 3 dp in pixels; for example, density 2 gives a 6 px bar.
        indicatorHeight = (int) (3 * density);
        // No color is set here; onDraw sets it each frame.
        indicatorPaint = new Paint();

    }

    @Override
    public void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int tabCount = getChildCount();
        final int dividerHeightPx = dividerHeight;

        // Thick colored underline below the current selection
        if (tabCount > 0) {
            View selectedTitle = getChildAt(selectedPosition);

            final SlidingTabLayout.IndicatorColorizer tabColorizer = this.tabColorizer != null
                    ? this.tabColorizer : defaultColorizer;
            final DefaultColorizer colorizer = (DefaultColorizer) tabColorizer;

            // Colors cycle by tab position, so a single-entry array colors every tab. An empty
            // array makes the modulo throw ArithmeticException.
            int color = colorizer.indicatorColors[selectedPosition % colorizer.indicatorColors.length];
            int dividerColor = colorizer.dividerColors[selectedPosition % colorizer.dividerColors.length];

            int indicatorWidth = 0;
            int span = 0;
            int left = 0;
            int right = 0;
            // Each mode centers the bar on the tab's midpoint. Example: a tab spanning 100 to 300
            // has midpoint 200, and WrapContent or Full draws from 100 to 300. If dpToPx returns
            // 124 for 62 dp, FixWidth draws from 138 to 262.
            switch (indicatorMode) {
                case WrapContent:
                    indicatorWidth = selectedTitle.getWidth() >> 1;
                    span = (selectedTitle.getLeft() + selectedTitle.getRight()) >> 1;
                    left = span - indicatorWidth;
                    right = span + indicatorWidth;
                    break;
                case FixWidth:
                    indicatorWidth = UiHelper.dpToPx(62,
                            getResources().getDisplayMetrics())
                            >> 1;
                    span = (selectedTitle.getLeft() + selectedTitle.getRight()) >> 1;
                    left = span - indicatorWidth;
                    right = span + indicatorWidth;
                    break;
                case Full:
                default:
                    indicatorWidth = selectedTitle.getWidth() >> 1;
                    span = (selectedTitle.getLeft() + selectedTitle.getRight()) >> 1;
                    left = span - indicatorWidth;
                    right = span + indicatorWidth;
                    break;
            }

            // Interpolation needs a next tab, so it is skipped on the last one.
            if (positionOffset > 0f && selectedPosition < (getChildCount() - 1)) {

                int nextColor = colorizer.indicatorColors[(selectedPosition + 1) % colorizer.indicatorColors.length];
                if (color != nextColor) {
                    // Weights the next tab's color by the offset. Example: offset 0.25 with red
                    // 200 on the next tab and 0 on the current one gives red 50.
                    color = blendColors(nextColor, color, positionOffset);
                }

                // Draw the selection partway between the tabs
                View nextTitle = getChildAt(selectedPosition + 1);
                span = (nextTitle.getLeft() + nextTitle.getRight()) >> 1;
                // The next tab reuses the current half-width. Example: current left 100, next
                // midpoint 500, half-width 100, offset 0.5 gives (0.5 × 400) + (0.5 × 100) = 250.
                left = (int) (positionOffset * (span - indicatorWidth) + (1.0f - positionOffset) * left);
                right = (int) (positionOffset * (span + indicatorWidth)
                        + (1.0f - positionOffset)
                        * (right));
            }

            indicatorPaint.setColor(color);

            // The bar sits flush with the bottom edge, indicatorHeight pixels tall.
            canvas.drawRect(left, height - indicatorHeight,
                    right, height, indicatorPaint);
        }

        // Thin underline along the entire bottom edge
        canvas.drawRect(0, height - dividerHeightPx, getWidth(), height, dividerPaint);
    }

    /**
     * Blend {@code startColor} into {@code endColor}, weighting {@code startColor} by
     * {@code fraction}.
     */
    private int blendColors(int startColor, int endColor, float fraction) {
        // Only reorders the arguments; the blending is done by the ratio-first overload.
        return blendColors(fraction, startColor, endColor);
    }

    /**
     * Blend the RGB values of {@code startColor} and {@code endColor}, weighting
     * {@code startColor} by {@code ratio}.
     */
    private int blendColors(float ratio, int startColor, int endColor) {
        // Linear blend per channel with truncation. Alpha is dropped, so Color.rgb always returns
        // an opaque color.
        final float inverseRatio = 1f - ratio;
        float r = (Color.red(startColor) * ratio) + (Color.red(endColor) * inverseRatio);
        float g = (Color.green(startColor) * ratio) + (Color.green(endColor) * inverseRatio);
        float b = (Color.blue(startColor) * ratio) + (Color.blue(endColor) * inverseRatio);
        return Color.rgb((int) r, (int) g, (int) b);
    }

    /**
     * Holds the color arrays read by onDraw; both must be non-empty.
     */
    public static class DefaultColorizer implements SlidingTabLayout.IndicatorColorizer {

        public int[] indicatorColors;
        public int[] dividerColors;
    }

}
