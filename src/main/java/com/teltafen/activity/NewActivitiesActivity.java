/*
 * Builds and submits a form that publishes an event, optionally with a picture. onClick checks
 * five text fields in order. If a picture path is set, it reads and Base64-encodes that file and
 * passes it, with a generated file name, to ActivitiesAddAsyncTask, which reports back to handler
 * under R.id.activitie_add. The picture comes from the camera or the gallery: setDialog launches
 * the picker, onActivityResult resolves a path, and decodeFile downsamples the image, saves a copy
 * and points mPicPath at that copy. After a successful add, a checked sync box posts a status
 * whose callback sends R.id.weibo_update to the same handler, which finishes the screen.
 */
package com.teltafen.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.umeng.analytics.MobclickAgent;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.api.StatusesAPI;
import com.weibo.sdk.android.keep.AccessTokenKeeper;
import com.weibo.sdk.android.net.RequestListener;
import com.weibo.sina.WeiboItem;
import com.teltafen.asynctask.ActivitiesAddAsyncTask;
import com.teltafen.type.ActivitiesAddResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.codec.binary.Base64;
import org.json.JSONException;
import org.json.JSONObject;

public class NewActivitiesActivity extends MainActivity {

	private EditText descriptionEditText, cityEditText, placeEditText, priceEditText, timeEditText;
	private CheckBox weiboCheckBox;
	private Button submitButton, picButton;

	/**
	 * Path of the picture to upload; null or empty means no picture. decodeFile always replaces it
	 * with its saved copy, so the upload reads the downsampled file.
	 */
	private String mPicPath;
	private ImageView picImageView;

	// 用来存储拍摄照片的目录
	private static final File PHOTO_DIR = new File(
			Environment.getExternalStorageDirectory() + "/DCIM/Camera");

