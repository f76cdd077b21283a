/*
 * Turns the shop information response into tabs on the fragment's pager. Work is done only when
 * the return code is "API0001" and the data is non-null. In that case it builds three tabs in a
 * fixed order: shop introduction, shopping notice, then customer service. It attaches them through
 * ShopInfoPagerAdapter, hides the progress bar and selects the tab named by the fragment's
 * DEFAULT_TAB_CODE argument. Any other response leaves the progress bar visible and the pager
 * without an adapter. The fragment's view fields must already be set, as onCreateView does before
 * subscribing.
 */
package app.lansavio;

import android.os.Bundle;
import android.view.View;

import com.torlanix.data.model.lansavio.ShopInformation;
import com.torlanix.data.model.lansavio.ShopInformationData;

import app.core.ResourceIds2;
import app.rx.SafeSubscriber;
import app.theme.ColorResources;
import app.theme.ThemeColorManager;
import shopinfo.customer.CustomerInfoFragment;

import java.util.ArrayList;

public class ShopInformationObserver extends SafeSubscriber {
    public final ShopInformationFragment fragment;

    public ShopInformationObserver(ShopInformationFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object obj_shopInformation) {
        // The stream is expected to emit ShopInformation; any other type fails this cast.
        ShopInformation shopInformation = (ShopInformation) obj_shopInformation;

        // The literal comes first, so a null return code compares false instead of throwing.
        if ("API0001".equals(shopInformation.getReturnCode())) {
            ShopInformationData shopInfoData = shopInformation.getData();
            if (shopInfoData != null) {
                ArrayList<ShopInfoTab> pages = new ArrayList<>();

                String shopIntroTag = ShopIntroFragment.class.getName();
                Bundle shopIntroTagData = new Bundle();
                // This is the same key string ShopIntroFragment reads into its ShopIntroduceData.
                shopIntroTagData.putParcelable("com.torlanix.lansavio.shop.introduction", shopInfoData.getShopIntroduceData());
                String shopIntroTitle = fragment.getString(ResourceIds2.shop_information);
                String shopIntroCode = "shop_information_type_shop_intro";
                // The arguments are fragment class name, argument bundle, tab title and code; only
                // the code is used for choosing the start tab.
                pages.add(new ShopInfoTab(shopIntroTag, shopIntroTagData, shopIntroTitle, shopIntroCode));

                // The notice HTML is left null when the response carries no notice data.
                String shopNoticeTag = ShopNoticeFragment.class.getName();
                Bundle shopNoticeTagData = new Bundle();
                shopNoticeTagData.putString(ShopNoticeFragment.SHOPPING_INFO_NOTICE_HTML,
                        shopInfoData.getShopShoppingNoticeData() != null
                                ? shopInfoData.getShopShoppingNoticeData().getShoppingNoticeHtml() : null);
                String shopNoticeTitle = fragment.getString(ResourceIds2.shop_information_shopping);
                String shopNoticeCode = "shop_information_type_shopping_intro";
                pages.add(new ShopInfoTab(shopNoticeTag, shopNoticeTagData, shopNoticeTitle, shopNoticeCode));

                String customerInfoTag = CustomerInfoFragment.class.getName();
                Bundle customerInfoTagData = new Bundle();
                customerInfoTagData.putParcelableArrayList("com.torlanix.lansavio.customer", shopInfoData.getCustomerServiceList());
                customerInfoTagData.putParcelable("com.torlanix.lansavio.shopfunction", shopInfoData.getShopFunction());
                String customerTitle = fragment.getString(ResourceIds2.shop_information_customer_services);
                String customerCode = "shop_information_type_customer_service";
                pages.add(new ShopInfoTab(customerInfoTag, customerInfoTagData, customerTitle, customerCode));

                ShopInfoPagerAdapter tabpageadapter = new ShopInfoPagerAdapter(fragment.getActivity(),
                        fragment.getChildFragmentManager(), pages);

                fragment.viewPager.setAdapter(tabpageadapter);
                // Tab titles come from the adapter's getPageTitle, in the list order.
                fragment.tabLayout.setupWithViewPager(fragment.viewPager);
                fragment.tabLayout.setSelectedTabIndicatorColor(ThemeColorManager.getInstance()
                        .getBlack20Color(ColorResources.getNaviBarlineColor()));

                fragment.progressBar.setVisibility(View.GONE);

                // Go to specific tab
                int intentTabIndex = 0;
                String intentCode = "shop_information_type_shop_intro";
                if (null != fragment.getArguments()) {
                    // The intro code is used both when there are no arguments and when the key is
                    // absent.
                    intentCode = fragment.getArguments().
                            getString(ShopInformationFragment.DEFAULT_TAB_CODE,
                                    "shop_information_type_shop_intro");
                }

                // The loop does not stop early, so the last match would win; the three codes
                // differ, so at most one matches. For example,
                // "shop_information_type_customer_service" gives index 2.
                for (int i = 0; i < pages.size(); ++i) {
                    if (pages.get(i).code.equals(intentCode)) {
                        intentTabIndex = i;
                    }
                }

                fragment.viewPager.setCurrentItem(intentTabIndex);
            }
        }
    }
}
