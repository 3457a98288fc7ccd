/*
 * Reads two bundled asset files. One is a properties file of result codes, flattened into a String
 * map. The other is a named JSON array, parsed with Gson into JsonAddressBean objects.
 */
package com.symevan.shop.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symevan.shop.ui.info_set.Bean.JsonAddressBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class PropertiesUtill {

    /**
     * 读取配置文件数据
     */
    // 读取Properties的全部信息
    public static Map<String, String> getProperties(Context context) {
        // A missing asset or read error leaves the map empty or partly filled rather than
        // throwing.
        Map<String, String> map = new HashMap<String, String>();
        Properties props = new Properties();
        InputStream in = null;
        BufferedReader bf = null;
        try {
            in = context.getAssets().open("ResultCode.properties");
            // InputStreamReader uses the platform default charset, which is UTF-8 on Android. The
            // file can therefore hold non-Latin text directly, unlike
            // Properties.load(InputStream), which assumes ISO-8859-1.
            bf = new BufferedReader(new InputStreamReader(in));
            props.load(bf);
            for (Map.Entry<Object, Object> entry : props.entrySet()) {
                // Properties.load stores keys and values as Strings, so these casts hold.
                map.put((String) entry.getKey(), (String) entry.getValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
                bf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    //省市地址
    public static List<JsonAddressBean> getAddressList2Json(Context context, String modelName) {
        List<JsonAddressBean> province = null;
        StringBuilder builder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(assetManager.open(modelName)));
            String s = null;
            // Lines are joined without separators. JSON tolerates this because line breaks are
            // only whitespace between tokens.
            while ((s = reader.readLine()) != null) {
                builder.append(s);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Gson gson = new Gson();
        // The TypeToken keeps the generic element type, so Gson builds JsonAddressBean objects
        // rather than maps.
        Type type = new TypeToken<ArrayList<JsonAddressBean>>() {
        }.getType();
        // An empty builder, left by a failed read, makes Gson return null here.
        province = gson.fromJson(builder.toString(), type);
        return province;
    }
}
