/*
 * Game activity that picks the native library to load, links ExJniHelper to itself and initializes
 * the OutFace SDK. Requests from native code arrive as messages in MyHandler. login and pay, when
 * the SDK is not yet initialized, record a pending action in mCurSdkState and call init again, and
 * initback resumes that action once init reports "0". SDK results go back as messages 2000 to
 * 2002, which the handler forwards to the native callbacks.
 */
package zxh.poxiao.lol.ayx;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.WindowManager;

import fly.fish.aidl.OutFace;

import java.io.File;

import org.cocos2dx.gex.ExJniHelper;
import org.cocos2dx.gex.ShakeListener;
import org.cocos2dx.lib.Cocos2dxActivity;

public class LolActivity extends Cocos2dxActivity {
	private UpdateManager mUpdateManager;
	private Context mContext = null;
	private boolean mIsRestart = false;

	private OutFace out;
	// 判断sdk初始化是否成功
	private boolean isinit = false;
	
	/**
	 * 0 means no pending action, 1 a login waiting for init, 2 a payment waiting for init with its
	 * price in mPayNum.
	 */
	private int mCurSdkState = 0;
	private int mPayNum = 0;
	
	private String cpid = "YOUR_CP_ID";
	private String gameid = "YOUR_GAME_ID";
	private String gamekey = "YOUR_GAME_KEY";
	private String gamename = "king";
	private String userId = "test";//用户的唯一id

