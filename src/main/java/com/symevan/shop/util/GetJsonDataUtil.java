/*
 * Reads a text file from the app's assets by name and returns its contents as one string, with the
 * lines joined and no separators between them. On an IOException the stack trace is printed and
 * whatever was read so far, possibly nothing, is returned.
 */
package com.symevan.shop.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();

        try {
            //  获取assets资源管理器
            AssetManager assets = context.getAssets();
            //  通过管理器打开文本文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assets.open(fileName)));

            String line;

            while ((line = bf.readLine()) != null) {

                stringBuilder.append(line);

            }

        } catch (IOException e) {

            e.printStackTrace();

        }

        return stringBuilder.toString();

    }

}
