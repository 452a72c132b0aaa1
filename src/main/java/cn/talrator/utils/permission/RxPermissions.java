/*
 * Requests Android runtime permissions and reports, through an Observable, the list the user did
 * not grant. request checks each permission when subscribed and asks only for the missing ones. It
 * does so through a headless PermissionsFragment attached to the activity's or parent fragment's
 * FragmentManager under TAG. The fragment holds one pending PublishSubject, fires the system
 * request, and in onRequestPermissionsResult emits the denied list and completes.
 */
package cn.talrator.utils.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.PublishSubject;

/**
 * 运行时权限申请：request 发出被拒绝的权限列表，列表为空表示全部已授予。
 * 通过一个无界面的 Fragment 向系统申请并接收结果。
 */
public class RxPermissions {

    /**
     * Tag used to find the headless fragment again, so repeated requests reuse one instance.
     */
    private static final String TAG = "cn.talrator.utils.permission.RxPermissions";

    private final Context context;
    private final FragmentManager fragmentManager;

    public RxPermissions(@NonNull FragmentActivity activity) {
        context = activity;
        fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(@NonNull Fragment fragment) {
        context = fragment.requireContext();
        fragmentManager = fragment.getChildFragmentManager();
    }

    /**
     * Only permissions not yet granted are asked for; when all are held the empty list comes at
     * once, without asking.
     */
    public Observable<List<String>> request(final String... permissions) {
        // defer runs the check at subscription time, so each subscriber sees the grant state of
        // that moment rather than of the request call.
        return Observable.defer(new Callable<ObservableSource<List<String>>>() {
            @Override
            public ObservableSource<List<String>> call() {
                // Example: asking for CAMERA and RECORD_AUDIO with CAMERA already granted requests
                // only RECORD_AUDIO, and a refusal emits [RECORD_AUDIO].
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    return Observable.<List<String>>just(missing);
                }
                return getFragment().request(missing.toArray(new String[0]));
            }
        });
    }

    private PermissionsFragment getFragment() {
        PermissionsFragment fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            // commitNow attaches the fragment synchronously so requestPermissions can be called on
            // it straight away; it throws IllegalStateException once the host's state is saved.
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    public static class PermissionsFragment extends Fragment {
        private static final int REQUEST_CODE = 42;

        /**
         * The one pending request; null when none waits, and each call to request overwrites it.
         */
        private PublishSubject<List<String>> subject;
        private String[] requested;

        Observable<List<String>> request(String[] permissions) {
            // A fresh subject per request, since the previous one has completed.
            subject = PublishSubject.create();
            requested = permissions;
            requestPermissions(permissions, REQUEST_CODE);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || subject == null) {
                return;
            }
            List<String> denied = new ArrayList<>();
            // An empty result array means the request was interrupted; every requested permission
            // is then counted as denied.
            if (grantResults.length == 0) {
                for (String permission : requested) {
                    denied.add(permission);
                }
            }
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            // The field is cleared before emitting, so a repeated result for this code is ignored,
            // and a new request started from onNext keeps its own subject.
            PublishSubject<List<String>> result = subject;
            subject = null;
            result.onNext(denied);
            result.onComplete();
        }
    }
}
