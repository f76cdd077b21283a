/*
 * Base web page fragment that registers itself as the JavaScript object "Android" and serves the
 * page's bridge calls. GET_PHONE stores the name of a page callback and requests READ_CONTACTS. A
 * grant leads to the contact picker (request 100). The picked contact's numbers are then queried,
 * one is chosen, and dialPhoneNumber sends it back by calling the stored JavaScript function.
 * Sharing text and setting screen brightness are also served. REQUEST_PERMISSION hands a location
 * request to the subclass's requestLocationPermission.
 */
package app.webview;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import app.common.ui.BrightnessController;
import app.common.ui.PermissionHelper;
import app.webview.coupon.PermissionType;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Objects;

public abstract class JsBridgeFragment extends WebViewFragment {

    public PermissionHelper permissionHelper;
    public BrightnessController brightnessController;
    /**
     * Set by ContactPermissionCallback when a rationale is shown, and dismissed and cleared in
     * onDestroy.
     */
    public Snackbar snackbar;
    /**
     * Holds the numbers listed in the chooser dialog; the dialog's click listener reads the tapped
     * entry by its index.
     */
    public String[] phoneNumbers;
    /**
     * Despite the name, this holds the page's JavaScript callback name passed to GET_PHONE. That
     * name is later given to dialPhoneNumber.
     */
    public String phoneNumber;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both helpers are created before super.onCreate from the current activity, so bridge
        // calls can use them once the view exists.
        permissionHelper = new PermissionHelper(new RxPermissions(getActivity()));
        brightnessController = new BrightnessController(getActivity());
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // This runs only after super.onCreateView has returned, so getWebView() already has a
        // WebView. Pages reach this object as window.Android.
        getWebView().addJavascriptInterface(this, "Android");
        return view;
    }

    @Override
    @CallSuper
    public void onDestroy() {
        // The indefinite rationale snackbar would otherwise outlive the fragment, so it is
        // dismissed and its reference dropped.
        if(snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Code 100 is the contact picker started by launchContactPicker. Only a RESULT_OK with
            // data is read: the first row gives the display name and id used for the phone query.
            case 100:
                if (data != null && resultCode == Activity.RESULT_OK) {
                    Uri contactUri = data.getData();
                    Cursor cursor = getActivity().managedQuery(contactUri, null, null, null, null);
                    cursor.moveToFirst();
                    String displayName = cursor.getString(
                            cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String contactId = cursor.getString(
                            cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    queryNumbers(displayName, contactId);
                }
                break;
            // Code 101 marks the return from the app settings opened by
            // ContactPermissionCallback.onPermissionDenied, so the permission is requested again.
            case 101:
                permissionHelper.requestPermissions(getActivity(), new ContactPermissionCallback(this),
                        Manifest.permission.READ_CONTACTS);
                break;
        }
    }

    @CallSuper
    @JavascriptInterface
    public void GET_PHONE(final String callback) {
        // The callback name is stored before the permission request, because the number is
        // delivered asynchronously after the picker returns.
        this.phoneNumber = callback;
        permissionHelper.requestPermissions(getActivity(), new ContactPermissionCallback(this),
                Manifest.permission.READ_CONTACTS);
    }

    /**
     * Open the contact picker.
     */
    public static void launchContactPicker(JsBridgeFragment fragment) {
        // The picker lists contacts, and its result comes back to onActivityResult under code 100.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        fragment.startActivityForResult(intent, 100);
    }

    /**
     * Query the phone numbers of a contact and pass the chosen one back to the page.
     *
     * @param displayName the name of contact
     * @param queryId the id of contact
     */
    private void queryNumbers(String displayName, String queryId) {
        ArrayList<String> phones = new ArrayList<>();
        Cursor phoneCursor = getActivity().getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + queryId,
                null, null);
        // A null cursor leaves the list empty, and then nothing is sent back to the page.
        if (phoneCursor != null) {
            while (phoneCursor.moveToNext()) {
                String phone = phoneCursor.getString(phoneCursor
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                phones.add(phone);
            }
        }
        // Several numbers show a dialog titled with the contact name, and the tapped entry is sent
        // back. Exactly one number is sent at once. With none, the page gets no call.
        if (phones.size() > 1) {
            phoneNumbers = phones.toArray(new String[phones.size()]);
            new AlertDialog.Builder(getActivity()).setTitle(displayName).
                    setItems(phoneNumbers, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialPhoneNumber(phoneNumber, phoneNumbers[which]);
                        }
                    }).show();
        } else if (!phones.isEmpty()) {
            dialPhoneNumber(phoneNumber, phones.get(0));
        }
    }

    public final void dialPhoneNumber(String callback, String phone) {
        // Spaces, hyphens, parentheses and dots are removed first, and then a leading "886" or
        // "+886" becomes "0". For example, "+886 912-345-678" becomes "+886912345678" and then
        // "0912345678".
        String outputPhone = phone.replaceAll("[ \\-().]", "");
        outputPhone = outputPhone.replaceFirst("^\\+?886", "0");
        // The page then runs callback("0912345678"), with the stored function name and the
        // normalized number.
        getWebView().loadUrl("javascript:" + callback + "(\"" + outputPhone + "\")");
    }

    @JavascriptInterface
    public abstract void requestLocationPermission();

    @CallSuper
    @JavascriptInterface
    public void SHARE_TEXT(final String title, final String text) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        // From Android Q on, the title and the text go in separate extras. Earlier versions join
        // them with a newline, so "Sale" and "50% off" become "Sale\n50% off".
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            sendIntent.putExtra(Intent.EXTRA_TITLE, title);
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        } else {
            sendIntent.putExtra(Intent.EXTRA_TEXT, title + "\n" + text);
        }

        startActivity(Intent.createChooser(sendIntent, null));
    }

    @CallSuper
    @JavascriptInterface
    public void SET_BRIGHTNESS(final float brightness) {
        // JavaScript interface calls arrive on a WebView background thread, so the brightness
        // change is posted to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                brightnessController.setScreenBrightness(brightness);
            }
        });
    }

    @JavascriptInterface
    public void REQUEST_PERMISSION(final @Nullable String targetPermission) {
        PermissionType matchedType = null;
        // The string is compared with each type's name through Objects.equals, so null or an
        // unmatched string falls back to UNDEFINED instead of failing.
        for (PermissionType type : PermissionType.values()) {
            if (Objects.equals(type.getTypeName(), targetPermission)) {
                matchedType = type;
                break;
            }
        }
        final PermissionType permissionType =
                matchedType == null ? PermissionType.UNDEFINED : matchedType;
        // Only LOCATION triggers an action, and it is handled by the subclass. Every other type is
        // ignored.
        switch (permissionType) {
            case LOCATION:
                requestLocationPermission();
                break;
        }
    }
}
