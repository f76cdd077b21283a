/*
 * Binds store records to rows of the store list RecyclerView. StoreViewHolder fixes one bind
 * signature for both row kinds; StoreItemViewHolder fills in feature tags, a title prefixed by
 * city or by the other-countries label, the address, a tappable underlined phone number, a
 * distance and the picture, and opens StoreDetailFragment with the store under "o2oStore" when the
 * row is tapped. PlaceholderStoreViewHolder binds nothing.
 */
package app.pagecache;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.newo2o.LocationListDataList;
import com.torlanix.ui.StackLayout;

import app.cms.action.ContentRoute;
import app.common.ui.NyLocation;
import app.util.StringUtils;
import app.core.ResourceIds;
import app.core.StringRes;
import app.o2o.storedetail.FeatureTagRenderer;
import app.o2o.storedetail.StoreDetailFragment;
import app.ui.helper.ImageLoader;

import java.text.DecimalFormat;

public abstract class StoreViewHolder<T extends LocationListDataList> extends RecyclerView.ViewHolder {

    public StoreViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(
            Context context,
            LocationListDataList store,
            StoreListAdapter.StoreListener storeListener,
            NyLocation myLocation,
            boolean isOverseaStoreExist
    );

    public static class StoreItemViewHolder extends StoreViewHolder<LocationListDataList> {

        // item
        public ImageView picture;
        public TextView title;
        public final StackLayout tagLayout;
        public TextView address;
        public TextView tel;
        public TextView distance;

        public StoreItemViewHolder(View itemView) {
            super(itemView);
            picture = (ImageView) itemView.findViewById(ResourceIds.o2o_newstore_list_item_pic);
            title = (TextView) itemView.findViewById(ResourceIds.o2o_newstore_list_item_title);
            address = (TextView) itemView.findViewById(ResourceIds.o2o_newstore_list_item_addr);
            tel = (TextView) itemView.findViewById(ResourceIds.o2o_newstore_list_item_tel);
            distance = (TextView) itemView.findViewById(ResourceIds.o2o_newstore_list_item_dis);
            tagLayout = (StackLayout) itemView.findViewById(ResourceIds.o2o_newstore_list_tag);
        }

