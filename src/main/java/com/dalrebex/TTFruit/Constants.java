/*
 * Holds the billing product codes and maps each one to the three-digit code passed to the carrier
 * billing SDK. getCMCCPayId is the only logic here; every other member is a fixed string.
 */
package com.dalrebex.TTFruit;

/**
 * 常量都在这里配置
 */
public class Constants {

	/**
	 * 移动的计费点定制
	 */
	public final static String PRODUCTION_BUYGAME = "30000284527401";
	public final static String PRODUCTION_OPENINFINITE = "30000284527408";
	public final static String PRODUCTION_COIN = "30000284527402";
	public final static String PRODUCTION_DIAMOND = "30000284527403";	
	public final static String PRODUCTION_RELIVE = "30000284527404";
	public final static String PRODUCTION_RELIVE_BAG = "30000284527405";
	public final static String PRODUCTION_RELIVE_PACKAGE = "30000284527406";
	public final static String PRODUCTION_BIG_PACKAGE = "scgift001";
	public final static String PRODUCTION_BLOOD_LIMIT = "30000284527407";
	public final static String PRODUCTION_OPENMISSION4 = "30000284527409";
	public final static String PRODUCTION_REVIVENOW = "30000284527410";

	/*
	 * 分享的内容下载链接
	 */
	public static final String contentUrl = "";

	public static final String APP_ID = "YOUR_WECHAT_APP_ID";
	
	public static class ShowMsgActivity {

		public static final String SMessage = "showmsg_message";

		public static final String BAThumbData = "showmsg_thumb_data";

		public static final String STitle = "showmsg_title";
	}

	/**
	 * 将商品ID转换为移动计费点代码，未知商品返回空串
	 */
	public static String getCMCCPayId(String payConfig){
		// Starts empty, so any input without a matching branch falls through and returns the empty
		// string, including PRODUCTION_BIG_PACKAGE and null.
		String cmccPayID = "";
		// Calling equals on the constant rather than on the argument means a null payConfig
		// matches nothing instead of throwing. Codes follow branch order, not constant suffixes:
		// PRODUCTION_REVIVENOW gives "005" while PRODUCTION_RELIVE gives "006".
		if(Constants.PRODUCTION_BUYGAME.equals(payConfig))
			cmccPayID = "001";
		else if(Constants.PRODUCTION_OPENINFINITE.equals(payConfig))
			cmccPayID = "002";
		else if(Constants.PRODUCTION_COIN.equals(payConfig))
			cmccPayID = "003";
		else if(Constants.PRODUCTION_DIAMOND.equals(payConfig))
			cmccPayID = "004";
		else if(Constants.PRODUCTION_REVIVENOW.equals(payConfig))
			cmccPayID = "005";
		else if(Constants.PRODUCTION_RELIVE.equals(payConfig))
			cmccPayID = "006";
		else if(Constants.PRODUCTION_RELIVE_BAG.equals(payConfig))
			cmccPayID = "007";
		else if(Constants.PRODUCTION_RELIVE_PACKAGE.equals(payConfig))
			cmccPayID = "008";
		else if(Constants.PRODUCTION_BLOOD_LIMIT.equals(payConfig))
			cmccPayID = "009";
		else if(Constants.PRODUCTION_OPENMISSION4.equals(payConfig))
			cmccPayID = "010";
		
		// IAPListener compares this result with "001" to choose a doBilling flag, so changing
		// which product maps to "001" changes how it is billed.
		return cmccPayID;
	}
}