	static {
		// Loaded in the static initializer, before onCreate loads any game library.
		System.loadLibrary("PatchDroid");
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		mContext = this;

		mUpdateManager = new UpdateManager(this);

		String internalPath = getFilesDir().getAbsolutePath();
		String unZipFullFileName = mUpdateManager.getUnZipSoFileName();
		File unZipFile = new File(unZipFullFileName);
		// When an extracted library file exists, UpdateManager is asked to copy it before the load
		// choice below.
		if (unZipFile.exists()) {
			mUpdateManager.copySoFile();
		}

		// A stored name whose file exists under the app's files directory is loaded; an empty name
		// or a missing file falls back to the packaged "game" library.
		String soFileName = Config.getInstance(this).getSoName();
		if (!soFileName.equals("")) {
			String fullPath = internalPath + File.separator + soFileName;
			File soFile = new File(fullPath);
			if (soFile.exists()) {
				System.load(soFile.getAbsolutePath());
			} else {
				System.loadLibrary("game");
			}
		} else {
			System.loadLibrary("game");
		}

		// The three ExJniHelper calls keep the order init first, because the other two ignore
		// calls while no activity is set.
		super.onCreate(savedInstanceState);
		ExJniHelper.init(this);
		ExJniHelper.initShakeListener(new MyShakeListener());
		ExJniHelper.initHandler(new MyHandler());
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		out = OutFace.getInstance(getApplicationContext());
		try {
			// The callback is registered before init, so the init result has a receiver.
			out.callBack(callback, gamekey);
			out.init(cpid, gameid, gamekey, gamename);//初始化
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	public void login() {
		try {
			// Without init, the login is marked pending and init is retried; initback case 1 then
			// calls login again.
			if(isinit){
				out.login(this, "myself", gamekey);
			}else{
				mCurSdkState = 1;
				out.init(cpid, gameid, gamekey, gamename);//初始化
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		
		System.out.println("login3");
			
	}

	public void pay(int cost/*提交的钱数*/) {
		// Calls within 3000 ms of the last accepted one are dropped. The order id is userId
		// followed by the current milliseconds.
		if(isValidHits()){
			try {
				if(isinit){
					out.pay(this, userId+System.currentTimeMillis(),
							"http://203.0.113.10:10114/zs", cost+"", "钻石", 
							ExJniHelper.getSdkPrivateStr(), gamekey);
				}else{
					mCurSdkState = 2;
					mPayNum = cost;
					out.init(cpid, gameid, gamekey, gamename);// 初始化
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}

	}

	//防止两次点击
	private static long lastClickTime = 0;
	public static boolean isValidHits(){
		boolean valid = false;
		// With lastClickTime 10000, a call at 12000 gives 2000, not over 3000, and is rejected; a
		// call at 13001 passes and updates the time. The initial 0 lets the first call pass.
		if (System.currentTimeMillis() - lastClickTime > 3000) {
			valid=true;
			lastClickTime = System.currentTimeMillis();
		}
		return valid;
	}
	
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            out.quit(this);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // mIsRestart is set by handler codes 997 and 998, so a new instance starts after the SDK
        // quits.
        if (mIsRestart) {
            startActivity(new Intent(this, LolActivity.class));
        }
    }
	/**
	 * 设置退出提示框
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back shows a confirmation dialog and consumes the key; other keys take the default
		// handling.
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(LolActivity.this);
		builder.setMessage("是不退出？");
		builder.setPositiveButton("退出",new DialogInterface.OnClickListener(){
					public void onClick(
							DialogInterface dialog,
							int which) {
						try {
							out.quit(LolActivity.this);
						} catch (RemoteException e) {
							e.printStackTrace();
						}
					}
				});
		builder.setNegativeButton("取消",
				new DialogInterface.OnClickListener(){
					public void onClick(DialogInterface dialog,int which) {

					}});
		builder.show();
		
		return true;
	}

	public OutFace.FlyFishSDK callback = new OutFace.FlyFishSDK() {

		@Override
		public void initback(String status) throws RemoteException {
			// Only status "0" marks init done; other values leave isinit false and keep the
			// pending state.
			if ("0".equals(status)) {
				isinit = true;
				
				switch (mCurSdkState) {
				case 0:
					Message msg = new Message();
					msg.what = 2002;
					ExJniHelper.getHandler().sendMessage(msg);
					break;
				case 1:
					login();
					break;
				case 2:
					// Resetting the time lets the resumed payment pass isValidHits, since it
					// follows the first attempt by less than 3 s.
					lastClickTime = 0;// 初始化后继续这次支付，不算两次点击
					pay(mPayNum);
					break;
				}
			}

		}

		@Override
		public void loginback(String sessionID, String account, String extra1, String extra2) throws RemoteException {
			
			Message msg = new Message();
			msg.what = 2000;
			// Account "0" means failure (arg1 1). Otherwise the account becomes userId, used in
			// order ids, and is stored in ExJniHelper along with the session.
			if ("0".equals(account)) {
				msg.arg1 = 1;
			} else {
				msg.arg1 = 0;//登录成功
				userId = account;
				ExJniHelper.setAccount(account);
				ExJniHelper.setSessionID(sessionID);
			}
			ExJniHelper.getHandler().sendMessage(msg);
			
		}

		@Override
		public void payback(String orderID, String result, String errInfo, String extra1, String extra2, String extra3) throws RemoteException {
			
			// 处理返回信息
			Message msg = new Message();
			msg.what = 2001;

			// Result "0" maps to 0 for success, and any other value maps to 1.
			if ("0".equals(result)) {
				msg.arg1 = 0;//支付成功
			} else {
				msg.arg1 = 1;
			}
			ExJniHelper.getHandler().sendMessage(msg);
			
		}

		@Override
		public void queryback(String paramString1, String paramString2, String paramString3, String paramString4) throws RemoteException {
			
			System.out.println("queryback ----> " + paramString1 + " = "
					+ paramString2 + "=" + paramString3 + " = "
					+ paramString4);
			
		}
		
	};

	private class MyHandler extends Handler {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Deletes libgame.so from the files directory, then restarts only if that file
			// existed.
			case 997:
				String internalPath = getFilesDir().getAbsolutePath();
				String fullPath = internalPath + File.separator + "libgame.so";
				File soFile = new File(fullPath);
				if (soFile.exists()) {
					soFile.delete();
					mIsRestart = true;
					finish();
				}
				break;
			case 998:
				// finish leads to onDestroy, which relaunches the activity because mIsRestart is
				// now true.
				mIsRestart = true;
				finish();
				break;
			case 999:
				try {
					out.quit(LolActivity.this);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
				break;
			case 1000:
				login();
				break;
			case 1001:
				pay(msg.arg1);
				break;
			case 1002:
				// The URL and message set from native code are copied into UpdateManager before
				// the check runs.
				mUpdateManager.setDownLoadUrl(ExJniHelper.getUpdateUrl());
				mUpdateManager.setUpdateMess(ExJniHelper.getUpdateMess());
				mUpdateManager.checkUpdateInfo();
				break;
			case 2000://回调
				ExJniHelper.onSdkLoginCB(msg.arg1);
				break;
			case 2001://回调
				ExJniHelper.onSdkPayCB(msg.arg1);
				break;
			case 2002:
				ExJniHelper.onSdkInitCB();
				break;
			}
		}
	}

	private class MyShakeListener implements ShakeListener.OnShakeListener {
		@Override
		public void onShake() {
			// Passes the shake straight to native code.
			ExJniHelper.onShakeCB();
		}
	}

}
