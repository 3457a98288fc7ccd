// Stand-in for the Sobot customer-service SDK's ToastUtil (com.sobot.chat.utils), which no registry here serves.
package com.sobot.chat.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(Context context, String str) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                str, Toast.LENGTH_SHORT).show();
    }
}
