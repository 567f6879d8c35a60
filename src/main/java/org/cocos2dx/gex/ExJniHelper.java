/*
 * Bridges the native game code and the Android activity through static state: an activity
 * reference, a Handler, a shake listener and string values that either side sets and reads.
 * Request methods build a Message with a what code (997 to 1003) and post it to the stored
 * Handler, so the work runs on that Handler's thread rather than the caller's. The native methods
 * at the end are the return path, which LolActivity's handler calls with SDK results. init must
 * run before initHandler and initShakeListener, because both do nothing while no activity is set,
 * and exit clears all three references.
 */
package org.cocos2dx.gex;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;

public class ExJniHelper {
    
    /**
     * Set by init and cleared by exit; initHandler, initShakeListener and the device queries all
     * read it.
     */
    private static Activity sActivity = null;
    private static ShakeListener sShakeListener = null;
    private static Handler sHandler = null;
    
    /**
     * Each string starts as "" so its getter returns an empty string, not null, until a setter
     * runs.
     */
    private static String sUpdateUrl = "";
    private static String sUpdateMess = "";
    private static String sGoodsID = "";
    private static String sPrivateStr = "";
    private static String sSessionID = "";
    private static String sAccount = "";
    private static String sPassword = "";
    private static String sPhoneNum = "";
    private static String sRoleData = "";
    
    public static void init(Activity activity) {
        sActivity = activity;
    }
    
    public static void exit() {
        sActivity = null;
        sShakeListener = null;
        sHandler = null;
    }
    
    /**
     * Ignored when init has not run, which makes the call order init then initHandler necessary.
     */
    public static void initHandler(Handler handler) {
        if (sActivity != null) {
            sHandler = handler;
        }
    }
    
    public static Handler getHandler() {
        return sHandler;
    }
    
    /**
     * 设置下载更新的Url
     */
    public static void setUpdateUrl(String downLoadUrl) {
        sUpdateUrl = downLoadUrl;
    }
    
    /**
     * 获取下载更新的Url
     */
    public static String getUpdateUrl() {
    	return sUpdateUrl;
    }
    
    /**
     * 设置更新提示
     */
    public static void setUpdateMess(String updateMess) {
        sUpdateMess = updateMess;
    }
    
    /**
     * 获取更新提示
     */
    public static String getUpdateMess() {
    	return sUpdateMess;
    }
    
    public static void setSdkGoodsID(String goodsID) {
        sGoodsID = goodsID;
    }
    
    public static String getSdkGoodsID() {
    	return sGoodsID;
    }

    //显示sdk登录
    public static void onShowSDKLogin(){
         // Codes posted here and below: 1000 login, 998 restart, 999 exit, 1001 pay, 1002 update,
         // 997 library removal, 1003 role data.
         Message msg = new Message();
         msg.what = 1000;
         // sendMessage only queues the request, so the login is started later by the Handler's
         // thread and this method returns at once.
         sHandler.sendMessage(msg);
    }

    
    //重启游戏
    public static void onRestart(){
        Message msg = new Message();
        msg.what = 998;
        sHandler.sendMessage(msg);
    }
    
    //游戏退出
    public static void onGameExit(){
        Message msg = new Message();
        msg.what = 999;
        sHandler.sendMessage(msg);
    }
    
    //显示sdk支付 参数为价格
    public static void onShowSDKPay(int cost){
        Message msg = new Message();
        msg.what = 1001;
        // The price travels in arg1, and the handler passes it unchanged to pay.
        msg.arg1 = cost;
        sHandler.sendMessage(msg);
    }
    
    //显示更新
    public static void onShowUpdate() {
        Message msg = new Message();
        msg.what = 1002;
        sHandler.sendMessage(msg);
    }

    //删除旧的so库
    public static void delDownloadSo(){
        Message msg = new Message();
        msg.what = 997;
        sHandler.sendMessage(msg);
    }
    
    public static void initShakeListener(ShakeListener.OnShakeListener shakeListener) {
        if (sActivity != null) {
            // Each call replaces any earlier listener, and stop right after construction keeps
            // detection off until startShake is called.
            sShakeListener = new ShakeListener(sActivity);
            sShakeListener.stop();
            sShakeListener.setOnShakeListener(shakeListener);
        }
    }
    
    public static void startShake() {
        // Needs initShakeListener to have run while an activity was set.
        sShakeListener.start();
    }
    
    public static void stopShake() {
        sShakeListener.stop();
    }
    
    public static void setSdkPrivateStr(String privateStr) {
        sPrivateStr = privateStr;
    }
    
    public static String getSdkPrivateStr() {
    	return sPrivateStr;
    }
    
