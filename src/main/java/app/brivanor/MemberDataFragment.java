/*
 * Shows a member data form in a BrivanorDataScrollView and submits it to bind the shop member. The
 * save button validates the form, and for Normal or VIP members it also requires the privacy box
 * to be checked. submitBinding then posts the data. On API0001 it fetches the member data, stores
 * it and the full name, shows a toast and finishes the activity; any other code shows the server
 * message in an error dialog. Date fields open a picker through the form's listener, and dropdown
 * events arrive by EventBus between onStart and onStop.
 */
package app.brivanor;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.torlanix.ContentFragmentHolderActivity;
import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.brivanor.VipMemberDataRoot;
import com.torlanix.data.model.brivanor.VipMemberItemCommon;
import com.torlanix.data.model.brivanor.VipMemberPostData;
import com.torlanix.event.BrivanorSettingDatePicker;
import com.torlanix.event.BrivanorSettingShowDialogEvent;
import com.torlanix.brivanor.ui.BrivanorDataScrollView;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.analytics2.AnalyticsEvents;
import app.api.ApiCode;
import app.settings.AppConfig;
import app.config.model.ModuleKind;
import app.resources.ResourceProvider;
import app.rx.SafeSubscriber;
import app.ui.loading.ErrorDialogFragment;
import app.ui.DisposableFragment;
import app.core.common.res.ColorIds;
import app.resources.string.StringIds;
import app.member.form.DatePickerDialogFragment;
import app.member.form.MemberFormManager;
import app.member.form.MonthYearPickerDialog;
import app.zenmetix.BrivanorDataSaver;
import e.a.promotion.brivanor.BrivaNorStorage;
import app.ui.dialog.CoroutineUtils;
import app.compat.rx.helper.FlowableHelper;
import de.greenrobot.event.EventBus;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.Objects;

public class MemberDataFragment extends DisposableFragment implements View.OnClickListener, DialogInterface.OnClickListener {
    /**
     * Stays unclickable until the scroll view reports through onLoadingChanged that the form is
     * ready.
     */
    public Button saveButton;
    /**
     * Overlay shown when a binding is submitted and hidden again once the form has been filled.
     */
    public FrameLayout cardFrameLayout;

    public BrivanorDataScrollView scrollView;
    /**
     * Created in onCreate from the activity; its member type string picks the validation path and
     * the birthday-change behaviour.
     */
    public BrivaNorStorage cardManager;

    /**
     * Compares case-insensitively with the names of MemberType.Normal and MemberType.Vip; a null
     * member type would throw NullPointerException here.
     */
    public final boolean isNormalOrVipMember(){
        return cardManager.getMemberType().equalsIgnoreCase(MemberType.Normal.getName()) ||
                cardManager.getMemberType().equalsIgnoreCase(MemberType.Vip.getName());
    }

