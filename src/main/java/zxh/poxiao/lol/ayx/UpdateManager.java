/*
 * Downloads an update zip, takes the game library out of it and later installs it. checkUpdateInfo
 * shows a dialog with the message set through setUpdateMess. Its Update button runs downLoad on a
 * new thread; its Cancel button calls ExJniHelper.onUpdateCancelCB. downLoad saves the zip under
 * the download path and posts percentage progress to ExJniHelper.onDownLoadCB on the main thread.
 * It then extracts libgame.so to a fixed path, deletes the zip and posts 100. copySoFile is called
 * separately: it copies the extracted file into the app's files directory, records its name in
 * Config and removes the download folder.
 */
package zxh.poxiao.lol.ayx;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.cocos2dx.gex.ExJniHelper;

/**
 * 游戏更新：下载更新包(zip)，解压出游戏的so库，下次启动时拷贝到程序目录
 */
public class UpdateManager {

	private static final String SO_NAME = "libgame.so";

	private Context mContext;
	/**
	 * This is bound to the main looper, so progress callbacks reach the game on the UI thread and
	 * not on the download thread.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper());
	private String mDownLoadUrl = "";
	private String mUpdateMess = "";

	public UpdateManager(Context context) {
		mContext = context;
	}

	public void setDownLoadUrl(String downLoadUrl) {
		mDownLoadUrl = downLoadUrl;
	}

	public void setUpdateMess(String updateMess) {
		mUpdateMess = updateMess;
	}

	// 下载目录
	private String getSavePath() {
		return ExJniHelper.getDownloadPath() + File.separator + "zs360update";
	}

	// 解压出的so库全路径
	public String getUnZipSoFileName() {
		return getSavePath() + File.separator + SO_NAME;
	}

	public void checkUpdateInfo() {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("版本更新");
		builder.setMessage(mUpdateMess);
		builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// The dialog click arrives on the main thread, so the network transfer is moved to
				// its own thread.
				new Thread(new Runnable() {
					public void run() {
						downLoad();
					}
				}).start();
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				ExJniHelper.onUpdateCancelCB();
			}
		});
		builder.show();
	}

	private void downLoad() {
		File dir = new File(getSavePath());
		dir.mkdirs();
		File zipFile = new File(dir, "update.zip");
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(mDownLoadUrl).openConnection();
			// This is -1 when the server sends no length; progress then stays at 0 until the final
			// 100.
			int length = conn.getContentLength();
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(zipFile);
			byte[] buf = new byte[8192];
			int count = 0;
			int lastProgress = -1;
			int read;
			while ((read = in.read(buf)) != -1) {
				out.write(buf, 0, read);
				count += read;
				// Example: length 200000 and count 50000 give 5000000 / 200000 = 25. The 100L
				// keeps the product in long, so downloads above about 21 MB do not overflow int.
				int progress = length > 0 ? (int) (count * 100L / length) : 0;
				// 100% 在解压完成后才通知
				if (progress != lastProgress && progress < 100) {
					lastProgress = progress;
					postProgress(progress);
				}
			}
			out.close();
			in.close();
			conn.disconnect();
			unZipSo(zipFile);
			zipFile.delete();
			postProgress(100);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void postProgress(final int progress) {
		mHandler.post(new Runnable() {
			public void run() {
				ExJniHelper.onDownLoadCB(progress);
			}
		});
	}

	private void unZipSo(File zipFile) throws IOException {
		ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFile));
		try {
			ZipEntry entry;
			while ((entry = zin.getNextEntry()) != null) {
				// Only the last path component is compared, so an entry such as
				// lib/armeabi/libgame.so matches. Every matching entry is written to the same
				// file, and the last one wins.
				if (!entry.isDirectory() && new File(entry.getName()).getName().equals(SO_NAME)) {
					copy(zin, new File(getUnZipSoFileName()));
				}
			}
		} finally {
			zin.close();
		}
	}

	// 将下载的so库拷贝到程序目录，并删除下载的文件
	public void copySoFile() {
		File target = new File(mContext.getFilesDir(), SO_NAME);
		try {
			InputStream in = new FileInputStream(getUnZipSoFileName());
			try {
				copy(in, target);
			} finally {
				in.close();
			}
			// The name is recorded and the folder deleted only after the copy succeeds. A failed
			// copy skips both and leaves the extracted file in place.
			Config.getInstance(mContext).putSoName(SO_NAME);
			ExJniHelper.delFolder(getSavePath());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The caller keeps ownership of the input and closes it. The output file is always closed,
	 * even when a read or write throws.
	 */
	private static void copy(InputStream in, File target) throws IOException {
		OutputStream out = new FileOutputStream(target);
		try {
			byte[] buf = new byte[8192];
			int read;
			while ((read = in.read(buf)) != -1) {
				out.write(buf, 0, read);
			}
		} finally {
			out.close();
		}
	}
}
