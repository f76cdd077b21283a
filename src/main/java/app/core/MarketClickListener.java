package app.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.torlanix.MainActivity;

import app.settings.AppConfig;
import app.ui.helper.ApkDownloader;

public class MarketClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final Boolean forceUpdate;
    public final ApkDownloader updateChecker;
    public final String packageName;

    public MarketClickListener(MainActivity activity, Boolean forceUpdate,
                               ApkDownloader updateChecker, String packageName) {
        this.activity = activity;
        this.forceUpdate = forceUpdate;
        this.updateChecker = updateChecker;
        this.packageName = packageName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // forceUpdate is unboxed here, so it must not be null.
        if (this.forceUpdate) {
            this.updateChecker.requestDownloadPermission();
        } else if (packageName.equals(AppConfig.instance.getRawServerUrl())
                && AppConfig.instance.getToggleState().getFlagFour()) {
            MainActivity.checkForAppUpdate(activity);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(new StringBuilder("market://details?id=").append(packageName).toString()));
            activity.startActivity(intent);
        }
    }

}
