/*
 * Subclasses FileProvider with no changes, so it serves files exactly as FileProvider does.
 */
package cn.talrator.utils.permission.provider;

import androidx.core.content.FileProvider;

public class ImagePickerProvider extends FileProvider {
}
