package com.rentevo.zenoniafree;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int news=0x7f020001;
        public static final int title=0x7f020002;
        public static final int title_m=0x7f020003;
    }
    public static final class id {
        public static final int FrameLayout01=0x7f060000;
        public static final int FrameNews=0x7f060005;
        public static final int ImageView01=0x7f060009;
        public static final int SurfaceView01=0x7f060001;
        public static final int UIView01=0x7f060002;
        public static final int button_cancle=0x7f060008;
        public static final int button_go=0x7f060006;
        public static final int button_news=0x7f060007;
        public static final int debug_text=0x7f060003;
        public static final int titleImg=0x7f060004;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int thankyou=0x7f030001;
    }
    public static final class raw {
        public static final int snd_000=0x7f040000;
        public static final int snd_001=0x7f040001;
        public static final int snd_002=0x7f040002;
        public static final int snd_003=0x7f040003;
        public static final int snd_004=0x7f040004;
        public static final int snd_005=0x7f040005;
        public static final int snd_006=0x7f040006;
        public static final int snd_007=0x7f040007;
        public static final int snd_008=0x7f040008;
        public static final int snd_009=0x7f040009;
        public static final int snd_010=0x7f04000a;
        public static final int snd_011=0x7f04000b;
        public static final int snd_012=0x7f04000c;
        public static final int snd_013=0x7f04000d;
        public static final int snd_014=0x7f04000e;
        public static final int snd_015=0x7f04000f;
        public static final int snd_016=0x7f040010;
        public static final int snd_017=0x7f040011;
        public static final int snd_018=0x7f040012;
        public static final int snd_019=0x7f040013;
        public static final int snd_020=0x7f040014;
        public static final int snd_021=0x7f040015;
        public static final int snd_022=0x7f040016;
        public static final int snd_023=0x7f040017;
        public static final int snd_024=0x7f040018;
        public static final int snd_025=0x7f040019;
        public static final int snd_026=0x7f04001a;
        public static final int snd_027=0x7f04001b;
        public static final int snd_028=0x7f04001c;
        public static final int snd_029=0x7f04001d;
        public static final int snd_030=0x7f04001e;
        public static final int snd_031=0x7f04001f;
        public static final int snd_032=0x7f040020;
        public static final int snd_033=0x7f040021;
        public static final int snd_034=0x7f040022;
        public static final int snd_035=0x7f040023;
        public static final int snd_036=0x7f040024;
        public static final int snd_037=0x7f040025;
        public static final int snd_038=0x7f040026;
        public static final int snd_039=0x7f040027;
        public static final int snd_040=0x7f040028;
        public static final int snd_041=0x7f040029;
        public static final int snd_100=0x7f04002a;
        public static final int snd_101=0x7f04002b;
        public static final int snd_102=0x7f04002c;
        public static final int snd_103=0x7f04002d;
        public static final int snd_104=0x7f04002e;
        public static final int snd_105=0x7f04002f;
        public static final int snd_106=0x7f040030;
        public static final int snd_107=0x7f040031;
        public static final int snd_108=0x7f040032;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}
