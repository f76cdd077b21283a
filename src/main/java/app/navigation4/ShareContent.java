/*
 * Holds a title and text built through ShareDispatcher and shares them as plain text. share lists
 * the activities that accept a text send and gives each one its own intent with the package set.
 * It then starts a chooser that offers those intents.
 */
package app.navigation4;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.core.ResourceIds2;
import app.util.PropertyReferenceFactory;

import java.util.ArrayList;

public class ShareContent {

  /**
   * Set title and content on the public fields, then call build, which hands both values to a new
   * ShareContent.
   */
  public static final class ShareDispatcher {

    public String title;

    public String content;

    public ShareDispatcher() { }

    public ShareContent build() {
      return new ShareContent(this);
    }
  }

  public String title;

  public String content;

  private ShareContent(@NonNull final ShareDispatcher builder) {
    this.title = builder.title;
    this.content = builder.content;
  }

  @NonNull
  public final String buildText(final boolean withTitle) {
    // Null or empty parts become empty strings, so neither part is null when joined.
    final var content = this.content != null && !this.content.isEmpty() ? this.content : "";
    final var title = this.title != null && !this.title.isEmpty() ? this.title : "";
    if (withTitle) {
      return PropertyReferenceFactory.join(title, "\n", content);
    } else {
      return content;
    }
  }

  public void share(final Context context) {
    final var sendIntent = new Intent();
    sendIntent.setAction(Intent.ACTION_SEND);
    sendIntent.setType("text/plain");
    sendIntent.putExtra(Intent.EXTRA_TEXT, buildText(true));
    // If no activity handles the send, the method returns without starting anything.
    final var activityList = context.getPackageManager().queryIntentActivities(sendIntent, 0);
    if (activityList != null && !activityList.isEmpty()) {
      var intentList = new ArrayList<Intent>();
      for (final var resInfo : activityList) {
        final var intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        final var packageName = resInfo.activityInfo.packageName.toLowerCase();
        // Targets whose package name contains facebook or instagram get only the content, without
        // the title; all others get the titled text.
        if (packageName.contains("facebook") || packageName.contains("instagram")) {
          intent.putExtra(Intent.EXTRA_TEXT, buildText(false));
        } else {
          intent.putExtra(Intent.EXTRA_TEXT, buildText(true));
        }
        intent.setPackage(resInfo.activityInfo.packageName);
        intentList.add(intent);
      }
      // Below Android Q the first targeted intent becomes the chooser's base and is removed from
      // the list so it is not offered twice; from Q on, the untargeted send intent is the base.
      var chooserIntent = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
          ? Intent.createChooser(intentList.remove(0), context.getString(ResourceIds2.share))
          : Intent.createChooser(sendIntent, context.getString(ResourceIds2.share));
      if (chooserIntent == null) {
        return;
      }
      chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[0]));
      context.startActivity(chooserIntent);
    }
  }
}
