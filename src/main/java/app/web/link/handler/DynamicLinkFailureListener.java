/*
 * Failure callback for the dynamic-link lookup that UrlRouter starts; it does not keep the router
 * and does nothing on failure.
 */
package app.web.link.handler;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

public class DynamicLinkFailureListener
  implements OnFailureListener
{
  public DynamicLinkFailureListener(UrlRouter router)
  {
  }

  @Override
  public void onFailure(@NonNull Exception exception)
  {
  }
}
