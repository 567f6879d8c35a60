/*
 * Wraps a game SDK's init, login and recharge steps. Each step reports back by starting the
 * caller's Intent with a "flag" that names the step and a "code" that is "0" on success. initSDK
 * must run first, because it creates the preferences and the manager that loginSDK and paySDK use.
 * All three methods overwrite the shared static context and intent, and answer reads them when a
 * callback fires.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.jiubang.game2324.Game2324Manager;
import com.jiubang.game2324.InitCallBack;
import com.jiubang.game2324.LoginCallBack;
import com.jiubang.game2324.RechargeCallBack;

public class G3GameSDK {
	static Context myContext;
	static Intent myIntent;
	static SharedPreferences preferences;
	static Game2324Manager game2324Manager;

	public static void initSDK(Context context,Intent intent){
		myContext = context;
		myIntent = intent;
		preferences = context.getSharedPreferences("G3GameSDK", Context.MODE_PRIVATE);
		game2324Manager = Game2324Manager.getInstance(context);
		game2324Manager.init(context, new InitCallBack() {
			@Override
			public void callback(int code) {
				// Records the init outcome in the manager's isInit field; the code sent is "0"
				// only when init succeeded.
				game2324Manager.isInit = code == Game2324Manager.INIT_SUCCESS;
				answer("init", game2324Manager.isInit ? "0" : String.valueOf(code));
			}
		});
	}

	public static void loginSDK(Activity activity,Intent intent){
		myContext = activity;
		myIntent = intent;
		game2324Manager.login(activity, new LoginCallBack() {
			@Override
			public void callback(int code, String account, String session) {
				if (code == Game2324Manager.LOGIN_SUCCESS) {
					// On a successful login, the account and session are saved to the "G3GameSDK"
					// store and also put on the Intent before answering.
					preferences.edit().putString("account", account).putString("session", session).commit();
					myIntent.putExtra("account", account);
					myIntent.putExtra("session", session);
					answer("login", "0");
				} else {
					answer("login", String.valueOf(code));
				}
			}
		});
	}

	public static void paySDK(Context context,Intent intent,String appid){
		myContext = context;
		myIntent = intent;
		game2324Manager.recharge(context, appid, new RechargeCallBack() {
			@Override
			public void callback(String result) {
				// The recharge result arrives as a string: "success" becomes "0", and any other
				// value is passed on unchanged as the code.
				answer("pay", "success".equals(result) ? "0" : result);
			}
		});
	}

	private static void answer(String flag, String code) {
		myIntent.putExtra("flag", flag);
		myIntent.putExtra("code", code);
		myContext.startActivity(myIntent);
	}
}
