/*
 * Runs the whole update path against a local HTTP server. showUpdate sets the URL and message
 * through ExJniHelper, shows the dialog, checks its message and clicks a button. The download
 * thread posts its progress to the main looper, so the test polls and idles until
 * native.onDownLoadCB reads 100. Building another LolActivity is then expected to install the
 * library, and the test checks the file, the name recorded in Config, the extracted copy being
 * removed and the library being mapped into this process. The cancel test expects onUpdateCancelCB
 * and no download folder.
 */
package zxh.poxiao.lol.ayx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.cocos2dx.gex.ExJniHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

	private HttpServer server;
	private LolActivity activity;

	@Before
	public void startGame() {
		System.clearProperty("native.onDownLoadCB");
		System.clearProperty("native.onUpdateCancelCB");
		// This is set before the activity is built, so getDownloadPath points at external storage
		// and not at the cache directory.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		activity = Robolectric.buildActivity(LolActivity.class).setup().get();
	}

	@After
	public void stop() {
		// Clears the library name that a successful update records in Config.
		Config.getInstance(activity).putSoName("");
		if (server != null) {
			server.stop(0);
		}
	}

	private void showUpdate(String url, int button) {
		ExJniHelper.setUpdateUrl(url);
		ExJniHelper.setUpdateMess("新版本 1.1");
		ExJniHelper.onShowUpdate();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("新版本 1.1", shadowOf(dialog).getMessage().toString());
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void updateDownloadsTheLibraryAndTheNextStartLoadsIt() throws Exception {
		// The built libgame.so from java.library.path is zipped under a subfolder, which tests
		// that unZipSo matches entries by their last name component.
		String built = System.getProperty("java.library.path") + "/libgame.so";
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		try (ZipOutputStream out = new ZipOutputStream(zip)) {
			out.putNextEntry(new ZipEntry("lib/armeabi/libgame.so"));
			out.write(Files.readAllBytes(Paths.get(built)));
		}
		byte[] body = zip.toByteArray();
		// Port 0 lets the system pick a free port, which is read back through getAddress for the
		// URL.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/update.zip", exchange -> {
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();

		showUpdate("http://127.0.0.1:" + server.getAddress().getPort() + "/update.zip", DialogInterface.BUTTON_POSITIVE);
		// The test waits at most 500 × 20 ms = 10 s; each idle delivers progress posts queued by
		// the download thread.
		for (int i = 0; i < 500 && !"100".equals(System.getProperty("native.onDownLoadCB")); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("100", System.getProperty("native.onDownLoadCB"));

		Robolectric.buildActivity(LolActivity.class).setup();
		File so = new File(activity.getFilesDir(), "libgame.so");
		assertTrue(so.exists());
		assertEquals("libgame.so", Config.getInstance(activity).getSoName());
		assertFalse(new File(new UpdateManager(activity).getUnZipSoFileName()).exists());
		// The copied library's path must appear in this process's memory maps, showing that the
		// next start actually loaded it.
		assertTrue(new String(Files.readAllBytes(Paths.get("/proc/self/maps"))).contains(so.getAbsolutePath()));
	}

	@Test
	public void cancelReachesTheGameAndDownloadsNothing() {
		// Port 9 is never contacted because Cancel is clicked; a missing parent folder shows that
		// downLoad's mkdirs never ran.
		showUpdate("http://127.0.0.1:9/update.zip", DialogInterface.BUTTON_NEGATIVE);
		assertEquals("", System.getProperty("native.onUpdateCancelCB"));
		assertFalse(new File(new UpdateManager(activity).getUnZipSoFileName()).getParentFile().exists());
	}
}
