/*
 * Builder that registers with the WeChat SDK when created, then collects a target scene, a message
 * type and an image before sending one image message. share handles only the image type. Any other
 * type, or a missing image, returns false without calling the SDK.
 */
package com.symevan.shop.util.share;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享：WeChatShare.regToWx(ctx).setWhere(WxShareTo).setType(WxShareType).addImage(bitmap).share()
 */
public class WeChatShare {
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final int THUMB_SIZE = 150;

    private final IWXAPI api;
    /**
     * Defaults are chat session and image, so setWhere and setType are optional.
     */
    private int where = WxShareTo.share_session;
    private int type = WxShareType.type_image;
    private Bitmap image;

    private WeChatShare(Context context) {
        api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true);
        api.registerApp(WECHAT_APP_ID);
    }

    public static WeChatShare regToWx(Context context) {
        return new WeChatShare(context);
    }

    /**
     * @param where {@link WxShareTo}：0 好友，1 朋友圈，2 收藏
     */
    public WeChatShare setWhere(int where) {
        this.where = where;
        return this;
    }

    /**
     * @param type {@link WxShareType}
     */
    public WeChatShare setType(int type) {
        this.type = type;
        return this;
    }

    public WeChatShare addImage(Bitmap bitmap) {
        this.image = bitmap;
        return this;
    }

    /**
     * 发送到微信，成功交给微信返回 true
     */
    public boolean share() {
        if (type != WxShareType.type_image || image == null) {
            return false;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(image));
        // The thumbnail is 150 px wide with its height scaled to keep the ratio, so 600x900 gives
        // 150x225; the max calls avoid division by zero and a zero height.
        Bitmap thumb = Bitmap.createScaledBitmap(image, THUMB_SIZE,
                Math.max(1, THUMB_SIZE * image.getHeight() / Math.max(1, image.getWidth())), true);
        // thumbData is a JPEG at quality 85, which keeps it smaller than the full image.
        msg.thumbData = toJpegBytes(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        // Any where value other than timeline or favorite, including unknown ones, falls back to
        // the chat session.
        if (where == WxShareTo.share_timeline) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else if (where == WxShareTo.share_favorite) {
            req.scene = SendMessageToWX.Req.WXSceneFavorite;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        // true only means the SDK accepted the request for sending, not that the user finished
        // sharing.
        return api.sendReq(req);
    }

    private static byte[] toJpegBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
