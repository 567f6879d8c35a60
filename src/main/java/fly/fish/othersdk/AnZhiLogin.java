/*
 * Builds a login form entirely in code and passes the typed credentials to the base activity's
 * login. createView builds a vertical layout with a logo, a centred title, account and password
 * rows, login and register buttons and a show-password checkbox. It then fills both fields from a
 * private preferences store. onClick saves the typed account and password to that store before
 * calling startLogin, or opens LogoActivity to register. createView must run before onClick,
 * because it creates the preferences, fields and buttons that onClick reads.
 */
package fly.fish.othersdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anzhi.sdk.BaseOfficialLoginActivity;
import com.anzhi.sdk.LogoActivity;

/**
 * Login screen whose view comes from createView; the class is also the click listener for both
 * buttons, and onClick tells them apart by reference.
 */
public class AnZhiLogin extends BaseOfficialLoginActivity implements View.OnClickListener {
	/**
	 * Private store "anzhi_login" that holds the last submitted account and password; it is opened
	 * in createView.
	 */
	SharedPreferences preferences;
	EditText edAccount;
	EditText edPassword;
	Button btLogin;
	Button btRegister;
	/**
	 * These two shared transformations are swapped on the password field: this one masks the
	 * characters, and hideReturnsMethod shows them as typed.
	 */
	PasswordTransformationMethod passwordMethod;
	HideReturnsTransformationMethod hideReturnsMethod;
	/**
	 * Kept in a field; it switches the password field between the two transformations.
	 */
	CompoundButton.OnCheckedChangeListener changeListener;

	public View createView() {
		preferences = getSharedPreferences("anzhi_login", Context.MODE_PRIVATE);
		passwordMethod = PasswordTransformationMethod.getInstance();
		hideReturnsMethod = HideReturnsTransformationMethod.getInstance();

		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackground(getBg("asdk_fan_bg"));
		// Padding is a twentieth of the display width, e.g. 1080 px gives 54 px on every side; the
		// buttons use half of that, 27 px, as their margins.
		int width = getWindowManager().getDefaultDisplay().getWidth();
		int padding = width / 20;
		root.setPadding(padding, padding, padding, padding);

		ImageView logo = new ImageView(this);
		logo.setImageDrawable(getBg("icon"));
		root.addView(logo);

		FrameLayout titleFrame = new FrameLayout(this);
		RelativeLayout titleLayout = new RelativeLayout(this);
		TextView title = new TextView(this);
		title.setText(getActionTitle());
		title.setTextSize(20);
		title.setTextColor(Color.WHITE);
		// -2 is WRAP_CONTENT for both dimensions; with CENTER_IN_PARENT the title sits in the
		// middle of its relative layout.
		RelativeLayout.LayoutParams center = new RelativeLayout.LayoutParams(-2, -2);
		center.addRule(RelativeLayout.CENTER_IN_PARENT);
		titleLayout.addView(title, center);
		titleFrame.addView(titleLayout);
		root.addView(titleFrame);

		LinearLayout content = new LinearLayout(this);
		content.setOrientation(LinearLayout.VERTICAL);
		root.addView(content);

		LinearLayout accountRow = new LinearLayout(this);
		edAccount = new EditText(this);
		edAccount.setSingleLine();
		TextView accountLabel = new TextView(this);
		addRow(content, accountRow, accountLabel, "账号：", edAccount, width);

		LinearLayout passwordRow = new LinearLayout(this);
		edPassword = new EditText(this);
		edPassword.setSingleLine();
		// The field starts masked; checking the box below swaps in hideReturnsMethod.
		edPassword.setTransformationMethod(passwordMethod);
		TextView passwordLabel = new TextView(this);
		addRow(content, passwordRow, passwordLabel, "密码：", edPassword, width);

		LinearLayout buttonRow = new LinearLayout(this);
		btLogin = new Button(this);
		btLogin.setText("登录");
		btRegister = new Button(this);
		btRegister.setText("注册");
		for (Button button : new Button[] { btLogin, btRegister }) {
			button.setBackground(getBg("asdk_fan_button"));
			button.setTextColor(Color.WHITE);
			button.setOnClickListener(this);
			// Zero width with weight 1 makes the two buttons split the row evenly.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -2, 1);
			params.setMargins(padding / 2, padding / 2, padding / 2, padding / 2);
			buttonRow.addView(button, params);
		}
		content.addView(buttonRow);

		RelativeLayout showRow = new RelativeLayout(this);
		TextView showLabel = new TextView(this);
		showLabel.setText("显示密码");
		showLabel.setTextColor(Color.WHITE);
		showRow.addView(showLabel);
		RelativeLayout checkLayout = new RelativeLayout(this);
		CheckBox showPassword = new CheckBox(this);
		changeListener = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				edPassword.setTransformationMethod(isChecked ? hideReturnsMethod : passwordMethod);
			}
		};
		showPassword.setOnCheckedChangeListener(changeListener);
		checkLayout.addView(showPassword);
		RelativeLayout.LayoutParams right = new RelativeLayout.LayoutParams(-2, -2);
		// Pins the checkbox to the right edge, while the label added above stays at the left.
		right.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		showRow.addView(checkLayout, right);
		content.addView(showRow);

		// This runs last because the fields must exist first; getString falls back to its default
		// when nothing has been saved yet.
		edAccount.setText(preferences.getString("account", ""));
		edPassword.setText(preferences.getString("password", ""));
		return root;
	}

	/**
	 * Adds the label and then the edit field to the row, and appends the row to content; the field
	 * is three fifths of the display width, e.g. 648 px on a 1080 px display, with wrapped height.
	 */
	private void addRow(LinearLayout content, LinearLayout row, TextView label, String text, EditText edit, int width) {
		label.setText(text);
		label.setTextColor(Color.WHITE);
		edit.setTextColor(Color.WHITE);
		row.addView(label);
		row.addView(edit, new LinearLayout.LayoutParams(width * 3 / 5, -2));
		content.addView(row);
	}

	/**
	 * Supplies the title text, which createView reads once.
	 */
	public String getActionTitle() {
		return "安智账号登录";
	}

	@Override
	public void onClick(View v) {
		// Compares by reference against the buttons created in createView; a click on any other
		// view does nothing.
		if (v == btLogin) {
			String account = edAccount.getText().toString();
			String password = edPassword.getText().toString();
			// commit writes synchronously, so the values are stored before startLogin runs, and
			// the next createView fills them in again.
			preferences.edit().putString("account", account).putString("password", password).commit();
			startLogin(account, password);
		} else if (v == btRegister) {
			// Register only opens LogoActivity; nothing from the form is passed to it.
			startActivity(new Intent(this, LogoActivity.class));
		}
	}

	/**
	 * Looks up a drawable by name in this app's package at run time; if the name is not found,
	 * getIdentifier returns 0 and getDrawable throws Resources.NotFoundException.
	 */
	public Drawable getBg(String bgName) {
		int id = getResources().getIdentifier(bgName, "drawable", getPackageName());
		return getResources().getDrawable(id);
	}

}
