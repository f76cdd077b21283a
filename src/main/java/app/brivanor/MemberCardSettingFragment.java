/*
 * Runs a member-data form page whose mode comes from the static BrivaNorState flags and the
 * openFlowShown field: registration mode when hasCardData is set and the open-flow prompt has not
 * been shown, otherwise fill mode or edit mode as needsMemberFill decides. onCreate makes the
 * stores, onCreateView builds the BrivanorDataScrollView form and its header, and
 * onActivityCreated then sets titles and header visibility on those views, so it depends on that
 * order. onStart loads shop info and subscribes to EventBus dropdown events until onStop. Saving
 * validates the form, then sends it through RxJava chains kept in the fragment's disposables; the
 * edit path reloads member data, stores it and finishes the activity.
 */
package app.brivanor;

import app.compat.rx.helper.FlowableHelper;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torlanix.ContentFragmentHolderActivity;
import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.brivanor.PresentStatus;
import com.torlanix.data.model.brivanor.RegistrationSettingMember;
import com.torlanix.data.model.brivanor.VipMemberDataRoot;
import com.torlanix.data.model.brivanor.VipMemberItemCommon;
import com.torlanix.data.model.brivanor.VipMemberPostData;
import com.torlanix.data.model.brivanor.VipShopInfo;
import com.torlanix.event.BrivanorSettingDatePicker;
import com.torlanix.event.BrivanorSettingShowDialogEvent;
import com.torlanix.brivanor.ui.BrivanorDataScrollView;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.core.TorlaNixApp;
import app.core.AppPreferences;
import app.core.R;
import app.analytics2.AnalyticsEvents;
import app.cms.action.ContentRoute;
import app.config.model.ModuleKind;
import app.member.form.DatePickerDialogFragment;
import app.member.form.MemberFormManager;
import app.member.form.MonthYearPickerDialog;
import app.zenmetix.BrivaNorState;
import app.zenmetix.BrivanorDataSaver;
import e.a.promotion.brivanor.BrivaNorStorage;
import app.resources.string.StringIds;
import app.rx.SafeSubscriber;
import app.settings.AppConfig;
import app.theme.ThemeColorManager;
import app.theme.UiHelper;
import app.ui.DisposableFragment;
import app.ui.dialog.AppUtils;
import app.ui.dialog.CoroutineUtils;
import app.ui.loading.ErrorDialogFragment;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.Objects;

/**
 * 修改會員資料的頁面
 */
public class MemberCardSettingFragment extends DisposableFragment implements View.OnClickListener, DialogInterface.OnClickListener {

    /**
     * Restored in onCreate from the saved-state bundle under "sendToCartCode"; on a fresh start
     * with no saved state it stays null.
     */
    public Bundle sendToCartBundle;
    /**
     * Created in onCreate. onActivityCreated reads its open-flow flag and then clears it.
     */
    public BrivanorDataSaver memberStore;
    public Button saveButton;
    /**
     * Becomes true once the open-flow confirm dialog has been shown. From then on every
     * "!openFlowShown && hasCardData" check in this class fails, so save handling and form extras
     * follow the fill/edit path even while hasCardData is set.
     */
    public boolean openFlowShown = false;
    public BrivanorDataScrollView dataScrollView;
    /**
     * Holds the member type string, which the class compares against MemberType names ignoring
     * case. An empty string means no type has been stored.
     */
    public BrivaNorStorage vipMemberStore;

    /**
     * True in three cases: the member module is on and the type is empty; the member module is on
     * and the type equals Normal's name; or the location-member module is on and the type is
     * anything but LocationVip. For example, with only the location module on and type LocationVip
     * the result is false, so the page shows the edit title.
     */
    public final boolean needsMemberFill() {
        return (AppConfig.INSTANCE.isServerFeatureEnabled(ModuleKind.MemberModule) && vipMemberStore.getMemberType().isEmpty()) ||
                (AppConfig.INSTANCE.isServerFeatureEnabled(ModuleKind.MemberModule) && vipMemberStore.getMemberType().equalsIgnoreCase(MemberType.Normal.getName())) ||
                (AppConfig.INSTANCE.isServerFeatureEnabled(ModuleKind.LocationMember) && ! vipMemberStore.getMemberType().equalsIgnoreCase(MemberType.LocationVip.getName()));
    }

