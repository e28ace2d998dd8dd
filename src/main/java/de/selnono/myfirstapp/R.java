package de.selnono.myfirstapp;

public final class R {
    public static final class array {
        public static final int max_entries=0x7f060000;
        public static final int max_values=0x7f060001;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class drawable {
        public static final int black=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int knight=0x7f020002;
        public static final int knighta=0x7f020003;
        public static final int mouse_evt=0x7f020004;
        public static final int noqueen=0x7f020005;
        public static final int queen=0x7f020006;
        public static final int queen_old=0x7f020007;
        public static final int soli=0x7f020008;
        public static final int soli2=0x7f020009;
        public static final int soli3=0x7f02000a;
        public static final int soli_pressed=0x7f02000b;
        public static final int test=0x7f02000c;
        public static final int test2=0x7f02000d;
        public static final int white=0x7f02000e;
    }
    public static final class id {
        public static final int a1=0x7f0b0056;
        public static final int a2=0x7f0b004b;
        public static final int a3=0x7f0b0040;
        public static final int a4=0x7f0b0035;
        public static final int a5=0x7f0b002a;
        public static final int a6=0x7f0b001f;
        public static final int a7=0x7f0b0014;
        public static final int a8=0x7f0b0009;
        public static final int a8_T=0x7f0b0064;
        public static final int action_settings=0x7f0b00a0;
        public static final int b1=0x7f0b0057;
        public static final int b2=0x7f0b004c;
        public static final int b3=0x7f0b0041;
        public static final int b4=0x7f0b0036;
        public static final int b5=0x7f0b002b;
        public static final int b6=0x7f0b0020;
        public static final int b7=0x7f0b0015;
        public static final int b8=0x7f0b000a;
        public static final int button1=0x7f0b0001;
        public static final int buttonNextSoli=0x7f0b0062;
        public static final int buttonPrev=0x7f0b0060;
        public static final int buttonResetSoli=0x7f0b009f;
        public static final int buttonShowSoli=0x7f0b0065;
        public static final int c1=0x7f0b0058;
        public static final int c2=0x7f0b004d;
        public static final int c3=0x7f0b0042;
        public static final int c4=0x7f0b0037;
        public static final int c5=0x7f0b002c;
        public static final int c6=0x7f0b0021;
        public static final int c7=0x7f0b0016;
        public static final int c8=0x7f0b000b;
        public static final int chessboard=0x7f0b0005;
        public static final int d1=0x7f0b0059;
        public static final int d2=0x7f0b004e;
        public static final int d3=0x7f0b0043;
        public static final int d4=0x7f0b0038;
        public static final int d5=0x7f0b002d;
        public static final int d6=0x7f0b0022;
        public static final int d7=0x7f0b0017;
        public static final int d8=0x7f0b000c;
        public static final int e1=0x7f0b005a;
        public static final int e2=0x7f0b004f;
        public static final int e3=0x7f0b0044;
        public static final int e4=0x7f0b0039;
        public static final int e5=0x7f0b002e;
        public static final int e6=0x7f0b0023;
        public static final int e7=0x7f0b0018;
        public static final int e8=0x7f0b000d;
        public static final int f1=0x7f0b005b;
        public static final int f2=0x7f0b0050;
        public static final int f3=0x7f0b0045;
        public static final int f4=0x7f0b003a;
        public static final int f5=0x7f0b002f;
        public static final int f6=0x7f0b0024;
        public static final int f7=0x7f0b0019;
        public static final int f8=0x7f0b000e;
        public static final int g1=0x7f0b005c;
        public static final int g2=0x7f0b0051;
        public static final int g3=0x7f0b0046;
        public static final int g4=0x7f0b003b;
        public static final int g5=0x7f0b0030;
        public static final int g6=0x7f0b0025;
        public static final int g7=0x7f0b001a;
        public static final int g8=0x7f0b000f;
        public static final int h1=0x7f0b005d;
        public static final int h2=0x7f0b0052;
        public static final int h3=0x7f0b0047;
        public static final int h4=0x7f0b003c;
        public static final int h5=0x7f0b0031;
        public static final int h6=0x7f0b0026;
        public static final int h7=0x7f0b001b;
        public static final int h8=0x7f0b0010;
        public static final int imagelayout=0x7f0b0063;
        public static final int line_1=0x7f0b0054;
        public static final int line_2=0x7f0b0049;
        public static final int line_3=0x7f0b003e;
        public static final int line_4=0x7f0b0033;
        public static final int line_5=0x7f0b0028;
        public static final int line_6=0x7f0b001d;
        public static final int line_7=0x7f0b0012;
        public static final int line_8=0x7f0b0007;
        public static final int notation_1_left=0x7f0b0055;
        public static final int notation_1_right=0x7f0b005e;
        public static final int notation_2_left=0x7f0b004a;
        public static final int notation_2_right=0x7f0b0053;
        public static final int notation_3_left=0x7f0b003f;
        public static final int notation_3_right=0x7f0b0048;
        public static final int notation_4_left=0x7f0b0034;
        public static final int notation_4_right=0x7f0b003d;
        public static final int notation_5_left=0x7f0b0029;
        public static final int notation_5_right=0x7f0b0032;
        public static final int notation_6_left=0x7f0b001e;
        public static final int notation_6_right=0x7f0b0027;
        public static final int notation_7_left=0x7f0b0013;
        public static final int notation_7_right=0x7f0b001c;
        public static final int notation_8_left=0x7f0b0008;
        public static final int notation_8_right=0x7f0b0011;
        public static final int notation_down=0x7f0b005f;
        public static final int notation_up=0x7f0b0006;
        public static final int progressBar1=0x7f0b0000;
        public static final int s0=0x7f0b006a;
        public static final int s1=0x7f0b006b;
        public static final int s10=0x7f0b007c;
        public static final int s11=0x7f0b007d;
        public static final int s12=0x7f0b007e;
        public static final int s13=0x7f0b0080;
        public static final int s14=0x7f0b0081;
        public static final int s15=0x7f0b0082;
        public static final int s16=0x7f0b0083;
        public static final int s17=0x7f0b0084;
        public static final int s18=0x7f0b0085;
        public static final int s19=0x7f0b0086;
        public static final int s2=0x7f0b006c;
        public static final int s20=0x7f0b0088;
        public static final int s21=0x7f0b0089;
        public static final int s22=0x7f0b008a;
        public static final int s23=0x7f0b008b;
        public static final int s24=0x7f0b008c;
        public static final int s25=0x7f0b008d;
        public static final int s26=0x7f0b008e;
        public static final int s27=0x7f0b0092;
        public static final int s28=0x7f0b0093;
        public static final int s29=0x7f0b0094;
        public static final int s3=0x7f0b0072;
        public static final int s30=0x7f0b009a;
        public static final int s31=0x7f0b009b;
        public static final int s32=0x7f0b009c;
        public static final int s4=0x7f0b0073;
        public static final int s5=0x7f0b0074;
        public static final int s6=0x7f0b0078;
        public static final int s7=0x7f0b0079;
        public static final int s8=0x7f0b007a;
        public static final int s9=0x7f0b007b;
        public static final int sb2=0x7f0b0098;
        public static final int sb3=0x7f0b0090;
        public static final int sb7=0x7f0b0070;
        public static final int sb8=0x7f0b0068;
        public static final int sc2=0x7f0b0099;
        public static final int sc3=0x7f0b0091;
        public static final int sc7=0x7f0b0071;
        public static final int sc8=0x7f0b0069;
        public static final int schessboard=0x7f0b0066;
        public static final int scrollView1=0x7f0b0002;
        public static final int sg2=0x7f0b009d;
        public static final int sg3=0x7f0b0095;
        public static final int sg7=0x7f0b0075;
        public static final int sh2=0x7f0b009e;
        public static final int sh3=0x7f0b0096;
        public static final int sh7=0x7f0b0076;
        public static final int sh8=0x7f0b006e;
        public static final int sline_2=0x7f0b0097;
        public static final int sline_3=0x7f0b008f;
        public static final int sline_4=0x7f0b0087;
        public static final int sline_5=0x7f0b007f;
        public static final int sline_6=0x7f0b0077;
        public static final int sline_7=0x7f0b006f;
        public static final int sline_8=0x7f0b0067;
        public static final int solution=0x7f0b0061;
        public static final int ssg8=0x7f0b006d;
        public static final int textView1=0x7f0b0003;
        public static final int textView2=0x7f0b0004;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int ball=0x7f030001;
        public static final int chess=0x7f030002;
        public static final int knight=0x7f030003;
        public static final int soli=0x7f030004;
    }
    public static final class menu {
        public static final int main=0x7f0a0000;
    }
    public static final class raw {
        public static final int test=0x7f050000;
    }
    public static final class string {
        public static final int about=0x7f080006;
        public static final int action_settings=0x7f080001;
        public static final int app_name=0x7f080000;
        public static final int hello_world=0x7f080002;
        public static final int list=0x7f080003;
        public static final int max_title=0x7f080004;
        public static final int start=0x7f080005;
        public static final int menu_settings=0x7f080009;
        public static final int pref_update_setting=0x7f080007;
        public static final int pref_user_profile=0x7f080008;
        public static final int title_activity_main=0x7f08000a;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
    }
    public static final class xml {
        public static final int preferences=0x7f040000;
    }
}
