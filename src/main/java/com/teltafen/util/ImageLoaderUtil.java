/*
 * Shows images fetched through AsyncImageLoader in views of one activity, either by view id or by
 * a given ImageView. Each load passes a callback that sets the drawable when it is delivered, and
 * a drawable returned directly from loadDrawable is shown at once. The ImageView path also checks
 * the view's tag against the url, so a recycled view shows only the image it last asked for.
 */
package com.teltafen.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.teltafen.activity.R;

public class ImageLoaderUtil {
	private Activity activity;
	private AsyncImageLoader asyncImageLoader;
	
	public ImageLoaderUtil(Activity activity) {
		this.asyncImageLoader = new AsyncImageLoader();
		this.activity = activity;
	}

	public void loadImage(String imgUrl, final int id) {
		loadImage(imgUrl, true, id);
	}
	
	/**
	 * 调用AsyncImageLoader类的方法，加载下载图片
	 * @param imgUrl 
	 * @param isSaveImage 是否缓存图片
	 * @param id 
	 */
	public void loadImage(String imgUrl, boolean isSaveImage, final int id) {
		// Only null is skipped here; an empty url is still passed on, unlike the ImageView
		// overload.
		if (imgUrl != null) {
			// 调用AsyncImageLoader
			Drawable cacheImg = asyncImageLoader.loadDrawable(imgUrl, isSaveImage, new AsyncImageLoader.ImageCallback() {
				@Override
				public void imageLoaded(Drawable imageDrawable) {
					((ImageView)activity.findViewById(id)).setImageDrawable(imageDrawable);
				}
			});
			
			if (cacheImg != null) {
				((ImageView)activity.findViewById(id)).setImageDrawable(cacheImg);
			}
		}
	}

	public void loadImage(String url, ImageView view) {
		loadImage(url, true, view);
	}
	
	/**
	 * 调用AsyncImageLoader类的方法，加载下载图片
	 * @param imgUrl 图片的链接地址
	 * @param isSaveImage 是否缓存图片
	 * @param imageView 需要加入图片的imageView对象 
	 */
	public void loadImage(final String imgUrl, boolean isSaveImage, final ImageView imageView) {

		if (!TextUtils.isEmpty(imgUrl)) {
			// Clears the previous picture first, so a reused view shows nothing until its own
			// image arrives.
			imageView.setImageDrawable(null);
			
			// 调用AsyncImageLoader
			Drawable dr = asyncImageLoader.loadDrawable(imgUrl, isSaveImage, new AsyncImageLoader.ImageCallback() {
				@Override
				public void imageLoaded(Drawable imageDrawable) {
				/**
				 * 为了避免ListView多个item复用同一个imageView时图片显示错乱：
				 * imageView的tag值为图片的url，在下载图片后判断imageView的tag跟当前下载的
				 * 图片url是否一致，不一致则不显示图片。
				 */
					if (imageView.getTag() != null && imageView.getTag().equals(imgUrl)) {
						imageView.setImageDrawable(imageDrawable);
						// Only images delivered through the callback fade in, and only when an
						// activity is set.
						if (activity != null) {
							Animation ani = AnimationUtils.loadAnimation(activity, R.anim.img_fade);
							imageView.startAnimation(ani);	
						}						
					}
					
				}
			});
			
			// The direct result skips the tag check and the fade.
			if (dr != null) {
				imageView.setImageDrawable(dr);				
			}
		}
	}
}