    /**
     * These header views are inflated in onCreateView without a parent and given to dataScrollView
     * as its header. They are not children of the fragment's root view.
     */
    public RelativeLayout headerLayout;
    public TextView registrationHeaderText;
    public TextView writtenInfoText;
    public TextView locationMemberButton;
    public TextView locationMemberBelowText;
    public FrameLayout openCardFrameLayout;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // BrivaNorState holds these flags statically, so they outlive this fragment. They are
        // cleared here so the next time the page opens it does not start in the registration/cart
        // mode left over from this visit.
        BrivaNorState.hasCardData = false;
        BrivaNorState.hasBirthdayData = false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a ContentFragmentHolderActivity host gets the toolbar back listener. Other hosts
        // skip it silently.
        if (getActivity() instanceof ContentFragmentHolderActivity) {
            ((ContentFragmentHolderActivity) getActivity()).setToolbarBackListener();
        }

        // Registration mode. If birthday data is present it uses the shopping-cart title;
        // otherwise it shows a logo title and locks navigation.
        if (!openFlowShown && BrivaNorState.hasCardData) {
            if (BrivaNorState.hasBirthdayData) {
                setTitleRes(R.string.brivanor_setting_registration_shopping_cart_toolbar_title);
            } else {
                // The custom logo view replaces the text title. The navigation icon is removed and
                // the drawer disabled only when the host has a toolbar, so the user cannot leave
                // through the drawer mid-registration.
                setCustomTitle(LayoutInflater.from(getContext()).inflate(R.layout.actionbar_logo_toggle, null));
                if (getActivity() instanceof ContentFragmentHolderActivity) {
                    ContentFragmentHolderActivity activity = (ContentFragmentHolderActivity) getActivity();
                    if (activity.toolbar != null) {
                        activity.toolbar.setNavigationIcon(null);
                        activity.setDrawerEnabled(false);
                    }
                }
            }

            // Only the header texts are toggled in this branch. headerLayout's own visibility is
            // left as inflated.
            registrationHeaderText.setVisibility(View.VISIBLE);
            writtenInfoText.setVisibility(View.GONE);
            locationMemberButton.setVisibility(View.GONE);
            locationMemberBelowText.setVisibility(View.GONE);
        } else {
            // Fill mode shows the whole header. The location-binding button and its note appear
            // only when the location-member module is on.
            if (needsMemberFill()) {
                setTitleRes(R.string.brivanor_fillmemberdata_title);

                headerLayout.setVisibility(View.VISIBLE);
                writtenInfoText.setVisibility(View.VISIBLE);

                if (AppConfig.INSTANCE.isServerFeatureEnabled(ModuleKind.LocationMember)) {
                    locationMemberButton.setVisibility(View.VISIBLE);
                    // Clicks on the location-binding button reach onClick(View) through its
                    // member_has_locationmember id.
                    locationMemberButton.setOnClickListener(this);
                    locationMemberBelowText.setVisibility(View.VISIBLE);
                } else {
                    locationMemberButton.setVisibility(View.GONE);
                    locationMemberBelowText.setVisibility(View.GONE);
                }

            } else {
                // Edit mode, for a member who has already filled in data: the whole header is
                // hidden.
                setTitleRes(R.string.membercard_card_setting);

                headerLayout.setVisibility(View.GONE);
            }
        }

