/*
 * Picker page that lists JPEG and PNG images from the media store, newest first, and returns the
 * chosen paths under RESULT. onCreate reads the ISListConfig from the intent, styles the page,
 * attaches ImageAdapter and loads the images. showFolder narrows shownImages to one directory.
 * Image taps go through onImageClick, which returns at once in single select (cropping first when
 * needCrop is set) or toggles selected in multi select until confirm is pressed. Taking a photo
 * needs the camera permission and a pending media store entry, held in cameraUri until
 * onActivityResult.
 */
package com.yuyh.library.imgsel.ui

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListPopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yuyh.library.imgsel.ISNav
import com.yuyh.library.imgsel.config.ISListConfig
import com.yuyh.library.imgsel.databinding.ActivityImgSelBinding
import com.yuyh.library.imgsel.databinding.FragmentImgSelBinding
import com.yuyh.library.imgsel.databinding.ItemImgSelBinding
import com.yuyh.library.imgsel.databinding.ItemImgSelFolderBinding
import com.yuyh.library.imgsel.databinding.ItemImgSelTakePhotoBinding
import java.io.File
import java.io.FileOutputStream

/**
 * 图片选择页：列出媒体库中的图片（可按文件夹筛选），单选时点一张即返回，多选时勾选后点确定返回；
 * 可拍照，可把单选的图片裁剪后返回。结果为 Intent 中 "result" 的路径列表。
 */
class ISListActivity : AppCompatActivity() {

    private lateinit var config: ISListConfig
    private lateinit var binding: ActivityImgSelBinding
    private lateinit var listBinding: FragmentImgSelBinding

    /** 媒体库中的全部图片，按添加时间从新到旧 */
    private val allImages = ArrayList<String>()

    /** 当前文件夹中的图片，null 表示全部 */
    private var folder: String? = null
    /**
     * Images of the current folder. The grid shows them after its optional camera tile.
     */
    private val shownImages = ArrayList<String>()
    /**
     * Picked paths in tap order, each at most once and never more than maxNum of them.
     */
    private val selected = ArrayList<String>()
    private val adapter = ImageAdapter()

