/*
 * Source-only int constants for a share target: session 0, timeline 1, favorite 2.
 */
package com.symevan.shop.util.share;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WxShareTo {
    int share_session = 0;
    int share_timeline = 1;
    int share_favorite = 2;
}
