package app.torrario;

import static app.retailstore.StoreSelectTest.find;
import static com.torlanix.StartAppScreenshot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.torlanix.PlayServicesPresent;
import com.torlanix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.math.BigDecimal;

import app.R;
import app.navigation2.ActivityNavigation;
import app.price.PriceFormatHelper;
import app.sidebar.SidebarTest;
import app.ui.helper.LocaleUtils;

/**
 * With the shop's currency switch on (the stub's shop settings, read by the splash), the currency
 * page opened as the drawer's currency row opens it lists the shop's currencies; picking US dollars makes it the base currency, prices
 * show in it at the configured rate (at the next start too), and the home page is asked for again.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = PlayServicesPresent.class)
public class CurrencySwitchTest {

    @Test
    public void pickingACurrencyShowsPricesInIt() throws Exception {
        StubServer.shared();
        Application app = RuntimeEnvironment.getApplication();
        Activity page = SidebarTest.openRow(app.getString(R.string.sidebar_currency));
        View usd = waitFor(() -> find(page.getWindow().getDecorView(), "USD USD"));
        assertNotNull("US dollars are not offered", usd);
        usd.performClick();

        assertEquals("USD", LocaleUtils.getBaseCurrency(app));
        assertEquals("US$31.00", PriceFormatHelper.create(new BigDecimal(1000)).toString());
        app.onCreate(); // the next start sets prices up in the saved currency
        assertEquals("US$31.00", PriceFormatHelper.create(new BigDecimal(1000)).toString());
        Intent home = shadowOf(page).getNextStartedActivity();
        assertNotNull("the home page was not opened again", home);
        assertEquals(String.format(ActivityNavigation.schemeUriFormat, app.getString(R.string.scheme_homepage)),
                home.getData().toString());
    }
}
