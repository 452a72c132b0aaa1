/*
 * Single-method callback that receives a progress value as an int.
 */
package cn.talrator.utils.glide;

public interface ProgressListener {
    void onProgress(int progress);
}
