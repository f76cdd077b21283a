/*
 * Success callback for UrlRouter's dynamic-link lookup: when the resolved data carries a link,
 * that link is reported to AnalyticsEvents.trackCampaign.
 */
package app.web.link.handler;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import app.analytics2.AnalyticsEvents;

public class DynamicLinkSuccessListener
  implements OnSuccessListener<PendingDynamicLinkData>
{
  public DynamicLinkSuccessListener(UrlRouter router)
  {
  }

  @Override
  public void onSuccess(PendingDynamicLinkData linkData)
  {
    // The data or its link may be null, and then nothing is tracked.
    if ((linkData != null) && (linkData.getLink() != null))
      AnalyticsEvents.trackCampaign(linkData.getLink());
  }
}
