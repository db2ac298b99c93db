/*
 * Holds shared constants and a few process-wide flags: string keys, integer codes and boolean
 * switches. The String and int fields are compile-time constants, so other classes copy their
 * values in when compiled, and reading them does not initialize this class. Only touching a
 * non-constant member, such as skipVipCenter, skipNewcomerWelfare, the three state flags or
 * computeStamp, runs the static block. Several codes share a value, so their names cannot be told
 * apart at run time.
 */
package app.prefs;

public class PrefKeys {

    /**
     * Field names and stored strings differ here; for example, OCR_TOKEN_PREF_KEY holds
     * "OCR_TOKEN_KEY". Search by the string when tracing where a value is read or written.
     * Changing a string means anything saved under the old one is no longer found under the new
     * one.
     */
    public static final String OCR_TOKEN_PREF_KEY = "OCR_TOKEN_KEY";
    public static final String IMG_TOKEN_PREF_KEY = "IMG_TOKEN_KEY";
    public static final String COUNT_OBJECT_TOKEN_PREF_KEY = "COUNT_OBJECT_TOKEN_KEY";

    /**
     * These values drop the _KEY suffix that the field names carry;
     * IS_SHOW_MEASURE_GUIDE_VIEW_KEY, for instance, holds "IS_SHOW_MEASURE_GUIDE_VIEW".
     */
    public static final String IS_SHOW_MEASURE_GUIDE_VIEW_KEY = "IS_SHOW_MEASURE_GUIDE_VIEW";
    public static final String SCAN_ID_CARD_FIRST_TIME_KEY = "SCAN_ID_CARD_FIRST_TIME";
    public static final String SCAN_BANK_CARD_FIRST_TIME_KEY = "SCAN_BANK_CARD_FIRST_TIME";
    public static final String IDENTIFY_TYPE_KEY = "IDENTIFY_TYPE";
    public static final String IDENTIFY_QR_CODE_RESULT_DATA_KEY = "IDENTIFY_QR_CODE_RESULT_DATA";
    public static final String HISTORY_DETAIL_DATA_KEY = "HISTORY_DETAIL_DATA";
    public static final String IDENTIFY_IMG_DATA_KEY = "IDENTIFY_IMG_DATA";
    public static final String IDENTIFY_PLANT_DATA_KEY = "IDENTIFY_PLANT_DATA";
    public static final String IDENTIFY_FRUIT_DATA_KEY = "IDENTIFY_FRUIT_DATA";
    public static final String IDENTIFY_ANIMAL_DATA_KEY = "IDENTIFY_ANIMAL_DATA";
    public static final String IDENTIFY_CAR_DATA_KEY = "IDENTIFY_CAR_DATA";
    public static final String IDENTIFY_WORD_DATA_KEY = "IDENTIFY_WORD_DATA";
    public static final String IDENTIFY_ID_CARD_DATA_KEY = "IDENTIFY_ID_CARD_DATA";
    public static final String IDENTIFY_BANK_CARD_DATA_KEY = "IDENTIFY_BANK_CARD_DATA";
    /**
     * Unlike the upper-case keys around them, these three strings and APP_WIDGET_KEY are
     * camel-case, and String equality is case-sensitive, so a lookup must match the exact case.
     */
    public static final String SHORTCUT_ID_KEY = "shortcutId";
    public static final String SHORTCUT_KEY = "shortcut";


    public static final String APP_WIDGET_KEY = "appWidget";

    /** Switches that keep the home page's start pop-ups (VIP centre, newcomer welfare) from opening. */
    public static boolean skipVipCenter;
    /**
     * Mutable and not final: both start false and keep whatever was last assigned for the life of
     * the process, and every caller sees the same value.
     */
    public static boolean skipNewcomerWelfare;
    /**
     * The widget and dynamic-shortcut keys follow the same pattern, with each stored string
     * dropping the _KEY suffix of its field name.
     */
    public static final String IS_ADDED_WIDGET_KEY = "IS_ADDED_WIDGET";
    public static final String COUNT_DYNAMIC_SHORTCUT_ID_KEY = "COUNT_DYNAMIC_SHORTCUT_ID";
    public static final String MEASURE_DYNAMIC_SHORTCUT_ID_KEY = "MEASURE_DYNAMIC_SHORTCUT_ID";
    public static final String TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID_KEY = "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID";

    public static final String SCAN_ID_CARD_USE_KEY = "SCAN_ID_CARD_USE";
    public static final String SCAN_BANK_CARD_USE_KEY = "SCAN_BANK_CARD_USE";

