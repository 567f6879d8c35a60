package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import unnamed.Game2324Manager;

public class G3GameSDK {
	/**
	 * All four fields are static, so initSDK, loginSDK and paySDK share them for the life of the
	 * process. A value set during one call is the one the next call sees.
	 */
	static Context myContext;
	static Intent myIntent;
	static SharedPreferences preferences;
	static Game2324Manager game2324Manager;

	public G3GameSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.jiubang cannot be resolved\n\tThe import com.jiubang cannot be resolved\n\tThe import com.jiubang cannot be resolved\n\tThe import com.jiubang cannot be resolved\n\tThe import com.nd cannot be resolved\n\tThe import com.nd cannot be resolved\n\tGame2324Manager cannot be resolved to a type\n\tGame2324Manager cannot be resolved to a type\n\tGame2324Manager cannot be resolved\n\tGame2324Manager cannot be resolved to a type\n\tInitCallBack cannot be resolved to a type\n\tThe method callback(int) of type new InitCallBack(){} must override or implement a supertype method\n\tGame2324Manager cannot be resolved to a variable\n\tisInit cannot be resolved or is not a field\n\tGame2324Manager cannot be resolved to a type\n\tLoginCallBack cannot be resolved to a type\n\tThe method callback(int, String, String) of type new LoginCallBack(){} must override or implement a supertype method\n\tGame2324Manager cannot be resolved to a variable\n\tGame2324Manager cannot be resolved to a type\n\tRechargeCallBack cannot be resolved to a type\n\tThe method callback(String) of type new RechargeCallBack(){} must override or implement a supertype method\n");
	}

	public static void initSDK(Context context,Intent intent){
		throw new Error("Unresolved compilation problems: \n\tGame2324Manager cannot be resolved to a type\n\tGame2324Manager cannot be resolved\n\tGame2324Manager cannot be resolved to a type\n\tInitCallBack cannot be resolved to a type\n\tThe method callback(int) of type new InitCallBack(){} must override or implement a supertype method\n\tGame2324Manager cannot be resolved to a variable\n\tisInit cannot be resolved or is not a field\n");
	}

	public static void loginSDK(Activity activity,Intent intent){
		throw new Error("Unresolved compilation problems: \n\tGame2324Manager cannot be resolved to a type\n\tLoginCallBack cannot be resolved to a type\n\tThe method callback(int, String, String) of type new LoginCallBack(){} must override or implement a supertype method\n\tGame2324Manager cannot be resolved to a variable\n");
	}

	public static void paySDK(Context context,Intent intent,String appid){
		throw new Error("Unresolved compilation problems: \n\tGame2324Manager cannot be resolved to a type\n\tRechargeCallBack cannot be resolved to a type\n\tThe method callback(String) of type new RechargeCallBack(){} must override or implement a supertype method\n");
	}
}