        // Runs after the mode branch above, so the title and header already chosen stay as they
        // are. Setting openFlowShown and the scroll view's open-flow state changes later save
        // handling and onAfterFill. Clearing the stored flag afterwards means the prompt appears
        // only once per stored request.
        if (memberStore.isOpenFlowCheckMemberInfo() && !BrivaNorState.hasBirthdayData) {
            openFlowShown = true;
            dataScrollView.setOpenFlow(true);
            // Confirm dialog with a title, a subtitle and one button. The three trailing nulls
            // leave the optional second button and its arguments unset.
            CoroutineUtils.showConfirmDialog(getContext(), getContext().getString(R.string.member_setting_comfirm_open_flow_title),
                    getContext().getString(R.string.member_setting_comfirm_open_flow_subtitle),
                    getContext().getString(R.string.member_setting_comfirm_open_flow_btn),
                    new EmptyDialogListener(MemberCardSettingFragment.this),
                    null, null, null);
            memberStore.setOpenFlowCheckMemberInfo(false);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the scroll view can
        // still reach fields that would otherwise sit under it.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    @Override
    public void onClick(View view) {
        // Handles two ids: the save button, and the location-binding button in the header.
        int id = view.getId();
        if (id == R.id.settingcard_save) {

            // Registration-mode save. The form must validate and the privacy box must be checked;
            // then the data goes to updateVIPMemberForRegistrationSetting with the card id, push
            // token and opt-in value.
            if (!openFlowShown && BrivaNorState.hasCardData) {
                if (dataScrollView.validateInput()) {
                    if (!dataScrollView.isPrivacyChecked()) {
                        showMemberRightError();
                    } else {
                        RegistrationSettingMember setting = BrivaNorState.registrationSetting;
                        // When no registration setting is stored, the card id sent is 0.
                        int vipShopMemberCardId = setting != null ? setting.getVipShopMemberCardId() : 0;

                        // Both branches send the same request. With birthday data the response
                        // goes straight to BindResultSubscriber; without it, each response is
                        // first flat-mapped through PresentStatusMapper and then handled by
                        // PresentStatusSubscriber.
                        if (BrivaNorState.hasBirthdayData) {
                            openCardFrameLayout.setVisibility(View.VISIBLE);
                            VipMemberPostData vipMemberPostData = dataScrollView.buildPostData();
                            String gcmToken = new AppPreferences().getGcmToken();
                            boolean isOptInChecked = dataScrollView.getOptInCheckValue();
                            addDisposable(FlowableHelper.applySchedulers(TorlaNixApiClient.instance.webApiService.updateVIPMemberForRegistrationSetting(vipMemberPostData, vipShopMemberCardId, gcmToken, isOptInChecked)).
                                    subscribeWith(new BindResultSubscriber(MemberCardSettingFragment.this)));
                        } else {
                            openCardFrameLayout.setVisibility(View.VISIBLE);
                            VipMemberPostData vipMemberPostData = dataScrollView.buildPostData();
                            String gcmToken = new AppPreferences().getGcmToken();
                            boolean isOptInChecked = dataScrollView.getOptInCheckValue();
                            addDisposable(FlowableHelper.applySchedulers(TorlaNixApiClient.instance.webApiService.updateVIPMemberForRegistrationSetting(vipMemberPostData, vipShopMemberCardId, gcmToken, isOptInChecked)).
                                    flatMap(new PresentStatusMapper(MemberCardSettingFragment.this)).
                                    subscribeWith(new PresentStatusSubscriber(MemberCardSettingFragment.this)));
                        }
                    }
                } else {
                    showFillOutDataError();
                }
            } else {
                // Fill/edit-mode save. Normal members must also have the privacy box checked.
                // Other member types only need the form to validate before submitMemberData runs.
                if (vipMemberStore.getMemberType().equalsIgnoreCase(MemberType.Normal.getName())) {
                    if (dataScrollView.validateInput()) {
                        if (!dataScrollView.isPrivacyChecked()) {
                            showMemberRightError();
                        } else {
                            submitMemberData();
                        }
                    } else {
                        showFillOutDataError();
                    }
                } else {
                    if (dataScrollView.validateInput()) {
                        submitMemberData();
                    } else {
                        showFillOutDataError();
                    }
                }
            }

        } else if (id == R.id.member_has_locationmember) {
            // Logs the binding tap, then opens MemberDataFragment with the stored member card id
            // under "com.memberzonesetting.memberid".
            AnalyticsEvents.trackEventWithLabel(getString(R.string.ga_category_ui_action), getString(R.string.ga_action_location_member), getString(R.string.ga_label_location_member_binding));
            FragmentActivity activity = getActivity();
            long memberCardId = new AppPreferences().getMemberCardId();

            Bundle bundle = new Bundle();
            bundle.putLong("com.memberzonesetting.memberid", memberCardId);

            ContentRoute route = ContentRoute.create(MemberDataFragment.class);
            route.extras = bundle;
            route.onAttach(activity);
        }
    }

    /**
     * Error dialog with an empty title and a message that puts dataScrollView.getWrongText() into
     * the membercard_fillout_data format string. No click listener is attached. Every error dialog
     * in this class uses the same fragment tag.
     */
    public final void showFillOutDataError() {
        FragmentActivity activity = getActivity();
        activity.getString(StringIds.dialog_error_title);
        String message = String.format(getString(R.string.membercard_fillout_data), dataScrollView.getWrongText());
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        ErrorDialogFragment fragment = new ErrorDialogFragment();
        fragment.clickListener = null;

        Bundle errorBundle = new Bundle();
        errorBundle.putString("title", "");
        errorBundle.putString("message", message);

        fragment.setArguments(errorBundle);
        fragment.show(fragmentManager, "com.torlanix.dialog.errorDialog");
    }

    /**
     * Same dialog setup as showFillOutDataError, but with the fixed "please check member rights"
     * message in place of the formatted field list.
     */
    public final void showMemberRightError() {
        FragmentActivity activity = getActivity();
        activity.getString(StringIds.dialog_error_title);
        String message = getActivity().getString(R.string.brivanor_please_check_memberright);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        ErrorDialogFragment fragment = new ErrorDialogFragment();
        fragment.clickListener = null;
        Bundle errorBundle = new Bundle();
        errorBundle.putString("title", "");
        errorBundle.putString("message", message);
        fragment.setArguments(errorBundle);
        fragment.show(fragmentManager, "com.torlanix.dialog.errorDialog");
    }

    /**
     * 提交會員資料
     */
    public final void submitMemberData() {
        AnalyticsEvents.trackEventWithLabel(getString(R.string.ga_category_ui_action), getString(R.string.ga_action_member), getString(R.string.ga_label_member_data_save_btn));
        // Shows the overlay before the request starts.
        openCardFrameLayout.setVisibility(View.VISIBLE);

        if (! vipMemberStore.getMemberType().equalsIgnoreCase(MemberType.LocationVip.getName()) && AppConfig.INSTANCE.isServerFeatureEnabled(ModuleKind.LocationMember)) {
            VipMemberPostData vipMemberPostData = dataScrollView.buildPostData();
            addDisposable(FlowableHelper.applySchedulers(TorlaNixApiClient.instance.webApiService.registerVIPMember(vipMemberPostData)).flatMap(new Function<ReturnCode, Flowable<PresentStatus>>() {
                @Override
                public Flowable<PresentStatus> apply(ReturnCode returnCode) throws Exception {
                    // In this branch the overlay is hidden as soon as the register response
                    // arrives, before its return code is checked.
                    openCardFrameLayout.setVisibility(View.GONE);
                    // Only the return code "API0001" continues the chain. Any other code shows the
                    // server's message instead.
                    if(returnCode.ReturnCode.equals("API0001")){
                        return FlowableHelper.applySchedulers(TorlaNixApiClient.instance.webApiService.getOpenCardPresentStatus(AppConfig.INSTANCE.getShopId(), AppUtils.getVersionName()));
                    }else{
                        FragmentActivity activity = getActivity();
                        activity.getString(StringIds.dialog_error_title);
                        String message = returnCode.Message;
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        ErrorDialogFragment fragment = new ErrorDialogFragment();
                        // The dialog's button handler is FinishActivityListener, which is given
                        // this fragment.
                        fragment.clickListener = new FinishActivityListener(MemberCardSettingFragment.this);

                        Bundle errorBundle = new Bundle();
                        errorBundle.putString("title", "");
                        errorBundle.putString("message", message);

                        fragment.setArguments(errorBundle);
                        fragment.show(fragmentManager, "com.torlanix.dialog.errorDialog");
                        // Returning an empty Flowable stops the chain here. The toast step and
                        // onNext never run for this response, so onNext does not call finish.
                        return Flowable.empty();
                    }
                }
            }).flatMap(new Function<PresentStatus, Flowable<VipMemberDataRoot>>() {
                @Override
                public Flowable<VipMemberDataRoot> apply(PresentStatus presentStatus) throws Exception {
                    showFillSuccessToast(MemberCardSettingFragment.this, presentStatus);
                    // Reloads the member record so the locally stored type, barcode and name match
                    // what the server now holds.
                    return TorlaNixApiClient.getVipMemberData(AppConfig.INSTANCE.getShopId(), AppConfig.INSTANCE.isServerFeatureEnabled(ModuleKind.LocationMember));
                }
            }).subscribeWith(new SafeSubscriber<VipMemberDataRoot>() {
                @Override
                public void onNext(VipMemberDataRoot root) {
                    // A null root skips saving, but the activity is still finished below.
                    if (root != null) {
                        // Type, barcode and the full data root are all saved before the name, so
                        // later screens read the new member state.
                        vipMemberStore.saveMemberType(root);
                        vipMemberStore.saveBarcode(root.getDatum().getVipShopMemberCard());
                        new BrivanorDataSaver().saveVipMemberDataRoot(root);

                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();

                        // A missing or empty name is written as "", which overwrites any name kept
                        // from an earlier member instead of leaving it in place.
                        if (root.getDatum().getVipMemberInfo().getFullName() != null && !root.getDatum().getVipMemberInfo().getFullName().isEmpty()) {
                            editor.putString("com.login.member.fullname", root.getDatum().getVipMemberInfo().getFullName());
                        } else {
                            editor.putString("com.login.member.fullname", "");
                        }

                        // apply commits the edit to disk in the background without blocking the
                        // main thread.
                        editor.apply();
                    }

                    getActivity().finish();
                }
            }));
        } else {
            // 寫入會員設定資料
            VipMemberPostData vipMemberPostData = dataScrollView.buildPostData();
            // The insert-or-update branch follows the same three steps as the register branch, but
            // it does not hide the overlay in its first step. Its error dialog closes the activity
            // through FinishOnClickListener.
            addDisposable(FlowableHelper.applySchedulers(TorlaNixApiClient.instance.webApiService.insertOrUpdateVIPMember(vipMemberPostData)).flatMap(new Function<ReturnCode, Flowable<PresentStatus>>() {
                @Override
                public Flowable<PresentStatus> apply(ReturnCode returnCode) throws Exception {
                    if(returnCode.ReturnCode.equals("API0001")){
                        return FlowableHelper.applySchedulers(TorlaNixApiClient.instance.webApiService.getOpenCardPresentStatus(AppConfig.INSTANCE.getShopId(), AppUtils.getVersionName()));
                    }else{
                        FragmentActivity activity = getActivity();
                        activity.getString(StringIds.dialog_error_title);
                        String message = returnCode.Message;
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        ErrorDialogFragment fragment = new ErrorDialogFragment();
                        fragment.clickListener = new FinishOnClickListener(MemberCardSettingFragment.this);
                        Bundle errorBundle = new Bundle();
                        errorBundle.putString("title", "");
                        errorBundle.putString("message", message);
                        fragment.setArguments(errorBundle);
                        fragment.show(fragmentManager, "com.torlanix.dialog.errorDialog");
                        // The empty Flowable ends the chain, so neither the toast nor the member
                        // reload runs after an error.
                        return Flowable.empty();
                    }
                }
            }).flatMap(new Function<PresentStatus, Flowable<VipMemberDataRoot>>() {
                @Override
                public Flowable<VipMemberDataRoot> apply(PresentStatus presentStatus) throws Exception {
                    showFillSuccessToast(MemberCardSettingFragment.this, presentStatus);
                    return TorlaNixApiClient.getVipMemberData(AppConfig.INSTANCE.getShopId(), AppConfig.INSTANCE.isServerFeatureEnabled(ModuleKind.LocationMember));
                }
            }).subscribeWith(new SafeSubscriber<VipMemberDataRoot>() {
                @Override
                public void onNext(VipMemberDataRoot root) {
                    // Persists the same fields, in the same order, as the register branch. The
                    // empty-name rule applies here too.
                    if (root != null) {
                        vipMemberStore.saveMemberType(root);
                        vipMemberStore.saveBarcode(root.getDatum().getVipShopMemberCard());
                        new BrivanorDataSaver().saveVipMemberDataRoot(root);

                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();

                        if (root.getDatum().getVipMemberInfo().getFullName() != null && !root.getDatum().getVipMemberInfo().getFullName().isEmpty()) {
                            editor.putString("com.login.member.fullname", root.getDatum().getVipMemberInfo().getFullName());
                        } else {
                            editor.putString("com.login.member.fullname", "");
                        }

                        editor.apply();
                    }

                    getActivity().finish();
                }
            }));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.membercard_settingcard, container, false);
        saveButton = (Button) v.findViewById(R.id.settingcard_save);
        ThemeColorManager.getInstance().applyPrimaryButton(saveButton);
        // Clicks on save arrive at onClick(View) under the settingcard_save id.
        saveButton.setOnClickListener(this);
        // The save button starts unclickable. BrivanorDataScrollView calls onLoadingChanged(true)
        // once the form is filled (its interface names the parameter isFinish), which makes it
        // clickable.
        saveButton.setClickable(false); // initial state is disabled
        dataScrollView = (BrivanorDataScrollView) v.findViewById(R.id.brivanor_scrollview);
        openCardFrameLayout = (FrameLayout) v.findViewById(R.id.opencard_framelayout);

        // The listener is set before dataScrollView.init is called below, so callbacks raised
        // during init already reach it.
        dataScrollView.setListener(new BrivanorDataScrollView.Listener() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
                if (isLoading) {
                    saveButton.setClickable(true);
                } else {
                    saveButton.setClickable(false);
                }
            }

            @Override
            public void onBeforeFill(LinearLayout scrollView) {
            }

            @Override
            public void onAfterFill(LinearLayout scrollView) {
                // The address description row is added only outside registration mode.
                if (!BrivaNorState.hasCardData){
                    dataScrollView.addAddressDescription();
                }

                // In fill/edit mode the opt-in checkbox is added only for Normal members. In
                // registration mode a second profile checkbox may come first, and the opt-in
                // checkbox is then added in every case.
                if (openFlowShown || !BrivaNorState.hasCardData) {
                    if (vipMemberStore.getMemberType().equalsIgnoreCase(MemberType.Normal.getName())) {
                        dataScrollView.addOptInCheckbox();
                    }
                } else {
                    // The extra checkbox is built only when the stored registration setting asks
                    // for opt-in together with a required profile.
                    if (UiHelper.isOptInWithRequiredProfile(BrivaNorState.registrationSetting)){
                        // The checkbox's initial checked state comes from
                        // UiHelper.isOptInDefaultOn for the same registration setting.
                        boolean isNotFillProfileWhenOpenCard = UiHelper.isOptInDefaultOn(BrivaNorState.registrationSetting);
                        MemberFormManager contentHolder = dataScrollView.contentHolder;
                        // Without a content holder, the extra checkbox is skipped and only the
                        // opt-in checkbox below is added.
                        if (contentHolder != null) {
                            // opt-in checkbox placed under the profile form
                            View checkboxView = LayoutInflater.from(contentHolder.context).inflate(R.layout.member_right_checkbox_layout, null);
                            // The same expression that tints the inflated checkbox also stores it
                            // in contentHolder.secondCheckBox.
                            CompoundButtonCompat.setButtonTintList(contentHolder.secondCheckBox = (AppCompatCheckBox) checkboxView.findViewById(R.id.member_right_checkbox),
                                    ColorStateList.valueOf(contentHolder.context.getResources().getColor(R.color.dark_sky_blue)));
                            contentHolder.secondCheckBox.setText(contentHolder.context.getString(R.string.brivanor_setting_registration_opt_in_checkbox_text));
                            contentHolder.secondCheckBox.setChecked(isNotFillProfileWhenOpenCard);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // Top margin is 20 dp and bottom margin 10 dp. Two different helpers
                            // convert them to pixels.
                            params.setMargins(0, app.util.PropertyReferenceFactory.dpToPx(20.0F), 0,
                                    UiHelper.dpToPx(10.0F, TorlaNixApp.getResources().getDisplayMetrics()));
                            contentHolder.secondCheckBox.setLayoutParams(params);
                            // The whole inflated wrapper is appended to the holder's container,
                            // not only the checkbox.
                            contentHolder.container.addView(checkboxView);
                        }
                    }
                    dataScrollView.addOptInCheckbox();
                }

                // The loading overlay is hidden once the form has been filled.
                openCardFrameLayout.setVisibility(View.GONE);
            }
        });

