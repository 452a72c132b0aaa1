/*
 * Image helpers: date parsing, hooking the picker to Glide, and turning bitmaps into JPEG files.
 * compressImage reads the EXIF orientation with readPictureDegree and turns the bitmap upright
 * with rotaingImageView. It then lowers JPEG quality step by step until the bytes fit the limit,
 * and writes them to a timestamped file. insertFileIntoMediaStore registers a file with
 * MediaStore, and compressImageToFile saves a bitmap at a fixed low quality.
 */
package com.dornevo.opPlatform.service.tools

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import com.bumptech.glide.Glide
import com.dornevo.opPlatform.common.tools.voice.PathUtil
import com.yuyh.library.imgsel.ISNav
import com.yuyh.library.imgsel.common.ImageLoader

import android.widget.ImageView

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// 字符串转Date
fun String.formatToDate(pattern: String) : Date?{
    // Blank input gives null; text that does not match the pattern makes parse throw
    // ParseException.
    return if (this.isBlank()){
        null
    }else{
        val format = SimpleDateFormat(pattern, Locale.SIMPLIFIED_CHINESE)
        return format.parse(this)
    }
}

// 图片库初始化
fun initISNav(){
    // Must run before the picker shows images; each path is handed to Glide unchanged.
    ISNav.getInstance().init(object : ImageLoader {
        override fun displayImage(context: Context, path: Any?, imageView: ImageView) {
            Glide.with(context).load(path).into(imageView)
        }
    })
}

/**
 * 图片压缩
 * @param path 图片路径
 * @param originalImage 原图
 * @param imageMaxSize 压缩后的最大大小(KB)
 */
@Throws(FileNotFoundException::class)
fun compressImage(path: String, originalImage: Bitmap, imageMaxSize: Int): File {
    val degree = readPictureDegree(path)
    val bit = rotaingImageView(degree, originalImage)

    val byteArrayOutputStream = ByteArrayOutputStream()

    // This first pass at quality 100 only measures the size; the loop runs only if it is over the
    // limit.
    bit.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    var options = 90

    // Qualities tried are 90, 80 … 0, at most ten passes. With a 100 KB limit, a 300 KB image is
    // redone at 90, then 80, and so on, until it fits or quality 0 has been used.
    while (byteArrayOutputStream.toByteArray().size / 1024 > imageMaxSize && options >= 0) {  //循环判断如果压缩后图片是否大于按字节限制的大小,大于继续压缩
        byteArrayOutputStream.reset()//重置byteArrayOutputStream即清空byteArrayOutputStream

        bit.compress(Bitmap.CompressFormat.JPEG, options, byteArrayOutputStream)//这里压缩options%，把压缩后的数据存放到byteArrayOutputStream中

        options -= 10//每次都减少10
    }
    // The file name is the current time in milliseconds.
    val imagePicturePath = PathUtil.get().imagePath?.absolutePath + "/" + System.currentTimeMillis() + ".jpg"
    val imageFile: File = File(imagePicturePath)
    val fileOutputStream = FileOutputStream(imageFile)
    fileOutputStream.write(byteArrayOutputStream.toByteArray())
    fileOutputStream.flush()
    fileOutputStream.close()
    return imageFile
}

//判断照片的角度
fun readPictureDegree(path: String): Int {
    var degree = 0
    try {
        val exifInterface = ExifInterface(path)
        val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        // Any other value, including mirrored orientations, leaves the degree at 0, as does an
        // unreadable file.
        when(orientation){
            ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
            ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
            ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
        }
    }catch (e: IOException){
        e.printStackTrace()
    }
    return degree
}

//对照片进行旋转
fun rotaingImageView(angle: Int, bitmap: Bitmap): Bitmap {
    val mMatrix = Matrix()
    mMatrix.postRotate(angle.toFloat())
    // For 90 or 270 the result has width and height swapped; the true flag filters the rotated
    // pixels.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, mMatrix, true)
}

// 文件插入媒体库
fun insertFileIntoMediaStore(context: Context, file: File, isPicture: Boolean): Uri? {
    val values = ContentValues()
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
    values.put(MediaStore.MediaColumns.MIME_TYPE, if (isPicture) "image/jpeg" else "video/mp4")
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // DATE_TAKEN is set only on API 29 and later.
        values.put(MediaStore.MediaColumns.DATE_TAKEN, file.lastModified())
    }
    var uri: Uri? = null
    try {
        // Only a metadata row is inserted; the result is null if the insert throws.
        uri = context.contentResolver.insert(
            if (isPicture) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            values
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return uri
}

// 利用系统自带的压缩类，对Bitmap进行质量压缩保存到File文件中
fun compressImageToFile(bmp: Bitmap, file: File) {
    // Fixed quality 20; write errors are printed and swallowed, so the caller cannot tell whether
    // the file was saved.
    val quality = 20 // 设置压缩质量，范围0-100
    val baos = ByteArrayOutputStream()
    bmp.compress(Bitmap.CompressFormat.JPEG, quality, baos) // 压缩到ByteArrayOutputStream

    try {
        val fos = FileOutputStream(file)
        fos.write(baos.toByteArray()) // 将ByteArrayOutputStream的数据写入FileOutputStream，实现文件保存
        fos.flush()
        fos.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