    /**
     * The pinned-shortcut ids are separate strings from the dynamic ones above, so the two kinds
     * of id never share a key.
     */
    public static final String COUNT_PINNED_SHORTCUT_ID_KEY = "COUNT_PINNED_SHORTCUT_ID";
    public static final String MEASURE_PINNED_SHORTCUT_ID_KEY = "MEASURE_PINNED_SHORTCUT_ID";
    public static final String TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID_KEY = "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID";
    public static final String AUDIT_IDENTIFY_IMG_DATA_KEY = "AUDIT_IDENTIFY_IMG_DATA";
    /**
     * These guide keys keep _KEY in the stored string but drop the PREF part of the field name;
     * BODY_HEIGHT_PREF_KEY, for instance, holds "BODY_HEIGHT_KEY".
     */
    public static final String BODY_HEIGHT_PREF_KEY = "BODY_HEIGHT_KEY";
    public static final String IDENTIFY_PLANT_GUIDE_PREF_KEY = "IDENTIFY_PLANT_GUIDE_KEY";
    public static final String IDENTIFY_FRUIT_GUIDE_PREF_KEY = "IDENTIFY_FRUIT_GUIDE_KEY";
    public static final String IDENTIFY_ANIMAL_GUIDE_PREF_KEY = "IDENTIFY_ANIMAL_GUIDE_KEY";
    public static final String IDENTIFY_CAR_GUIDE_PREF_KEY = "IDENTIFY_CAR_GUIDE_KEY";
    public static final String IDENTIFY_WORD_GUIDE_PREF_KEY = "IDENTIFY_WORD_GUIDE_KEY";
    public static final String COUNT_REINFORCED_GUIDE_PREF_KEY = "COUNT_REINFORCED_GUIDE_KEY";
    public static final String COUNT_BAMBOO_STICK_GUIDE_PREF_KEY = "COUNT_BAMBOO_STICK_GUIDE_KEY";
    public static final String COUNT_STEEL_PIPE_GUIDE_PREF_KEY = "COUNT_STEEL_PIPE_GUIDE_KEY";
    public static final String IS_SHOW_NEWCOMER_WELFARE_KEY = "IS_SHOW_NEWCOMER_WELFARE";
    public static final String SOURCE_KEY = "source";

    /**
     * The only key here whose field name lacks a _KEY suffix; its value equals its name.
     */
    public static final String COUNT_OBJECT_RESULT_LOCATION_LIST = "COUNT_OBJECT_RESULT_LOCATION_LIST";
    public static final String COUNT_OBJECT_HISTORY_DETAIL_DATA_KEY = "COUNT_OBJECT_HISTORY_DETAIL_DATA";
    /**
     * The use-count strings are lower-case and end in _number_of_use.
     * RED_PACKET_USE_COUNT_PREF_KEY is the exception: its value starts with USE_ and ends with
     * _KEY, so any code that matches these keys by pattern must allow for it.
     */
    public static final String OCR_USE_COUNT_KEY = "ocr_number_of_use";
    public static final String MEASURE_USE_COUNT_KEY = "measure_number_of_use";
    public static final String PIC_IDENTIFY_USE_COUNT_PREF_KEY = "pic_identify_number_of_use";
    public static final String QR_CODE_USE_COUNT_KEY = "qr_code_number_of_use";
    public static final String SPECIAL_EFFECTS_USE_COUNT_KEY = "special_effects_number_of_use";
    public static final String RED_PACKET_USE_COUNT_PREF_KEY = "USE_RED_PACKET_FUNCTION_COUNT_KEY";
    public static final String COUNT_NUMBER_OF_USE_KEY = "count_number_of_use";

    /**
     * The field names say FIRST_UNLOCK, but the stored strings read IS_FIRST_PERMANENT_UNLOCK.
     */
    public static final String PIC_IDENTIFY_FIRST_UNLOCK_KEY = "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK";
    public static final String QR_CODE_FIRST_UNLOCK_KEY = "QR_CODE_IS_FIRST_PERMANENT_UNLOCK";
    public static final String SPECIAL_EFFECTS_FIRST_UNLOCK_KEY = "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK";
    public static final String MEASURE_FIRST_UNLOCK_KEY = "MEASURE_IS_FIRST_PERMANENT_UNLOCK";
    public static final String OCR_FIRST_UNLOCK_KEY = "OCR_IS_FIRST_PERMANENT_UNLOCK";
    public static final String COUNT_FIRST_UNLOCK_KEY = "COUNT_IS_FIRST_PERMANENT_UNLOCK";

    public static final String CREATE_QR_CODE_CONTENT_PREF_KEY = "CREATE_QR_CODE_CONTENT_KEY";
    public static final String SAVE_OR_COPY_PREF_KEY = "SAVE_OR_COPY_KEY";
    public static final String QFQ_INDEX_KEY = "QFQ_INDEX";
    public static final String FIRST_SCAN_RARE_THING_KEY = "FIRST_SCAN_RARE_THING";

