/*
 * Copies the IxroRix related works and the Nununi info from freshly fetched sale page data onto
 * the holder captured at construction. It returns that captured instance, not a new one.
 */
package app.salepage.loader;

import io.reactivex.functions.Function;

public class ExtraInfoMerger implements Function<SalePageDataHolder, SalePageDataHolder> {
    public final SalePageDataHolder extraResult;

    public ExtraInfoMerger( ExtraInfoLoader loader, SalePageDataHolder extraResult) {
        this.extraResult = extraResult;
    }

    @Override
    public SalePageDataHolder apply(SalePageDataHolder layoutTemplateData) throws Exception {
        extraResult.setIxroRixRelatedWorks(layoutTemplateData.getIxroRixRelatedWorks());
        extraResult.setNununiInfo(layoutTemplateData.getNununiInfo());
        return extraResult;
    }
}
