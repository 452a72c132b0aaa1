/*
 * Static helpers that start Glide loads of URLs, resource ids and Uris into ImageViews. Most of
 * them return silently when the view or context is null or when called off the main thread. They
 * then use the shared myOptions, a sized copy of it, or Glide's defaults. The Activity and
 * Fragment variants also skip hosts that Glide would refuse.
 */
package cn.talrator.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.talrator.utils.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;

public class GlideUtils {
    private static RequestOptions myOptions;

    static {
        // Center crop, default decode format, and R.drawable.none as both the placeholder and the
        // error image.
        myOptions = new RequestOptions().centerCrop().placeholder(R.drawable.none).format(DecodeFormat.DEFAULT).error(R.drawable.none);
    }

    /**
     * Has none of the null or main-thread checks. With the shared centerCrop, 200x100 yields
     * exactly a 200x100 image whatever the view's size.
     */
    public static void loadImageBySize(Context context, String url, int width,
                                       int height, ImageView imageView) {
        // 复制一份，避免修改共享的默认配置
        GlideApp.with(context).load(url).apply(myOptions.clone().override(width, height)).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (imageView == null || context == null) {
            return;

        }
        // Off the main thread the call returns without loading. There, Glide.with would fall back
        // to the application-wide manager.
        if (!Util.isOnMainThread()) {
            return;
        }
        // Skipping the memory cache makes every call decode again from the disk cache or the
        // source, even when the same url was just shown.
        GlideApp.with(context).load(url).apply(myOptions).skipMemoryCache(true).into(imageView);
    }

    public static void loadImage2(Context context, String url, ImageView imageView) {
        if (imageView == null || context == null) {
            return;
        }
        if (!Util.isOnMainThread()) {
            return;
        }
        // Same as loadImage(String) but keeps the memory cache.
        GlideApp.with(context).load(url).apply(myOptions).into(imageView);
    }

    public static void loadImage1(Context context, String url, ImageView imageView) {
        if (imageView == null || context == null) {
            return;
        }
        if (!Util.isOnMainThread()) {
            return;
        }
        // Glide's defaults only: no placeholder, no error drawable, and the view's scale type
        // picks the transform.
        GlideApp.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, int resID, ImageView imageView) {
        if (imageView == null || context == null) {
            return;
        }
        if (!Util.isOnMainThread()) {
            return;
        }
        GlideApp.with(context).load(resID).into(imageView);
    }

    public static void loadImageDefault(Context context, String url, ImageView imageView) {
        if (imageView == null || context == null) {
            return;
        }
        if (!Util.isOnMainThread()) {
            return;
        }
        GlideApp.with(context).load(url).into(imageView);
    }

    public static void loadImageDefault(Context context, int resID, ImageView imageView) {
        if (imageView == null || context == null) {
            return;
        }
        if (!Util.isOnMainThread()) {
            return;
        }
        GlideApp.with(context).load(resID).into(imageView);
    }

    public static void loadImageDefault(Activity activity, String url, ImageView imageView) {
        if (!Util.isOnMainThread()) {
            return;
        }
        if (imageView == null) {
            return;
        }
        // isDestroyed exists only from API 17, and Glide throws for a destroyed activity. Below
        // API 17 the check cannot be made and the load proceeds.
        if (Build.VERSION.SDK_INT >= 17) {
            if (activity != null && !activity.isDestroyed()) {
                GlideApp.with(activity).load(url).into(imageView);
            }
        } else {
            if (activity != null) {
                GlideApp.with(activity).load(url).into(imageView);
            }
        }
    }

    public static void loadImageDefault(Fragment fragment, String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (!Util.isOnMainThread()) {
            return;
        }
        // getActivity is null when the fragment is not attached, and Glide.with(fragment) throws
        // in that state.
        if (fragment != null && fragment.getActivity() != null) {
            GlideApp.with(fragment).load(url).into(imageView);
        }
    }


    public static void loadImageByHolder(Context context, String url, ImageView imageView, int holderRes) {
        if (imageView == null || context == null) {
            return;
        }
        if (!Util.isOnMainThread()) {
            return;
        }
        // Uses plain Glide and ignores myOptions. holderRes serves as both the placeholder and the
        // error image.
        Glide.with(context).load(url).centerCrop().error(holderRes).placeholder(holderRes).into(imageView);
    }


    public static void loadImageDefault(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (!Util.isOnMainThread()) {
            return;
        }
        GlideApp.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * 加载Uri
     */
    public static void loadUri(Context context, Uri uri, ImageView imageView) {
        if (imageView == null || context == null) {
            return;
        }
        if (!Util.isOnMainThread()) {
            return;
        }

        GlideApp.with(context).load(uri).apply(myOptions).into(imageView);
    }

    public static void clear(Activity activity, ImageView imageView) {
        // No null or thread checks here. It cancels the view's load and releases the resource it
        // shows.
        GlideApp.with(activity).clear(imageView);
    }
}
