/*
 * Dialog button handler for a promotion engine fragment, carrying an item id, a start time and a
 * type from construction. Mode 0 records the trace directly through the fragment's trace manager
 * and then updates that item's trace status. Mode 1 shows loading and requests a trace return code
 * for the item and shop. It hands the result, with all three values, to ReturnCodeSubscriber, and
 * the subscription is kept in the presenter's disposables.
 */
package unnamed;

import android.content.DialogInterface;

import app.settings.AppConfig;
import app.torlanix.promotion.salepage.PromotionCartPresenter;
import app.torlanix.promotion.salepage.PromotionEngineFragment;
import app.torlanix.promotion.salepage.ReturnCodeSubscriber;

import com.torlanix.retrofit.TorlaNixApiClient;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.Disposable;

public final class TraceClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * Stored from the constructor parameter named code and passed to both the direct trace and the
     * subscriber.
     */
    public final int type;
    public final long itemId;
    public final long startTime;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                PromotionEngineFragment.getTraceManager((PromotionEngineFragment) this.target).trace(this.itemId, this.startTime, this.type);
                ((PromotionEngineFragment) this.target).updateTraceStatus(this.itemId);
                return;
            case 1:
                PromotionEngineFragment promotionEngineFragment = (PromotionEngineFragment) this.target;
                long id = this.itemId;
                long time = this.startTime;
                int traceType = this.type;
                // A null presenter throws an uninitialized-property exception named mPresenter,
                // without showing loading.
                PromotionCartPresenter p = promotionEngineFragment.presenter;
                if (p != null) {
                    p.view.showLoading();
                    // The request takes the id as int while the subscriber gets the full long, so
                    // 5000000000L is sent as 705032704.
                    p.disposables.compositeDisposable.add((Disposable) TorlaNixApiClient.getTraceReturnCode((int) id, AppConfig.instance.getShopId()).subscribeWith(new ReturnCodeSubscriber(p, id, time, traceType)));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                throw null;
            default:
                throw null;
        }
    }

    public TraceClickListener(int mode, int code, long itemId, long startTime, Object clicked) {
        this.mode = mode;
        this.type = code;
        this.itemId = itemId;
        this.startTime = startTime;
        this.target = clicked;
    }
}
