package com.teltafen.asynctask;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Base of the web service tasks: unlike android.os.AsyncTask, whose tasks wait for each other in
 * one queue, each task runs doInBackground at once on a shared pool of threads, so the calls of
 * one screen go out side by side; onPostExecute then runs on the main thread.
 */
public abstract class MyAsyncTask<Params, Progress, Result> {

	private static final ExecutorService POOL = Executors.newCachedThreadPool(new ThreadFactory() {
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "MyAsyncTask");
			t.setDaemon(true);
			return t;
		}
	});

	protected abstract Result doInBackground(Params... params);

	protected void onPostExecute(Result result) {
	}

	public MyAsyncTask<Params, Progress, Result> execute(final Params... params) {
		final Handler main = new Handler(Looper.getMainLooper());
		POOL.execute(new Runnable() {
			public void run() {
				final Result result = doInBackground(params);
				main.post(new Runnable() {
					public void run() {
						onPostExecute(result);
					}
				});
			}
		});
		return this;
	}
}
