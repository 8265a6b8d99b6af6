/*
 * Process-wide holder for SDK data: the global, init and user data objects, the login state and
 * the open id, each read or written with a Context. Every method puts its arguments and a fixed
 * integer in an Object array for JniLib1594283325 and casts the return. The data getters,
 * loadUserData, reset and refresh are synchronized on the instance, so they exclude one another,
 * while the other methods are not. FcmManager.run queries isFcmEnabled on each pass of its loop.
 */
package cn.mibetia.supersdk.core;

import android.content.Context;

import cn.mibetia.supersdk.bean.GlobalData;
import cn.mibetia.supersdk.bean.InitData;
import cn.mibetia.supersdk.bean.UserData;
import cn.mibetia.supersdk.util.Logger;

import com.bangcle.andJni.JniLib1594283325;

/**
 * 数据管理
 */
public class DataManager {
    private static final String TAG = Logger.makeLogTag("DataManager");

    private static final byte[] LOCK = new byte[0];

    /**
     * Unlike CrashHandler, this field has no initialiser here, so it stays null until something
     * assigns it.
     */
    private static DataManager instance;

    public static DataManager getInstance() {
        return (DataManager) JniLib1594283325.cL(new Object[]{944});
    }

    private GlobalData globalData;


    private DataManager() {
    }

    private GlobalData loadGlobalData(Context context) {
        return (GlobalData) JniLib1594283325.cL(new Object[]{this, context, 945});
    }

    /**
     * Holds the instance monitor, the same lock that the synchronized getters, reset and refresh
     * use.
     */
    private synchronized void loadUserData(Context context) {

        JniLib1594283325.cV(new Object[]{this, context, 946});
    }

    public void saveLoginState(Context context, boolean isLogined) {
        JniLib1594283325.cV(new Object[]{this, context, Boolean.valueOf(isLogined), 933});
    }


    public String getOpenId(Context context) {
        return (String) JniLib1594283325.cL(new Object[]{this, context, 934});
    }

    public void clear(Context context) {
        JniLib1594283325.cV(new Object[]{this, context, 935});
    }

    /**
     * The three data getters share the instance lock, so a getter cannot run while reset or
     * refresh holds it.
     */
    public synchronized GlobalData getGlobalData(Context context) {
        return (GlobalData) JniLib1594283325.cL(new Object[]{this, context, 936});
    }

    public synchronized InitData getInitData(Context context) {
        return (InitData) JniLib1594283325.cL(new Object[]{this, context, 937});
    }

    public synchronized UserData getUserData(Context context) {
        return (UserData) JniLib1594283325.cL(new Object[]{this, context, 938});
    }

    /**
     * Package-private, so only classes in cn.mibetia.supersdk.core can call reset.
     */
    synchronized void reset(Context context) {
        JniLib1594283325.cV(new Object[]{this, context, 939});
    }

    public boolean isLoggedIn(Context context) {
        // Returns the primitive boolean from JniLib1594283325.cZ, with no boxing on the way out.
        return JniLib1594283325.cZ(new Object[]{this, context, 940});
    }

    public boolean isFcmEnabled(Context context) {
        // FcmManager.run calls this with the application context on every pass, to choose between
        // sending a heartbeat check and sleeping.
        return JniLib1594283325.cZ(new Object[]{this, context, 941});
    }

    public void persist(Context context) {
        JniLib1594283325.cV(new Object[]{this, context, 942});
    }

    public synchronized void refresh(Context context) {
        JniLib1594283325.cV(new Object[]{this, context, 943});
    }
}
