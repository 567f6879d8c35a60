package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the cocos2d-x engine's activity. The engine (its GL view and renderer) is not rebuilt
 * here: the game's activity extends this plain Activity.
 */
public class Cocos2dxActivity extends Activity {
}