    /**
     * The letter suffixes only keep the names unique. CODE_100 and CODE_100B are both 100, and
     * CODE_1 and CODE_1B through CODE_1I are all 1. Two equal constants cannot label cases in the
     * same switch, because Java rejects duplicate case labels, and == cannot tell which name
     * produced a value.
     */
    public static final int CODE_100 = 100;
    public static final int CODE_102 = 102;
    public static final int CODE_3 = 3;
    public static final int CODE_11 = 11;
    /**
     * Because these ints are inlined into callers at compile time, editing a value here takes
     * effect in other classes only after they are recompiled.
     */
    public static final int CODE_30001 = 30001;
    public static final int CODE_700 = 700;
    public static final int CODE_3000 = 3000;
    public static final int CODE_10 = 10;
    public static final int CODE_6 = 6;
    public static final int CODE_2 = 2;
    public static final int CODE_100B = 100;
    public static final int CODE_7 = 7;
    public static final int CODE_30 = 30;
    public static final int CODE_101 = 101;
    public static final int CODE_12 = 12;
    public static final int CODE_3001 = 3001;
    public static final int CODE_101B = 101;
    public static final int CODE_7002 = 7002;
    public static final int CODE_1202 = 1202;
    public static final int CODE_4 = 4;
    public static final int CODE_1 = 1;
    public static final int CODE_1201 = 1201;
    public static final int CODE_1B = 1;
    public static final int CODE_7001 = 7001;
    public static final int CODE_1204 = 1204;
    public static final int CODE_20 = 20;
    public static final int CODE_5000 = 5000;
    public static final int CODE_1C = 1;
    public static final int CODE_6B = 6;
    public static final int CODE_60 = 60;
    public static final int CODE_5 = 5;
    public static final int CODE_4001 = 4001;
    public static final int CODE_2B = 2;
    public static final int CODE_9010 = 9010;
    public static final int CODE_4000 = 4000;
    public static final int CODE_701 = 701;
    public static final int CODE_5B = 5;
    public static final int CODE_1D = 1;
    public static final int CODE_2001 = 2001;
    public static final int CODE_2C = 2;
    public static final int CODE_3B = 3;
    public static final int CODE_2D = 2;
    public static final int CODE_106 = 106;
    public static final int CODE_14 = 14;
    public static final int CODE_9020 = 9020;
    public static final int CODE_8 = 8;
    public static final int CODE_1E = 1;
    public static final int CODE_2E = 2;
    public static final int CODE_1F = 1;
    public static final int CODE_4B = 4;
    public static final int CODE_2F = 2;
    public static final int CODE_40 = 40;
    public static final int CODE_3C = 3;
    public static final int CODE_4C = 4;
    public static final int CODE_4D = 4;
    public static final int CODE_7B = 7;
    public static final int CODE_9000 = 9000;
    public static final int CODE_6000 = 6000;
    public static final int CODE_2000 = 2000;
    public static final int CODE_3D = 3;
    public static final int CODE_1G = 1;
    public static final int CODE_5C = 5;
    public static final int CODE_10B = 10;
    public static final int CODE_6C = 6;
    public static final int CODE_9 = 9;
    public static final int CODE_3001B = 3001;
    public static final int CODE_9011 = 9011;
    public static final int CODE_13 = 13;
    public static final int CODE_800 = 800;
    public static final int CODE_3000B = 3000;
    public static final int CODE_8B = 8;
    public static final int CODE_9001 = 9001;
    public static final int CODE_1203 = 1203;
    public static final int CODE_702 = 702;
    public static final int CODE_3E = 3;
    public static final int CODE_99 = 99;
    public static final int CODE_5D = 5;
    public static final int CODE_2000B = 2000;
    public static final int CODE_1H = 1;
    public static final int CODE_1I = 1;
    public static final int CODE_2G = 2;
    public static final int CODE_50 = 50;
    public static final int CODE_2H = 2;
    public static final int CODE_3F = 3;
    public static final int CODE_9021 = 9021;
    public static final int CODE_15 = 15;
    public static final int CODE_2I = 2;

    /**
     * Process-wide flags: switchState keeps its default of false, while the static block assigns
     * false to the other two, the same as their defaults.
     */
    public static boolean switchState;
    public static boolean initState;
    public static boolean readyState;

    static {
        computeStamp(0.5737478792705635, 0.8806963655886891, true);
        // The static block runs once, at class initialization, so any later assignment to these
        // flags is not reset.
        initState = false;
        readyState = false;
    }

    /**
     * Returns the same long whatever its arguments.
     */
    public static long computeStamp(double first, double second, boolean flag) {
        return -6830080139983395355L;
    }
}
