/*
 * Single-method hook for adjusting a GlideBuilder, given a Context.
 */
package cn.talrator.utils.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public interface GlideAppliesOptions {
    void applyGlideOptions(Context context, GlideBuilder builder);
}
