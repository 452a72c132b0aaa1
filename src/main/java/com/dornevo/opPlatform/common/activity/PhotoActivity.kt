/*
 * Shows a list of images full screen, one page each, with a "current/total" counter above them.
 * `init` reads a bundle extra "images" holding the parcelable list "imageList", plus a start
 * "position". `initAdapterData` builds one PhotoView per image ahead of time into `data`. The
 * inner `PhotoPagerAdapter` then serves those same views by index. Tapping any image closes the
 * screen through `finishAfterTransition`.
 */
package com.dornevo.opPlatform.common.activity

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.talrator.merchant.library.mvp.view.activities.BaseActivity
import cn.talrator.utils.glide.GlideUtils
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.dornevo.opPlatform.bean.ImageBean
import com.dornevo.opPlatform.common.R
import com.dornevo.opPlatform.common.databinding.ActivityPhotoBinding

class PhotoActivity : BaseActivity<ActivityPhotoBinding>() {

    /**
     * These views are created once and shared with the pager adapter, which reads them by index.
     * They have to be filled before the adapter is set, because the pager reads `getCount` from
     * `data.size`.
     */
    val data = mutableListOf<PhotoView>()

    /**
     * Equals the size of the incoming list, or 0 when the extra is missing. It is the denominator
     * of the counter text.
     */
    var totalCount = 0

    override fun statusBarColor(): Int {
        return R.color.transparent
    }

    private fun initAdapterData(list: ArrayList<ImageBean>?) {
        list?.forEachIndexed { _, bean ->
            val photoView = PhotoView(this)
            photoView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            photoView.scaleType = ImageView.ScaleType.FIT_CENTER
            // When a bean gives its own error drawable, Glide is called directly so that drawable
            // can be used. Otherwise the shared default loader handles the image.
            if (bean.errorResId != null) {
                Glide.with(this).load(bean.localPath).error(bean.errorResId ?: 0).into(photoView)
            } else {
                GlideUtils.loadImageDefault(bean.localPath, photoView)
            }
            // `transitionName` only exists from API 21, so older devices skip it.
            if (Build.VERSION.SDK_INT >= 21) {
                photoView.transitionName = "Image"
            }
            photoView.fitsSystemWindows = true

            photoView.setOnClickListener {
                ActivityCompat.finishAfterTransition(this)
            }
            data.add(photoView)
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater): ActivityPhotoBinding {

        return ActivityPhotoBinding.inflate(inflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        val images: ArrayList<ImageBean>? = intent.getBundleExtra("images")
            ?.getParcelableArrayList<ImageBean>("imageList")
        val position = intent.getIntExtra("position", 0)

        totalCount = images?.size ?: 0
        // Starts on the first page's label and is replaced below when the requested position is
        // valid.
        binding.tvCurrentPhoto.text = "${1}" + "/" + totalCount
        initAdapterData(images)
        binding.vpPhoto.adapter = PhotoPagerAdapter()

        // Positions outside the list are ignored and the pager stays on page 0. For example,
        // position 3 with 5 images selects the fourth page and shows "4/5", while position 5 is
        // skipped.
        if (position in 0 until totalCount) {
            binding.vpPhoto.setCurrentItem(position, true)
            binding.tvCurrentPhoto.text = (position + 1).toString() + "/" + totalCount
        }

        binding.vpPhoto.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.tvCurrentPhoto.text = (position + 1).toString() + "/" + totalCount
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }


    inner class PhotoPagerAdapter : PagerAdapter() {
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        /**
         * The prebuilt view doubles as the page key, so `isViewFromObject` only has to compare the
         * view with that key. `destroyItem` just detaches the view, which lets it be added again
         * later.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = data[position]
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return data.size
        }
    }
}
