package fly.fish.othersdk;

import android.content.Context;
import android.content.Intent;

public class EGameSDK {
	/**
	 * Both fields are static, so every call in the process shares one Intent and one Context. They
	 * are not held separately for each payment.
	 */
	private static Intent myIntent;
	private static Context myContext;

	public EGameSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import cn cannot be resolved\n\tThe import cn cannot be resolved\n\tEgameFee cannot be resolved\n\tEgameFeeResultListener cannot be resolved to a type\n\tThe method egameFeeSucceed(String, int, String) of type new EgameFeeResultListener(){} must override or implement a supertype method\n\tThe method egameFeeFailed(int) of type new EgameFeeResultListener(){} must override or implement a supertype method\n\tThe method egameFeeCancel() of type new EgameFeeResultListener(){} must override or implement a supertype method\n");
	}

	public static void paySDK(Context context,Intent intent,String appname,String appid){
		throw new Error("Unresolved compilation problems: \n\tEgameFee cannot be resolved\n\tEgameFeeResultListener cannot be resolved to a type\n\tThe method egameFeeSucceed(String, int, String) of type new EgameFeeResultListener(){} must override or implement a supertype method\n\tThe method egameFeeFailed(int) of type new EgameFeeResultListener(){} must override or implement a supertype method\n\tThe method egameFeeCancel() of type new EgameFeeResultListener(){} must override or implement a supertype method\n");
	}
}
