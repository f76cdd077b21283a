/*
 * Supports a member profile form whose fields come from a list of VipMemberItemCommon columns,
 * with on-screen inputs kept in fieldViews by column name and district choices kept in districtMap
 * by city. Subclasses decide which columns are visible and required: BoundMemberForm uses the
 * bound flag for both, UsingRequireMemberForm uses the using and require flags. MemberColumn maps
 * API column names to label resources, and for some columns swaps the label by the configured
 * country alias through the static columnDisplayNames map, filled while the enum constants are
 * constructed. columns must be assigned before updateDistricts or getCityValue, since both iterate
 * it directly.
 */
package app.member.form;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.core.ResourceIds2;
import app.settings.AppConfig;
import app.brivanor.ColumnType;
import app.brivanor.BrivanorDatePickerListener;

import com.torlanix.data.model.brivanor.CityArea;
import com.torlanix.data.model.brivanor.DistrictList;
import com.torlanix.data.model.brivanor.VipKeyInDisplay;
import com.torlanix.data.model.brivanor.VipKeyInDropDownEntity;
import com.torlanix.data.model.brivanor.VipMemberItemCommon;
import com.torlanix.ui.TorlaNixInputView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class MemberFormManager {

    /**
     * CountryCode definition
     */
    public enum CountryCode {
        TW("tw", "886", true),
        HK("hk", "852", true),
        MY("my", "60", false),
        PX("px", "886", true),
        NONE;

        public String countryAlias;
        public String countryCode;
        public boolean canShowDropDown;

        CountryCode() {
            this("", "", false);
        }

        CountryCode(String alia, String code, boolean canShow) {
            countryAlias = alia;
            countryCode = code;
            canShowDropDown = canShow;
        }
    }

    /**
     * Maps each API column name to its default label resource; four location columns also get
     * per-country label overrides.
     */
    public enum MemberColumn {
        ADDRESS("Address", ResourceIds2.member_setting_address),
        ANNUAL_INCOME("AnnualIncomeTypeDef", ResourceIds2.member_setting_annual_income),
        BIRTHDAY("Birthday", ResourceIds2.member_setting_birthday),
        CELLPHONE("CellPhone", ResourceIds2.member_setting_cellphone),
        DEPENDENTS("DependentsTypeDef", ResourceIds2.member_setting_dependents),
        EDUCATION("EducationTypeDef", ResourceIds2.member_setting_education),
        EMAIL("Email", ResourceIds2.member_setting_email),
        FIRST_NAME("FirstName", ResourceIds2.member_setting_first_name),
        FULL_NAME("FullName", ResourceIds2.member_setting_full_name),
        GENDER("GenderTypeDef", ResourceIds2.member_setting_gender),
        IDENTITY_ID("IdentityCardId", ResourceIds2.member_setting_identity_id),
        LAST_NAME("LastName", ResourceIds2.member_setting_last_name),
        LOCAL_PHONE("LocalPhone", ResourceIds2.member_setting_local_phone),
        MARIAL_STATUS("MarialStatusTypeDef", ResourceIds2.member_setting_marial_status),
        OUTER_ACCOUNT("OuterAccount", ResourceIds2.member_setting_outer_account),
        OUTER_ID("OuterId", ResourceIds2.member_setting_outer_id),
        OUTER_PASSWORD("OuterPassword", ResourceIds2.member_setting_outer_password),
        PROFESSION("ProfessionTypeDef", ResourceIds2.member_setting_profession),
        LOCATION_COUNTRY("LocationCountry", ResourceIds2.member_setting_location_country),
        LOCATION_STATE("LocationState", ResourceIds2.member_setting_location_state),
        LOCATION_DISTRICT("LocationDistrict", ResourceIds2.member_setting_location_district),
        /**
         * LOCATION_CITY uses the location state label as its default.
         */
        LOCATION_CITY("LocationCity", ResourceIds2.member_setting_location_state),
        LOCATION_ZIP_CODE("LocationZipCode", ResourceIds2.member_setting_location_zip_code),
        LOCATION_ADDRESS("LocationAddress", ResourceIds2.member_setting_location_address),
        ;

        /**
         * The default label resource, returned by getCustomName when no per-country override
         * applies.
         */
        @StringRes
        public int stringId;
        public String fixedType;

        MemberColumn(String type, @StringRes int strid) {
            fixedType = type;
            stringId = strid;

            // Runs once per constant during enum initialization, writing into the outer class's
            // static columnDisplayNames.
            initColumnDisplayNameMap(type);
        }

        private void initColumnDisplayNameMap(String type) {
            // Only the four location types listed here get an override map; any other type leaves
            // no entry, so getCustomName falls back to stringId.
            switch (type) {
                case "LocationState": {
                    HashMap<String, Integer> stateNamesMap = new HashMap<>();
                    // Keys are CountryCode aliases, such as MY's "my" and HK's "hk".
                    stateNamesMap.put(CountryCode.MY.countryAlias,
                            ResourceIds2.member_setting_location_state_state);
                    stateNamesMap.put(CountryCode.HK.countryAlias,
                            ResourceIds2.member_setting_location_state_region);
                    columnDisplayNames.put(this, stateNamesMap);
                    break;
                }
                case "LocationDistrict": {
                    HashMap<String, Integer> districtNamesMap = new HashMap<>();
                    districtNamesMap.put(CountryCode.MY.countryAlias,
                            ResourceIds2.member_setting_location_state);
                    districtNamesMap.put(CountryCode.HK.countryAlias,
                            ResourceIds2.member_setting_location_district_district);
                    columnDisplayNames.put(this, districtNamesMap);
                    break;
                }
                case "LocationCity": {
                    HashMap<String, Integer> cityNamesMap = new HashMap<>();
                    cityNamesMap.put(CountryCode.MY.countryAlias,
                            ResourceIds2.member_setting_location_state);
                    columnDisplayNames.put(this, cityNamesMap);
                    break;
                }
                case "LocationZipCode": {
                    HashMap<String, Integer> zipCodesMap = new HashMap<>();
                    zipCodesMap.put(CountryCode.MY.countryAlias,
                            ResourceIds2.member_setting_location_postcode);
                    columnDisplayNames.put(this, zipCodesMap);
                    break;
                }
            }
        }

        public String getColumnName() {
            return fixedType;
        }

        @StringRes
        public int getCustomName() {
            // Example: for LOCATION_STATE, getCmsServer2 returning "hk" yields
            // member_setting_location_state_region, while "tw" has no key in the map and yields
            // member_setting_location_state.
            HashMap<String, Integer> columnNames = columnDisplayNames.get(this);
            int stringId = this.stringId;

            if (columnNames != null) {
                // The alias is read from AppConfig on each call, unlike the countryAlias field,
                // which is read once in the constructor.
                String countryAlias = AppConfig.instance.getCmsServer2();
                Integer value = columnNames.get(countryAlias);

                if (value != null) {
                    stringId = value;
                }
            }

            return stringId;
        }
    }

    /**
     * Children need to implement this for deciding the logic when should update the fields
     * when field visiblity is true
     */
    public abstract boolean isFieldVisible(VipMemberItemCommon item);

    /**
     * Children need to implement this for deciding the logic when should update the fields
     * when field required is true
     */
    public abstract boolean isFieldRequired(VipMemberItemCommon item);

    public interface FormCallback {
    }

    /**
     * Starts with an empty list of values.
     */
    public class ColumnValues {
        public List<String> items;

        public ColumnValues() {
            items = new ArrayList<>();
        }
    }

    /**
     * Fills the district drop-down for the given city; when requested, the current district
     * and zip code values are cleared first.
     */
    public final void updateDistricts(String cityName, boolean isDropDown) {
        // Only the first ADDRESS_DISTRICT column is processed, and only when cityName is a key of
        // districtMap; an unknown city leaves every column unchanged.
        for (VipMemberItemCommon item : columns) {
            if (VipMemberItemCommon.TYPE.ADDRESS_DISTRICT.toString().equals(item.getColumnName())) {
                if (districtMap.containsKey(cityName)) {
                    // When isDropDown is true the district and zip code are cleared; the on-screen
                    // input is cleared only for a visible field, while the model value is cleared
                    // either way.
                    if (isDropDown) {
                        if (isFieldVisible(item)) {
                            TorlaNixInputView districtInput =
                                    fieldViews.get(VipMemberItemCommon.TYPE.ADDRESS_DISTRICT.toString());
                            districtInput.setText(null);
                        }
                        item.setValue(null);

                        // reset zip code text
                        for (VipMemberItemCommon additional : columns) {
                            if (VipMemberItemCommon.TYPE.ADDRESS_ZIPCODE
                                    .toString().equals(additional.getColumnName())) {
                                if (isFieldVisible(additional)) {
                                    TorlaNixInputView zipCodeInput =
                                            fieldViews.get(VipMemberItemCommon.TYPE.ADDRESS_ZIPCODE.toString());
                                    zipCodeInput.setText(null);
                                }
                                additional.setValue(null);
                                break;
                            }
                        }
                    }

                    // Each district becomes one entry whose description and value are both the
                    // district name; a city mapped to two districts gives a two-entry drop-down
                    // that replaces the column's previous display.
                    ArrayList<VipKeyInDropDownEntity> tempEntityList = new ArrayList<>();
                    VipKeyInDisplay keyInDisplay = new VipKeyInDisplay();
                    List<DistrictList> districtLists = districtMap.get(cityName);
                    for (DistrictList district : districtLists) {
                        VipKeyInDropDownEntity tempEntity = new VipKeyInDropDownEntity();
                        tempEntity.setDesc(district.getDistrict());
                        tempEntity.setValue(district.getDistrict());
                        tempEntityList.add(tempEntity);
                    }
                    keyInDisplay.setDropDownEntities(tempEntityList);
                    item.setDisplay(keyInDisplay);
                    break;
                }
            }
        }
    }

    /**
     * Returns the value of the first ADDRESS_CITY or ADDRESS_NEW_CITY column, or "" when neither
     * exists.
     */
    public final String getCityValue() {
        String citey = "";
        for (VipMemberItemCommon item : columns) {
            if (VipMemberItemCommon.TYPE.ADDRESS_CITY.toString().equals(item.getColumnName())
                    || VipMemberItemCommon.TYPE.ADDRESS_NEW_CITY.toString().equals(item.getColumnName())) {
                citey = item.getValue();
                break;
            }
        }
        return citey;
    }

    @VisibleForTesting
    public boolean hasDropDown(VipMemberItemCommon vipMemberItemCommon) {
        if (vipMemberItemCommon.getDisplay() != null) {
            if (vipMemberItemCommon.getColumnType() == null
                    && vipMemberItemCommon.getDisplay().getDropDownEntities().size() > 0) {
                return true;
            } else if (ColumnType.Text.name().equals(vipMemberItemCommon.getColumnType())
                    && vipMemberItemCommon.getDisplay().getDropDownEntities().size() > 0) {
                return true;
            }
        }
        return ColumnType.DropDownList.name().equals(vipMemberItemCommon.getColumnType());
    }

    /**
     * Inputs are keyed by column name strings such as
     * VipMemberItemCommon.TYPE.ADDRESS_DISTRICT.toString().
     */
    @VisibleForTesting
    public HashMap<String, TorlaNixInputView> fieldViews = new HashMap<>();
    @VisibleForTesting
    public String countryAlias;

    /**
     * Static and shared by every form instance; filled only by the MemberColumn constructors.
     */
    public static HashMap<MemberColumn, HashMap<String, Integer>> columnDisplayNames =
            new HashMap<>();

    /**
     * City name to its districts; updateDistricts reads it to build the district drop-down.
     */
    public HashMap<String, List<DistrictList>> districtMap = new HashMap<>();
    public Context context;
    public ColumnValues columnValues;

    public BrivanorDatePickerListener datePickerListener;

    public String countryCode;
    public List<VipMemberItemCommon> columns;
    public boolean showDistrictDropDown;
    public boolean oversea;

    public AppCompatCheckBox checkBox;
    public AppCompatCheckBox secondCheckBox;

    public FormCallback formCallback;

    public LinearLayout container;
    public List<CityArea> cityAreas;

    public MemberFormManager(Context context) {
        this.context = context;
        AppConfig appConfig = AppConfig.instance;
        // The country alias is taken once from AppConfig's getCmsServer2 at construction.
        countryAlias = appConfig.getCmsServer2();

        columnValues = new ColumnValues();
    }

    /**
     * Bound member setting
     */
    public static class BoundMemberForm extends MemberFormManager {
        public BoundMemberForm(Context context) {
            super(context);
        }

        @Override
        public boolean isFieldVisible(VipMemberItemCommon item) {
            return item.isIsBound();
        }

        @Override
        public boolean isFieldRequired(VipMemberItemCommon item) {
            return item.isIsBound();
        }
    }

    /**
     * Use and Required member setting
     */
    public static class UsingRequireMemberForm extends MemberFormManager {
        public UsingRequireMemberForm(Context context) {
            super(context);
        }

        @Override
        public boolean isFieldVisible(VipMemberItemCommon item) {
            return item.isIsUsing();
        }

        @Override
        public boolean isFieldRequired(VipMemberItemCommon item) {
            return item.isIsRequire();
        }
    }
}