        // The date-picker listener is attached before the manager is passed to
        // dataScrollView.init.
        MemberFormManager usingRequireMemberForm = new MemberFormManager.UsingRequireMemberForm(getActivity());
        usingRequireMemberForm.datePickerListener = new BrivanorDatePickerListener() {
            @Override
            public void onDateSelected(final BrivanorSettingDatePicker datePicker) {
                boolean isBirthday = datePicker.isBirthday;
                // Birthday changes for a member whose type is set and is not Normal first show a
                // warning dialog. The picker opens only from that dialog's button. Members with an
                // empty type or the Normal type go straight to the picker, and so do fields that
                // are not birthdays.
                if (isBirthday) { //生日有驗證機制
                    if (!vipMemberStore.getMemberType().isEmpty() && !vipMemberStore.getMemberType().equalsIgnoreCase(MemberType.Normal.getName())) {
                        FragmentActivity activity = getActivity();
                        activity.getString(StringIds.dialog_error_title);
                        String title = activity.getString(R.string.member_zone_birthday_change_title);
                        String message = activity.getString(R.string.member_zone_birthday_change_content);
                        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showDatePicker(MemberCardSettingFragment.this, datePicker.year, datePicker.month, datePicker.day, datePicker.isBirthday, datePicker.view);
                            }
                        };

                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        ErrorDialogFragment fragment = new ErrorDialogFragment();
                        fragment.clickListener = listener;
                        Bundle errorBundle = new Bundle();
                        errorBundle.putString("title", title);
                        errorBundle.putString("message", message);
                        fragment.setArguments(errorBundle);
                        fragment.show(fragmentManager, "com.torlanix.dialog.errorDialog");
                    } else {
                        showDatePicker(MemberCardSettingFragment.this, datePicker.year, datePicker.month, datePicker.day, datePicker.isBirthday, datePicker.view);
                    }
                } else {
                    showDatePicker(MemberCardSettingFragment.this, datePicker.year, datePicker.month, datePicker.day, isBirthday, datePicker.view);
                }
            }
        };

        // Hands the form manager and this fragment's disposables container to the scroll view, so
        // its subscriptions are tracked with the ones this class adds.
        dataScrollView.init(usingRequireMemberForm, BrivanorDataScrollView.STATE_TWO, disposables);

        LayoutInflater memberInflater = LayoutInflater.from(getContext());
        // Inflated with a null parent. setHeaderView below decides where the header is placed.
        headerLayout = (RelativeLayout)memberInflater.inflate(R.layout.membercard_settingcard_header, null);
        registrationHeaderText = (TextView)headerLayout.findViewById(R.id.registration_flow_text);
        writtenInfoText = (TextView)headerLayout.findViewById(R.id.member_writen_info_alone);
        locationMemberButton = (TextView)headerLayout.findViewById(R.id.member_has_locationmember);
        locationMemberBelowText = (TextView)headerLayout.findViewById(R.id.member_has_locationmember_below_text);
        // Button and header texts are set here for registration mode. On first creation
        // openFlowShown is still false here, because onActivityCreated has not run yet and is the
        // only place that sets it.
        if (!openFlowShown && BrivaNorState.hasCardData) {
            if (BrivaNorState.hasBirthdayData) {
                saveButton.setText(R.string.brivanor_setting_registration_shopping_cart_confirm_btn);
                registrationHeaderText.setText(R.string.brivanor_setting_registration_shopping_cart_header_title);
            } else {
                saveButton.setText(R.string.brivanor_setting_registration_confirm_btn);
            }
        }

        dataScrollView.setHeaderView(headerLayout);

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment add items to the host's options menu.
        setHasOptionsMenu(true);

        if (savedInstanceState != null) {
            sendToCartBundle = savedInstanceState.getBundle("sendToCartCode");
        }

        // Both stores are created here, before onCreateView's callbacks and onActivityCreated read
        // them.
        vipMemberStore = new BrivaNorStorage(getActivity());
        memberStore = new BrivanorDataSaver();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration pairs with the unregister in onStop, so dropdown events reach
        // onEventMainThread only while the fragment is started.
        EventBus.getDefault().register(this);

        int shopId = AppConfig.INSTANCE.getShopId();
        // Each start fetches the shop info again. Its only visible effects are hiding the overlay
        // and relabelling the location-binding button.
        addDisposable(FlowableHelper.applySchedulers(TorlaNixApiClient.instance.webApiService.getVipShopInfo(shopId)).subscribeWith(new SafeSubscriber<VipShopInfo>() {
            @Override
            public void onNext(VipShopInfo vipShopInfo) {
                openCardFrameLayout.setVisibility(View.GONE);
                if(vipShopInfo.getReturnCode().equals("API0001")){
                    // The button keeps its layout text unless the return code is "API0001" and
                    // both the datum and the button name are present.
                    if (vipShopInfo.getDatum() != null && vipShopInfo.getDatum().getLocationBindingButtonName() != null) {
                        locationMemberButton.setText(vipShopInfo.getDatum().getLocationBindingButtonName());
                    }
                }
            }
        }));

        // Sends the analytics screen name that matches the mode needsMemberFill picks.
        if (needsMemberFill()) {
            reportMessage(getString(R.string.ga_screen_name_member_zone_page));
        } else {
            reportMessage(getString(R.string.ga_screen_name_edit_member_zone));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With greenrobot EventBus, the onEventMainThread name makes this handler run on the main
     * thread. The field is made non-focusable, so its value comes from the dropdown choice and not
     * from typing.
     */
    public void onEventMainThread(BrivanorSettingShowDialogEvent event) {
        event.view.setFocusable(false);
        BrivanorDropDownDialog dropDownDialog = new BrivanorDropDownDialog();
        dropDownDialog.showDropDownDialog(getActivity(), event, new BrivanorDropDownDialog.OnEntrySelectedListener() {
            @Override
            public void onEntrySelected(VipMemberItemCommon common) {
                // City and new-city columns both set the city, and the district column sets the
                // district. A choice from any other column changes nothing.
                if (VipMemberItemCommon.TYPE.ADDRESS_CITY.toString().equals(common.getColumnName()) || VipMemberItemCommon.TYPE.ADDRESS_NEW_CITY.toString().equals(common.getColumnName())) {
                    dataScrollView.setCity(common.getValue());
                } else if (VipMemberItemCommon.TYPE.ADDRESS_DISTRICT.toString().equals(common.getColumnName())) {
                    dataScrollView.setDistrict(common.getValue());
                }
            }
        }, MemberCardSettingFragment.this);
    }

    /**
     * In edit mode (needsMemberFill false and no open-flow prompt) the plain success toast is
     * shown. Otherwise the server's EnablePresentBtn picks the message: for example, when
     * needsMemberFill is true and EnablePresentBtn is true, the toast also mentions the open card.
     */
    public static void showFillSuccessToast(MemberCardSettingFragment fragment, PresentStatus presentStatus) {

        if (!fragment.needsMemberFill() && !fragment.openFlowShown) {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.brivanor_fill_success), Toast.LENGTH_SHORT).show();
        } else {
            if (presentStatus.Data.EnablePresentBtn) {
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.brivanor_filled_success_and_get_opencard), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.brivanor_fill_success), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * With the new-feature flag on, a month/year dialog writes its result into the field, and day
     * and isBirthday are not used. Otherwise the legacy DatePickerDialogFragment receives the
     * field as its input target along with the full date.
     */
    public static void showDatePicker(MemberCardSettingFragment fragment, int year, int month, int day, boolean isBirthday, EditText view) {
        if (AppConfig.INSTANCE.isNewFeatureEnabled()) {
            MonthYearPickerDialog newDialog = MonthYearPickerDialog.Companion.newInstance(year, month);
            newDialog.onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                    // The dialog passes the month index (0-11) second and the year third, so this
                    // writes "year-month". For example, May 2023 gives "2023-5".
                    view.setText(selectedMonth + "-" + (selectedYear + 1));
                }
            };
            // The new dialog is shown through the activity's support fragment manager;
            // requireNonNull throws if the fragment is detached. The legacy path uses
            // getFragmentManager instead.
            newDialog.show(Objects.requireNonNull(fragment.getActivity()).getSupportFragmentManager(), "datePicker");
        } else {
            DatePickerDialogFragment datePickerDialogFragment = DatePickerDialogFragment.newInstance(year, month, day, isBirthday);
            datePickerDialogFragment.input = view;
            datePickerDialogFragment.show(fragment.getFragmentManager(), "datePicker");
        }
    }

    /**
     * Clears the same static flags as onDestroy before finishing, so a reopened page does not
     * start in registration mode.
     */
    public static void resetAndFinish(MemberCardSettingFragment fragment) {
        BrivaNorState.hasCardData = false;
        BrivaNorState.hasBirthdayData = false;
        fragment.getActivity().finish();
    }

    /**
     * Uses the application context and a long duration, so the toast does not hold a reference to
     * the activity.
     */
    public static void showLoginSuccessToast(MemberCardSettingFragment fragment) {
        Toast.makeText(fragment.getContext().getApplicationContext(), fragment.getString(R.string.registration_flow_login_success),
                Toast.LENGTH_LONG).show();
    }
}
