/*
 * Makes sure a file exists at a path, creating any missing parent directories first, and returns
 * it.
 */
package cn.talrator.utils.app;

import java.io.File;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * 创建文件（含上级目录），已存在时不变
     */
    public static File makeFile(String path) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The result of mkdirs is not checked; if it fails, createNewFile below throws an
            // IOException.
            parent.mkdirs();
        }
        if (!file.exists()) {
            // Returns false without error if the file appeared in the meantime.
            file.createNewFile();
        }
        return file;
    }
}
