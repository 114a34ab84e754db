/*
 * Holds integer ID constants grouped into nested classes, plus STYLEABLE arrays and their index
 * fields. Each ID field's name ends in its value written in hexadecimal; for example,
 * attr_7f03002d holds 2130903085, which is 0x7f03002d. All fields are public static but not final,
 * so they are not compile-time constants, and readers see each field's current value.
 */
package app.res;

/**
  自动生成的R
 */
public final class Resources {
    /**
     * Twelve fields, several of whose values reappear inside the STYLEABLE arrays; for example,
     * 2130903204 (attr_7f0300a4) is entry 3 of styleable_7f0300a8.
     */
    public static final class Attr {
        public static int attr_7f03002d = 2130903085;
        public static int attr_7f03009f = 2130903199;
        public static int attr_7f0300a1 = 2130903201;
        public static int attr_7f0300a2 = 2130903202;
        public static int attr_7f0300a4 = 2130903204;
        public static int attr_7f0300a5 = 2130903205;
        public static int attr_7f0300a6 = 2130903206;
        public static int attr_7f0300a7 = 2130903207;
        public static int attr_7f0300a9 = 2130903209;
        public static int attr_7f0300aa = 2130903210;
        public static int attr_7f0300ab = 2130903211;
        public static int attr_7f030173 = 2130903411;
    }

    /**
     * Values follow the hex suffixes, so bool_7f05005c is 2131034192 + 12 = 2131034204.
     */
    public static final class BOOL {
        public static int bool_7f050050 = 2131034192;
        public static int bool_7f050051 = 2131034193;
        public static int bool_7f05005c = 2131034204;
        public static int bool_7f05005e = 2131034206;
    }

    /**
     * Twenty-two fields in two runs: suffixes 50 to 56 hold 2131099728 to 2131099734, and suffixes
     * 66 to 74 hold 2131099750 to 2131099764.
     */
    public static final class COLOR {
        public static int color_7f060050 = 2131099728;
        public static int color_7f060051 = 2131099729;
        public static int color_7f060052 = 2131099730;
        public static int color_7f060053 = 2131099731;
        public static int color_7f060054 = 2131099732;
        public static int color_7f060055 = 2131099733;
        public static int color_7f060056 = 2131099734;
        public static int color_7f060066 = 2131099750;
        public static int color_7f060067 = 2131099751;
        public static int color_7f060068 = 2131099752;
        public static int color_7f060069 = 2131099753;
        public static int color_7f06006a = 2131099754;
        public static int color_7f06006b = 2131099755;
        public static int color_7f06006c = 2131099756;
        public static int color_7f06006d = 2131099757;
        public static int color_7f06006e = 2131099758;
        public static int color_7f06006f = 2131099759;
        public static int color_7f060070 = 2131099760;
        public static int color_7f060071 = 2131099761;
        public static int color_7f060072 = 2131099762;
        public static int color_7f060073 = 2131099763;
        public static int color_7f060074 = 2131099764;
    }

    /**
     * Twelve fields; suffix 8f is skipped, so the values jump from 2131165326 to 2131165328.
     */
    public static final class DIMEN {
        public static int dimen_7f070087 = 2131165319;
        public static int dimen_7f070088 = 2131165320;
        public static int dimen_7f070089 = 2131165321;
        public static int dimen_7f07008a = 2131165322;
        public static int dimen_7f07008b = 2131165323;
        public static int dimen_7f07008c = 2131165324;
        public static int dimen_7f07008d = 2131165325;
        public static int dimen_7f07008e = 2131165326;
        public static int dimen_7f070090 = 2131165328;
        public static int dimen_7f070091 = 2131165329;
        public static int dimen_7f070092 = 2131165330;
        public static int dimen_7f070093 = 2131165331;
    }

    /**
     * Twenty-eight fields; the first two are listed ahead of the lower-numbered rest, and order
     * does not matter because each value comes from its own initialiser.
     */
    public static final class ID {
        public static int id_7f0800d4 = 2131230932;
        public static int id_7f0800d5 = 2131230933;
        public static int id_7f08002e = 2131230766;
        public static int id_7f080030 = 2131230768;
        public static int id_7f080031 = 2131230769;
        public static int id_7f080037 = 2131230775;
        public static int id_7f080038 = 2131230776;
        public static int id_7f080044 = 2131230788;
        public static int id_7f080047 = 2131230791;
        public static int id_7f080055 = 2131230805;
        public static int id_7f08006a = 2131230826;
        public static int id_7f080073 = 2131230835;
        public static int id_7f080075 = 2131230837;
        public static int id_7f080079 = 2131230841;
        public static int id_7f08007a = 2131230842;
        public static int id_7f08007e = 2131230846;
        public static int id_7f08007f = 2131230847;
        public static int id_7f080089 = 2131230857;
        public static int id_7f08008a = 2131230858;
        public static int id_7f08008b = 2131230859;
        public static int id_7f08008c = 2131230860;
        public static int id_7f08009a = 2131230874;
        public static int id_7f08009b = 2131230875;
        public static int id_7f0800cc = 2131230924;
        public static int id_7f0800cd = 2131230925;
        public static int id_7f0800ce = 2131230926;
        public static int id_7f0800d0 = 2131230928;
        public static int id_7f0800d1 = 2131230929;
    }

