/*
 * Reads permission state through ContextCompat and ActivityCompat; ensureEach maps each upstream
 * item to one Permission per name, in order, where the library would request them first.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, not served by Maven Central):
 * answers from the permissions the app already holds and shows no system prompt.
 */
public class RxPermissions {

    public static final Object TRIGGER = new Object();

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment.requireActivity();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission) && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return Observable.just(true);
            }
        }
        return Observable.just(false);
    }

    public <T> ObservableTransformer<T, Permission> ensureEach(final String... permissions) {
        return upstream -> upstream.flatMap(trigger -> {
            List<Permission> list = new ArrayList<>();
            for (String permission : permissions) {
                list.add(new Permission(permission, isGranted(permission),
                        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)));
            }
            return Observable.fromIterable(list);
        });
    }
}
