/*
 * Source-only int constants for share content kinds, numbered 0 for text through 5 for mini
 * program.
 */
package com.symevan.shop.util.share;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WxShareType {
    int type_text = 0;
    int type_image = 1;
    int type_video = 2;
    int type_music = 3;
    int type_webPage = 4;
    int type_miniProgram = 5;
}
