/*
 * Builds storage paths for the app and creates the directories they point to, and also offers
 * helpers that format byte counts and delete or rename files. The path helpers choose between
 * external storage and the app's internal files or cache directory based on the storage state. The
 * instance methods are reached through the shared object from getInstance.
 */
package com.symevan.shop.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.text.DecimalFormat;

public class FileUtil {

    public static FileUtil fileUtil;

    /**
     * Lazily creates the shared instance. The second null check inside the class lock stops two
     * threads from each creating one.
     */
    public static FileUtil getInstance() {
        if (fileUtil == null) {
            synchronized (FileUtil.class) {
                if (fileUtil == null) {
                    fileUtil = new FileUtil();
                }
            }
        }
        return fileUtil;
    }

    /**
     * 获取文件路径
     *
     * @param context
     * @param dir
     * @return
     */
    public String getPath(Context context, String dir) {
        // The external path ends with a slash and the internal one does not, so callers appending
        // a name must allow for both forms.
        String path = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory() +
                "/com.allinpay.xtsh/Luban/" + dir + "/" : context.getFilesDir() + File.separator + dir;
        if (new File(path).mkdirs()) {

        }
        return path;
    }

    public String getPath(Context context, String dir, String fileName) {
        boolean mounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        String path = mounted ? Environment.getExternalStorageDirectory() +
                "/com.allinpay.xtsh/Luban/" + dir + "/" + fileName + ".jpg" : context.getFilesDir() + File.separator + dir;
        // The external path names a .jpg file, so only its parent folder is created. The internal
        // branch leaves out fileName and creates the directory itself. The false result that
        // mkdirs gives when a folder already exists is ignored.
        if ((mounted ? new File(path).getParentFile() : new File(path)).mkdirs()) {

        }
        return path;
    }

    /**
     * 转换文件大小
     *
     * @param fileS
     * @return
     */
    public static String toFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // This is handled first because the #.00 pattern would print 0 as .00.
        if (fileS == 0) {
            return "0B";
        }
        // Each tier divides by the matching power of 1024 and keeps two decimals: 1536 gives
        // 1.50KB and 512 gives 512.00B.
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /**
     * 删除文件包括文件夹
     *
     * @param path
     * @return
     */
    public static boolean deleteFiles(String path) {
        File file = new File(path);

        if (!file.exists()) {
            return false;
        }

        if (file.isFile()) {
            file.delete();
            return true;
        }

        File[] files = file.listFiles();
        // An empty directory returns false.
        if (files == null || files.length == 0) {
            return false;
        }

        // Files are removed at every depth, but each directory, this one included, is only emptied
        // and left in place. Results of the recursive calls are ignored.
        for (File f : files) {
            if (f.isDirectory()) {
                deleteFiles(f.getAbsolutePath());
            } else {
                f.delete();
            }
        }
        return true;
    }

    /**
     * 重命名文件
     *
     * @param oldpath  原来的文件地址
     * @param newPath 新的文件地址
     */
    public static boolean renameFile(String oldpath,String newPath) {
        if(TextUtils.isEmpty(oldpath)){
            return false;
        }
        File oleFile = new File(oldpath);
        if(!oleFile.exists()){
            return false;
        }
        File newfile = new File(newPath);
        //重命名
        return  oleFile.renameTo(newfile);
    }

    /**
     * 获取文件的路径
     */
    public static String getFilesPath(Context context){
        String filePath;
        // External storage is used when it is mounted or built in; otherwise the internal files
        // directory is used.
        if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())||
                !Environment.isExternalStorageRemovable()){
            filePath = context.getExternalFilesDir(null).getPath();
        }else {
            filePath = context.getFilesDir().getPath();
        }
        return filePath;
    }

    /**
     * 获取缓存文件的路径
     */
    public String getCachePath(Context context){
        String filePath;
        if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())||
                !Environment.isExternalStorageRemovable()){
            filePath = context.getExternalCacheDir().getPath();
        }else {
            filePath = context.getCacheDir().getPath();
        }
        return filePath;
    }
}