    /**
     * Lets the fragment be passed as a DialogInterface.OnClickListener to the dropdown dialog;
     * clicks routed here do nothing.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {

    }

    /**
     * Posts the form and chains the member data fetch; the chain's Disposable is registered
     * through addDisposable.
     */
    public final void submitBinding(){
        AnalyticsEvents.trackEventWithLabel(getString(ResourceIds2.ga_category_ui_action), getString(ResourceIds2.ga_action_location_member), getString(ResourceIds2.ga_label_location_member_binding_btn));

        // buildPostData reads the current field values; both callers validate the form before
        // calling this.
        VipMemberPostData postData = scrollView.buildPostData();

        // subscribeWith returns the subscriber it was given, and that subscriber is cast to
        // Disposable so it can be tracked.
        final Disposable disposable = (Disposable) FlowableHelper
                .applySchedulers(TorlaNixApiClient.instance.webApiService.bindingShopLocationVIPMember(postData))
                .flatMap(new Function<ReturnCode, Flowable<VipMemberDataRoot>>() {
                    @Override
                    public Flowable<VipMemberDataRoot> apply(ReturnCode response) throws Exception {
                        // Only API0001 moves on to fetching the member data, with the shop id and
                        // whether the LocationMember server feature is enabled.
                        if (response.ReturnCode.equals(ApiCode.API0001.name())) {
                            return TorlaNixApiClient.getVipMemberData(
                                            AppConfig.instance.getShopId(),
                                            AppConfig.instance.isServerFeatureEnabled(ModuleKind.LocationMember));
                        } else {

                            FragmentActivity activity = getActivity();
                            activity.getString(StringIds.dialog_error_title);
                            String message = response.Message;
                            FinishActivityClickListener listener = new FinishActivityClickListener(MemberDataFragment.this);
                            ErrorDialogFragment dialog = new ErrorDialogFragment();
                            dialog.clickListener = listener;
                            Bundle args = new Bundle();
                            args.putString("title", "");
                            args.putString("message", message);
                            dialog.setArguments(args);
                            dialog.show(activity.getSupportFragmentManager(), "com.torlanix.dialog.errorDialog");

                            // Flowable.empty completes with no item, so on a failed bind neither
                            // the saving step nor the success toast and finish run.
                            return Flowable.empty();
                        }
                    }
                }).flatMap(new Function<VipMemberDataRoot, Flowable<Boolean>>() {
                    @Override
                    public Flowable<Boolean> apply(VipMemberDataRoot vipMemberData) {
                        // Saving happens only for non-null data; TRUE is emitted either way, so
                        // the success toast still follows.
                        if (vipMemberData != null) {
                            BrivanorDataSaver dataSaver = new BrivanorDataSaver();
                            dataSaver.saveVipMemberDataRoot(vipMemberData);

                            // save data into preference
                            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
                            SharedPreferences.Editor editor = sp.edit();
                            // A null or empty full name is stored as an empty string, so a
                            // successful fetch always overwrites the key.
                            if (vipMemberData.getDatum().getVipMemberInfo().getFullName() != null &&
                                    !vipMemberData.getDatum().getVipMemberInfo().getFullName().isEmpty()) {
                                editor.putString("com.login.member.fullname", vipMemberData.getDatum().getVipMemberInfo().getFullName());
                            } else {
                                editor.putString("com.login.member.fullname", "");
                            }

                            // apply writes the preferences in the background and reports no
                            // failure.
                            editor.apply();
                        }

                        return Flowable.just(Boolean.TRUE);
                    }
                }).subscribeWith(new SafeSubscriber<Object>() {
                    @Override
                    public void onNext(Object state) {
                        Boolean saveState = (Boolean) state;
                        //if successfully synced data, show message and finish activity.
                        Toast.makeText(MemberDataFragment.this.getActivity(), getString(ResourceIds2.brivanor_sync_success), Toast.LENGTH_SHORT).show();
                        // The activity is finished before applyExitTransition is called, and it is
                        // passed that finishing activity.
                        getActivity().finish();

                        CoroutineUtils.applyExitTransition(MemberDataFragment.this.getActivity());
                    }
                });
        this.addDisposable(disposable);

        // Runs right after subscribing, before any response, so the overlay covers the form while
        // the request is in flight.
        cardFrameLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Chooses the picker by AppConfig's new-feature flag. With the flag on, a month/year dialog
     * sends its result to onBirthdaySet. With it off, the day picker writes into event.view
     * through its input field.
     */
    public void showDatePicker(BrivanorSettingDatePicker event) {
        if (AppConfig.instance.isNewFeatureEnabled()) {
            MonthYearPickerDialog dialog = MonthYearPickerDialog.Companion.newInstance(event.year, event.month);
            // The listener receives (view, month, year, day) in that order and forwards them
            // unchanged.
            dialog.onDateSetListener = (view, month, year, day) -> onBirthdaySet(event, view, month, year, day);
            // requireNonNull throws at once if the fragment has no activity.
            dialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "datePicker");

        } else {
            DatePickerDialogFragment datePickerDialog = DatePickerDialogFragment.newInstance(event.year, event.month, event.day, event.isBirthday);
            datePickerDialog.input = event.view;
            datePickerDialog.show(getFragmentManager(), "datePicker");
        }
    }

    /**
     * The month arrives zero-based and is shifted by one, so 0 is written as 1 and 11 as 12, after
     * the year and a hyphen, with no zero padding.
     */
    public static void onBirthdaySet(BrivanorSettingDatePicker event, DatePicker datePicker, int month, int year, int day) {
        // for event.view we do not want to display day.
        event.view.setText(year + "-" + (month + 1));
    }

