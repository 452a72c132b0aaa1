/*
 * Requests runtime permissions through RxPermissions and routes the single combined result to a
 * PermissionListener. It also offers direct checks for camera and storage grants.
 */
package com.dornevo.opPlatform.common.tools.premission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions

class PermissionUtil {
    companion object{
        fun requestPermission(activity: FragmentActivity, listener: PermissionListener?, vararg permission: String?) {
            // request emits one Boolean that is true only when every listed permission is granted;
            // with a null listener the result is dropped.
            RxPermissions(activity).request(*permission)
                    .subscribe { t ->
                        if (listener != null){
                            if(t){
                                listener.onGranted()
                            }else{
                                // Passes the same activity, listener and permission array on to
                                // the denial handler.
                                listener.onDenied(activity,listener, *permission)
                            }
                        }
                    }
        }


        fun isCameraPermission(activity: Activity): Boolean{
            return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        }

        fun isSdcardPermission(activity: Activity): Boolean {
            // True only if both read and write external storage are granted; either one missing
            // gives false.
            return ((ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                    && (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))
        }
    }
}
