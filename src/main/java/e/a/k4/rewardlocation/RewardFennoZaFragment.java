/*
 * Shows the exchange screen for a location gift: the gift's name and image, an optional barcode
 * built from the arguments, and the member's code and phone loaded from the web API. onCreateView
 * binds the views and starts the member request, then onActivityCreated reads the arguments and
 * starts barcode generation. Barcode results and errors arrive as EventBus events, which reach the
 * handlers only between onStart and onStop while the fragment is registered. The check button
 * returns to the main activity and routes to the reward point screen for the activity id.
 */
package e.a.k4.rewardlocation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.torlanix.data.model.fennoza.FennoZaMemberInfoRoot;
import com.torlanix.event.ErrorHandle;
import com.torlanix.event.GenBarCodeEvent;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.util.PropertyReferenceFactory;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.rx.SafeSubscriber;
import app.ui.DisposableFragment;
import app.ui.helper.ImageLoader;
import app.theme.ColorResources;
import app.theme.UiHelper;
import app.brivanor.BarcodeGenerateTask;
import app.cms.action.ContentRoute;
import app.ui.dialog.AppUtils;
import app.ui.dialog.CoroutineUtils;
import app.salepage.ui.drawable.RoundedBorderDrawable;

import de.greenrobot.event.EventBus;

public class RewardFennoZaFragment extends DisposableFragment {
    /**
     * Fill colour of the rounded backgrounds behind the member code and phone views.
     */
    public static final int DEFAULT_BG_COLOR = Color.parseColor("#D8D8D8");

    public TextView memberCodeView;
    public TextView memberCellPhoneView;

    public View barcodeLayout;

    public ImageView barcodeImageView;
    public TextView barcodeTextView;

    public TextView giftNameView;

    public ImageView locationImageView;

    public int giftId;
    public String activityName;
    public String activityImageUrl;
    public String barcodeValue;
    public String barcodeType;

    public TextView noticeView;

    public TextView checkButton;
    public int activityId;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setTitleRes(ResourceIds2.reward_exchange_title_text);

        Bundle args = getArguments();
        this.giftId = args.getInt("reward.location.activity.gift.id");
        this.activityName = args.getString("reward.location.activity.name");
        this.activityImageUrl = args.getString("reward.location.activity.imgurl");
        this.barcodeValue = args.getString("reward.location.barcode");
        this.barcodeType = args.getString("reward.location.barcode.type");
        this.activityId = args.getInt("reward.location.activity.id");

        noticeView.setText(getString(ResourceIds2.reward_bluetooth_notice_text));

        // A barcode is generated only when both value and type were passed; otherwise the barcode
        // layout is left as the layout defines it.
        if(this.barcodeValue != null && this.barcodeType != null) {
            // The upper-cased type must be a ZXing BarcodeFormat name, such as "qr_code" becoming
            // "QR_CODE"; any other type is treated like a missing one.
            try {
                BarcodeFormat barcodeFormat = BarcodeFormat.valueOf(this.barcodeType.toUpperCase());
                // The image is the screen width wide and 200dp tall.
                BarcodeGenerateTask task = new BarcodeGenerateTask(AppUtils.getScreenWidth(), PropertyReferenceFactory.dpToPx(200f), barcodeFormat);
                task.execute(this.barcodeValue);
            } catch (IllegalArgumentException e) {
                // An unknown format is only logged, and no generation task starts.
                e.printStackTrace();
            }
        }

        giftNameView.setText(activityName);

        // Adds the scheme in front of the stored URL, so a value that already has one gives an
        // unusable address.
        ImageLoader.getInstance(getActivity()).displayImage("https:" + this.activityImageUrl, this.locationImageView);


