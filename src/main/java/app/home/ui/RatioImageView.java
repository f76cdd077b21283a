/*
 * Image view whose measured height is derived from its measured width and a fixed width-to-height
 * ratio.
 */
package app.home.ui;

import android.content.Context;
import android.widget.ImageView;

public class RatioImageView extends ImageView
{
    public int ratioWidth;
    public int ratioHeight;

    public RatioImageView(Context context, int ratioWidth, int ratioHeight) {
        super(context);
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The ratio is divided as doubles so that, for example, 1:2 gives 0.5 rather than 0; a
        // width of 300 then asks for a height of 150, which resolveSizeAndState clamps to the
        // parent's height spec.
        setMeasuredDimension(
                widthMeasureSpec,
                resolveSizeAndState((int) ((double) getMeasuredWidth() * ((double) ratioWidth / ratioHeight)),
                        heightMeasureSpec,
                        0));
    }
}
