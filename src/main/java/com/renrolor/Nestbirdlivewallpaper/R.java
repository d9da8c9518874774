package com.renrolor.Nestbirdlivewallpaper;

public final class R {
    public static final class array {
        public static final int preferences_background_entries=0x7f060004;
        public static final int preferences_background_values=0x7f060005;
        public static final int preferences_duration_entries=0x7f060002;
        public static final int preferences_duration_values=0x7f060003;
        public static final int preferences_folder_entries=0x7f060000;
        public static final int preferences_folder_values=0x7f060001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int background_1=0x7f020001;
        public static final int background_2=0x7f020002;
        public static final int background_3=0x7f020003;
        public static final int thumbnail=0x7f020004;
    }
    public static final class id {
        public static final int adPositionBottom=0x7f070005;
        public static final int adPositionTop=0x7f070003;
        public static final int image=0x7f070009;
        public static final int imageView1=0x7f070004;
        public static final int move_next=0x7f070008;
        public static final int move_prev=0x7f070006;
        public static final int prefs_background=0x7f07000c;
        public static final int prefs_doubletap=0x7f070010;
        public static final int prefs_duration=0x7f07000b;
        public static final int prefs_random=0x7f07000d;
        public static final int prefs_rotate=0x7f07000e;
        public static final int prefs_scale=0x7f07000f;
        public static final int prefs_screen_awake=0x7f070011;
        public static final int save_image=0x7f070007;
        public static final int set_wallpaper=0x7f070001;
        public static final int settings=0x7f070002;
        public static final int text1=0x7f070000;
        public static final int text2=0x7f07000a;
    }
    public static final class layout {
        public static final int about_dialog=0x7f030000;
        public static final int main_activity=0x7f030001;
        public static final int select_folder_activity=0x7f030002;
        public static final int select_folder_list_item=0x7f030003;
    }
    public static final class string {
        public static final int app_description=0x7f05002b;
        public static final int app_name=0x7f05002a;
        public static final int guide_to_enable_wallpaper=0x7f050031;
        public static final int preferences_background_default=0x7f05000c;
        public static final int preferences_background_key=0x7f050009;
        public static final int preferences_background_summary=0x7f05000b;
        public static final int preferences_background_title=0x7f05000a;
        public static final int preferences_doubletap_default=0x7f05001c;
        public static final int preferences_doubletap_key=0x7f050019;
        public static final int preferences_doubletap_summary=0x7f05001b;
        public static final int preferences_doubletap_title=0x7f05001a;
        public static final int preferences_duration_default=0x7f050008;
        public static final int preferences_duration_key=0x7f050005;
        public static final int preferences_duration_summary=0x7f050007;
        public static final int preferences_duration_title=0x7f050006;
        public static final int preferences_enlarge_default=0x7f050020;
        public static final int preferences_enlarge_key=0x7f05001d;
        public static final int preferences_enlarge_summary=0x7f05001f;
        public static final int preferences_enlarge_title=0x7f05001e;
        public static final int preferences_folder_default=0x7f050004;
        public static final int preferences_folder_key=0x7f050001;
        public static final int preferences_folder_summary=0x7f050003;
        public static final int preferences_folder_title=0x7f050002;
        public static final int preferences_help_key=0x7f050025;
        public static final int preferences_help_summary=0x7f050027;
        public static final int preferences_help_title=0x7f050026;
        public static final int preferences_key=0x7f050000;
        public static final int preferences_more_apps_key=0x7f050028;
        public static final int preferences_more_apps_title=0x7f050029;
        public static final int preferences_random_default=0x7f050010;
        public static final int preferences_random_key=0x7f05000d;
        public static final int preferences_random_summary=0x7f05000f;
        public static final int preferences_random_title=0x7f05000e;
        public static final int preferences_rotate_default=0x7f050014;
        public static final int preferences_rotate_key=0x7f050011;
        public static final int preferences_rotate_summary=0x7f050013;
        public static final int preferences_rotate_title=0x7f050012;
        public static final int preferences_scale_default=0x7f050018;
        public static final int preferences_scale_key=0x7f050015;
        public static final int preferences_scale_summary=0x7f050017;
        public static final int preferences_scale_title=0x7f050016;
        public static final int preferences_screen_awake_default=0x7f050024;
        public static final int preferences_screen_awake_key=0x7f050021;
        public static final int preferences_screen_awake_summary=0x7f050023;
        public static final int preferences_screen_awake_title=0x7f050022;
        public static final int select_folder_activity=0x7f05002d;
        public static final int set_wallpaper=0x7f05002f;
        public static final int settings=0x7f050030;
        public static final int settings_activity=0x7f05002c;
        public static final int startapp_appid=0x7f050038;
        public static final int startapp_devid=0x7f050037;
        public static final int step1=0x7f050032;
        public static final int step2=0x7f050033;
        public static final int step3=0x7f050034;
        public static final int step4=0x7f050035;
        public static final int step5=0x7f050036;
        public static final int warning_scroll=0x7f05002e;
    }
    public static final class xml {
        public static final int metadata=0x7f040000;
        public static final int preferences=0x7f040001;
    }
}