        @Override
        public void bind(
                final Context context,
                final LocationListDataList store,
                StoreListAdapter.StoreListener storeListener,
                NyLocation myLocation,
                boolean isOverseaStoreExist
        ) {
            // store tags
            tagLayout.removeAllViews();
            // Earlier tags are removed first because a recycled row keeps the tag views of the
            // store it showed before.
            new FeatureTagRenderer().renderTags(context, tagLayout, store);

            // Domestic 0 puts the other-countries label before the name; other stores put the city
            // before the name, or show the name alone without a city.
            if (store.getDomestic() == 0) {
                title.setText(context.getString(StringRes.o2o_shop_other_countries) + "/" + store.getName());
            } else {
                if (TextUtils.isEmpty(store.getCityName())) {
                    title.setText(store.getName());
                } else {
                    title.setText(store.getCityName() + "/" + store.getName());
                }
            }

            // store address
            address.setText(store.getAddress());

            // tel no
            if (StringUtils.isNullOrEmpty(store.getTel()) && StringUtils.isNullOrEmpty(store.getMobile())) {
                // INVISIBLE hides the phone line while keeping its space in the row.
                tel.setVisibility(View.INVISIBLE);
            } else {
                // A landline wins over the mobile number, and a prefix is wrapped in parentheses:
                // prefix 02 and number 1234567 give (02)1234567.
                String infoTel = "";
                if (!StringUtils.isNullOrEmpty(store.getTel())) {
                    if (!StringUtils.isNullOrEmpty(store.getTelPrepend())) {
                        infoTel = "(" + store.getTelPrepend() + ")" + store.getTel();
                    } else {
                        infoTel = store.getTel();
                    }
                } else if (!StringUtils.isNullOrEmpty(store.getMobile())) {
                    infoTel = store.getMobile();
                }

                SpannableString _s1 = new SpannableString(infoTel);

                _s1.setSpan(new UnderlineSpan(), 0, _s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 設置底線

                _s1.setSpan(new PhoneClickableSpan(), 0, _s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 單獨點選的功能加入在這邊

                tel.setText(_s1);

                // 撥打電話單行模式，並且可以點選
                tel.setSingleLine(true);
                tel.setVisibility(View.VISIBLE);
                // LinkMovementMethod is what routes taps on the text to the ClickableSpan; without
                // it the number is only underlined.
                tel.setMovementMethod(LinkMovementMethod.getInstance());
            }

            // Distance text is written only when the store has a city, GPS is on and a current
            // location exists.
            double targetDistance = 0;
            String targetDistanceString;
            if (StringUtils.isNullOrEmpty(store.getCityName())) {
                distance.setText("");
            } else {
                if (StringUtils.isGpsEnabled(itemView.getContext())) {
                    if (myLocation != null) {
                        if (store.getDistance() != null) {
                            // A server distance is taken as km and scaled by 1000, so "1.5"
                            // becomes 1500 metres, like the computed fallback below.
                            targetDistance = Double.parseDouble(store.getDistance()) * 1000;
                        } else {
                            // Without a server distance, the store's latitude and longitude
                            // strings are parsed and Location.distanceBetween writes the distance
                            // in metres into results[0].
                            double storeLat = Double.parseDouble(store.getLatitude());
                            double storeLon = Double.parseDouble(store.getLongitude());

                            double boundsTop = myLocation.getLatitude();
                            double boundsLeft = myLocation.getLongitude();

                            float results[] = new float[1];
                            Location.distanceBetween(storeLat, storeLon, boundsTop, boundsLeft, results);
                            targetDistance = results[0];
                        }

                        // Above 1000 m the value is shown in km with one decimal: 1500 gives 0.5 +
                        // 1 = 1.5, then "1.5" plus the km unit. Exactly 1000 is not above the
                        // limit and shows "1000" plus the metre unit; 800.4 shows "800".
                        if (targetDistance / 1000 > 1) {
                            Double obj = ((targetDistance % 1000) / 1000) + Math.floor(targetDistance / 1000);
                            targetDistanceString = new DecimalFormat("0.0").format(obj) + context.getString(StringRes.o2o_shop_map_distance_unit_km);
                        } else {
                            Double obj = targetDistance;
                            targetDistanceString = new DecimalFormat("#").format(obj) + context.getString(StringRes.o2o_shop_map_distance_unit_m);
                        }

                        if (!StringUtils.isNullOrEmpty(targetDistanceString) && !StringUtils.isNullOrEmpty(store.getCityName())) {
                            distance.setText(targetDistanceString);
                        }
                    }
                }
            }

            // Runs after the distance branch, so when isOverseaStoreExist is false the distance is
            // blank for every row.
            if (!isOverseaStoreExist) {
                distance.setText("");
            }

            // The shared ImageLoader loads the store's image URL into the picture view.
            ImageLoader.getInstance(context).loadImage(store.getImageUrl(), picture);


            final LocationListDataList data = store;
            final StoreListAdapter.StoreListener listener = storeListener;
            // The listener is replaced on each bind so it captures the store this recycled row now
            // shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The listener must be a StoreListFragment.ItemListener, whose fragment
                        // supplies the activity; the route carries the store as a parcelable extra
                        // to StoreDetailFragment.
                        FragmentActivity activity = ((StoreListFragment.ItemListener) listener).fragment.getActivity();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("o2oStore", data);
                        ContentRoute route = ContentRoute.create(StoreDetailFragment.class);
                        route.extras = bundle;
                        route.onAttach(activity);
                    }
                }
            });
        }
    }

    /**
     * Its bind leaves the row exactly as inflated.
     */
    public static class PlaceholderStoreViewHolder extends StoreViewHolder<LocationListDataList> {

        public PlaceholderStoreViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(
                Context context,
                LocationListDataList store,
                StoreListAdapter.StoreListener storeListener,
                NyLocation myLocation,
                boolean isOverseaStoreExist
        ) {

        }
    }
}
