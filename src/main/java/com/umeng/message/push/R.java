package com.umeng.message.push;

public final class R {
    private R() {}

    public static final class id {
        public static final int notification_bar_image   = 0x7f0902ea;
        public static final int notification_large_icon1 = 0x7f0902eb;
        public static final int notification_large_icon2 = 0x7f0902ec;
        public static final int notification_text        = 0x7f0902ef;
        public static final int notification_title       = 0x7f0902f0;
        public static final int upush_notification1      = 0x7f09069b;
        public static final int upush_notification2      = 0x7f09069c;

        private id() {}
    }

    public static final class layout {
        public static final int upush_bar_image_notification = 0x7f0c01ff;
        public static final int upush_notification           = 0x7f0c0200;

        private layout() {}
    }

    public static final class style {
        public static final int UPushNotifyActivity = 0x7f120221;

        private style() {}
    }

    public static final class xml {
        public static final int network_security_config = 0x7f140002;

        private xml() {}
    }
}