    public static void setSessionID(String sessionID) {
        sSessionID = sessionID;
    }
    
    public static String getSessionID() {
    	return sSessionID;
    }
    
    public static void setAccount(String account) {
        sAccount = account;
    }
    
    public static String getAccount() {
        return sAccount;
    }
    
    public static void setPassword(String password) {
        sPassword = password;
    }
    
    public static String getPassword() {
    	return sPassword;
    }
    
    public static void setPhoneNum(String phoneNum) {
        sPhoneNum = phoneNum;
    }
    
    public static String getPhoneNum() {
        return sPhoneNum;
    }
    
    public static void setRoleData(String roleData) {
        sRoleData = roleData;
		// The value is stored first so getRoleData returns it, then posted with code 1003 and the
		// string as obj.
		Message msg = new Message();
		msg.what = 1003;
		msg.obj = sRoleData;
		sHandler.sendMessage(msg);
    }
    
    public static String getRoleData() {
        return sRoleData;
    }
    
    public static String getPhoneModel() {
        // Appending "" turns a null MODEL into the text "null".
        return Build.MODEL + "";
    }
    
    public static String getPhoneMac() {
        WifiManager wifi = (WifiManager) sActivity.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }
    
    // 获取当前版本名称
    public static String getVersionName() {
    	String versionName = "";
		try {
			versionName = sActivity.getPackageManager().getPackageInfo(sActivity.getPackageName(), 0).versionName;
			// TextUtils.isEmpty also covers null, so a missing versionName becomes "".
			if (TextUtils.isEmpty(versionName)) {
                versionName = "";
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionName;
    }
    
    //获取当前版本号
    public static int getVersionCode() {
        int versionCode = 0;
        try {
        	versionCode = sActivity.getPackageManager().getPackageInfo(sActivity.getPackageName(), 0).versionCode;
        } catch (Exception e) {
        }
        // Falls back to 0 when the package lookup fails.
        return versionCode;
    }
    
    public static String getIMEI() {
        String imei = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager)sActivity.getSystemService(Context.TELEPHONY_SERVICE);
            // Appending "" turns a null device id into "null"; an exception leaves "".
            imei = telephonyManager.getDeviceId() + "";
        } catch (Exception e) {
        }
        return imei;
    }
    
    public static String getAndroidID() {
        String androidID = "";
        try {
            // Reads the "android_id" key from Settings.System; an exception leaves "".
            androidID = Settings.System.getString(sActivity.getContentResolver(), "android_id") + "";
        } catch (Exception e) {
        }
        return androidID;
    }
    
    public static String getDownloadPath() {
        String path = null;
        // 判断sdcard是否存在
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            path = Environment.getExternalStorageDirectory().toString();
        } else {
            path = Environment.getDownloadCacheDirectory().toString();
        }
        System.out.println("下载路径：" + path);
        return path;
    }
    
    public static void delFolder(String folderPath) {
    	try {
    		// The contents go first because File.delete removes a directory only when it is empty.
    		delAllFile(folderPath);	// 删除完里面所有内容
    		new File(folderPath).delete();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }
    
    /**
     * Returns without action for a missing path or a plain file. list gives bare names, so each is
     * joined to the path, adding a separator only when the path lacks one: "/a" with "b" gives
     * "/a/b", and "/a/" with "b" also gives "/a/b".
     */
    public static void delAllFile(String path) {
    	File file = new File(path);
    	if (!file.exists()) {
    		return;
    	}
    	if (!file.isDirectory()) {
    		return;
    	}
    	String[] tempList = file.list();
    	File temp = null;
    	for (int i = 0; i < tempList.length; i++) {
    		if(path.endsWith(File.separator)) {
    			temp = new File(path + tempList[i]);
    		} else {
    			temp = new File(path + File.separator + tempList[i]);
    		}
    		if(temp.isFile()) {
    			temp.delete();
    		}
    		if(temp.isDirectory()) {
    			// Subdirectories are emptied recursively, and delFolder then empties the directory
    			// again before deleting it.
    			delAllFile(path + "/" + tempList[i]);// 先删除文件夹里面的文件
    			delFolder(path + "/" + tempList[i]);// 再删除空文件夹
    		}
    	}
    }
    
    /**
     * Implemented in the native game library; LolActivity calls onSdkInitCB on code 2002,
     * onSdkLoginCB on 2000 and onSdkPayCB on 2001, passing 0 for success and 1 for failure.
     */
    public static native void onSdkInitCB();
    
    public static native void onSdkLoginCB(int state);
    
    public static native void onSdkPayCB(int state);
    
    public static native void onDownLoadCB(int num);
    
    public static native void onUpdateCancelCB();
    
    public static native void onShakeCB();
    
}
