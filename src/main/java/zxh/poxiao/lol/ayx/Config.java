/*
 * Keeps a lazily created single instance that wraps the private preferences file "values". It
 * stores the name of a downloaded native library and a version string, and each put writes with
 * commit.
 */
package zxh.poxiao.lol.ayx;

import android.content.Context;
import android.content.SharedPreferences;

public class Config {

	private static final String TAG = "Config";

	private SharedPreferences setting;

	private static Config config = null;

	private Config(Context context) {

		setting = context.getSharedPreferences("values", Context.MODE_PRIVATE);
	}

	/**
	 * Only the first context passed is used; later calls return the same instance, guarded by a
	 * lock on the TAG constant.
	 */
	public static Config getInstance(Context context) {
		synchronized (TAG) {
			if (config == null) {
				config = new Config(context);
			}
		}
		return config;
	}

	public void putSoName(String value) {
		SharedPreferences.Editor e = setting.edit();
		e.putString("so", value);
		// commit writes synchronously, so the name is stored before the method returns.
		e.commit();
	}

	public void putVersion(String value) {
		SharedPreferences.Editor e = setting.edit();
		e.putString("version", value);
		e.commit();
	}

	public String getSoName() {
		// The "" default means nothing is stored, and LolActivity then loads its packaged library.
		return setting.getString("so", "");
	}

	public String getVersion() {
		return setting.getString("version", "");
	}


}
