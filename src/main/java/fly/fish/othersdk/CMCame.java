/*
 * Starts a billing request and reports the outcome by restarting the caller's Intent with flag
 * "pay". The code is "0" on success, or the SDK's numeric result otherwise.
 */
package fly.fish.othersdk;

import android.content.Context;
import android.content.Intent;

import cn.cmgame.billing.api.BillingResult;
import cn.cmgame.billing.api.GameInterface;
import cn.cmgame.billing.api.GameInterface.IPayCallback;

public class CMCame {
	/**
	 * Both are overwritten on every paysdk call, and the callback reads whichever context and
	 * intent were set last.
	 */
	private static Context myContext;
	private static Intent backIntent;

	public static void paysdk(Context context,String mode,String price,Intent intent,String appname){
		myContext = context;
		backIntent = intent;
		GameInterface.doBilling(context, mode, new IPayCallback() {
			@Override
			public void onResult(int resultCode, String billingIndex, Object obj) {
				backIntent.putExtra("flag", "pay");
				backIntent.putExtra("code", resultCode == BillingResult.SUCCESS ? "0" : String.valueOf(resultCode));
				myContext.startActivity(backIntent);
			}
		});
	}
}
