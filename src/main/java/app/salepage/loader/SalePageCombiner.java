/*
 * Zip function for ResultLoader. It receives the additional info, the real-time data, the layout
 * templates and the hot list, in that order. From them it builds a fresh LoadResult that carries
 * over the sale page info from the earlier result. If the additional info's return code is
 * anything other than "API0001", the EMPTY marker is returned instead and the other three inputs
 * are dropped.
 */
package app.salepage.loader;

import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.data.model.salepage.SalePageHotList;
import com.torlanix.data.model.salepage.SalePageRealTimeData;
import com.torlanix.data.model.salepagev2info.SalePageAdditionalInfo;

import app.salepage.loader.SalePagePresenter.LoadResult;

import io.reactivex.functions.Function4;

import java.util.ArrayList;

public class SalePageCombiner implements Function4<SalePageAdditionalInfo, SalePageRealTimeData, ArrayList<LayoutTemplateData>, SalePageHotList, LoadResult> {
    public final ResultLoader loader;
    public final LoadResult result;

    public SalePageCombiner(ResultLoader loader, LoadResult result) {
        this.loader = loader;
        this.result = result;
    }

    @Override
    public LoadResult apply(SalePageAdditionalInfo additionalInfo, SalePageRealTimeData realTimeData, ArrayList<LayoutTemplateData> titles, SalePageHotList hotList) throws Exception {
        LoadResult loadResult = new LoadResult();
        loadResult.salePageInfo = result.salePageInfo;
        // equals is called on the return code itself, so a null code throws a NullPointerException
        // and fails the stream.
        if (!additionalInfo.getReturnCode().equals("API0001")) {
            loadResult = LoadResult.EMPTY;
        } else {
            loadResult.additionalInfo = additionalInfo;
            loadResult.realTimeData = realTimeData;
            // The layout templates are reduced to their titles, keeping only the non-empty ones.
            loadResult.titles = SalePagePresenter.extractTitles(loader.presenter, titles);
            loadResult.hotList = hotList;
        }
        return loadResult;
    }
}
