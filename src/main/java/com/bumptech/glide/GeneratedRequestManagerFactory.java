/*
 * Factory that Glide's RequestManagerRetriever calls to make each RequestManager. It returns the
 * app's GlideRequests class, so Glide.with() hands back GlideRequests objects.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.talrator.utils.glide.GlideRequests;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Glide's generated factory (written by hand): makes Glide.with() return the app's GlideRequests.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    @NonNull
    public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // The four arguments are passed on unchanged.
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }
}