        // Opens the main activity first, then attaches a reward point route for activityId to the
        // current activity; createRewardPointRequest must return a ContentRoute for the cast to
        // succeed.
        checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoroutineUtils.startMainActivity(getActivity());
                FragmentActivity activity = getActivity();
                ContentRoute route = (ContentRoute) CoroutineUtils.createRewardPointRequest(0, activityId);
                route.onAttach(activity);
            }
        });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        loadMemberInfo();
    }

    /**
     * The subscription is handed to addDisposable. Only the "API0001" return code fills the views
     * and makes them visible; any other code leaves them unchanged.
     */
    public final void loadMemberInfo() {
        addDisposable(PropertyReferenceFactory.applySchedulers(TorlaNixApiClient.instance.webApiService.getMemberInfo()).subscribeWith(new SafeSubscriber<FennoZaMemberInfoRoot>() {
            @Override
            public void onNext(FennoZaMemberInfoRoot fennoZaMemberInfoRoot) {
                if (fennoZaMemberInfoRoot.getReturnCode().equals("API0001")) {

                    String memberCode = fennoZaMemberInfoRoot.getCrmMemberInfo().getMemberCode();
                    String memberCellPhone = fennoZaMemberInfoRoot.getCrmMemberInfo().getMemberCellPhone();

                    memberCodeView.setVisibility(View.VISIBLE);
                    memberCellPhoneView.setVisibility(View.VISIBLE);

                    memberCodeView.setText(memberCode);
                    // A missing phone number shows the no-cellphone text instead.
                    if(memberCellPhone != null) {
                        memberCellPhoneView.setText(memberCellPhone);
                    }else{
                        memberCellPhoneView.setText(getString(ResourceIds2.no_member_cellphone));
                    }
                }
            }
        }));


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutRes.rewardpoint_location_wizard_pair, container, false);

        memberCodeView = (TextView) v.findViewById(ResourceIds.reward_memberCode);
        memberCellPhoneView = (TextView) v.findViewById(ResourceIds.reward_memberCellPhone);

        locationImageView = (ImageView) v.findViewById(ResourceIds.reward_location_wizard_img);

        barcodeLayout = v.findViewById(ResourceIds.reward_barcode_layout);
        barcodeImageView = (ImageView) v.findViewById(ResourceIds.reward_barcodeimg);
        barcodeTextView = (TextView) v.findViewById(ResourceIds.rewarde_barcodetxt);

        giftNameView = (TextView) v.findViewById(ResourceIds.reward_location_gift_name);

        noticeView = (TextView) v.findViewById(ResourceIds.reward_location_notice);

        // exchange button
        checkButton = (TextView) v.findViewById(ResourceIds.reward_exchange_for_check);
        UiHelper.setTintedBackground(checkButton, ColorResources.getPriceFontColor(), ColorResources.getPriceFontColor());

        // One drawable instance serves as the background of both member views.
        RoundedBorderDrawable drawable = new RoundedBorderDrawable(DEFAULT_BG_COLOR, 15, 10, 5);
        memberCodeView.setBackground(drawable);
        memberCellPhoneView.setBackground(drawable);

        // Called after the views are bound, because onNext writes to them.
        loadMemberInfo();

        return v;
    }

    /**
     * Ignores events without a bitmap. Otherwise it shows the input text, reveals the barcode
     * layout and uses the bitmap as the image's background.
     */
    public void onEventMainThread(final GenBarCodeEvent e) {
        boolean isSuccess = (e.mBitmap != null);

        if (isSuccess) {

            barcodeTextView.setText(e.mInput);

            barcodeLayout.setVisibility(View.VISIBLE);

            barcodeImageView.setBackground(null);
            barcodeImageView.setBackground(new BitmapDrawable(e.mBitmap));
        }
    }

    /**
     * Hides the barcode layout and shows the error text as a long toast.
     */
    public void onEventMainThread(final ErrorHandle e) {
        barcodeLayout.setVisibility(View.GONE);
        Context context = getContext();
        String errorMessage = context.getString(ResourceIds2.brivanor_code_error);
        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
    }


    @Override
    public void onResume() {
        super.onResume();

        // Logs the screen view with the activity name and the gift id as a string.
        AnalyticsEvents.trackScreenView(getString(ResourceIds2.fa_location_point_gift_barcode), this.activityName, String.valueOf(this.giftId), false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits both event handlers to the
        // started state.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
