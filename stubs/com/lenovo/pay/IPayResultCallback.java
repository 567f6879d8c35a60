package com.lenovo.pay;

/** Stand-in for Lenovo's billing SDK: the answer of SDKApi.startPay. */
public interface IPayResultCallback {
	void onPayResult(int resultCode, String signValue, String resultInfo);
}
