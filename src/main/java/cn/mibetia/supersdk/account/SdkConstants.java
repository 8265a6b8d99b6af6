/*
 * Groups the SDK's shared constants into nested static final classes: version fields, orientation,
 * log levels, login types, status and action flags, initialization stages, floating view settings,
 * preference, state and extra key strings, storage paths and network defaults. Fields with literal
 * values are compile-time constants that get inlined into callers, so changing one requires
 * recompiling every user. The storage paths are built once, when Paths is initialized, from the
 * external storage directory.
 */
package cn.mibetia.supersdk.account;

import android.os.Environment;

public class SdkConstants {

    public static final class Version {
        /**
         * SDK_VERSION_CODE 431 carries the same digits as SDK_VERSION_NAME 4.3.1, so update the
         * two together.
         */
        public static final int SDK_VERSION_CODE = 431;
        public static final String SDK_VERSION_NAME = "4.3.1";

        /** 最后更新日期 */
        public static final String SDK_BUILD_DATE = "202007091622";

    }


    public static final class Orientation
    {
        public static final int ORIENTATION_PORTRAIT = 1;
        public static final int ORIENTATION_LANDSCAPE = 2;
    }

    public static final class LogLevel
    {
        public static final int LEVEL_INFO = 1;
        public static final int LEVEL_WARN = 5;
        /**
         * LEVEL_ERROR is set to LEVEL_WARN, so both equal 5 and a level check cannot tell an error
         * from a warning by value.
         */
        public static final int LEVEL_ERROR = LEVEL_WARN;
        public static final int LEVEL_DEBUG = 7;
    }

    public static final class LoginType
    {
        public static final int LOGIN_TYPE_PASSWORD = 1;
        public static final int LOGIN_TYPE_PHONE = 2;
    }

    public static final class Status
    {
        public static final int MODE_ONLINE = 1;
        public static final int MODE_OFFLINE = 2;
        /**
         * The modes are bit flags: 1 OR 2 gives MODE_HYBRID 3, so testing (mode & MODE_ONLINE) !=
         * 0 is true for both online and hybrid.
         */
        public static final int MODE_HYBRID = MODE_ONLINE | MODE_OFFLINE;
        public static final int NONE = 0;
        /**
         * STATE_IDLE 1 and STATE_ACTIVE 2 use separate bits and NONE is 0; STATE_IDLE shares the
         * value 1 with MODE_ONLINE, so a status int only makes sense alongside its own kind.
         */
        public static final int STATE_IDLE = 1;
        public static final int STATE_ACTIVE = 1 << 1;
    }

    public static final class ActionType
    {
        public static final int NONE = 0;
        public static final int ACTION_SHOW = 1;
        /**
         * Shifted flags as in Status, so showing and hiding combined would be 3 while NONE stays
         * 0.
         */
        public static final int ACTION_HIDE = 1 << 1;
    }

    public static final class InitStage
    {
        /**
         * Stages run 0 to 4 in steps of one, so their numeric order matches the listed order from
         * idle to exit.
         */
        public static final int STAGE_IDLE = 0;
        public static final int STAGE_INIT = 1;
        public static final int STAGE_LOGIN = 2;
        public static final int STAGE_PAY = 3;
        public static final int STAGE_EXIT = 4;
    }

    public static final class FloatConfig
    {
        public static final int FLOAT_DELAY_SHORT = 300;
        public static final int FLOAT_DELAY_MEDIUM = 3000;
        public static final int FLOAT_DELAY_LONG = 6000;
        /**
         * The x, y and size defaults share -1, distinct from the left and right side values 0 and
         * 1 below.
         */
        public static final int FLOAT_X_DEFAULT = -1;
        public static final int FLOAT_Y_DEFAULT = -1;
        public static final int FLOAT_SIZE_DEFAULT = -1;
        /**
         * 0.6f is a float alpha on the usual 0 to 1 scale, where 0 is transparent and 1 is opaque.
         */
        public static final float FLOAT_ALPHA = 0.6f;
        public static final int FLOAT_SIDE_LEFT = 0;
        public static final int FLOAT_SIDE_RIGHT = 1;
        public static final String FLOAT_X_KEY = "float_place_x";
        public static final String FLOAT_Y_KEY = "float_place_y";

    }

    public static final class StateKeys
    {
        public static final String INIT_SUCCESS_KEY = "SUPER_IS_INIT_SUCCESS";
        public static final String FCM_STATE_KEY = "SUPER_FCM_STATE";
    }

