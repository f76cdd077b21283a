/*
 * Dialog button listener that finishes the held ProductPageActivity whichever button was pressed,
 * because the which argument is ignored.
 */
package app.salepage.loader;

import android.content.DialogInterface;

import com.torlanix.product.ProductPageActivity;

public class ProductPageFinishListener implements DialogInterface.OnClickListener {
    public final ProductPageActivity activity;

    public ProductPageFinishListener(ProductPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }

}
