/*
 * Starts the TTFruit activity under Robolectric and checks what it does on start and when the game
 * calls into it: the one-time copy of the raw database, the music prefs, purchases, exit, more
 * games and sharing. Every test builds a fresh activity through start(). setUp deletes the copied
 * database and resets the static music switch, so no test sees another's leftovers. It also copies
 * System.out into a buffer that printed() searches, because the stub SDKs and the game's native
 * calls show up only as printed lines.
 */
package com.dalrebex.TTFruit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Looper;

import cn.cmgame.billing.api.GameInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.shadows.ShadowToast;

/** The game as Android starts it, with the native library's stand-in printing what reaches it. */
@RunWith(RobolectricTestRunner.class)
public class TTFruitTest {
	/**
	 * The path is relative to the test's working directory, and the tests expect the game's copy
	 * to land here.
	 */
	private static final File DATABASE = new File("data/data/com.dalrebex.TTFruit/files/vegetable_db.db");

	/**
	 * Kept so tearDown can put the real stream back; otherwise later test classes would print into
	 * this buffer.
	 */
	private final PrintStream console = System.out;
	/**
	 * JUnit makes a new test object for each test method, so this buffer holds only the current
	 * test's output.
	 */
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@Before
	public void setUp() {
		// Deleting makes start() see a first run, so the copy happens; a file that is already
		// missing just makes delete return false.
		DATABASE.delete();
		// The switch is static and outlives a single test, so musicOffWrites87 would otherwise
		// leave music off for the tests after it.
		GameInterface.musicEnabled = true;
		// Shows everything on the console as well, so a run reads like the game's log.
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				printed.write(b);
				console.write(b);
			}
		}, true));
	}

	@After
	public void tearDown() {
		System.setOut(console);
	}

	private TTFruit start() {
		// setup() runs create, start and resume, so everything the game does on launch has
		// happened before this returns.
		return Robolectric.buildActivity(TTFruit.class).setup().get();
	}

	/**
	 * This is a substring search over all output since setUp, so it ignores order and accepts
	 * partial lines such as "native share".
	 */
	private boolean printed(String line) {
		return printed.toString().contains(line);
	}

	@Test
	public void startCopiesTheDatabaseAndWritesTheMusicPrefs() throws Exception {
		TTFruit game = start();
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		try (InputStream shipped = game.getResources().openRawResource(R.raw.vegetable_db)) {
			assertArrayEquals(shipped.readAllBytes(), Files.readAllBytes(DATABASE.toPath()));
		}
		SharedPreferences prefs = game.getSharedPreferences(TTFruit.PREFS_FILE, Context.MODE_PRIVATE);
		// With music on the game stores "86" under both keys, and with it off it stores "87" (see
		// musicOffWrites87).
		assertEquals("86", prefs.getString("angryVegetable5", null));
		assertEquals("86", prefs.getString("angryVegetable6", null));
	}

	@Test
	public void laterStartKeepsTheDatabase() throws Exception {
		start();
		// The file is overwritten and the game is started again; the unchanged contents show that
		// the second start skips the copy.
		Files.write(DATABASE.toPath(), "played".getBytes());
		start();
		assertEquals("played", new String(Files.readAllBytes(DATABASE.toPath())));
	}

	/** The shipped database breaks off with a read error after its first 100 bytes. */
	@Implements(Resources.class)
	public static class ShadowBrokenDatabase extends ShadowResources {
		/**
		 * The id is ignored, so every raw resource fails this way, not only the database.
		 */
		@Implementation
		protected InputStream openRawResource(int id) {
			return new InputStream() {
				int left = 100;

				@Override
				public int read() throws IOException {
					// Reads one to 100 give zero bytes, and read 101 throws, so the game has
					// partly written the file when the copy fails.
					if (left-- <= 0) throw new IOException("copy failed partway");
					return 0;
				}
			};
		}
	}

	@Test
	@Config(shadows = ShadowBrokenDatabase.class)
	public void copyThatFailsPartwayLeavesNoDatabase() {
		start();
		assertFalse(DATABASE.exists());
	}

	@Test
	public void musicOffWrites87() {
		GameInterface.musicEnabled = false;
		SharedPreferences prefs = start().getSharedPreferences(TTFruit.PREFS_FILE, Context.MODE_PRIVATE);
		assertEquals("87", prefs.getString("angryVegetable5", null));
		assertEquals("87", prefs.getString("angryVegetable6", null));
	}

	@Test
	public void engineGetsTheRunningActivity() {
		assertSame(start(), TTFruit.getActivity());
	}

	@Test
	public void purchaseIsAnsweredUnpaid() {
		// The stub billing answers result 2, which reaches the player as a failure toast and the
		// game as sendPurchaseError.
		start().purchaseGoods(Constants.PRODUCTION_COIN, 1);
		assertEquals("购买道具：[003] 失败！", ShadowToast.getTextOfLatestToast());
		assertTrue(printed("native sendPurchaseError(0)"));
	}

	@Test
	public void emptyPaycodeBillsNothing() {
		// An empty paycode is what getCMCCPayId returns for an unknown product, so nothing is sent
		// to billing.
		start().purchaseGoods("", 1);
		assertTrue(printed("paycode is null"));
		assertNull(ShadowToast.getTextOfLatestToast());
		assertFalse(printed("native sendPurchase"));
	}

	@Test
	public void paidAndCancelledAnswersReachTheGame() {
		IAPListener listener = start().mIAPListener;
		// Result 1 is handled as paid and result 0 as cancelled; both come back through the same
		// callback the stub uses.
		listener.billingCallBack.onResult(1, "003", null);
		assertEquals("购买道具：[003] 成功！", ShadowToast.getTextOfLatestToast());
		assertTrue(printed("native sendPurchaseOK(0, 123)"));
		listener.billingCallBack.onResult(0, "003", null);
		assertEquals("购买道具：[003] 取消！", ShadowToast.getTextOfLatestToast());
		assertTrue(printed("native sendPurchaseError(0)"));
	}

	@Test
	public void productsMapToPayCodes() {
		assertEquals("001", Constants.getCMCCPayId(Constants.PRODUCTION_BUYGAME));
		// An unknown product gives an empty string, not null, which is the case
		// emptyPaycodeBillsNothing covers.
		assertEquals("", Constants.getCMCCPayId("unknown"));
	}

	@Test
	public void moreGamesOpensTheOperatorsList() {
		start().callExternalAPP("moreGame");
		assertTrue(printed("GameInterface.viewMoreGames"));
	}

	@Test
	public void exitAsksAndCancelKeepsPlaying() {
		TTFruit game = start();
		// A name the game doesn't recognise opens no dialog.
		game.callExternalAPP("");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		game.callExternalAPP("exitGame");
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(ask.isShowing());
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// The button click posts its dismissal to the main looper, so the looper has to run before
		// isShowing turns false.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ask.isShowing());
		assertFalse(game.isFinishing());
	}

	@Test
	public void weChatReturnsToItsCallbackActivity() throws Exception {
		ComponentName entry = new ComponentName(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
		// The activity has to be exported so that WeChat can start it from outside the app.
		assertTrue(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(entry, 0).exported);
		assertFalse(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
	}

	@Test
	public void shareWithAPictureReachesTheGame() {
		start().umengshare("text", "/sdcard/pic.png");
		// The share runs as work posted to the main looper; idling runs it before the output is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		// This matches the stub UMSocialService's line: the share text, then the UMImage path.
		assertTrue(printed(": text /sdcard/pic.png"));
		assertTrue(printed("native shareSuccess()"));
	}

	@Test
	public void shareWithoutAPictureSharesNothing() {
		start().umengshare("text", null);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(printed("native share"));
	}

	@Test
	public void failedShareReachesTheGameAsAFailure() {
		// The test calls the registered listener directly with eCode 40000, which is not the
		// success code 200.
		ShareListener share = start().mShareListener;
		((SocializeListeners.SnsPostListener) share.m_callbackListener).onComplete(SHARE_MEDIA.WEIXIN, 40000, new SocializeEntity());
		assertTrue(printed("native shareFailed()"));
		assertFalse(printed("native shareSuccess()"));
	}
}
