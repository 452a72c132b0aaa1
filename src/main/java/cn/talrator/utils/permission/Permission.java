/*
 * Maps Android permission names to short Chinese labels for the user, merging permissions that
 * share a label.
 */
package cn.talrator.utils.permission;

import android.Manifest;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限名称
 */
public class Permission {

    private Permission() {
    }

    /**
     * 把权限转换为给用户看的名称，同组的权限只出现一次
     */
    public static List<String> transformText(Context context, List<String> permissions) {
        // texts keeps first-seen order, and the contains check below drops repeated labels.
        List<String> texts = new ArrayList<>();
        for (String permission : permissions) {
            String text;
            switch (permission) {
                case Manifest.permission.CAMERA:
                    text = "相机";
                    break;
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    text = "存储空间";
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    text = "麦克风";
                    break;
                default:
                    // Unlisted permissions fall back to the part after the last dot, so
                    // android.permission.READ_CONTACTS becomes READ_CONTACTS; a name with no dot
                    // stays whole because lastIndexOf returns -1.
                    text = permission.substring(permission.lastIndexOf('.') + 1);
                    break;
            }
            if (!texts.contains(text)) {
                texts.add(text);
            }
        }
        return texts;
    }
}
