/*
 * Shows the service-introduction screen, whose entries are ServiceDescriptionChildView items that
 * each open another part of the app when tapped: login, the shopping cart, or the receive flow.
 * The brivanor entry's refView is hidden when the view is created. On each resume, the fragment
 * checks the service component's login state. When logged in, it hides the add-to-member entry and
 * drops its listener, and nothing here shows the entry again.
 */
package app.servicedescription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlanix.servicedescription.ServiceDescriptionChildView;

import app.core.TorlaNixApp;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.navigation2.Navigator;
import app.ui.BaseFragment;
import app.ui.dialog.CoroutineUtils;

public class ServiceDescriptionFragment extends BaseFragment {

    /**
     * Kept as a field because onResume changes it after onCreateView has run.
     */
    public ServiceDescriptionChildView addToMemberView;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        setTitleRes(ResourceIds2.sidebar_mall_service_intro);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params declared on the layout's root are not
        // applied. The fragment framework attaches the returned view itself.
        View rootView = inflater.inflate(LayoutRes.service_description_layout, null, false);
        this.addToMemberView = rootView.findViewById(ResourceIds.service_description_addtomember);
        ServiceDescriptionChildView shoppingCartView = rootView.findViewById(ResourceIds.service_description_shoppingcart);
        ServiceDescriptionChildView receiveProductView = rootView.findViewById(ResourceIds.service_description_receive);
        ServiceDescriptionChildView brivaNorView = rootView.findViewById(ResourceIds.service_description_brivanor);
        brivaNorView.refView.setVisibility(View.GONE);
        this.addToMemberView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Navigator.openLoginPage(ServiceDescriptionFragment.this.getActivity(), null, "", null);
            }
        });
        shoppingCartView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Navigator.openShoppingCart(ServiceDescriptionFragment.this.getContext());
            }
        });
        receiveProductView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The receive entry opens the O2O store page through CoroutineUtils (login first
                // when signed out), with the current activity.
                CoroutineUtils.createO2oRequest().onAttach(ServiceDescriptionFragment.this.getActivity());
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (TorlaNixApp.instance.getServiceComponent().isLoggedIn()) {
            this.addToMemberView.refView.setVisibility(View.GONE);
            // Clearing the listener as well as hiding the view means the entry can no longer open
            // login while the user is logged in.
            this.addToMemberView.setOnClickListener(null);
        }
    }
}
