package com.zensarel.game.gmop;

public final class R {
    public static final class attr {
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f090000;
        public static final int activity_vertical_margin = 0x7f090001;
    }

    public static final class drawable {
        public static final int ic_launcher = 0x7f020020;
        public static final int notifyicon = 0x7f02001f;
    }

    public static final class layout {
        public static final int activity_mp = 0x7f030000;
        public static final int ask_profile_name = 0x7f030001;
        public static final int files_list = 0x7f030002;
        public static final int main = 0x7f030003;
        public static final int save_campain = 0x7f030004;
        public static final int set_character = 0x7f030005;
        public static final int set_character2 = 0x7f030006;
    }

    public static final class menu {
        public static final int activity_mp = 0x7f0a0000;
        public static final int mo = 0x7f0a0001;
    }

    public static final class string {
        public static final int action_settings = 0x7f040023;
        public static final int app_name = 0x7f040020;
        public static final int hello_world = 0x7f040021;
        public static final int menu_settings = 0x7f040022;
    }

    public static final class id {
        public static final int RenderSurfaceView_Main = 0x7f060015;
        public static final int action_settings = 0x7f060028;
        public static final int cancelBtn = 0x7f060024;
        public static final int deleteBtn = 0x7f060022;
        public static final int editTextDialogUserInput = 0x7f06001b;
        public static final int idBtnOk = 0x7f060017;
        public static final int idCharacterName = 0x7f060016;
        public static final int idQuantity = 0x7f060020;
        public static final int idlevel = 0x7f06001f;
        public static final int idlistview = 0x7f060018;
        public static final int idtext = 0x7f06001d;
        public static final int idtitle = 0x7f06001c;
        public static final int layout_root = 0x7f060019;
        public static final int lvltitle = 0x7f06001e;
        public static final int menu_settings = 0x7f060027;
        public static final int okBtn = 0x7f060021;
        public static final int revertBtn = 0x7f060023;
        public static final int rootlayout = 0x7f060014;
        public static final int spinId = 0x7f060025;
        public static final int spinlevel = 0x7f060026;
        public static final int textView1 = 0x7f06001a;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f080005;
        public static final int AppTheme = 0x7f080006;
        public static final int full_screen_dialog = 0x7f080004;
    }
}
