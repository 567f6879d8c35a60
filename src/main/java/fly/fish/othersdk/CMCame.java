package fly.fish.othersdk;

import android.content.Context;
import android.content.Intent;

public class CMCame {
	/**
	 * Both fields are static, so every call in the process shares one Context and one Intent. They
	 * are not held separately for each payment.
	 */
	private static Context myContext;
	private static Intent backIntent;

	public CMCame() {
		throw new Error("Unresolved compilation problems: \n\tThe import cn cannot be resolved\n\tThe import cn cannot be resolved\n\tThe import cn cannot be resolved\n\tGameInterface cannot be resolved\n\tIPayCallback cannot be resolved to a type\n\tThe method onResult(int, String, Object) of type new IPayCallback(){} must override or implement a supertype method\n\tBillingResult cannot be resolved to a variable\n");
	}

	public static void paysdk(Context context,String mdoe,String price,Intent intent,String appname){
		throw new Error("Unresolved compilation problems: \n\tGameInterface cannot be resolved\n\tIPayCallback cannot be resolved to a type\n\tThe method onResult(int, String, Object) of type new IPayCallback(){} must override or implement a supertype method\n\tBillingResult cannot be resolved to a variable\n");
	}
}
