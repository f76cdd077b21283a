/*
 * Adapter for the buy-extra cards. onCreateViewHolder builds a BuyExtraSalePageView carrying the
 * adapter's component. onBindViewHolder copies one SalePage into it: the image, title, prices,
 * add-cart button visibility and the page id, code and kind for its presenter. It also sets click
 * listeners on the image, title and both prices. buyExtraComponent must be assigned before cards
 * are created and salePages before the list is laid out, since neither is null-checked.
 */
package app.shoppingcart.buyextra;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.shoppingcart.buyextra.SalePage;

import app.core.ColorRes2;
import app.common.ui.PriceViewBinder;
import app.theme.ThemeColorManager;
import app.ui.helper.ImageLoader;
import app.util.PropertyReferenceFactory;

import java.util.List;

public class TelreMexAdapter extends RecyclerView.Adapter {

    public List<SalePage> salePages;

    public BuyExtraComponent buyExtraComponent;

    @Override
    public int getItemCount() {
        return salePages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BuyExtraSalePageView buyExtraSalePageView = ((BuyExtraSalePageViewHolder)holder).salePageView;
        SalePage salePage = salePages.get(position);

        // Visibility is set in both branches because a recycled card keeps whatever state it had
        // for its previous page.
        if (buyExtraSalePageView.buyExtraComponent.isEnabled()) {
            buyExtraSalePageView.addCartButton.setVisibility(View.VISIBLE);
        } else {
            buyExtraSalePageView.addCartButton.setVisibility(View.GONE);
        }
        buyExtraSalePageView.salePage = salePage;
        buyExtraSalePageView.position = position;
        // Rewritten on every bind so a recycled card does not keep the previous page's id, code or
        // kind.
        buyExtraSalePageView.presenter.salePageId = salePage.getId();
        buyExtraSalePageView.presenter.hiddenCode = salePage.getCode();
        buyExtraSalePageView.presenter.salePageKind = salePage.getSalePageKindDef();

        // The picture URL is appended directly after "https:" with no separator added.
        String uri = PropertyReferenceFactory.stringBuilderOf("https:")
                .append(salePage.getPicUrl()).toString();
        ImageLoader.getInstance(buyExtraSalePageView.context)
                .loadImage(uri, buyExtraSalePageView.image);

        // Image, title, suggested price and price each get their own listener instance, and all
        // four forward to the same addToCart call.
        buyExtraSalePageView.image.setOnClickListener(new FirstItemClickListener(buyExtraSalePageView));

        buyExtraSalePageView.nameText.setText(salePage.getTitle());

        buyExtraSalePageView.nameText.setOnClickListener(new TitleClickListener(buyExtraSalePageView));
        buyExtraSalePageView.suggestPriceText.setOnClickListener(new PriceClickListener(buyExtraSalePageView));
        buyExtraSalePageView.priceText.setOnClickListener(new ActionClickListener(buyExtraSalePageView));

        // The regular red resource color is passed to the theme manager's getMoneyColor, and the
        // result colors the price.
        buyExtraSalePageView.priceText.setTextColor(ThemeColorManager.getInstance().getMoneyColor(buyExtraSalePageView.getResources().getColor(ColorRes2.cms_color_regularRed)));
        PriceViewBinder priceViewBinder = new PriceViewBinder(buyExtraSalePageView.priceText, buyExtraSalePageView.suggestPriceText);
        priceViewBinder.bindPrices(
                salePage.getPrice(),
                salePage.getSuggestPrice(),
                null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BuyExtraSalePageView buyExtraSalePageView = new BuyExtraSalePageView(parent.getContext());
        // The component is copied into the card only here, so reassigning buyExtraComponent later
        // does not reach cards that already exist.
        buyExtraSalePageView.setBuyExtraComponent(buyExtraComponent);
        return new BuyExtraSalePageViewHolder(buyExtraSalePageView);
    }
}