    /** 拍照时预先插入媒体库的条目 */
    private var cameraUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page only works when started through startForResult: without the config extra this
        // cast fails.
        config = intent.getSerializableExtra(EXTRA_CONFIG) as ISListConfig
        binding = ActivityImgSelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The list layout is attached to fmImageList, and listBinding is used for the grid and the
        // folder button.
        listBinding = FragmentImgSelBinding.inflate(layoutInflater, binding.fmImageList, true)
        initStyle()
        initList()
        // loadImages runs last because it ends in showFolder, which needs the folder button styled
        // and the adapter attached before it notifies the adapter.
        loadImages()
    }

    private fun initStyle() {
        window.statusBarColor = config.statusBarColor
        // LIGHT_STATUS_BAR asks for dark icons on a light bar and exists from API 23. Assigning
        // systemUiVisibility replaces any flags set before.
        if (!config.isBarDark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        binding.rlTitleBar.setBackgroundColor(config.titleBgColor)
        binding.tvTitle.text = config.title
        binding.tvTitle.setTextColor(config.titleColor)
        // 0 keeps the icon from the layout.
        if (config.backResId != 0) {
            binding.ivBack.setImageResource(config.backResId)
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.btnConfirm.setTextColor(config.btnTextColor)
        // Single select returns on the first tap, so only multi select has a confirm button.
        if (config.multiSelect) {
            updateConfirm()
            binding.btnConfirm.setOnClickListener {
                // A confirm press with nothing selected is ignored.
                if (selected.isNotEmpty()) finishWith(selected)
            }
        } else {
            binding.btnConfirm.visibility = View.GONE
        }
        binding.fmImageList.setBackgroundColor(config.photoAreaBgColor)
        listBinding.viewPager.visibility = View.GONE
        listBinding.btnAlbumSelected.text = config.allImagesText
        listBinding.btnAlbumSelected.setOnClickListener { showFolders(it) }
    }

    private fun initList() {
        // Three columns. The camera tile, when present, takes the first cell like an image.
        listBinding.rvImageList.layoutManager = GridLayoutManager(this, 3)
        listBinding.rvImageList.adapter = adapter
    }

    private fun loadImages() {
        allImages.clear()
        // When the query returns null, allImages stays empty and the grid shows at most the camera
        // tile.
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DATA),
            MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
            arrayOf("image/jpeg", "image/png"),
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            while (cursor.moveToNext()) {
                val path = cursor.getString(column)
                // Rows without a path are skipped.
                if (!path.isNullOrEmpty()) allImages.add(path)
            }
        }
        // The current folder is applied again, so a reload after a photo keeps the user's folder.
        showFolder(folder)
    }

    private fun showFolder(folder: String?) {
        this.folder = folder
        shownImages.clear()
        // Images match a folder by exact comparison of their parent path string.
        shownImages.addAll(if (folder == null) allImages else allImages.filter { File(it).parent == folder })
        listBinding.btnAlbumSelected.text = if (folder == null) config.allImagesText else File(folder).name
        adapter.notifyDataSetChanged()
    }

    /**
     * 文件夹列表：全部图片在首行，其余按文件夹，显示封面和张数
     */
    private fun showFolders(anchor: View) {
        val folders = ArrayList<String?>()
        folders.add(null)
        // allImages is newest first and distinct keeps first occurrences, so folders are ordered
        // by their newest image, after the all-images row.
        allImages.mapNotNull { File(it).parent }.distinct().forEach { folders.add(it) }
        val popup = ListPopupWindow(this)
        popup.anchorView = anchor
        popup.isModal = true
        popup.setAdapter(object : BaseAdapter() {
            override fun getCount() = folders.size
            override fun getItem(position: Int) = folders[position]
            override fun getItemId(position: Int) = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // convertView is not reused, so each row inflates a fresh layout.
                val item = ItemImgSelFolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val dir = folders[position]
                val images = if (dir == null) allImages else allImages.filter { File(it).parent == dir }
                item.tvFolderName.text = if (dir == null) config.allImagesText else File(dir).name
                // The count is worked out again for each row, for example 共12张 for a folder with
                // 12 images.
                item.tvImageNum.text = "共${images.size}张"
                // The null row matches while every image is shown, since both sides are then null.
                item.indicator.visibility = if (dir == folder) View.VISIBLE else View.INVISIBLE
                // The cover is the folder's newest image.
                images.firstOrNull()?.let { ISNav.getInstance().displayImage(this@ISListActivity, it, item.ivFolder) }
                return item.root
            }
        })
        popup.setOnItemClickListener { _, _, position, _ ->
            popup.dismiss()
            showFolder(folders[position])
        }
        popup.show()
    }

    private fun onImageClick(path: String) {
        if (!config.multiSelect) {
            // Single select returns right away. With needCrop set, the returned path is the
            // cropped copy, or the original path when the file can't be decoded.
            if (config.needCrop) finishWith(listOf(crop(path))) else finishWith(listOf(path))
            return
        }
        // Multi select toggles the path. With maxNum 9 and nine already picked, tapping a new
        // image does nothing.
        if (selected.contains(path)) {
            selected.remove(path)
        } else if (selected.size < config.maxNum) {
            selected.add(path)
        } else {
            return
        }
        updateConfirm()
        // The whole grid is refreshed so every check mark matches selected.
        adapter.notifyDataSetChanged()
    }

    private fun updateConfirm() {
        // The text reads, for example, 确定(3/9).
        binding.btnConfirm.text = "${config.btnText}(${selected.size}/${config.maxNum})"
    }

    private fun takePhoto() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // onRequestPermissionsResult calls this method again once the permission is granted.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
            return
        }
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // The empty media store entry is made first so the camera writes into it. Its uri is kept
        // for onActivityResult.
        cameraUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
        startActivityForResult(intent, REQUEST_CAMERA)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults is empty when the request was cancelled; then no photo is taken.
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            takePhoto()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CAMERA) return
        // cameraUri is cleared before handling, so a later result can't act on the same entry.
        val uri = cameraUri ?: return
        cameraUri = null
        if (resultCode != Activity.RESULT_OK) {
            // The photo was not taken: drop the empty entry made for it.
            contentResolver.delete(uri, null, null)
            return
        }
        // The file path is read back from the media store row. The method stops when the row or
        // its path is missing.
        val path = contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: return
        // In multi select the new photo joins the list and the selection.
        if (config.multiSelect) loadImages()
        // Single select returns the new photo right away. Multi select adds it to the selection if
        // maxNum allows.
        onImageClick(path)
    }

    /**
     * Cuts the centred aspectX:aspectY part, scales it to outputX x outputY and saves it as JPEG in
     * the cache dir; the original path is kept when the file can't be decoded.
     */
    private fun crop(path: String): String {
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        // This first decode only fills in outWidth and outHeight.
        BitmapFactory.decodeFile(path, bounds)
        val options = BitmapFactory.Options()
        var sample = 1
        // The sample keeps doubling while halving again still leaves both sides at least the
        // output size. For example, 4000x3000 with output 400x400 stops at 4, since a sample of 8
        // would give a height of 375.
        while (bounds.outWidth / (sample * 2) >= config.outputX && bounds.outHeight / (sample * 2) >= config.outputY) {
            sample *= 2
        }
        options.inSampleSize = sample
        val source = BitmapFactory.decodeFile(path, options) ?: return path
        var width = source.width
        var height = source.height
        // The wider side is trimmed to the ratio. A 1000x750 decode at 1:1 becomes 750x750, cut
        // from x 125.
        if (width * config.aspectY > height * config.aspectX) {
            width = height * config.aspectX / config.aspectY
        } else {
            height = width * config.aspectY / config.aspectX
        }
        val cut = Bitmap.createBitmap(source, (source.width - width) / 2, (source.height - height) / 2, width, height)
        val scaled = Bitmap.createScaledBitmap(cut, config.outputX, config.outputY, true)
        // externalCacheDir is null when external storage is unavailable; the internal cache is
        // used then.
        val file = File(externalCacheDir ?: cacheDir, "crop_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }

    private fun finishWith(paths: List<String>) {
        // The extra needs an ArrayList, so paths is copied into one.
        setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(RESULT, ArrayList(paths)))
        finish()
    }

    private inner class ImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The camera tile, when enabled, adds one cell.
         */
        override fun getItemCount() = shownImages.size + if (config.needCamera) 1 else 0

        /**
         * The camera tile is always at position 0.
         */
        override fun getItemViewType(position: Int) = if (config.needCamera && position == 0) TYPE_CAMERA else TYPE_IMAGE

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == TYPE_CAMERA) {
                object : RecyclerView.ViewHolder(ItemImgSelTakePhotoBinding.inflate(inflater, parent, false).root) {}
            } else {
                ImageHolder(ItemImgSelBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only the camera tile uses a holder other than ImageHolder.
            if (holder !is ImageHolder) {
                holder.itemView.setOnClickListener { takePhoto() }
                return
            }
            // Skips the camera tile, so with needCamera set, position 1 shows shownImages[0].
            val path = shownImages[position - if (config.needCamera) 1 else 0]
            ISNav.getInstance().displayImage(this@ISListActivity, path, holder.binding.ivImage)
            // Check marks appear only in multi select, and their selected state follows selected.
            holder.binding.ivPhotoCheaked.visibility = if (config.multiSelect) View.VISIBLE else View.GONE
            holder.binding.ivPhotoCheaked.isSelected = selected.contains(path)
            holder.itemView.setOnClickListener { onImageClick(path) }
        }
    }

    private class ImageHolder(val binding: ItemImgSelBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /** 选择结果：图片路径的 ArrayList<String> */
        const val RESULT = "result"
        private const val EXTRA_CONFIG = "config"
        /**
         * Own request codes: onActivityResult ignores every result except REQUEST_CAMERA.
         */
        private const val REQUEST_CAMERA = 5
        private const val REQUEST_CAMERA_PERMISSION = 6
        /**
         * View types that let onCreateViewHolder tell the camera tile from image cells.
         */
        private const val TYPE_CAMERA = 0
        private const val TYPE_IMAGE = 1

        /**
         * The config is serialized into the intent. The caller receives the paths in its own
         * onActivityResult under requestCode.
         */
        fun startForResult(activity: Activity, config: ISListConfig, requestCode: Int) {
            val intent = Intent(activity, ISListActivity::class.java)
            intent.putExtra(EXTRA_CONFIG, config)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
