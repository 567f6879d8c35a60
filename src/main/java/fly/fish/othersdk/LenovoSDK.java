package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

public class LenovoSDK {
	/**
	 * These static values are shared by initSDK, loginSDK, paySDK and userCenter for the life of
	 * the process. They hold whatever was stored last, not a separate copy for each Activity.
	 */
	static SharedPreferences sharedPreferences;
	static String token;
	static String  realm;
	static String appid;
	static String appkey;

	public LenovoSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.lenovo cannot be resolved\n\tThe import com.lenovo cannot be resolved\n\tThe import com.lenovo cannot be resolved\n\tThe import com.lenovo cannot be resolved\n\tThe import com.lenovo cannot be resolved\n\tSDKApi cannot be resolved\n\tSDKApi cannot be resolved to a variable\n\tLenovoGameSdk cannot be resolved\n\tLenovoGameSdk cannot be resolved to a type\n\tThe method onLogoutFinish() of type new OnLogoutFinishListener(){} must override or implement a supertype method\n\tLenovoGameSdk cannot be resolved\n\tLenovoGameSdk cannot be resolved to a type\n\tThe method onFinished(boolean, String) of type new OnAuthenListener(){} must override or implement a supertype method\n\tLenovoGameSdk cannot be resolved to a variable\n\tLenovoGameSdk cannot be resolved\n\tLenovoGameSdk cannot be resolved to a type\n\tThe method onFinished(boolean, String) of type new OnAuthenListener(){} must override or implement a supertype method\n\tPsAuthenServiceL cannot be resolved\n\tPayRequest cannot be resolved to a type\n\tPayRequest cannot be resolved to a type\n\tSDKApi cannot be resolved\n\tIPayResultCallback cannot be resolved to a type\n\tThe method onPayResult(int, String, String) of type new IPayResultCallback(){} must override or implement a supertype method\n\tSDKApi cannot be resolved to a variable\n\tPayRequest cannot be resolved\n");
	}

	public static void initSDK(Activity activity){
		throw new Error("Unresolved compilation problems: \n\tSDKApi cannot be resolved\n\tSDKApi cannot be resolved to a variable\n");
	}

	public static void loginSDK(Activity activity,Intent intent){
		throw new Error("Unresolved compilation problems: \n\tLenovoGameSdk cannot be resolved\n\tLenovoGameSdk cannot be resolved to a type\n\tThe method onLogoutFinish() of type new OnLogoutFinishListener(){} must override or implement a supertype method\n\tLenovoGameSdk cannot be resolved\n\tLenovoGameSdk cannot be resolved to a type\n\tThe method onFinished(boolean, String) of type new OnAuthenListener(){} must override or implement a supertype method\n\tLenovoGameSdk cannot be resolved to a variable\n\tLenovoGameSdk cannot be resolved\n\tLenovoGameSdk cannot be resolved to a type\n\tThe method onFinished(boolean, String) of type new OnAuthenListener(){} must override or implement a supertype method\n");
	}

	public static void paySDK(Activity activity,Intent intent,String mproductName,String price){
		throw new Error("Unresolved compilation problems: \n\tPayRequest cannot be resolved to a type\n\tPayRequest cannot be resolved to a type\n\tSDKApi cannot be resolved\n\tIPayResultCallback cannot be resolved to a type\n\tThe method onPayResult(int, String, String) of type new IPayResultCallback(){} must override or implement a supertype method\n\tSDKApi cannot be resolved to a variable\n\tPayRequest cannot be resolved\n");
	}

	public static void userCenter(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tPsAuthenServiceL cannot be resolved\n");
	}
}
