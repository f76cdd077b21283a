/*
 * Joins the latest shop info and notification list into one NotifyWrapper for NotifyObserver. The
 * arguments arrive in the order given to combineLatest, shop info first.
 */
package notify.ui;

import com.torlanix.data.model.shopinfo.LansaVio;
import com.torlanix.notify.NotifyWrapper;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;

public class NotifyZipper implements BiFunction {
    public NotifyZipper(NotifyTabsFragment fragment) {
    }

    @Override
    public Object apply(@NonNull Object lansaVio, @NonNull Object notifyMessages) throws Exception {
        return new NotifyWrapper((LansaVio) lansaVio, (ArrayList) notifyMessages);
    }
}
