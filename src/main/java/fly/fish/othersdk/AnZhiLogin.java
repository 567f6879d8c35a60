package fly.fish.othersdk;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

/**
 * Implements View.OnClickListener, so one instance can handle clicks for several views. onClick
 * receives the clicked view as v and has to tell those views apart itself.
 */
public class AnZhiLogin implements View.OnClickListener {
	/**
	 * Values kept in SharedPreferences persist across app restarts, so anything stored through
	 * this field outlives this screen.
	 */
	SharedPreferences preferences;
	EditText edAcount;
	EditText edpassword;
	Button btLogin;
	Button btRegister;
	/**
	 * PasswordTransformationMethod draws each character as a dot, while
	 * HideReturnsTransformationMethod shows the text as typed. Setting one or the other on an
	 * EditText switches between masked and plain display without changing the text itself.
	 */
	PasswordTransformationMethod passwordMethod;
	HideReturnsTransformationMethod hideReturnsMethod;
	/**
	 * An OnCheckedChangeListener runs whenever the checked state changes. That includes changes
	 * made by setChecked in code, not only a user's tap.
	 */
	CompoundButton.OnCheckedChangeListener changeListener;

	public AnZhiLogin() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.anzhi cannot be resolved\n\tThe import com.anzhi cannot be resolved\n\tBaseOfficialLoginActivity cannot be resolved to a type\n\tThe method createView() of type AnZhiLogin must override or implement a supertype method\n\tThe method getSharedPreferences(String, int) is undefined for the type AnZhiLogin\n\tThe constructor LinearLayout(AnZhiLogin) is undefined\n\tThe method getWindowManager() is undefined for the type AnZhiLogin\n\tThe constructor ImageView(AnZhiLogin) is undefined\n\tThe constructor FrameLayout(AnZhiLogin) is undefined\n\tThe constructor RelativeLayout(AnZhiLogin) is undefined\n\tThe constructor TextView(AnZhiLogin) is undefined\n\tThe constructor LinearLayout(AnZhiLogin) is undefined\n\tThe constructor LinearLayout(AnZhiLogin) is undefined\n\tThe constructor EditText(AnZhiLogin) is undefined\n\tThe constructor TextView(AnZhiLogin) is undefined\n\tThe constructor LinearLayout(AnZhiLogin) is undefined\n\tThe constructor EditText(AnZhiLogin) is undefined\n\tThe constructor TextView(AnZhiLogin) is undefined\n\tThe constructor LinearLayout(AnZhiLogin) is undefined\n\tThe constructor Button(AnZhiLogin) is undefined\n\tThe constructor Button(AnZhiLogin) is undefined\n\tThe constructor RelativeLayout(AnZhiLogin) is undefined\n\tThe constructor TextView(AnZhiLogin) is undefined\n\tThe constructor RelativeLayout(AnZhiLogin) is undefined\n\tThe constructor CheckBox(AnZhiLogin) is undefined\n\tThe method getActionTitle() of type AnZhiLogin must override or implement a supertype method\n\tThe method getResources() is undefined for the type AnZhiLogin\n\tThe method getPackageName() is undefined for the type AnZhiLogin\n\tThe method getResources() is undefined for the type AnZhiLogin\n\tThe method startLogin(String, String) is undefined for the type AnZhiLogin\n\tThe method startActivity(Intent) is undefined for the type AnZhiLogin\n\tThe constructor Intent(AnZhiLogin, Class<LogoActivity>) is undefined\n\tLogoActivity cannot be resolved to a type\n");
	}

	public View createView() {
		throw new Error("Unresolved compilation problems: \n\tThe method createView() of type AnZhiLogin must override or implement a supertype method\n\tThe method getSharedPreferences(String, int) is undefined for the type AnZhiLogin\n\tThe constructor LinearLayout(AnZhiLogin) is undefined\n\tThe method getWindowManager() is undefined for the type AnZhiLogin\n\tThe constructor ImageView(AnZhiLogin) is undefined\n\tThe constructor FrameLayout(AnZhiLogin) is undefined\n\tThe constructor RelativeLayout(AnZhiLogin) is undefined\n\tThe constructor TextView(AnZhiLogin) is undefined\n\tThe constructor LinearLayout(AnZhiLogin) is undefined\n\tThe constructor LinearLayout(AnZhiLogin) is undefined\n\tThe constructor EditText(AnZhiLogin) is undefined\n\tThe constructor TextView(AnZhiLogin) is undefined\n\tThe constructor LinearLayout(AnZhiLogin) is undefined\n\tThe constructor EditText(AnZhiLogin) is undefined\n\tThe constructor TextView(AnZhiLogin) is undefined\n\tThe constructor LinearLayout(AnZhiLogin) is undefined\n\tThe constructor Button(AnZhiLogin) is undefined\n\tThe constructor Button(AnZhiLogin) is undefined\n\tThe constructor RelativeLayout(AnZhiLogin) is undefined\n\tThe constructor TextView(AnZhiLogin) is undefined\n\tThe constructor RelativeLayout(AnZhiLogin) is undefined\n\tThe constructor CheckBox(AnZhiLogin) is undefined\n");
	}

	public String getActionTitle() {
		throw new Error("Unresolved compilation problem: \n\tThe method getActionTitle() of type AnZhiLogin must override or implement a supertype method\n");
	}

	@Override
	public void onClick(View v) {
		throw new Error("Unresolved compilation problems: \n\tThe method startLogin(String, String) is undefined for the type AnZhiLogin\n\tThe method startActivity(Intent) is undefined for the type AnZhiLogin\n\tThe constructor Intent(AnZhiLogin, Class<LogoActivity>) is undefined\n\tLogoActivity cannot be resolved to a type\n");
	}

	public Drawable setBg(String bgName) {
		throw new Error("Unresolved compilation problems: \n\tThe method getResources() is undefined for the type AnZhiLogin\n\tThe method getPackageName() is undefined for the type AnZhiLogin\n\tThe method getResources() is undefined for the type AnZhiLogin\n");
	}

}
