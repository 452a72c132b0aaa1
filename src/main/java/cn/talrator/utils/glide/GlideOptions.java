package cn.talrator.utils.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * Request options of the {@link GlideApp} API; {@link GlideRequests} keeps its defaults as this type.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
