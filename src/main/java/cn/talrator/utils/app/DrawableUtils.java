/*
 * Loads a drawable resource, sizes it to its intrinsic bounds and returns a tinted copy. It uses
 * the platform loader on API 23 and above and vector-aware compat loading below that.
 */
package cn.talrator.utils.app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class DrawableUtils {

    public static Drawable getTabDrawable(Context context, @DrawableRes int drawableResId, @ColorInt int colorId) {
        Drawable drawable = getDrawableWithIntrinsicBounds(context, drawableResId);
        // mutate() gives the drawable its own state, so the tint does not change other drawables
        // loaded from the same resource; colorId is a color value, per @ColorInt, not a resource
        // id.
        Drawable wrap = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrap, colorId);
        return wrap;
    }

    private static Drawable getDrawableWithIntrinsicBounds(Context context, @DrawableRes int resId) {
        Drawable drawable = getDrawable(context, resId);
        // Bounds are set so the result can be drawn as is; a resource that loads as null fails
        // here with NullPointerException.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    private static Drawable getDrawable(Context context, @DrawableRes int resId) {
        // Below API 23, vector XML is tried through VectorDrawableCompat first, with ContextCompat
        // used when that lookup throws NotFoundException or returns null.
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getDrawable(resId);
        } else {
            try {
                Drawable vector = VectorDrawableCompat.create(context.getResources(),resId,null);
                return vector != null ? vector : ContextCompat.getDrawable(context, resId);
            } catch (Resources.NotFoundException e) {
                return ContextCompat.getDrawable(context, resId);
            }
        }
    }

}
