/*
 * Builds and runs a scrollable membership form: it loads the member's column definitions, inflates
 * one input row per visible column, checks what the user typed and packs the values for posting.
 * init picks the data source, and every path ends in loadData, which fills rootLayout and records
 * each input view in the manager's fieldViews map keyed by column name. validateInput,
 * buildPostData, setCity and setDistrict then work from that map and from the manager's columns
 * list, so they only make sense after loadData has run with a non-empty list. The
 * MemberFormManager passed to init holds the form state that the view, its click listeners and the
 * Listener callbacks share.
 */
package com.torlanix.brivanor.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.torlanix.data.model.brivanor.CityArea;
import com.torlanix.data.model.brivanor.DistrictList;
import com.torlanix.data.model.brivanor.Profile;
import com.torlanix.data.model.brivanor.VipKeyInData;
import com.torlanix.data.model.brivanor.VipKeyInDisplay;
import com.torlanix.data.model.brivanor.VipKeyInDropDownEntity;
import com.torlanix.data.model.brivanor.VipMemberDataRoot;
import com.torlanix.data.model.brivanor.VipMemberItemCommon;
import com.torlanix.data.model.brivanor.VipMemberItemData;
import com.torlanix.data.model.brivanor.VipMemberPostData;
import com.torlanix.retrofit.TorlaNixApiClient;
import com.torlanix.ui.TorlaNixInputView;

import app.core.TorlaNixApp;
import app.core.AppPreferences;
import app.core.ColorRes2;
import app.core.DrawableRes2;
import app.core.LayoutRes;
import app.core.ResourceIds;
import app.core.ResourceIds2;
import app.ui.dialog.AppUtils;
import app.settings.AppConfig;
import app.config.model.ModuleKind;
import app.rx.DisposableHolder;
import app.rx.SafeSubscriber;
import app.theme.UiHelper;
import app.member.form.BirthdayPickerClickListener;
import app.member.form.InputFocusChangeListener;
import app.member.form.MemberFormManager;
import app.member.form.BrivanorLinkSpan;
import app.member.form.BrivanorSecondLinkSpan;
import app.member.form.VipCardClickListener;
import app.member.form.VipCardSettingClickListener;
import app.brivanor.ColumnType;
import app.zenmetix.BrivaNorState;
import app.home.ui.InputViewFocusListener;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A ScrollView whose inflated inner LinearLayout holds the form rows; call setListener, and
 * setOpenFlow if needed, before init, since loadData calls the listener without a null check.
 */
public class BrivanorDataScrollView extends ScrollView {

    public static int STATE_ONE = 1;
    public static int STATE_TWO = 2;
    /**
     * Shared form state, assigned in init; most methods read it, and several of them return false
     * or "" when it is still null.
     */
    public MemberFormManager contentHolder;

    /**
     * Holds the member card id; init reads it to choose a branch and, on the fallback path, stores
     * the id fetched from the server.
     */
    public AppPreferences cardIdStore = new AppPreferences();
    /**
     * Columns of the most recent load, assigned in loadData and also handed to the manager as its
     * columns list.
     */
    public List<VipMemberItemCommon> memberItems;
    public List<CityArea> cityAreas;
    public LinearLayout rootLayout;
    /**
     * Passed unchanged to each member-item request made by init.
     */
    public int sourceType;
    /**
     * When true, init skips building the local required-profile form and always goes to the
     * server.
     */
    public boolean openFlow = false;
    public Listener listener;