    /**
     * Puts the scroll view's getWrongText into the fill-out message and shows it with an empty
     * title and no click listener.
     */
    public final void showWrongDataDialog() {
        FragmentActivity activity = getActivity();
        activity.getString(StringIds.dialog_error_title);
        String message = String.format(getString(ResourceIds2.membercard_fillout_data), scrollView.getWrongText());
        ErrorDialogFragment dialog = new ErrorDialogFragment();
        dialog.clickListener = null;
        Bundle args = new Bundle();
        args.putString("title", "");
        args.putString("message", message);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "com.torlanix.dialog.errorDialog");
    }

    /**
     * Sets the title and, when the host is a ContentFragmentHolderActivity, installs its toolbar
     * back listener; other hosts are left as they are.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        setTitleRes(ResourceIds2.brivanor_storememberdata_title);
        if(getActivity() instanceof ContentFragmentHolderActivity) {
            ContentFragmentHolderActivity activity = (ContentFragmentHolderActivity) getActivity();
            activity.setToolbarBackListener();
        }
    }

    /**
     * Normal and VIP members need a valid form and a checked privacy box; other member types need
     * only a valid form. Invalid input shows the wrong-data dialog, and a valid form with the box
     * unchecked shows the member-rights message.
     */
    @Override
    public void onClick(View v) {
        if(isNormalOrVipMember()){
            if (scrollView.validateInput()) {
                if(scrollView.isPrivacyChecked()) {
                    submitBinding();
                } else {
                    // Nothing is sent here; a titleless error dialog asks the user to check the
                    // member rights.
                    FragmentActivity activity = getActivity();
                    activity.getString(StringIds.dialog_error_title);
                    String message = getActivity().getString(ResourceIds2.brivanor_please_check_memberright);
                    ErrorDialogFragment dialog = new ErrorDialogFragment();
                    dialog.clickListener = null;
                    Bundle args = new Bundle();
                    args.putString("title", "");
                    args.putString("message", message);
                    dialog.setArguments(args);
                    dialog.show(activity.getSupportFragmentManager(), "com.torlanix.dialog.errorDialog");
                }
            }else {
                showWrongDataDialog();
            }
        }else {
            if(scrollView.validateInput()){
                submitBinding();
            }else {
                showWrongDataDialog();
            }
        }
    }

    /**
     * cardManager is built before onCreateView, whose listeners read it when they fire.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cardManager = new BrivaNorStorage(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.membercard_settingcard, container, false);

        saveButton = (Button) view.findViewById(ResourceIds.settingcard_save);

        saveButton.setBackgroundColor(ResourceProvider.getInstance().getResources().getColor(ColorIds.btn_color_full));
        saveButton.setText(getString(ResourceIds2.ok));
        saveButton.setOnClickListener(this);
        // Starts unclickable; onLoadingChanged enables it once the form is ready.
        saveButton.setClickable(false);

        scrollView = (BrivanorDataScrollView) view.findViewById(ResourceIds.brivanor_scrollview);
        cardFrameLayout = (FrameLayout) view.findViewById(ResourceIds.opencard_framelayout);

        MemberFormManager form = new MemberFormManager.BoundMemberForm(getActivity());
        form.datePickerListener = (BrivanorSettingDatePicker picker) -> {
            if(picker.isBirthday){
                // A birthday change by a member whose type is non-empty and not Normal first shows
                // a warning dialog, and the picker opens only from that dialog's button. An empty
                // type, a Normal member, or a field that is not the birthday goes straight to the
                // picker.
                if (!cardManager.getMemberType().isEmpty() &&
                        !cardManager.getMemberType().equalsIgnoreCase(MemberType.Normal.getName())) {
                    FragmentActivity activity = getActivity();
                    activity.getString(StringIds.dialog_error_title);
                    String message = activity.getString(ResourceIds2.member_zone_birthday_change_title);
                    String desc = activity.getString(ResourceIds2.member_zone_birthday_change_content);
                    DialogInterface.OnClickListener listener = (dialog, id) -> {
                        showDatePicker(picker);
                    };
                    ErrorDialogFragment dialog = new ErrorDialogFragment();
                    dialog.clickListener = listener;
                    Bundle args = new Bundle();
                    args.putString("title", message);
                    args.putString("message", desc);
                    dialog.setArguments(args);
                    dialog.show(activity.getSupportFragmentManager(), "com.torlanix.dialog.errorDialog");
                }
                else {
                    showDatePicker(picker);
                }
            }
            else {
                showDatePicker(picker);
            }

        };
        // Passes the fragment's disposables so the scroll view's subscriptions are tracked
        // together with the fragment's own.
        scrollView.init(form, 1, disposables);

        scrollView.setListener(new BrivanorDataScrollView.Listener() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
                // The scroll view passes true once the form is filled (its interface names it
                // isFinish), so the save button is clickable then and unclickable before.
                if (isLoading) {
                    saveButton.setClickable(true);
                }
                else {
                    saveButton.setClickable(false);
                }
            }

            @Override
            public void onBeforeFill(LinearLayout scrollListContainer) {

            }

            @Override
            public void onAfterFill(LinearLayout scrollListContainer) {
                // After the form is filled, the address description is appended. The opt-in box is
                // added only for Normal or VIP members, the same check that onClick uses for the
                // privacy box. Then the overlay is hidden.
                scrollView.addAddressDescription();
                if(isNormalOrVipMember()) {
                    scrollView.addOptInCheckbox();
                }
                cardFrameLayout.setVisibility(View.GONE);
            }
        });

        return view;
    }

    /**
     * EventBus delivers this on the main thread while the fragment is registered. Field focus is
     * turned off, then the chosen entry is written back: city and new-city columns go to setCity,
     * the district column to setDistrict, and any other column is ignored.
     */
    public void onEventMainThread(BrivanorSettingShowDialogEvent event) {
        event.view.setFocusable(false);
        BrivanorDropDownDialog brivanorDropDownDialog = new BrivanorDropDownDialog();
        brivanorDropDownDialog.showDropDownDialog(getActivity(), event, new BrivanorDropDownDialog.OnEntrySelectedListener() {
            @Override
            public void onEntrySelected(VipMemberItemCommon entry) {
                if(VipMemberItemCommon.TYPE.ADDRESS_CITY.toString().equals(entry.getColumnName()) ||
                        VipMemberItemCommon.TYPE.ADDRESS_NEW_CITY.toString().equals(entry.getColumnName())){
                    scrollView.setCity(entry.getValue());
                }else if(VipMemberItemCommon.TYPE.ADDRESS_DISTRICT.toString().equals(entry.getColumnName())){
                    scrollView.setDistrict(entry.getValue());
                }
            }
        }, this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with the unregister in onStop, so dropdown events are delivered only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }
}