    public static final class PrefKeys {
        public static final String PREF_CORE_DATA = "core_data";
        public static final String PREF_INIT_URL_INDEX = "init_url_index";
        public static final String PREF_LINK_ID = "link_id";
        public static final String PREF_ACTIVATION = "SuperSdkActivation";
        public static final String PREF_ORDER = "order";
        public static final String PREF_NOTICE_INIT_COUNT = "notice_init_count";
        public static final String PREF_NOTICE_LOGIN_COUNT = "notice_login_count";
        public static final String PREF_LAST_OPEN_ID = "last_open_id";
        public static final String PREF_RESTORE_TEMP = "restore_temp_data";//数据恢复临时User

        public static final String PREF_MAIN_ACTIVITY = "MainActivityName";
        public static final String PREF_SDK_UUID = "SDK_UUID";
    }

    public static final class Paths {

        public static final String SPUUID_FILE = ".spuuid";
        public static final String APPID_FILE = "ewansupersdk/ewan_appid.txt";
        public static final String SIGNKEY_FILE = "ewansupersdk/ewan_signkey.txt";
        public static final String DEBUG_MODEL_FILE = "ewansupersdk/ewan_debugmodel.txt";
        public static final String PACKET_ID_FILE = "cw_packetid.txt";
        /**
         * Evaluated when Paths is first loaded, so a later change in the external storage location
         * is not reflected; the trailing slash lets DOWNLOAD_DIR append "down/" to give
         * .../supersdk/down/.
         */
        public static final String SDK_DIR = Environment.getExternalStorageDirectory().getPath() + "/supersdk/";

        public static final String PAY_DIR = Environment
                .getExternalStorageDirectory().getPath()
                + "/ewansupersdkv200/Pay/";

        public static final String DOWNLOAD_DIR = SDK_DIR + "down/";
        /**
         * Ends with a slash like SDK_DIR and PAY_DIR, so file names can be appended directly.
         */
        public static final String NETWORK_LOG_DIR = Environment
                .getExternalStorageDirectory().getPath()
                + "/changwan/networklogs/";


    }

    public static final class ExtraKeys {
        public static final String FLOAT_HW_STATUS_KEY = "FLOAT_HW_STATUS";
        public static final String WELCOME_UID_KEY = "EWAN_SUPERSDK_WELCOME_UID";
        public static final String WELCOME_TIMES_KEY = "EWAN_SUPERSDK_WELCOME_TIMES";
        public static final String SHOW_INIT_LOADING_KEY = "EWAN_SUPERSDK_SHOW_INIT_LOADING";
        public static final String SHOW_INIT_FAIL_KEY = "EWAN_SUPERSDK_SHOW_INIT_FAIL";
        public static final String ALLOW_DUPLICATED_ORDER_KEY = "EWAN_SUPERSDK_ALLOW_DUPLICATED_ORDER";
        public static final String SCREEN_ORIENTATION_KEY = "EWAN_SUPERSDK_SCREENORIENTATION";
        public static final String REQUEST_READ_PHONE_STATE_KEY = "EWAN_SUPERSDK_REQUEST_READ_PHONE_STATE";
        public static final String REQUEST_RW_PERMISSION_KEY = "EWAN_SUPERSDK_REQUEST_RW_PERMISSION";
        public static final String INIT_DELAY_KEY = "EWAN_SUPERSDK_INIT_DELAY";
        public static final String CLEAR_WHEN_EXIT_KEY = "EWAN_SUPERSDK_CLEAR_WHEN_EXIT";
        public static final String MAIN_ACTIVITY_NAME_KEY = "EWAN_MAIN_ACTIVITY_NAME";
        public static final String SUPER_SPLASH_DURATION_KEY = "EWAN_SUPERSDK_SUPER_SPLASH_DURATION";
        public static final String SHOW_SUPER_SPLASH_KEY = "EWAN_SUPERSDK_SHOW_SUPER_SPLASH";
        public static final String SHOW_CHANNEL_SPLASH_KEY = "EWAN_SUPERSDK_SHOW_CHANNEL_SPLASH";
    }


    public static final class Defaults {

        public static final String THIRD_SDK_CLASS = "cn.mibetia.supersdk.channel.SuperThirdSdk";
        public static final String PING_HOST = "www.baidu.com";
        public static final String DEFAULT_CHARSET = "UTF-8";
        public static final String METHOD_GET = "get";
        public static final String OAID_KEY = "OAID";
        /**
         * As a compile-time false constant, branches guarded only by it can be dropped by the
         * compiler in callers.
         */
        public static final boolean DEBUG_ENABLED = false;
        /**
         * MAX_RETRY, CONNECT_RETRY and READ_RETRY are separate fields all set to 3, so each can be
         * tuned on its own.
         */
        public static final int MAX_RETRY = 3;
        public static final int CONNECT_RETRY = 3;
        public static final int READ_RETRY = 3;
        public static final int PAGE_SIZE = 100;
    }
}
