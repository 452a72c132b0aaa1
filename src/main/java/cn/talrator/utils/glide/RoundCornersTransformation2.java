/*
 * A Glide bitmap transformation that redraws the source into a same-size ARGB_8888 bitmap from the
 * pool, keeping only the area inside a rounded rectangle. The corners picked by cornerType get
 * radius px and the rest stay square. transform builds that shape from radii(), which turns the
 * CornerType into eight x/y radius values, and paints it through a shader over the source. equals,
 * hashCode and updateDiskCacheKey all derive from ID, radius and cornerType, so two instances with
 * the same pair share Glide's memory and disk cache entries.
 */
package cn.talrator.utils.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 按 CornerType 把图片的指定角裁成半径为 radius（px）的圆角
 */
public class RoundCornersTransformation2 extends BitmapTransformation {

    /**
     * Part of every cache key, so changing it stops matching results already cached under the old
     * key.
     */
    private static final String ID = "cn.talrator.utils.glide.RoundCornersTransformation2";

    private final int radius;
    private final CornerType cornerType;

    public RoundCornersTransformation2(int radius, CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source's own size, not outWidth/outHeight; ARGB_8888 is needed
        // because the cut-off corners must be transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Marks the bitmap as carrying transparency so the corners the path leaves undrawn stay
        // see-through.
        result.setHasAlpha(true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints each source pixel at its own position, so drawing the path copies
        // exactly the pixels inside it; CLAMP only affects areas outside the source, which the
        // path never reaches.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii(), Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    /**
     * Corner radii in Path order: top-left, top-right, bottom-right, bottom-left, each as an x/y pair.
     */
    private float[] radii() {
        // A null cornerType throws in the switch below; a constant matched by no case leaves all
        // four false, giving square corners.
        boolean lt = false, rt = false, rb = false, lb = false;
        switch (cornerType) {
            case ALL:
                lt = rt = rb = lb = true;
                break;
            case LEFT_TOP:
                lt = true;
                break;
            case LEFT_BOTTOM:
                lb = true;
                break;
            case RIGHT_TOP:
                rt = true;
                break;
            case RIGHT_BOTTOM:
                rb = true;
                break;
            case LEFT:
                lt = lb = true;
                break;
            case RIGHT:
                rt = rb = true;
                break;
            case BOTTOM:
                lb = rb = true;
                break;
            case TOP:
                lt = rt = true;
                break;
        }
        // Example: radius 20 with TOP gives {20,20,20,20,0,0,0,0}, so only top-left and top-right
        // are rounded.
        float r = radius;
        return new float[]{lt ? r : 0, lt ? r : 0, rt ? r : 0, rt ? r : 0,
                rb ? r : 0, rb ? r : 0, lb ? r : 0, lb ? r : 0};
    }

    @Override
    public boolean equals(Object o) {
        // Uses the same two fields as hashCode and the disk key, so equal instances also hash and
        // cache alike.
        return o instanceof RoundCornersTransformation2
                && ((RoundCornersTransformation2) o).radius == radius
                && ((RoundCornersTransformation2) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // Hashes the same string the disk key is built from.
        return (ID + radius + cornerType).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Encoding as UTF-8 keeps the key bytes independent of the device's default charset.
        messageDigest.update((ID + radius + cornerType).getBytes(StandardCharsets.UTF_8));
    }
}
