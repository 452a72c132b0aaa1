// Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2): asks for runtime permissions through a headless fragment and emits true when all are granted.
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    static final String TAG = RxPermissions.class.getSimpleName();

    private final FragmentActivity activity;
    private RxPermissionsFragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Asks (when subscribed) for every permission not yet granted; emits once: true if all are
     * granted, false otherwise.
     */
    public Observable<Boolean> request(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request requires at least one input permission");
        }
        return Observable.defer(() -> {
            RxPermissionsFragment f = getFragment();
            List<Observable<Boolean>> results = new ArrayList<>(permissions.length);
            List<String> unrequested = new ArrayList<>();
            for (String permission : permissions) {
                if (f.isGranted(permission)) {
                    results.add(Observable.just(true));
                } else if (f.isRevoked(permission)) {
                    results.add(Observable.just(false));
                } else {
                    // A permission that is still waiting for an earlier request's answer is asked
                    // for again here, and its existing subject is reused. The library instead
                    // reuses that subject without asking again, so only permissions with no open
                    // request reach requestPermissions.
                    results.add(f.subjectFor(permission));
                    unrequested.add(permission);
                }
            }
            if (!unrequested.isEmpty()) {
                f.requestPermissions(unrequested.toArray(new String[0]));
            }
            return Observable.merge(results)
                    .buffer(permissions.length)
                    .map(granted -> !granted.contains(false));
        });
    }

    private RxPermissionsFragment getFragment() {
        if (fragment == null) {
            FragmentManager fm = activity.getSupportFragmentManager();
            fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RxPermissionsFragment();
                fm.beginTransaction().add(fragment, TAG).commitNow();
            }
        }
        return fragment;
    }
}
