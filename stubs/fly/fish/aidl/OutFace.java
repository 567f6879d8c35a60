package fly.fish.aidl;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the aggregator SDK's sign-in and billing service. The real service is not rebuilt:
 * this one answers the game's calls at once through the FlyFishSDK callback. Init answers "0"
 * unless a test's own call set another status; login answers with the account that a test's own
 * call set, else "0" (not signed in); pay answers "1" (unpaid) unless a test's own call set paid.
 * It contacts no address. quit ends the activity it is given.
 */
public class OutFace {

	public interface FlyFishSDK {
		void initback(String status) throws RemoteException;

		void loginback(String sessionID, String account, String extra1, String extra2) throws RemoteException;

		void payback(String orderID, String result, String errInfo, String extra1, String extra2, String extra3)
				throws RemoteException;

		void queryback(String paramString1, String paramString2, String paramString3, String paramString4)
				throws RemoteException;
	}

	private static OutFace instance;

	// set only by a test's own call
	private static String initStatus = "0";
	private static String signedInAccount = "0";
	private static String signedInSession = "";
	private static boolean paid = false;

	/** What each pay call was handed: order id, amount, private string. */
	public static final List<String[]> payments = new ArrayList<String[]>();

	private FlyFishSDK callback;

	public static synchronized OutFace getInstance(Context context) {
		if (instance == null) {
			instance = new OutFace();
		}
		return instance;
	}

	public static void setInitStatus(String status) {
		initStatus = status;
	}

	public static void setSignedIn(String sessionID, String account) {
		signedInSession = sessionID;
		signedInAccount = account;
	}

	public static void setPaid(boolean value) {
		paid = value;
	}

	public void callBack(FlyFishSDK callback, String gamekey) throws RemoteException {
		this.callback = callback;
	}

	public void init(String cpid, String gameid, String gamekey, String gamename) throws RemoteException {
		callback.initback(initStatus);
	}

	public void login(Activity activity, String type, String gamekey) throws RemoteException {
		callback.loginback(signedInSession, signedInAccount, "", "");
	}

	public void pay(Activity activity, String orderID, String notifyUrl, String amount, String goodsName,
			String privateStr, String gamekey) throws RemoteException {
		payments.add(new String[] { orderID, amount, privateStr });
		callback.payback(orderID, paid ? "0" : "1", paid ? "" : "unpaid", "", "", "");
	}

	public void quit(Activity activity) throws RemoteException {
		activity.finish();
	}
}
