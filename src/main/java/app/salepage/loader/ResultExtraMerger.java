/*
 * Writes the IxroRix related works and the Nununi info from fetched data into the LoadResult
 * captured at construction. It returns that same object, so its identity, including EMPTY, is
 * preserved.
 */
package app.salepage.loader;

import app.salepage.loader.SalePagePresenter.LoadResult;

import io.reactivex.functions.Function;

public class ResultExtraMerger implements Function<SalePageDataHolder, LoadResult> {
    public final LoadResult result;

    public ResultExtraMerger(ResultExtraLoader loader, LoadResult result) {
        this.result = result;
    }

    @Override
    public LoadResult apply(SalePageDataHolder layoutTemplateData) throws Exception {
        result.ixroRixItems = layoutTemplateData.getIxroRixRelatedWorks();
        result.nununiData = layoutTemplateData.getNununiInfo();
        return result;
    }
}
