/*
 * Rx error consumer for sidebar paging. Each error is recorded with the crash reporter. If the
 * paging state still has more to load, the loaded count is set to the total and the view callback
 * hides loading. Modes 0 and 1 differ only in the name used in the null-check message; any other
 * mode throws NullPointerException.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import app.ui.helper.CrashReporter;
import app.sidebar.PagingState;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumer<T> implements Consumer {
    public final int mode;
    /**
     * Always cast to PagingState; the view callback is held separately in callback.
     */
    public final Object presenter;
    public final Object callback;

    @Override
    public final void accept(Object error) {
        switch (this.mode) {
            case 0:
                ((Throwable) error).getMessage();
                CrashReporter.Companion companion = CrashReporter.Companion;
                CrashReporter crashReporter = CrashReporter.Companion.getInstance();
                Intrinsics.checkNotNullExpressionValue((Throwable) error, "it");
                crashReporter.recordException((Throwable) error);
                if (PagingState.hasMore((PagingState) this.presenter)) {
                    PagingState pagingState = (PagingState) this.presenter;
                    // Sets loaded to total, so a total of 100 with 40 loaded becomes 100 loaded.
                    pagingState.setLoadedCount(pagingState.getTotalCount());
                    ((PagingState.SidebarViewCallback) this.callback).hideLoading();
                    return;
                }
                // When nothing more remains, the error is only recorded and loading is not hidden
                // here.
                return;
            case 1:
                CrashReporter.Companion companion2 = CrashReporter.Companion;
                CrashReporter crashReporter2 = CrashReporter.Companion.getInstance();
                Intrinsics.checkNotNullExpressionValue((Throwable) error, "throwable");
                crashReporter2.recordException((Throwable) error);
                if (PagingState.hasMore((PagingState) this.presenter)) {
                    PagingState pagingState2 = (PagingState) this.presenter;
                    pagingState2.setLoadedCount(pagingState2.getTotalCount());
                    ((PagingState.SidebarViewCallback) this.callback).hideLoading();
                    return;
                }
                return;
            default:
                throw null;
        }
    }

    public ErrorConsumer(int mode, Object presenter, Object callback) {
        this.mode = mode;
        this.presenter = presenter;
        this.callback = callback;
    }
}
