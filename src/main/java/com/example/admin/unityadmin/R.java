package com.example.admin.unityadmin;

public final class R {

    public static final class color {
        public static final int colorAccent=0x7f010000;
        public static final int colorPrimary=0x7f010001;
        public static final int colorPrimaryDark=0x7f010002;
    }
    public static final class drawable {
        public static final int ic_launcher_background=0x7f020001;
        public static final int ic_launcher_foreground=0x7f020002;
    }
    public static final class id {
        public static final int btn=0x7f030000;
    }
    public static final class layout {
        public static final int test_act=0x7f040000;
    }
    public static final class mipmap {
        public static final int ic_launcher=0x7f050000;
        public static final int ic_launcher_round=0x7f050001;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
    }
}
