/*
 * Loads images by URL through three tiers: a static in-memory map of soft references, then a cache
 * file on external storage named from the URL's hash, then a download on a pool of three threads.
 * A hit in either cache returns the Drawable at once. A download instead fills the memory cache,
 * writes the file if asked, and posts the image to the main thread through the callback. The map
 * and the pool are shared by every instance, while each instance has its own main-thread Handler.
 */
package com.teltafen.util;

import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 异步加载图片：先查内存缓存，再查SD卡上 Const.STORE_CACHE_NAME 下的缓存文件，
 * 都没有时在后台下载，下载完在UI线程回调 ImageCallback。
 */
public class AsyncImageLoader {
	/**
	 * Soft references let the VM reclaim images under memory pressure; an entry whose image was
	 * reclaimed counts as a miss.
	 */
	private static final HashMap<String, SoftReference<Drawable>> imageCache = new HashMap<String, SoftReference<Drawable>>();
	/**
	 * At most three downloads run at once; later requests wait in the pool's queue.
	 */
	private static final ExecutorService executor = Executors.newFixedThreadPool(3);
	private final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * 有缓存时立即返回图片；否则返回null，图片下载完后在UI线程调用callback。
	 */
	public Drawable loadDrawable(final String imageUrl, final boolean isSaveImage,
			final ImageCallback callback) {
		// The map is a plain HashMap that pool threads also write, so every access locks it.
		synchronized (imageCache) {
			SoftReference<Drawable> ref = imageCache.get(imageUrl);
			if (ref != null && ref.get() != null)
				return ref.get();
		}
		final File cacheFile = getCacheFile(imageUrl);
		// A cache file that fails to decode falls through to a fresh download instead of returning
		// null.
		if (cacheFile.exists()) {
			Drawable drawable = Drawable.createFromPath(cacheFile.getAbsolutePath());
			if (drawable != null) {
				putCache(imageUrl, drawable);
				return drawable;
			}
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				// With isSaveImage false nothing is written, so once the soft reference is cleared
				// the next load downloads again.
				final Drawable drawable = loadImageFromUrl(imageUrl, isSaveImage ? cacheFile : null);
				// A failed download never invokes the callback.
				if (drawable == null)
					return;
				putCache(imageUrl, drawable);
				handler.post(new Runnable() {
					@Override
					public void run() {
						callback.imageLoaded(drawable);
					}
				});
			}
		});
		// Null means the image is on its way, and the callback will deliver it on the main thread.
		return null;
	}

	private void putCache(String imageUrl, Drawable drawable) {
		synchronized (imageCache) {
			imageCache.put(imageUrl, new SoftReference<Drawable>(drawable));
		}
	}

	// 缓存文件：<SD卡>/teltafen/image/<url的hashCode><扩展名>.cache
	private static File getCacheFile(String imageUrl) {
		// Example: a URL ending in /a/b.png whose hashCode is 42 maps to
		// <storage>/<STORE_CACHE_NAME>/42.png.cache.
		return new File(Environment.getExternalStorageDirectory() + File.separator
				+ Const.STORE_CACHE_NAME + File.separator
				+ String.valueOf(imageUrl.hashCode()) + getExtension(imageUrl) + ".cache");
	}

	// 最后一段路径里的扩展名，没有时为".jpg"
	private static String getExtension(String url) {
		String last = ".jpg";
		if (url.lastIndexOf("/") != -1) {
			String tmp = url.substring(url.lastIndexOf("/"));
			if (tmp.lastIndexOf(".") != -1)
				last = tmp.substring(tmp.lastIndexOf("."));
		}
		return last;
	}

	private static Drawable loadImageFromUrl(String imageUrl, File saveTo) {
		URLConnection conn = null;
		try {
			conn = new URL(imageUrl).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(20000);
			// Any status other than 200 yields null, the same as an I/O failure.
			if (conn instanceof HttpURLConnection
					&& ((HttpURLConnection) conn).getResponseCode() != HttpURLConnection.HTTP_OK)
				return null;
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			// The whole body is buffered in memory so the same bytes can be both written to the
			// file and decoded.
			while ((n = in.read(buf)) != -1)
				bytes.write(buf, 0, n);
			in.close();
			byte[] data = bytes.toByteArray();
			if (saveTo != null) {
				// Creates the cache directory on the first save. If writing throws, the image is
				// not decoded and null is returned.
				saveTo.getParentFile().mkdirs();
				FileOutputStream out = new FileOutputStream(saveTo);
				out.write(data);
				out.close();
			}
			return Drawable.createFromStream(new ByteArrayInputStream(data), imageUrl);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			// Runs on every exit path, including the early return for a bad status.
			if (conn instanceof HttpURLConnection)
				((HttpURLConnection) conn).disconnect();
		}
	}

	public interface ImageCallback {
		public void imageLoaded(Drawable imageDrawable);
	}
}