    /**
     * Single field; 2131296263 is 0x7f090007.
     */
    public static final class INTEGER {
        public static int integer_7f090007 = 2131296263;
    }

    /**
     * Six consecutive values, 2131427363 through 2131427368.
     */
    public static final class LAYOUT {
        public static int layout_7f0b0023 = 2131427363;
        public static int layout_7f0b0024 = 2131427364;
        public static int layout_7f0b0025 = 2131427365;
        public static int layout_7f0b0026 = 2131427366;
        public static int layout_7f0b0027 = 2131427367;
        public static int layout_7f0b0028 = 2131427368;
    }

    public static final class MIPMAP {
        public static int mipmap_7f0e004a = 2131624010;
    }

    /**
     * Seven fields in two runs; 0x180 - 0x110 = 112, so string_7f0f0180 is 2131689744 + 112 =
     * 2131689856.
     */
    public static final class STR {
        public static int string_7f0f0110 = 2131689744;
        public static int string_7f0f0111 = 2131689745;
        public static int string_7f0f0112 = 2131689746;
        public static int string_7f0f0113 = 2131689747;
        public static int string_7f0f0114 = 2131689748;
        public static int string_7f0f0180 = 2131689856;
        public static int string_7f0f0181 = 2131689857;
    }

    /**
     * Each array below is paired with fields named after it and suffixed _0, _1 and so on, each
     * holding its own position in that array.
     */
    public static final class STYLEABLE {
        /**
         * Has no initialiser, so Java gives it the default 0, the first position of
         * styleable_01010513; fields _1 to _11 cover its other eleven entries.
         */
        public static int styleable_01010513_0;
        public static int styleable_01010513_1 = 1;
        public static int styleable_01010513_2 = 2;
        public static int styleable_01010513_3 = 3;
        public static int styleable_01010513_4 = 4;
        public static int styleable_01010513_5 = 5;
        public static int styleable_01010513_6 = 6;
        public static int styleable_01010513_7 = 7;
        public static int styleable_01010513_8 = 8;
        public static int styleable_01010513_9 = 9;
        public static int styleable_01010513_10 = 10;
        public static int styleable_01010513_11 = 11;
        /**
         * Index fields for the two-entry array styleable_01010514.
         */
        public static int styleable_01010514_0;
        public static int styleable_01010514_1 = 1;
        /**
         * Indices 0 to 4 for the five-entry array styleable_7f0300c3.
         */
        public static int styleable_7f0300c3_0;
        public static int styleable_7f0300c3_1 = 1;
        public static int styleable_7f0300c3_2 = 2;
        public static int styleable_7f0300c3_3 = 3;
        public static int styleable_7f0300c3_4 = 4;
        /**
         * Indices 0 to 7 for styleable_7f0300a8; for example, index 5 selects 2130903206, the same
         * value as Attr.attr_7f0300a6.
         */
        public static int styleable_7f0300a8_0;
        public static int styleable_7f0300a8_1 = 1;
        public static int styleable_7f0300a8_2 = 2;
        public static int styleable_7f0300a8_3 = 3;
        public static int styleable_7f0300a8_4 = 4;
        public static int styleable_7f0300a8_5 = 5;
        public static int styleable_7f0300a8_6 = 6;
        public static int styleable_7f0300a8_7 = 7;
        /**
         * Indices 0 to 9 for styleable_7f030173; index 9 selects 2130903411, the same value as
         * Attr.attr_7f030173.
         */
        public static int styleable_7f030173_0;
        public static int styleable_7f030173_1 = 1;
        public static int styleable_7f030173_2 = 2;
        public static int styleable_7f030173_3 = 3;
        public static int styleable_7f030173_4 = 4;
        public static int styleable_7f030173_5 = 5;
        public static int styleable_7f030173_6 = 6;
        public static int styleable_7f030173_7 = 7;
        public static int styleable_7f030173_8 = 8;
        public static int styleable_7f030173_9 = 9;
        /**
         * The entry at index 3, 2130903085, equals Attr.attr_7f03002d; the first entry, 16843173,
         * also opens styleable_01010514.
         */
        public static int[] styleable_7f0300c3 = {16843173, 16843551, 16844359, 2130903085, 2130903235};
        /**
         * Eight consecutive values from 2130903201 to 2130903208; 2130903203 and 2130903208 have
         * no Attr field with the same value.
         */
        public static int[] styleable_7f0300a8 = {2130903201, 2130903202, 2130903203, 2130903204, 2130903205,
                2130903206, 2130903207, 2130903208};
        /**
         * Five smaller values followed by five that equal the Attr fields ending in 9f, a9, aa, ab
         * and 173.
         */
        public static int[] styleable_7f030173 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903199,
                2130903209, 2130903210, 2130903211, 2130903411};
        /**
         * Twelve entries, matched by index fields _0 to _11.
         */
        public static int[] styleable_01010513 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Two entries, matched by index fields _0 and _1.
         */
        public static int[] styleable_01010514 = {16843173, 16844052};
    }
}
