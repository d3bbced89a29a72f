/** Stand-in for utilcodex's FileUtils under the shortened name h_2 (not in utilcodex 1.31.1): hands on to FileUtils. */
package com.blankj.utilcode.util;

import java.io.File;

/** File helpers. */
public final class h_2 {

    /** The length in bytes of a file (or directory), -1 if there is none. */
    public static long j(String path) {
        return FileUtils.getLength(path);
    }

    /** The file at a path, null for a blank path. */
    public static File g(String path) {
        return FileUtils.getFileByPath(path);
    }

    /** Copies a directory. */
    public static boolean a(File srcDir, File destDir) {
        return FileUtils.copy(srcDir, destDir);
    }

    /** Copies a file. */
    public static boolean b(File srcFile, File destFile) {
        return FileUtils.copy(srcFile, destFile);
    }
}
