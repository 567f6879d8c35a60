package com.jiubang.game2324;

/** Part of the G3 game SDK stand-in (see Game2324Manager). */
public interface RechargeCallBack {
	void callback(String result);
}
