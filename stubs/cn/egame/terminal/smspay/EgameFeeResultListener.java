package cn.egame.terminal.smspay;

/** Stand-in for eGame's billing SDK: the listener that EgameFee answers. */
public interface EgameFeeResultListener {
	void egameFeeSucceed(String alias, int money, String priceType);

	void egameFeeFailed(int errorCode);

	void egameFeeCancel();
}
