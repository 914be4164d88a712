/*
 * Stand-in for the operator's billing SDK, which is not rebuilt here. Every purchase is answered
 * unpaid (result 2, failure); exit asks with a plain confirm/cancel dialog.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class GameInterface {

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	/** The switch that isMusicEnabled answers; on by default. */
	public static boolean musicEnabled = true;

	public static void initializeApp(Activity activity) {
		System.out.println("GameInterface.initializeApp");
	}

	public static boolean isMusicEnabled() {
		return musicEnabled;
	}

	/**
	 * This answers at once and shows no payment screen, unlike the operator's SDK, which asks the
	 * player to pay.
	 */
	public static void doBilling(Activity activity, boolean isRepeated, boolean isAccsIncr,
			String billingIndex, String cpParam, IPayCallback callback) {
		System.out.println("GameInterface.doBilling " + billingIndex + ": unpaid");
		callback.onResult(2, billingIndex, null);
	}

	public static void viewMoreGames(Context context) {
		System.out.println("GameInterface.viewMoreGames");
	}

	public static void exit(Activity activity, final GameExitCallback callback) {
		new AlertDialog.Builder(activity)
				.setMessage("Exit the game?")
				.setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onConfirmExit())
				.setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onCancelExit())
				.show();
	}
}
