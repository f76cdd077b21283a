/*
 * Turns an incoming Intent into a NotifyMessage or a URL and hands it to the app provider's
 * DeepLinkResolver to open the matching screen. handleIntent picks one of three sources: a URI
 * with a scheme, a link flagged by the "from.fdl" extra, or a push intent carrying a parcelled
 * NotifyMessage. Each handled path records a deprecated-call report, and dispatchNotifyMessage
 * resolves a message to an AttachListener and attaches it to the activity.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.torlanix.data.model.NotifyMessage;

import app.common.ui.feature.FeatureMarker;
import app.module.api.attach.AttachListener;
import e.a.q3.pagetype.PageType2;
import app.deeplink.DeepLinkResolver;
import app.theme.UiHelper;
import app.ui.dialog.CoroutineUtils;
import app.ui.dialog.UrlMatcher;
import app.ui.helper.CrashReporter;

import java.util.ArrayList;
import java.util.List;

/**
 * Handle the deep linking specified by target
 */
@Deprecated
public class IntentTargetHelper {

    /**
     * Activity used to look up the app provider and to host whatever the resolved target opens.
     */
    public FragmentActivity activity;

    public IntentTargetHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * historyListener is cast to DeepLinkResolver without a check, so it must be one; a null
     * listener or a message with no resolvable target does nothing.
     */
    public final void dispatchNotifyMessage(FeatureMarker historyListener, NotifyMessage message, FragmentActivity fragment) {
        if (historyListener == null) {
            return;
        }

        AttachListener attachListener = ((DeepLinkResolver) historyListener).resolveMessageTarget(message);
        if (attachListener == null) {
            return;
        }

        if (attachListener.isReady() && fragment.hasWindowFocus()) {
            attachListener.onAttach(fragment);
        } else {
            attachListener.onAttach(fragment);
        }
    }