	/**
	 * Kept in the instance state bundle so the camera result can still find its output file if the
	 * activity was recreated while the camera app was open.
	 */
	private File capturefile;// 照相的File对象
	/**
	 * Request codes that onActivityResult uses to tell a camera result from a gallery result.
	 */
	private static final int PHOTO_WITH_CAMERA = 1010;// 拍摄照片标记
	private static final int PHOTO_WITH_DATA = 1020;// 从相册中选择标记

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		setContentView(R.layout.activity_new_activities);
		// Restores the camera target saved by onSaveInstanceState; on a fresh start it stays null
		// until setDialog sets it.
		if (savedInstanceState != null)
			capturefile = (File) savedInstanceState.getSerializable("capturefile");
		initializeView(this);
		setTitle("发布活动");
		setRightButton("发布");
		setLeftButton();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("capturefile", capturefile);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// The bottom submit button and the title bar's right button run the same submission.
		case R.id.submit_btn:
		case R.id.common_title_right_btn:
			String activiteisInfo = util.getEditString(descriptionEditText);
			String city = util.getEditString(cityEditText);
			String address = util.getEditString(placeEditText);
			String activitiesMoney = util.getEditString(priceEditText);
			String activitiesDate = util.getEditString(timeEditText);
			// Fields are checked in order, and the first empty one stops the submission with its
			// own toast before any network work starts.
			if (TextUtils.isEmpty(activiteisInfo)) {
				showToast("活动描述不能为空");
				return;
			}
			if (TextUtils.isEmpty(city)) {
				showToast("城市不能为空");
				return;
			}
			if (TextUtils.isEmpty(address)) {
				showToast("活动地点不能为空");
				return;
			}
			if (TextUtils.isEmpty(activitiesMoney)) {
				showToast("活动金额不能为空");
				return;
			}
			if (TextUtils.isEmpty(activitiesDate)) {
				showToast("活动时间不能为空");
				return;
			}
			// 判断网络连接
			if (isConnectNet()) {
				// Every path from here leads to handler's R.id.activitie_add case, which calls
				// cancelProgress; read errors do this through an empty message.
				showProgress();
				// 把图片进行base64编码
				byte buffer[] = new byte[8192];
				// The whole file is read into memory in 8 KiB chunks; read returns -1 at end of
				// file, which ends the loop.
				if (!TextUtils.isEmpty(mPicPath)) {
					try {
						FileInputStream fis = new FileInputStream(mPicPath);
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						int count = 0;
						while ((count = fis.read(buffer)) >= 0) {
							baos.write(buffer, 0, count);
						}
						String uploadBuffer = new String(
								Base64.encodeBase64(baos.toByteArray()));
						// Time.month is zero-based, hence the +1. The fields are appended to the
						// upload name without zero padding, so month 1 and day 12 give "112".
						Time time = new Time(Time.getCurrentTimezone());
						time.setToNow();
						int year = time.year;
						int month = time.month + 1;
						int day = time.monthDay;
						int minute = time.minute;
						int hour = time.hour;
						int second = time.second;
						// 执行异步任务，发布活动
						ActivitiesAddAsyncTask activitiesAddAsyncTask = new ActivitiesAddAsyncTask(
								handler, R.id.activitie_add,
								(AccessTokenKeeper.getUid(this)),
								activiteisInfo, activitiesDate, city, address,
								activitiesMoney, new StringBuilder(String
										.valueOf(AccessTokenKeeper
												.getUid(this))).append("_")
										.append(year).append(month).append(day)
										.append(hour).append(minute)
										.append(second).append(".jpg")
										.toString(), uploadBuffer);
						activitiesAddAsyncTask.execute();
						fis.close();
					} catch (FileNotFoundException e) {
						e.printStackTrace();
						// An empty message has a null obj, which handler reports as a failed
						// publish.
						handler.sendEmptyMessage(R.id.activitie_add);
					} catch (IOException e) {
						e.printStackTrace();
						handler.sendEmptyMessage(R.id.activitie_add);
					}
				} else {
					// 执行异步任务，发布活动
					ActivitiesAddAsyncTask activitiesAddAsyncTask = new ActivitiesAddAsyncTask(
							handler, R.id.activitie_add,
							(AccessTokenKeeper.getUid(this)), activiteisInfo,
							activitiesDate, city, address, activitiesMoney, "",
							"");
					activitiesAddAsyncTask.execute();
				}
			} else {
				showToast(R.string.common_net_null);
			}
			break;
		case R.id.pic_btn:
			setDialog();
			break;
		default:
			// Any other view id goes to the parent's click handling.
			super.onClick(view);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		Bitmap bitmap;
		// A cancelled or failed picker or camera leaves the current picture and mPicPath as they
		// were.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			// 如果是直接从相册获取
			case PHOTO_WITH_DATA:
				// 从相册返回的数据
				Uri uri = data.getData();
				// 判断是否为本地文件
				String uri_scheme = uri.getScheme();
				// 如果是本地文件
				if (uri_scheme.equalsIgnoreCase("file")) {
					// 获取文件路径
					mPicPath = uri.getPath();
					System.out.println(mPicPath);
					// decodeFile shows a downsampled preview and repoints mPicPath to its saved
					// copy.
					File file = new File(mPicPath);
					bitmap = decodeFile(file);
					picButton.setText("已选择，点击替换");
					picImageView.setImageBitmap(bitmap);
				} else if (uri_scheme.equalsIgnoreCase("content")) {
					// 创建一个游标
					Cursor cursor = getContentResolver().query(uri,
							new String[] { MediaStore.Images.Media.DATA }, null, null, null);
					cursor.moveToFirst();
					// Path is taken from the DATA column of the first row of the provider's result.
					mPicPath = cursor.getString(cursor
							.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
					cursor.close();
					File file = new File(mPicPath);
					bitmap = decodeFile(file);
					picButton.setText("已选择，点击替换");
					picImageView.setImageBitmap(bitmap);
				}
				break;
			// 如果是调用相机拍照时
			case PHOTO_WITH_CAMERA:
				// capturefile was set in setDialog before the camera was launched, or restored in
				// onCreate when the screen was recreated meanwhile.
				mPicPath = capturefile.getAbsolutePath();
				System.out.println(mPicPath);
				File file = new File(mPicPath);
				bitmap = decodeFile(file);
				picButton.setText("已选择，点击替换");
				picImageView.setImageBitmap(bitmap);
				System.out.println("++++++相机+++++");
				break;
			default:
				break;
			}
		}
		// The parent receives every result, including ones this screen ignores.
		super.onActivityResult(requestCode, resultCode, data);

	}

	/**
	 * Handles the add result and the later status sync result. Both end in finish, except a failed
	 * add, which leaves the form open for another try.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case R.id.activitie_add:
				// A null obj comes from the read-error path in onClick or from the task; both
				// count as failure.
				ActivitiesAddResult activitiesAddResult = (ActivitiesAddResult) msg.obj;
				if (activitiesAddResult != null
						&& activitiesAddResult.getR1() != null) {
					// Success needs the result string to equal "True" exactly, case included.
					if ("True".equals(activitiesAddResult.getR1().getResult())) {
						// 判断是否同步到微博
						if (weiboCheckBox.isChecked()) {
							// The status text is a fixed prefix plus the description as it reads
							// in the field now, not as it was sent.
							StatusesAPI statusesAPI = new StatusesAPI(
									HomeActivity.accessToken);
							statusesAPI.update(
									"@校友帮"
											+ util.getEditString(descriptionEditText),
									"", "", new RequestListener() {

										@Override
										public void onIOException(IOException e) {
											// A failed sync still closes the screen, because the
											// event itself was already published.
											showToast("微博同步失败");
											finish();
										}

										@Override
										public void onError(WeiboException e) {
											showToast("微博同步失败");
											finish();
										}

										@Override
										public void onComplete(String response) {
											JSONObject js;
											try {
												js = new JSONObject(response);
												WeiboItem weiboItemWrap = new Gson()
														.fromJson(
																js.toString(),
																WeiboItem.class);
												// 生成msg放入到消息队列中
												Message message = handler
														.obtainMessage();
												message.what = R.id.weibo_update;
												message.obj = weiboItemWrap;
												// 发送消息
												handler.sendMessage(message);
											} catch (JsonSyntaxException e) {
												e.printStackTrace();
											} catch (JSONException e) {
												e.printStackTrace();
											}
										}
									});
						} else {
							// Without sync the screen closes at once; the success toast below is
							// still shown.
							finish();
						}
						// Shown as soon as the add succeeds, before any status sync completes.
						showToast("发布成功");
					} else {
						showToast("发布失败");
					}
				} else {
					showToast("发布失败");
				}
				cancelProgress();
				break;

			case R.id.weibo_update:
				WeiboItem weiboItemWrap = (WeiboItem) msg.obj;
				// A null item counts as a failed sync; the screen finishes either way.
				if (weiboItemWrap != null) {
					showToast("微博同步成功");
				} else {
					showToast("微博同步失败");
				}
				finish();
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Shows a two-item chooser. Item 0 starts the camera with PHOTO_WITH_CAMERA and item 1 the
	 * gallery with PHOTO_WITH_DATA, and onActivityResult picks the result up.
	 */
	private void setDialog() {
		Context dialogContext = new ContextThemeWrapper(this,
				android.R.style.Theme_Light);
		String[] choiceItems = new String[2];
		choiceItems[0] = "相机拍摄";// 拍摄图片
		choiceItems[1] = "本地相册";// 本地相册
		ListAdapter adapter = new ArrayAdapter<String>(dialogContext,
				android.R.layout.simple_list_item_1, choiceItems);

		AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
		builder.setTitle("添加图片");
		builder.setSingleChoiceItems(adapter, -1,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						switch (which) {
						case 0:
							// The camera writes into PHOTO_DIR on external storage, so nothing is
							// launched unless it is mounted.
							String state = Environment.getExternalStorageState();
							if (state.equals(Environment.MEDIA_MOUNTED)) {
								Intent getImageByCamera = new Intent(
										"android.media.action.IMAGE_CAPTURE");// 照相
								// An empty target file is created and passed as EXTRA_OUTPUT. If
								// creation throws, the intent is still launched, but without that
								// extra.
								capturefile = new File(PHOTO_DIR,
										getPhotoFileName());
								try {
									capturefile.createNewFile();
									getImageByCamera.putExtra(
											MediaStore.EXTRA_OUTPUT,
											Uri.fromFile(capturefile));
								} catch (IOException e1) {
									e1.printStackTrace();
								}
								NewActivitiesActivity.this.startActivityForResult(
										getImageByCamera,
										NewActivitiesActivity.PHOTO_WITH_CAMERA);

							} else {
								NewActivitiesActivity.this.showToast("没有SD卡");
							}

							break;
						case 1:
							// ACTION_GET_CONTENT may return a file or a content URI;
							// onActivityResult handles both schemes.
							Intent getImage = new Intent();
							getImage.setType("image/*");
							getImage.setAction(Intent.ACTION_GET_CONTENT);
							NewActivitiesActivity.this
									.startActivityForResult(
											getImage,
											NewActivitiesActivity.PHOTO_WITH_DATA);
							break;
						}

					}
				});

		builder.create().show();
	}

	/**
	 * 用当前时间给取得的图片命名
	 */
	private String getPhotoFileName() {
		// Produces "IMG_", an eight-digit date, "_", a six-digit 24-hour time and ".jpg", so two
		// calls in the same second give the same name.
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"'IMG'_yyyyMMdd_HHmmss");
		return dateFormat.format(date) + ".jpg";
	}

	/**
	 * 按比例缩小解码图片，并另存到本地
	 */
	private Bitmap decodeFile(File f) {
		Bitmap b = null;
		// Target longest side in pixels once scaling applies.
		int IMAGE_MAX_SIZE = 500;

		try {
			// decode image size
			BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
			// The first pass reads only the dimensions into boundsOptions and decodes no pixels,
			// so the stream is reopened for the real decode.
			boundsOptions.inJustDecodeBounds = true;
			FileInputStream fis = new FileInputStream(f);
			BitmapFactory.decodeStream(fis, null, boundsOptions);
			fis.close();

			int scale = 1;
			// Only images with a side over 1000 px are reduced. The scale is 2 to the power
			// round(log2(longest side / 500)). For 3000 px, log2 6 ≈ 2.58 rounds to 3, giving
			// scale 8 and 375 px. For 1200 px, log2 2.4 ≈ 1.26 rounds to 1, giving scale 2 and 600
			// px.
			if (boundsOptions.outHeight > 1000 || boundsOptions.outWidth > 1000) {
				scale = (int) Math.pow(
						2,
						(int) Math.round(Math.log(IMAGE_MAX_SIZE
								/ (double) Math.max(boundsOptions.outHeight, boundsOptions.outWidth))
								/ Math.log(0.5)));
			}

			// decode with inSampleSize
			BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
			sampleOptions.inSampleSize = scale;
			FileInputStream sampleStream = new FileInputStream(f);
			b = BitmapFactory.decodeStream(sampleStream, null, sampleOptions);
			sampleStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// No separator is added after "teltafen/image", so the name from getPhotoFileName is
		// appended straight onto it. This runs even when decoding threw.
		mPicPath = Environment.getExternalStorageDirectory() + File.separator
				+ "teltafen/image" + getPhotoFileName();
		util.savaBitmap(b, mPicPath);
		return b;
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		descriptionEditText = (EditText) findViewById(R.id.description_et);
		cityEditText = (EditText) findViewById(R.id.city_et);
		placeEditText = (EditText) findViewById(R.id.place_et);
		priceEditText = (EditText) findViewById(R.id.price_et);
		weiboCheckBox = (CheckBox) findViewById(R.id.weibo_cb);
		// Sync is on by default, so an untouched form also posts a status after publishing.
		weiboCheckBox.setChecked(true);
		timeEditText = (EditText) findViewById(R.id.time_et);
		submitButton = (Button) findViewById(R.id.submit_btn);
		// Both buttons route to onClick, which switches on the view id.
		submitButton.setOnClickListener(this);
		picButton = (Button) findViewById(R.id.pic_btn);
		picButton.setOnClickListener(this);
		picImageView = (ImageView) findViewById(R.id.pic_img);
	}

}