    /**
     * Inflates with attachToRoot true, so the returned view is this ScrollView itself and the
     * inner root must be found by id.
     */
    public BrivanorDataScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        View inflate = inflater.inflate(LayoutRes.brivanor_scrollview_layout, this, true);
        rootLayout = (LinearLayout) inflate.findViewById(ResourceIds.brivanor_scrollview_root);
    }

    /**
     * Chooses among three sources: a local form built from the registration setting's required
     * profile, a direct item request when a card id is stored, or a member-data request that first
     * yields the card id; each server subscription is added to disposableHolder so its owner can
     * dispose it.
     */
    public void init(MemberFormManager manager, int sourceType, DisposableHolder disposableHolder) {
        this.contentHolder = manager;
        // The callback is set before any data loads, so it is already in place when loadData fills
        // the form.
        this.contentHolder.formCallback = new ScrollFormCallback(this);
        this.sourceType = sourceType;

        // The local path runs only outside the open flow, when card data exists and the required
        // profile is judged incomplete.
        if (!openFlow && BrivaNorState.hasCardData && BrivaNorState.registrationSetting != null &&
                UiHelper.isRequiredProfileIncomplete(BrivaNorState.registrationSetting)) {
            List<Profile> requiredColumns = BrivaNorState.registrationSetting.getRegistrationSettingEntity().getRequiredProfile().getColumnList();
            // With no required column list there is nothing to build, and the form stays empty.
            if (requiredColumns == null) {
                return;
            }
            // The local form always has these four rows in this fixed order: last name, first
            // name, birthday, email; each row is filled from the matching required column.
            List<VipMemberItemCommon> memberItems = new ArrayList<>();
            memberItems.add(createRequiredItem(VipMemberItemCommon.TYPE.LAST_NAME.toString(), requiredColumns));
            memberItems.add(createRequiredItem(VipMemberItemCommon.TYPE.FIRST_NAME.toString(), requiredColumns));
            memberItems.add(createRequiredItem(VipMemberItemCommon.TYPE.BIRTHDAY.toString(), requiredColumns));
            memberItems.add(createRequiredItem(VipMemberItemCommon.TYPE.EMAIL.toString(), requiredColumns));
            // The items are wrapped the same way a server response is, so loadData can treat both
            // sources alike.
            VipKeyInData data = new VipKeyInData();
            data.setMembers(memberItems);
            VipMemberItemData vipMemberData = new VipMemberItemData();
            vipMemberData.setDatum(data);

            loadData(vipMemberData);

        } else if (cardIdStore.getMemberCardId() > 0) {
            Disposable disposable = TorlaNixApiClient.getVipMemberItem(AppConfig.INSTANCE.getShopId(), cardIdStore.getMemberCardId(),
                    sourceType, AppUtils.getVersionName())
                    .subscribeWith(new SafeSubscriber<VipMemberItemData>() {

                        // Each response is sent to loadData through dispatchData.
                        @Override
                        public void onNext(VipMemberItemData vipMemberData) {
                            dispatchData(
                                    BrivanorDataScrollView.this,
                                    vipMemberData
                            );
                        }
                    });
            disposableHolder.add(disposable);
        } else {
            // With no stored card id, the member data is fetched first, then the items for its
            // card are requested in flatMap.
            Disposable disposable = TorlaNixApiClient.getVipMemberData(AppConfig.INSTANCE.getShopId(),
                    AppConfig.INSTANCE.isServerFeatureEnabled(ModuleKind.LocationMember))
                    .flatMap(new Function<VipMemberDataRoot, Flowable<VipMemberItemData>>() {

                        @Override
                        public Flowable<VipMemberItemData> apply(@NonNull VipMemberDataRoot vipMemberDataRoot) throws Exception {
                            // With no datum the chain ends empty, so onNext never runs and the
                            // form stays unfilled.
                            if (vipMemberDataRoot != null && vipMemberDataRoot.getDatum() != null) {
                                // remember the member card id for later requests
                                AppPreferences store = BrivanorDataScrollView.this.cardIdStore;
                                long cardId = vipMemberDataRoot.getDatum().getVipShopMemberCard().getId();
                                // Prefs are set up lazily here because the store may not have been
                                // used yet on this path.
                                if (store.prefs == null) {
                                    store.init();
                                }
                                SharedPreferences.Editor editor = store.prefs.edit();
                                // The id is saved so that a later init takes the direct item
                                // branch; apply writes in the background.
                                editor.putLong("com.login.member.member.cardid", cardId);
                                editor.apply();
                                return TorlaNixApiClient.getVipMemberItem(AppConfig.INSTANCE.getShopId(), vipMemberDataRoot.getDatum().getVipShopMemberCard().getId(),
                                        BrivanorDataScrollView.this.sourceType, AppUtils.getVersionName());
                            } else {
                                return Flowable.empty();
                            }
                        }
                    })
                    .subscribeWith(new SafeSubscriber<VipMemberItemData>() {

                        @Override
                        public void onNext(VipMemberItemData vipMemberData) {
                            dispatchData(
                                    BrivanorDataScrollView.this,
                                    vipMemberData
                            );
                        }
                    });
            disposableHolder.add(disposable);
        }
    }

    /**
     * Copies the fields of the required-profile column whose name equals columnName and marks it
     * required; if no column matches, the item keeps no column name, and if several match, the
     * last one wins.
     */
    @NonNull
    public final VipMemberItemCommon createRequiredItem(String columnName, List<Profile> requiredColumns) {
        VipMemberItemCommon item = new VipMemberItemCommon();

        for (Profile column : requiredColumns) {
            if (columnName.equals(column.getColumnName())) {
                item.setColumnName(column.getColumnName());
                item.setIsUsing(column.isUsing());
                item.setValue(column.getValue());
                item.setIsRequire(true);
            }
        }
        return item;
    }

    /**
     * Static forwarder the anonymous subscribers use to reach the outer view's loadData.
     */
    public static void dispatchData(BrivanorDataScrollView opencardItemLayout, VipMemberItemData vipMemberData) {
        opencardItemLayout.loadData(vipMemberData);
    }

    /**
     * Does nothing when the data, its datum or its member list is empty; otherwise it rebuilds the
     * manager's state and appends one input row per visible, named column to rootLayout, wrapped
     * in onBeforeFill and then onLoadingChanged(true) and onAfterFill.
     */
    @SuppressLint("WrongConstant")
    public final void loadData(VipMemberItemData vipMemberData) {
        if (vipMemberData != null && vipMemberData.getDatum() != null) {
            memberItems = vipMemberData.getDatum().getMembers();
            // replace the column names of known columns with localized ones
            for (VipMemberItemCommon item : memberItems) {
                // Known columns get a localized display name from the MemberColumn enum; other
                // columns keep whatever custom name they already carry.
                MemberFormManager.MemberColumn[] customColumns = MemberFormManager.MemberColumn.values();
                for (MemberFormManager.MemberColumn customColumn : customColumns) {
                    if (customColumn.getColumnName().equals(item.getColumnName())) {
                        item.setCustomName(contentHolder.context.getString(customColumn.getCustomName()));
                    }
                }
            }
            cityAreas = vipMemberData.getDatum().getCityAreas();
            // Rows, the checkbox and the address note are all added to this container, so it must
            // be set before those helpers run.
            contentHolder.container = rootLayout;

            if(memberItems.size() > 0) {
                listener.onBeforeFill(rootLayout);
                contentHolder.columns = memberItems;
                contentHolder.cityAreas = cityAreas;
                // The map is cleared so only this load's views are used for validation and
                // posting.
                contentHolder.fieldViews.clear();

                for (VipMemberItemCommon item : memberItems) {
                    // The country-code column decides the address mode: the manager's countryAlias
                    // selects a CountryCode, falling back to NONE, and the column's value is then
                    // compared with that country's code.
                    if (VipMemberItemCommon.TYPE.COUNTRY_CODE.toString().equals(item.getColumnName())) {
                        contentHolder.countryCode = item.getValue();
                        String countryAlias = contentHolder.countryAlias;
                        MemberFormManager.CountryCode country = MemberFormManager.CountryCode.NONE;
                        for (MemberFormManager.CountryCode candidate : MemberFormManager.CountryCode.values()) {
                            if (candidate.countryAlias.equals(countryAlias)) {
                                country = candidate;
                                break;
                            }
                        }
                        // On a match the district drop-down is turned on only if that country
                        // allows it; on a mismatch the member counts as overseas.
                        if (country.countryCode.equals(contentHolder.countryCode)) {
                            if (country.canShowDropDown) {
                                contentHolder.showDistrictDropDown = true;
                            }
                        } else {
                            contentHolder.oversea = true;
                        }
                    }
                }

                for (VipMemberItemCommon item : memberItems) {
                    // For overseas members the location-state column gets its overseas label,
                    // which replaces the name set earlier.
                    if (contentHolder.oversea && MemberFormManager.MemberColumn.LOCATION_STATE.getColumnName().equals(item.getColumnName())) {
                        item.setCustomName(contentHolder.context.getString(ResourceIds2.member_setting_location_state_oversea));
                    }
                }

                if (contentHolder.showDistrictDropDown) {
                    // fill the city column with a drop-down of the known cities
                    for (VipMemberItemCommon item : contentHolder.columns) {
                        // Skips columns that are not visible and columns that are neither city
                        // column, so only the first visible city or new-city column gets the city
                        // list.
                        if (!contentHolder.isFieldVisible(item) || !VipMemberItemCommon.TYPE.ADDRESS_CITY.toString().equals(item.getColumnName())
                                && !VipMemberItemCommon.TYPE.ADDRESS_NEW_CITY.toString().equals(item.getColumnName())) {
                            continue;
                        }
                        ArrayList<VipKeyInDropDownEntity> cityEntities = new ArrayList<>();
                        VipKeyInDisplay display = new VipKeyInDisplay();
                        // Each city becomes a drop-down entry whose text and value are both the
                        // city name, and its districts are stored under that name for later
                        // district and zip lookups.
                        for (CityArea area : contentHolder.cityAreas) {
                            VipKeyInDropDownEntity entity = new VipKeyInDropDownEntity();
                            entity.setDesc(area.getCity());
                            entity.setValue(area.getCity());
                            cityEntities.add(entity);
                            contentHolder.districtMap.put(area.getCity(), area.getDistrictLists());
                        }
                        display.setDropDownEntities(cityEntities);
                        item.setDisplay(display);
                        break;
                    }
                    // Brings the district choices in line with the city value already loaded.
                    contentHolder.updateDistricts(contentHolder.getCityValue(), false);
                }

                for (VipMemberItemCommon item : memberItems) {

                    if (!contentHolder.isFieldVisible(item)) {
                        continue;
                    }

                    if (item.getColumnName() == null) {
                        continue;
                    }

                    // Each row is inflated with no parent and then appended, so rows show in the
                    // same order as memberItems.
                    View viewLayout = LayoutInflater.from(contentHolder.context).inflate(LayoutRes.opencarditem_layout, null);
                    contentHolder.container.addView(viewLayout);
                    TorlaNixInputView opencardItemInputView = (TorlaNixInputView) viewLayout.findViewById(ResourceIds.opencard_input_view);

                    // The email row gets extra focus handling that ties it to the manager.
                    if (item.getColumnName().equals(VipMemberItemCommon.TYPE.EMAIL.toString())) {
                        opencardItemInputView.focusChangeListener = new InputFocusChangeListener(contentHolder);
                        opencardItemInputView.inputView.setOnFocusChangeListener(new InputViewFocusListener(opencardItemInputView));
                    }

                    // Required columns get a "＊" prefix on the title; the prefix and the name are
                    // colored only when the column is editable.
                    if (contentHolder.isFieldRequired(item)) {
                        SpannableString required = new SpannableString("＊");
                        SpannableString customName = new SpannableString(item.getCustomName());
                        if (!item.isIsReadOnly()) {
                            required.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5353")),
                                    0, required.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            customName.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")),
                                    0, customName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        opencardItemInputView.setTitle(TextUtils.concat(required, customName));
                    } else {
                        opencardItemInputView.setTitle(item.getCustomName());
                    }

                    // A read-only column with a value is shown disabled with a greyed title; a
                    // read-only column with no value stays editable.
                    if (item.isIsReadOnly() && item.getValue() != null && !item.getValue().isEmpty()){
                        opencardItemInputView.getInputView().setEnabled(false);
                        opencardItemInputView.setTitleColor(Color.parseColor("#dcdcdc"));
                    }

                    // set the input type by column
                    EditText editText = opencardItemInputView.getInputView();
                    // Only cellphone, email and password change the keyboard type; every other
                    // column keeps the layout's default.
                    if (item.getColumnName().equals(VipMemberItemCommon.TYPE.CELLPHONE.toString())) {
                        editText.setInputType(InputType.TYPE_CLASS_PHONE);
                    } else if (item.getColumnName().equals(VipMemberItemCommon.TYPE.EMAIL.toString())) {
                        editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    } else if (item.getColumnName().equals(VipMemberItemCommon.TYPE.PASSWORD.toString())) {
                        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }

                    // Cellphone and identity are shown masked; the cellphone row is also greyed.
                    if (item.getColumnName().equals(VipMemberItemCommon.TYPE.CELLPHONE.toString())) {
                        opencardItemInputView.getInputView().setIsMask(true);
                        int grayColor = Color.parseColor("#dcdcdc");
                        opencardItemInputView.setTitleColor(grayColor);
                        opencardItemInputView.setTextColor(grayColor);
                    } else if (item.getColumnName().equals(VipMemberItemCommon.TYPE.IDENTITY.toString())) {
                        opencardItemInputView.getInputView().setIsMask(true);
                    }

                    // For drop-down columns the stored value is turned into its visible
                    // description; if no entry's value matches, the field shows empty text.
                    if (item.getDisplay() != null) {
                        List<VipKeyInDropDownEntity> displayMap = item.getDisplay().getDropDownEntities();
                        String desc = "";
                        for (VipKeyInDropDownEntity itemDisplay : displayMap) {
                            if (itemDisplay.getValue().equals(item.getValue())) {
                                desc = itemDisplay.getDesc();
                                break;
                            }
                        }
                        opencardItemInputView.setText(desc);
                        opencardItemInputView.setHint(String.format(contentHolder.context.getString(ResourceIds2.membercard_card_picker_hint), item.getCustomName()));
                    } else {
                        if (VipMemberItemCommon.TYPE.CELLPHONE.toString().equals(item.getColumnName())) {
                            // The cellphone text joins the country code and the number through a
                            // format string, which is why buildPostData posts the stored value and
                            // not this text.
                            opencardItemInputView.setText(contentHolder.context.getString(ResourceIds2.phone_number_with_country_code_format, contentHolder.countryCode, item.getValue()));
                        } else {
                            opencardItemInputView.setText(item.getValue());
                        }

                        // A hint from the server wins; otherwise the district drop-down gets the
                        // picker hint and other columns get the typing hint, each built with the
                        // column's name.
                        if (item.getColumnHint() != null) {
                            opencardItemInputView.setHint(item.getColumnHint());
                        } else if (contentHolder.showDistrictDropDown && VipMemberItemCommon.TYPE.ADDRESS_DISTRICT.toString().equals(item.getColumnName())) {
                            opencardItemInputView.setHint(String.format(contentHolder.context.getString(ResourceIds2.membercard_card_picker_hint), item.getCustomName()));
                        } else {
                            opencardItemInputView.setHint(String.format(contentHolder.context.getString(ResourceIds2.membercard_card_typing_hint), item.getCustomName()));
                        }
                    }

                    editText = opencardItemInputView.getInputView();
                    // A district row with the drop-down on, or any column the manager says has a
                    // drop-down, becomes a picker: not focusable, no key listener so it can't be
                    // typed into, and a click listener that opens the choice list.
                    if (contentHolder.showDistrictDropDown && item.getColumnName().equals(VipMemberItemCommon.TYPE.ADDRESS_DISTRICT.toString())) {
                        opencardItemInputView.setIcon(DrawableRes2.icon_common_downarrow);
                        editText.setFocusable(false);
                        editText.setEllipsize(TextUtils.TruncateAt.END);
                        editText.setKeyListener(null);
                        editText.setOnClickListener(new VipCardClickListener(contentHolder, item));
                    } else if (contentHolder.hasDropDown(item)) {
                        opencardItemInputView.setIcon(DrawableRes2.icon_common_downarrow);
                        editText.setFocusable(false);
                        editText.setEllipsize(TextUtils.TruncateAt.END);
                        editText.setKeyListener(null);
                        editText.setOnClickListener(new VipCardSettingClickListener(contentHolder, item));
                    }

                    editText = opencardItemInputView.getInputView();
                    // Under the new-feature flag a loaded birthday keeps only its first two
                    // dash-separated parts, e.g. "1990-05-12" becomes "1990-05"; buildPostData
                    // adds a day back when posting.
                    if (item.getColumnName().equals(VipMemberItemCommon.TYPE.BIRTHDAY.toString())) {
                        if (AppConfig.INSTANCE.isNewFeatureEnabled()){
                            if (editText.getText() != null && !editText.getText().toString().isEmpty()) {
                                String[] birth = editText.getText().toString().split("-");
                                editText.setText(birth[0] + "-" + birth[1]);
                            }
                        }
                        opencardItemInputView.setIcon(DrawableRes2.icon_common_downarrow);
                        editText.setFocusable(false);
                        editText.setOnClickListener(new BirthdayPickerClickListener(contentHolder, true));
                    } else if (ColumnType.DateTime.name().equals(item.getColumnType())) {
                        opencardItemInputView.setIcon(DrawableRes2.icon_common_downarrow);
                        editText.setFocusable(false);
                        editText.setOnClickListener(new BirthdayPickerClickListener(contentHolder, false));
                    }

                    // Rows are keyed by column name, so a repeated name keeps only the last row's
                    // view in the map.
                    contentHolder.fieldViews.put(item.getColumnName(), opencardItemInputView);
                }
                listener.onLoadingChanged(true);
                listener.onAfterFill(rootLayout);
            }
        }
    }

    /**
     * Runs every check on each visible, named column, adds the display name of each failing column
     * to the manager's error list and marks its view; the form is valid only if that list is empty
     * afterwards, and getWrongText reports the same list.
     */
    public boolean validateInput() {
        MemberFormManager manager = contentHolder;
        boolean isValid = false;
        if (manager != null) {
            // The error list is cleared first, so it only ever reflects this pass.
            manager.columnValues.items.clear();
            for (VipMemberItemCommon common : manager.columns) {
                if (common == null || common.getColumnName() == null || !manager.isFieldVisible(common)) {
                    continue;
                }
                TorlaNixInputView view = manager.fieldViews.get(common.getColumnName());
                CharSequence realText = view.getInputView().getRealText();
                new StringBuilder("text ").append(common.getCustomName()).append(" / ").append((Object) realText)
                        .toString();
                // An empty required field fails here and skips the format checks below.
                if (manager.isFieldRequired(common) && TextUtils.isEmpty(realText)) {
                    manager.columnValues.items.add(common.getCustomName());
                    view.showError();
                    continue;
                }

                // First and last names are trimmed and written back, so "  Amy " becomes "Amy" on
                // screen as well as in the check.
                if (common.getColumnName().equals(VipMemberItemCommon.TYPE.LAST_NAME.toString())
                        || common.getColumnName().equals(VipMemberItemCommon.TYPE.FIRST_NAME.toString())) {
                    if (realText != null) {
                        realText = realText.toString().trim();
                        view.getInputView().setText(realText);
                    }
                    // a name must not be empty nor contain special characters
                    boolean nameInvalid = true;
                    if (!TextUtils.isEmpty(realText)) {
                        boolean found = false;
                        if (realText != null) {
                            String input = realText.toString();
                            kotlin.text.Regex specialCharRegex = new kotlin.text.Regex("[\uff5e\uff40\uff01\uff20\uff03\uff04\uff05\uff3e\uff06\uff0a\uff08\uff09\uff3f\uff0b\uff1d\u3001\u300c\u300d''\"\"\uff0f\uff5c\u300e\u300f\uff1a\uff1b\uff1f\u3002\u00b7\uff0e\uff0c~!@#$%^&*\\(\\)_+=\\|\\[\\]\\{\\}<>\\?;:'\"`]+");
                            found = specialCharRegex.toPattern().matcher(input).find();
                        }
                        nameInvalid = found;
                    }
                    if (nameInvalid) {
                        manager.columnValues.items.add(common.getCustomName());
                        view.showError();
                        continue;
                    }
                }

                // Columns other than email, cellphone, local phone and zip code, minus custom and
                // drop-down columns, must match a fixed character pattern that also allows
                // letters, digits, whitespace and - / . , # when they are not empty.
                if (!common.getColumnName().equals(VipMemberItemCommon.TYPE.EMAIL.toString())
                        && !common.getColumnName().equals(VipMemberItemCommon.TYPE.CELLPHONE.toString())
                        && !common.getColumnName().equals(VipMemberItemCommon.TYPE.LOCAL_PHONE.toString())
                        && !common.getColumnName().equals(VipMemberItemCommon.TYPE.ADDRESS_ZIPCODE.toString())) {
                    if (common.getColumnName().contains(VipMemberItemCommon.TYPE.CUSTOM.toString()) || manager.hasDropDown(common)) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(realText)) {
                        boolean matched = realText != null && java.util.regex.Pattern.matches("^[\\u3400-\\u4db5\\u4e00-\\u9fa5\\u20000-\\u2a6d6\\u2a700-\\u2b734\\u2b740-\\u2b81d\\u2b820-\\u2cea1\\u2ceb0-\\u2ebe0\\u30000-\\u3134aa-zA-Z0-9\\s\\-/.,#]+$",
                                realText.toString());
                        if (!matched) {
                            manager.columnValues.items.add(common.getCustomName());
                            view.showError();
                            continue;
                        }
                    }
                }

                // Email is checked only when filled, against the platform's EMAIL_ADDRESS pattern,
                // and no later check runs on it.
                if (common.getColumnName().equals(VipMemberItemCommon.TYPE.EMAIL.toString())) {
                    if (!TextUtils.isEmpty(realText) && !android.util.Patterns.EMAIL_ADDRESS.matcher(realText).matches()) {
                        manager.columnValues.items.add(common.getCustomName());
                        view.showError();
                    }
                    continue;
                }

                // A filled identity must be exactly one letter and nine digits, e.g. "A123456789";
                // "A12345678" fails on length.
                if (VipMemberItemCommon.TYPE.IDENTITY.toString().equals(common.getColumnName())) {
                    if (!TextUtils.isEmpty(realText)) {
                        boolean matched = realText != null && java.util.regex.Pattern.matches("[a-zA-Z]{1}\\d{9}", realText.toString());
                        if (!matched) {
                            manager.columnValues.items.add(common.getCustomName());
                            view.showError();
                        }
                    }
                    continue;
                }

                // A filled local phone may hold only digits, whitespace and - # ( ) + *.
                if (VipMemberItemCommon.TYPE.LOCAL_PHONE.toString().equals(common.getColumnName())) {
                    if (!TextUtils.isEmpty(realText)) {
                        boolean matched = realText != null && java.util.regex.Pattern.matches("^[0-9\\s\\-#()+*]+$", realText.toString());
                        if (!matched) {
                            manager.columnValues.items.add(common.getCustomName());
                            view.showError();
                        }
                    }
                    continue;
                }

                // A filled zip code may hold only letters, digits, whitespace and - / . , #.
                if (VipMemberItemCommon.TYPE.ADDRESS_ZIPCODE.toString().equals(common.getColumnName())
                        && !TextUtils.isEmpty(realText)) {
                    boolean matched = realText != null && java.util.regex.Pattern.matches("^[a-zA-Z0-9\\s\\-/.,#]+$", realText.toString());
                    if (!matched) {
                        manager.columnValues.items.add(common.getCustomName());
                        view.showError();
                    }
                }
            }
            if (manager.columnValues.items.size() <= 0) {
                isValid = true;
            }
        }
        return isValid;
    }

    /**
     * Reads the checkbox built by addOptInCheckbox; false when there is no manager or no checkbox.
     */
    public boolean isPrivacyChecked() {
        MemberFormManager manager = contentHolder;
        boolean checked = false;
        if (manager != null) {
            CheckBox privacyCheckBox = manager.checkBox;
            if (privacyCheckBox != null) {
                checked = privacyCheckBox.isChecked();
            }
        }
        return checked;
    }

    /**
     * Reads the manager's second checkbox, which addOptInCheckbox does not create; false when it
     * or the manager is missing.
     */
    public boolean getOptInCheckValue() {
        MemberFormManager manager = contentHolder;
        boolean checked = false;
        if (manager != null) {
            CheckBox optInCheckBox = manager.secondCheckBox;
            if (optInCheckBox != null) {
                checked = optInCheckBox.isChecked();
            }
        }
        return checked;
    }

    /**
     * Appends a checkbox whose label is agree text, a member-rights link, a joining word and a
     * privacy link, and stores it as the manager's checkbox; it starts checked, so
     * isPrivacyChecked returns true until the user clears it.
     */
    public void addOptInCheckbox() {
        MemberFormManager manager = contentHolder;
        if (manager != null) {
            View view = LayoutInflater.from(manager.context).inflate(LayoutRes.member_right_checkbox_layout, null);
            manager.checkBox = (AppCompatCheckBox) view.findViewById(ResourceIds.member_right_checkbox);
            String memberRight = manager.context.getString(ResourceIds2.brivanor_memberright_part);
            BrivanorLinkSpan memberRightSpan = new BrivanorLinkSpan(manager);
            String privacyAnnouncement = manager.context.getString(ResourceIds2.brivanor_privacy_announcement);
            BrivanorSecondLinkSpan privacySpan = new BrivanorSecondLinkSpan(manager);
            CompoundButtonCompat.setButtonTintList(manager.checkBox,
                    ColorStateList.valueOf(manager.context.getResources().getColor(ColorRes2.dark_sky_blue)));
            String agreePart = manager.context.getString(ResourceIds2.brivanor_agree_part);
            String andPart = manager.context.getString(ResourceIds2.brivanor_and);
            // LinkMovementMethod lets the two link spans inside the label take taps.
            manager.checkBox.setMovementMethod(LinkMovementMethod.getInstance());
            CheckBox privacyCheckBox = manager.checkBox;
            SpannableString agreeText = new SpannableString(agreePart);
            SpannableString memberRightText = new SpannableString(memberRight);
            memberRightText.setSpan(memberRightSpan, 0, memberRightText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            CharSequence firstPart = TextUtils.concat(agreeText, memberRightText);
            SpannableString andText = new SpannableString(andPart);
            SpannableString privacyText = new SpannableString(privacyAnnouncement);
            privacyText.setSpan(privacySpan, 0, privacyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            CharSequence secondPart = TextUtils.concat(andText, privacyText);
            privacyCheckBox.setText(TextUtils.concat(firstPart, secondPart));
            manager.checkBox.setChecked(true);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            boolean settingEnabled = UiHelper.isRegistrationSettingEnabled(BrivaNorState.registrationSetting);
            // The bottom margin is added only when card data exists and the registration setting
            // is enabled; otherwise the layout's own params stay.
            if (BrivaNorState.hasCardData && settingEnabled) {
                params.setMargins(0, 0, 0, UiHelper.dpToPx(10.0F, TorlaNixApp.getResources().getDisplayMetrics()));
                manager.checkBox.setLayoutParams(params);
            }
            manager.container.addView(view);
        }
    }

    /**
     * Joins the names collected by the last validateInput in List format, e.g. "[Email, Zip]";
     * empty string when there is no manager.
     */
    public String getWrongText() {
        MemberFormManager manager = contentHolder;
        if (manager != null) {
            return manager.columnValues.items.toString();
        }
        return "";
    }

    /**
     * Builds a map from column name to value for every column, plus the shop id and the stored
     * card id; columns with a row post the on-screen text, and columns without one post their
     * stored value or "".
     */
    public VipMemberPostData buildPostData() {
        MemberFormManager manager = contentHolder;
        HashMap<String, String> postValues = new HashMap<>();
        for (VipMemberItemCommon common : manager.columns) {
            boolean hasInput = manager.fieldViews.containsKey(common.getColumnName());
            String value = "";
            if (hasInput) {
                CharSequence realText = manager.fieldViews.get(common.getColumnName()).getInputView().getRealText();
                String text;
                if (realText != null) {
                    // Identity is upper-cased, e.g. "a123456789" becomes "A123456789", and
                    // cellphone posts the stored number instead of the formatted text.
                    if (VipMemberItemCommon.TYPE.IDENTITY.toString().equals(common.getColumnName())) {
                        text = realText.toString().toUpperCase();
                    } else if (VipMemberItemCommon.TYPE.CELLPHONE.toString().equals(common.getColumnName())) {
                        text = common.getValue();
                    } else if (AppConfig.INSTANCE.isNewFeatureEnabled()
                            && VipMemberItemCommon.TYPE.BIRTHDAY.toString().equals(common.getColumnName())) {
                        // Under the new-feature flag a year-month birthday gets day 1 appended,
                        // e.g. "1990-05" becomes "1990-05-1"; text without a dash is posted as
                        // typed.
                        String[] birth = realText.toString().split("-");
                        text = birth.length > 1 ? birth[0] + "-" + birth[1] + "-1" : realText.toString();
                    } else {
                        text = realText.toString();
                    }
                } else {
                    text = "";
                }
                // Drop-down rows show descriptions, so the chosen description is mapped back to
                // its entry value; if no description matches, "" is posted.
                if (common.getDisplay() != null) {
                    // post the value of the chosen drop-down entry
                    for (VipKeyInDropDownEntity entity : common.getDisplay().getDropDownEntities()) {
                        if (entity.getDesc().equals(text)) {
                            value = entity.getValue();
                            break;
                        }
                    }
                } else {
                    value = text;
                }
            } else {
                String storedValue = common.getValue();
                if (storedValue != null) {
                    value = storedValue;
                }
            }
            common.getColumnName();
            // Keys are column names, so a repeated name keeps only the last column's value.
            postValues.put(common.getColumnName(), value);
        }
        int shopId = AppConfig.INSTANCE.getShopId();
        Long cardId = cardIdStore.getMemberCardId();
        return new VipMemberPostData(postValues, shopId, cardId);
    }

    /**
     * Sets the value of the first visible city column and then refreshes the district choices for
     * that city, passing true where loadData passes false.
     */
    public void setCity(String cityValue) {
        MemberFormManager manager = contentHolder;
        for (VipMemberItemCommon common : manager.columns) {
            if (manager.isFieldVisible(common) && (VipMemberItemCommon.TYPE.ADDRESS_CITY.toString().equals(common.getColumnName())
                    || VipMemberItemCommon.TYPE.ADDRESS_NEW_CITY.toString().equals(common.getColumnName()))) {
                common.setValue(cityValue);
                break;
            }
        }
        manager.updateDistricts(cityValue, true);
    }

    /**
     * Finds the first zip-code column and sets it to the zip of the named district in the current
     * city's list; if the city or district is not in the map the zip is left as it was, and a null
     * zip becomes a null value.
     */
    public void setDistrict(String districtValue) {
        MemberFormManager manager = contentHolder;
        String city = manager.getCityValue();
        for (VipMemberItemCommon common : manager.columns) {
            if (!VipMemberItemCommon.TYPE.ADDRESS_ZIPCODE.toString().equals(common.getColumnName())) {
                continue;
            }
            if (manager.districtMap.containsKey(city)) {
                for (DistrictList district : manager.districtMap.get(city)) {
                    if (district.getDistrict().equals(districtValue)) {
                        common.setValue(district.getZipCode() == null ? null : String.valueOf(district.getZipCode()));
                    }
                }
            }
            break;
        }
    }

    /**
     * Must be called before init to have any effect, since only init reads the flag.
     */
    public void setOpenFlow(boolean openFlow) {
        this.openFlow = openFlow;
    }

    /**
     * Inserted at index 0 so the header stays above rows that are already there; ignored when the
     * root was not found.
     */
    public void setHeaderView(View headerView){
        if (rootLayout != null)
            rootLayout.addView(headerView,0);
    }

    /**
     * Appends the address note after whatever the container holds now, so the call order decides
     * where it shows.
     */
    public void addAddressDescription() {
        MemberFormManager manager = contentHolder;
        if (manager != null) {
            View view = LayoutInflater.from(manager.context)
                    .inflate(LayoutRes.membercard_setting_address_input_description_layout, null, false);
            manager.container.addView(view);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** The form's callback: the scroll view that shows the form. */
    public static class ScrollFormCallback implements MemberFormManager.FormCallback {
        public final BrivanorDataScrollView scrollView;

        public ScrollFormCallback(BrivanorDataScrollView scrollView) {
            this.scrollView = scrollView;
        }
    }

    /**
     * Callbacks around loadData's fill; none of them fire when the member list is empty.
     */
    public interface Listener {

        /**
         * Called with true after every row has been added and just before onAfterFill.
         */
        void onLoadingChanged(boolean isFinish);

        /**
         * Called before any row is added for this load.
         */
        void onBeforeFill(LinearLayout rootLayout);

        /**
         * Called last, after all rows are in rootLayout.
         */
        void onAfterFill(LinearLayout rootLayout);
    }
}
