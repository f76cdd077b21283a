/*
 * Stateless zip function that loadSalePage uses to fold the selling quantity list into a
 * LoadResult, by delegating to SalePagePresenter.setStockQty. Its private constructor leaves
 * INSTANCE as the only instance.
 */
package app.salepage.loader;

import com.torlanix.data.model.salepage.SellingQty;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;

public final class StockQtyCombiner implements BiFunction<SalePagePresenter.LoadResult, ArrayList<SellingQty>, SalePagePresenter.LoadResult> {
    public static final StockQtyCombiner INSTANCE = new StockQtyCombiner();

    private StockQtyCombiner() {
    }

    @Override
    public SalePagePresenter.LoadResult apply(SalePagePresenter.LoadResult loadResult, ArrayList<SellingQty> qtyList) throws Exception {
        return SalePagePresenter.setStockQty(loadResult, qtyList);
    }
}
