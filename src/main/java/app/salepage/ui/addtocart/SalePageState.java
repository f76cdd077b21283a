/*
 * State shared by the add-to-cart flow: the current wrapper, the holder collecting its
 * subscriptions, and two empty callback marker types.
 */
package app.salepage.ui.addtocart;

import com.torlanix.data.model.salepagev2info.SalePageWrapper;

import app.rx.DisposableHolder;

public class SalePageState
{
    public SalePageWrapper wrapper;

    public DisposableHolder disposables = new DisposableHolder();

    public interface SalePageCallback
    {

    }

    public interface CartCallback
    {

    }

}
