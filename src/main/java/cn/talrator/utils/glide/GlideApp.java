/*
 * Static entry points that hand out request managers scoped to a Context, an Activity or an
 * androidx Fragment, so that loads follow that owner's lifecycle.
 */
package cn.talrator.utils.glide;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * The GlideApp API over {@link MyGlideModule}: each with() returns the {@link GlideRequests} built by
 * com.bumptech.glide.GeneratedRequestManagerFactory.
 */
public final class GlideApp {
    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // The cast holds only while Glide's request manager factory builds GlideRequests;
        // otherwise it throws ClassCastException.
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        // Takes the androidx Fragment, not the framework one.
        return (GlideRequests) Glide.with(fragment);
    }
}