    @Deprecated
    public boolean handleIntent(Intent intent) {
        String scheme = intent.getScheme();
        // getBoolean gives false when the extra is absent, so only intents that set it to true
        // count as FDL.
        boolean fromFDL = intent.getExtras() != null && intent.getExtras()
                .getBoolean("com.torlanix.welcomepageactivity.from.fdl");

        // A scheme selects this branch only when the FDL flag is off, so FDL intents always take
        // the next branch; an intent with neither goes to the push branch.
        if (scheme != null && !fromFDL) {
            // Intent dispatched from a deep link

            Uri fdl = intent.getData();

            NotifyMessage message = new NotifyMessage();

            if ("http".equals(scheme) || "https".equals(scheme)) {
                List<String> parameters = fdl.getPathSegments();
                if (parameters.size() > 2) {
                    message.TargetType = parameters.get(2);

                    if (parameters.size() > 3) {
                        message.CustomField1 = parameters.get(3);
                    }
                }

            } else if (TorlaNixApp.appContext.getString(ResourceIds2.ref_scheme).equals(scheme)) {
                String rawString = fdl.getPathSegments()
                        .toString()
                        .replace("[", "")
                        .replace("]", "");

                // The list always holds the host first and the joined path second, so the host
                // becomes TargetType.
                List<String> parameters = new ArrayList<>();
                parameters.add(fdl.getHost());
                parameters.add(rawString);

                if (parameters.size() > 0) {
                    message.TargetType = parameters.get(0);

                    PageType2 pageType = PageType2.from(message.TargetType);
                    // Payment-return targets take their argument from the url query parameter
                    // instead of the path.
                    boolean isPayChannelReturnType = pageType == PageType2.LinePayCancel
                            || pageType == PageType2.LinePayConfirm
                            || pageType == PageType2.PXPayConfirm
                            || pageType == PageType2.PXPayCancel
                            || pageType == PageType2.PayChannelReturn;

                    if (isPayChannelReturnType) {
                        message.CustomField1 = fdl.getQueryParameter("url");
                    } else if (pageType == PageType2.ThirdPartyAuth) {
                        // Third-party sign-in returns carry the access_token and state query
                        // parameters in the two custom fields.
                        message.CustomField1 = fdl.getQueryParameter("access_token");
                        message.CustomField2 = fdl.getQueryParameter("state");
                    } else if (parameters.size() > 1) {
                        // Other targets get the joined path as argument, e.g. "12, ab" from the
                        // example above.
                        message.CustomField1 = parameters.get(1);
                    }
                }
            } else if (TorlaNixApp.appContext.getString(ResourceIds2.face_book_ref_scheme)
                    .equals(scheme)) {
                // Same host-and-path mapping as the app scheme, without the payment and sign-in
                // cases.
                String rawString = fdl.getPathSegments()
                        .toString()
                        .replace("[", "")
                        .replace("]", "");

                List<String> parameters = new ArrayList<>();
                parameters.add(fdl.getHost());
                parameters.add(rawString);

                if (parameters.size() > 0) {
                    message.TargetType = parameters.get(0);

                    if (parameters.size() > 1) {
                        message.CustomField1 = parameters.get(1);
                    }
                }
            } else if (scheme.contains(".scheme.module")) {
                // Any scheme containing ".scheme.module" maps the same way; a scheme matching no
                // branch leaves the message empty, and it is still dispatched.
                String rawString = fdl.getPathSegments().toString().replace("[", "")
                        .replace("]", "");

                List<String> parameters = new ArrayList<>();
                parameters.add(fdl.getHost());
                parameters.add(rawString);

                if (parameters.size() > 0) {
                    message.TargetType = parameters.get(0);

                    if (parameters.size() > 1) {
                        message.CustomField1 = parameters.get(1);
                    }
                }
            }

            // A missing provider makes dispatch a no-op, yet this branch still returns true.
            FeatureMarker historyListener = UiHelper.getAppProvider(activity);
            dispatchNotifyMessage(historyListener, message, activity);


            CrashReporter.getInstance().recordDeprecatedCall("IntentTargetHelper"
                    + ".handleTarget() called from DeepLink, intent.dataString: " + intent
                    .getDataString());

            return true;
        } else if (fromFDL) {
            // The whole data string is resolved as a URL instead of being split into target
            // fields.
            String deepLink = intent.getDataString();
            FeatureMarker historyListener = UiHelper.getAppProvider(activity);

            if (historyListener != null) {
                // FDL links of the shop's own site that have no app target open in a web view
                // instead; other addresses open nothing, and nothing happens if there is no provider.
                AttachListener attachListener = ((DeepLinkResolver) historyListener).resolveUrl(deepLink);
                if (attachListener != null) {
                    attachListener.onAttach(activity);
                } else if (deepLink != null && UrlMatcher.isAllowedUrl(deepLink)) {
                    CoroutineUtils.startWebView(activity, deepLink, false);
                }
            }

            CrashReporter.getInstance().recordDeprecatedCall("IntentTargetHelper"
                    + ".handleTarget() called from FDL, intent.dataString: " + intent
                    .getDataString());

            return true;
        } else {
            // Intent dispatched from GCM

            Bundle b = intent.getExtras();
            // Without extras there is nothing to handle, so false tells the caller the intent was
            // not consumed.
            if (b == null) {
                return false;
            }

            if (b.containsKey("com.torlanix.gcm.notify.message")) {
                // The report below reads TargetTypeCode, so the extra must hold a non-null
                // NotifyMessage.
                NotifyMessage msg = b.getParcelable("com.torlanix.gcm.notify.message");

                FeatureMarker historyListener = UiHelper.getAppProvider(activity);
                dispatchNotifyMessage(historyListener, msg, activity);

                CrashReporter.getInstance().recordDeprecatedCall("IntentTargetHelper" +
                        ".handleTarget() called from GCM, msg.TargetTypeCode: " + msg
                        .TargetTypeCode);

                return true;
            }

            // Extras without the notify key are also left to the caller.
            return false;
        }
    }
}
