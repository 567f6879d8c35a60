/*
 * Connects login and payment through a game SDK, keeping appid, appkey, realm and the session
 * token in static fields. initSDK reads the first three from the private "LenovoSDK" preferences
 * and sets up payment in landscape, so it must run before the other methods. loginSDK tries an
 * automatic login first and falls back to the interactive one. A successful login stores the
 * returned data as the token, which paySDK then sends in its signed request. Results reach the
 * caller when its Intent is started with a flag and a code, where "0" means success.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lenovo.account.PsAuthenServiceL;
import com.lenovo.gamesdk.LenovoGameSdk;
import com.lenovo.pay.IPayResultCallback;
import com.lenovo.pay.PayRequest;
import com.lenovo.pay.SDKApi;

public class LenovoSDK {
	static SharedPreferences sharedPreferences;
	static String token;
	static String  realm;
	static String appid;
	static String appkey;

	public static void initSDK(Activity activity){
		sharedPreferences = activity.getSharedPreferences("LenovoSDK", Context.MODE_PRIVATE);
		appid = sharedPreferences.getString("appid", "");
		appkey = sharedPreferences.getString("appkey", "");
		realm = sharedPreferences.getString("realm", "");
		SDKApi.init(activity, SDKApi.LANDSCAPE, appid);
	}

	public static void loginSDK(final Activity activity,final Intent intent){
		// Logging out clears the token both in memory and in preferences, so paySDK has no token
		// until the next login.
		LenovoGameSdk.setLogoutListener(new LenovoGameSdk.OnLogoutFinishListener() {
			@Override
			public void onLogoutFinish() {
				token = null;
				sharedPreferences.edit().remove("token").commit();
			}
		});
		// The interactive login opens only when auto-login fails; if that also fails, code "1" is
		// reported.
		LenovoGameSdk.doAutoLogin(activity, realm, new LenovoGameSdk.OnAuthenListener() {
			@Override
			public void onFinished(boolean ret, String data) {
				if (ret) {
					loginBack(activity, intent, data);
				} else {
					LenovoGameSdk.login(activity, realm, new LenovoGameSdk.OnAuthenListener() {
						@Override
						public void onFinished(boolean ret, String data) {
							if (ret) {
								loginBack(activity, intent, data);
							} else {
								answer(activity, intent, "login", "1");
							}
						}
					});
				}
			}
		});
	}

	private static void loginBack(Activity activity, Intent intent, String data) {
		token = data;
		sharedPreferences.edit().putString("token", data).commit();
		// The same authentication data is sent as both account and session.
		intent.putExtra("account", data);
		intent.putExtra("session", data);
		answer(activity, intent, "login", "0");
	}

	private static void answer(Activity activity, Intent intent, String flag, String code) {
		intent.putExtra("flag", flag);
		intent.putExtra("code", code);
		activity.startActivity(intent);
	}

	public static void paySDK(final Activity activity,final Intent intent,String productName,String price){
		PayRequest payRequest = new PayRequest();
		payRequest.addParam("appid", appid);
		payRequest.addParam("waresname", productName);
		payRequest.addParam("price", price);
		payRequest.addParam("token", token);
		// The request parameters are signed with appkey into a URL parameter string before payment
		// starts.
		SDKApi.startPay(activity, payRequest.genSignedUrlParamString(appkey), new IPayResultCallback() {
			@Override
			public void onPayResult(int resultCode, String signValue, String resultInfo) {
				String code = String.valueOf(resultCode);
				// Only a success code is verified: its sign value is checked against appkey,
				// giving "0" if it is valid and "sign" if not. Any other result code is reported
				// as its number.
				if (resultCode == SDKApi.PAY_SUCCESS) {
					code = PayRequest.isLegalSign(signValue, appkey) ? "0" : "sign";
				}
				answer(activity, intent, "pay", code);
			}
		});
	}

	/**
	 * Opens the user center for the realm that initSDK loaded.
	 */
	public static void userCenter(Activity activity){
		PsAuthenServiceL.openUserCenter(activity, realm);
	}
}
