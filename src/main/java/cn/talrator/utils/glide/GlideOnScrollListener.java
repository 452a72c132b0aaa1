/*
 * Pauses all Glide requests for mContext while the RecyclerView is being dragged or is settling,
 * and resumes them when it goes idle. As a lifecycle observer it adds itself as the RecyclerView's
 * scroll listener on ON_CREATE and removes itself on ON_DESTROY. sIsScrolling is the only state
 * kept between scroll events.
 */
package cn.talrator.utils.glide;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 *RecyclerView滑动过程中停止图片加载，停下之后执行图片加载
 *在AppCompatActivity里面添加 getLifecycle().addObserver(new GlideOnScrollListener(this, mRecyclerView)); 即可
 */
public class GlideOnScrollListener extends RecyclerView.OnScrollListener implements LifecycleObserver {

   private Context mContext;
   private RecyclerView mRecyclerView;
   /**
    * Set when a drag or settle paused requests, so that IDLE calls resumeRequests only after a
    * pause actually happened.
    */
   private  boolean sIsScrolling;

   public  GlideOnScrollListener(Context mContext,RecyclerView mRecyclerView) {

       this.mContext=mContext;
       this.mRecyclerView=mRecyclerView;
   }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                if (sIsScrolling) {
                    Glide.with(mContext).resumeRequests();
                }
                sIsScrolling = false;
                break;
            // No break here: dragging falls through to the settling case, so both states pause
            // requests.
            case RecyclerView.SCROLL_STATE_DRAGGING:

            case RecyclerView.SCROLL_STATE_SETTLING:
                sIsScrolling = true;
                Glide.with(mContext).pauseRequests();
                break;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // A null RecyclerView makes both lifecycle hooks do nothing.
        if (mRecyclerView != null) {
            mRecyclerView.addOnScrollListener(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(this);
        }
    }
}
