/*
 * Renders one transaction row and, when tapped, opens that order's detail page. bind stores the
 * TransactionInfo and sets the type, an optional order number and description, the formatted date,
 * and the signed points in a colour chosen by sign. The click listener set in the constructor
 * reads the stored info, so bind must run before a tap. Only rows that have a non-empty display
 * order id, a listener, and an occur type matching Transaction case-insensitively open a page.
 */
package e.a.h.a.date;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torlanix.data.model.brivanor.TransactionInfo;

import app.api.ApiUrls;
import app.core.ColorRes2;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.module.api.attach.AttachListener;
import app.theme.ThemeColorManager;
import app.ui.dialog.CoroutineUtils;
import app.view.utils.format.DateFormatter;
import app.webview.TradeDetailV2Fragment;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class TransactionViewHolder extends TransactionBaseViewHolder {
    /**
     * Set by bind; the click handler always reads the most recently bound row.
     */
    public TransactionInfo transactionInfo;
    public TextView descriptionView;
    public ImageView arrowIcon;
    public TextView pointsView;
    public TextView shoppingCartCodeView;
    public TextView timeView;
    public TextView typeView;

    public TransactionViewHolder(View view, final SalePageViewModel.ItemActionListener itemActionListener) {
        super(view);
        this.typeView = (TextView) view.findViewById(ResourceIds.member_loyalty_point_transaction_type);
        this.shoppingCartCodeView = (TextView) view.findViewById(ResourceIds.member_loyalty_point_transaction_shoppingcart_code);
        this.pointsView = (TextView) view.findViewById(ResourceIds.member_loyalty_point_transaction_points);
        this.timeView = (TextView) view.findViewById(ResourceIds.member_loyalty_point_transaction_time);
        this.descriptionView = (TextView) view.findViewById(ResourceIds.member_loyalty_point_transaction_description);
        this.arrowIcon = (ImageView) view.findViewById(ResourceIds.member_loyalty_point_transaction_arrow_icon);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransactionViewHolder transactionViewHolder = TransactionViewHolder.this;
                boolean isTransaction;
                String orderId = transactionViewHolder.transactionInfo.getDisplayForOrderId();
                // The type test runs only when an order id is present and a listener exists, so a
                // row missing either does nothing on tap.
                if (orderId != null && !orderId.isEmpty() && itemActionListener != null) {
                    isTransaction = transactionViewHolder.transactionInfo.getOccurType().equalsIgnoreCase(TransactionCategory.Transaction.name());
                } else {
                    isTransaction = false;
                }
                if (isTransaction) {
                    String displayForOrderId = TransactionViewHolder.this.transactionInfo.getDisplayForOrderId();
                    // The listener must be a HeaderActionListener, because the route's activity
                    // comes from its header's fragment.
                    HeaderActionListener headerActionListener = (HeaderActionListener) itemActionListener;
                    if (headerActionListener == null) {
                        throw null;
                    }
                    // Opens the order detail page for this transaction
                    Bundle bundle = new Bundle();
                    // The detail page URL is built from the display order id and handed to
                    // TradeDetailV2Fragment under this extra key.
                    bundle.putString("com.torlanix.extra.url", ApiUrls.loyaltyTradesOrderDetailRedirectUrl(displayForOrderId));
                    AttachListener route = CoroutineUtils.createFragmentRoute(TradeDetailV2Fragment.class.getName(), bundle);
                    FragmentActivity activity = headerActionListener.header.fragment.getActivity();
                    route.onAttach(activity);
                }
            }
        });
    }

    @Override
    public void bind(TransactionInfo transactionInfo) {
        this.transactionInfo = transactionInfo;
        this.typeView.setText(transactionInfo.getDisplayForOccurType());
        // The arrow uses the same case-insensitive type test as the click handler. It is INVISIBLE
        // rather than GONE, so row alignment stays the same for every type.
        if (transactionInfo.getOccurType().equalsIgnoreCase(TransactionCategory.Transaction.name())) {
            this.arrowIcon.setVisibility(View.VISIBLE);
        } else {
            this.arrowIcon.setVisibility(View.INVISIBLE);
        }
        // The order-number line is GONE when there is no id, which collapses its space.
        if (transactionInfo.getDisplayForOrderId() != null && !transactionInfo.getDisplayForOrderId().isEmpty()) {
            this.shoppingCartCodeView.setVisibility(View.VISIBLE);
            // The order id is passed to the order-number string resource as its format argument.
            this.shoppingCartCodeView.setText(this.itemView.getResources().getString(ResourceIds2.member_loyalty_point_order_number, transactionInfo.getDisplayForOrderId()));
        } else {
            this.shoppingCartCodeView.setVisibility(View.GONE);
        }
        if (transactionInfo.getDescription() == null || transactionInfo.getDescription().isEmpty()) {
            this.descriptionView.setVisibility(View.GONE);
        } else {
            this.descriptionView.setVisibility(View.VISIBLE);
            this.descriptionView.setText(transactionInfo.getDescription());
        }
        // The date uses DateFormatter's default pattern and is rendered through toString.
        DateFormatter dateFormatter = new DateFormatter(transactionInfo.getDate());
        dateFormatter.applyDefaultPattern();
        String format = dateFormatter.toString();
        this.timeView.setText(format);
        TextView pointsView = this.pointsView;
        BigDecimal points = transactionInfo.getPoints();
        // Signed point amount, e.g. "+1,234.5"
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.#");
        // The pattern allows one optional decimal; widening it to 99 digits prints 1.25 in full
        // instead of rounding it to 1.2. Whole numbers print without a point, zero counts as
        // positive and prints +0, and negatives keep the default minus sign.
        decimalFormat.setMaximumFractionDigits(99);
        decimalFormat.setPositivePrefix("+");
        pointsView.setText(decimalFormat.format(points));
        // Negative amounts use the theme money colour, falling back to regular red. Zero and
        // positive amounts use opaque black.
        this.pointsView.setTextColor(transactionInfo.getPoints().compareTo(BigDecimal.ZERO) < 0 ? ThemeColorManager.getInstance().getMoneyColor(this.itemView.getResources().getColor(ColorRes2.cms_color_regularRed)) : Color.BLACK);
    }
}
