/*
 * Shows which banks a payment type accepts, using the DisplayPayType passed in the fragment
 * arguments. An installment plan takes precedence: it sets the title, an icon chosen by whether
 * the plan charges interest, a formatted summary and the plan's bank list. Without a plan, a
 * non-empty limited-bank list is shown under a fixed title; with neither, the inflated layout is
 * returned unchanged.
 */
package app.installment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torlanix.ContentFragmentHolderActivity;
import com.torlanix.data.model.shoppingcart.v4.DisplayPayType;

import app.core.DrawableRes2;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.ui.BaseFragment;
import app.util.StringUtils;

public class InstallmentBankListFragment extends BaseFragment {

  public DisplayPayType payType;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The arguments must be set and carry this key; onCreate runs before onCreateView, so payType
    // is ready when the views are filled.
    payType = getArguments().getParcelable("com.extra.shopinstallmentlist");
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (getActivity() instanceof ContentFragmentHolderActivity) {
      ((ContentFragmentHolderActivity) getActivity()).setToolbarBackListener();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceBundle) {
    View view = inflater.inflate(LayoutRes.banklist_layout, container, false);

    TextView bankListTitleTextView = (TextView) view.findViewById(ResourceIds.tv_bank_list_title);
    TextView bankListTextView = (TextView) view.findViewById(ResourceIds.tv_bank_list);

    if (payType.getInstallmentType() != null) {
      setTitleRes(ResourceIds2.installment_creditcard_installment);

      // The left-hand title icon depends on isHasInterest: true picks icon_delivery_staging and
      // false picks icon_delivery_zeropercent.
      if (payType.getInstallmentType().isHasInterest()) {
        bankListTitleTextView.setCompoundDrawablesWithIntrinsicBounds(DrawableRes2.icon_delivery_staging, 0, 0, 0);
      } else {
        bankListTitleTextView.setCompoundDrawablesWithIntrinsicBounds(DrawableRes2.icon_delivery_zeropercent, 0, 0, 0);
      }
      // The format string receives two arguments in this order: the installment definition, then
      // the interest display name.
      bankListTitleTextView.setText(String.format(this.getString(ResourceIds2.installment_total_bank_count_with_interest),
          payType.getInstallmentType().getInstallmentDef(),
          payType.getInstallmentType().getInterestDisplayName()));
      bankListTextView.setText(StringUtils.joinList(payType.getInstallmentType().getBankList()));
    } else if (payType.getLimitedBanks() != null && !payType.getLimitedBanks().isEmpty()) {
      // Reached only when there is no installment type and the limited-bank list is non-null and
      // non-empty; the title text here is a fixed resource rather than a formatted one.
      setTitleRes(ResourceIds2.delivery_cathay_pay);
      bankListTitleTextView.setCompoundDrawablesWithIntrinsicBounds(DrawableRes2.icon_delivery_staging, 0, 0, 0);
      bankListTitleTextView.setText(ResourceIds2.credit_card_available_banks);
      bankListTextView.setText(StringUtils.joinList(payType.getLimitedBanks()));
    }
    return view;
  }

}
