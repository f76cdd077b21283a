/*
 * Checks that BarCodeDialogController's dialog shows the member barcode value and draws a bitmap
 * of it, using only values stored in default shared preferences, with no sign-in or server.
 */
package app.brivanor;

import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.analytics2.AnalyticsEvents;
import app.coupon.CouponPointExchangeTest;

/**
 * The member barcode dialog, as the member card and the sidebar open it, draws the member card's
 * barcode (kept when the member's card data loads) for a cashier to scan.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MemberBarcodeTest {

    @Test
    public void dialogDrawsTheMemberCardsBarcode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsEvents.init(app); // as the splash does before any screen shows
        // commit writes synchronously, so the number and its CODE_128 type are stored before the
        // dialog is built.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("com.login.member.barcode", "5001000123")
                .putString("com.login.member.barcodetype", "CODE_128").commit();
        // A bare Activity hosts the dialog, so no app screen or sign-in state is involved.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new BarCodeDialogController().showBarCodeDialog(activity);
        Dialog dialog = CouponPointExchangeTest.latestDialog(null);
        // The text view shows the stored number unchanged.
        assertEquals("5001000123", ((TextView) dialog.findViewById(R.id.bar_code_value)).getText().toString());
        // The bitmap may be drawn after the dialog shows, so this polls until the image holds a
        // BitmapDrawable; any other drawable counts as not yet drawn.
        Bitmap barcode = waitFor(() -> {
            ImageView image = dialog.findViewById(R.id.bar_code_image);
            return image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap() : null;
        });
        assertNotNull("no barcode is drawn", barcode);
    }
}
