package com.zenvitec.thumbnailmaker;

public final class R {
    private R() {}

    public static final class color {
        public static int black = 2131034145;
        public static int statusBarColor = 2131034893;
        public static int white = 2131034902;

        private color() {}
    }

    public static final class drawable {
        public static int cropicon = 2131165336;
        public static int exiticon = 2131165342;
        public static int homeicon = 2131165345;
        public static int ic_launcher_background = 2131165356;
        public static int ic_launcher_foreground = 2131165357;
        public static int permissionicon = 2131165442;
        public static int zenvitec_notifi = 2131165443;
        public static int saveico = 2131165444;
        public static int splash_screen = 2131165445;

        private drawable() {}
    }

    public static final class id {
        public static int imageView = 2131230960;
        public static int webView = 2131231235;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 2131427356;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_background = 2131623937;
        public static int ic_launcher_foreground = 2131623938;
        public static int ic_launcher_round = 2131623939;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131820574;
        public static int default_web_client_id = 2131820620;
        public static int gcm_defaultSenderId = 2131820630;
        public static int google_api_key = 2131820631;
        public static int google_app_id = 2131820632;
        public static int google_crash_reporting_api_key = 2131820633;
        public static int google_storage_bucket = 2131820634;
        public static int project_id = 2131820744;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_ZENVITEC = 2131886200;
        public static int Theme_ZENVITEC = 2131886710;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017154;

        private xml() {}
    }
}
