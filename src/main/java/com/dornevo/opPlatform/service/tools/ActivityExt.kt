/*
 * Opens the photo viewer with a shared-element transition from the tapped view. The images go in a
 * nested Bundle under "images" and the start index under "position", so the receiving activity
 * must read both keys.
 */
package com.dornevo.opPlatform.service.tools

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityOptionsCompat

import com.dornevo.opPlatform.bean.ImageBean
import com.dornevo.opPlatform.common.activity.PhotoActivity

fun Activity.startPhotoViewPage(view: View, position: Int, imageList: List<ImageBean>) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // The name set here must equal the one passed to makeSceneTransitionAnimation.
        view.transitionName = "Image"
    }
    val optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, "Image")
    val intent = Intent(this, PhotoActivity::class.java)
    val bundle = Bundle().apply {
        // The list must really be an ArrayList, or this cast throws ClassCastException.
        putParcelableArrayList("imageList", imageList as ArrayList)
    }
    intent.putExtra("images", bundle)
    intent.putExtra("position", position)
    startActivity(intent, optionsCompat.toBundle())
}
