/*
 * Lets the user describe an auction item, optionally attach a photo from the camera or the
 * gallery, and submit it. A chosen photo is decoded at reduced size and written again through
 * util.savaBitmap, and mPicPath is left pointing at that copy. On submit the file at mPicPath is
 * read, Base64-encoded and handed with the form fields to PaiInfoAddAsyncTask, which reports back
 * through handler under R.id.paiinfo_add. On success the description may also be posted as a
 * status, whose result returns to the same handler as R.id.weibo_update before the screen closes.
 */
package com.teltafen.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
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
import com.teltafen.asynctask.PaiInfoAddAsyncTask;
import com.teltafen.type.PaiInfoAddResult;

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

public class NewPaiActivity extends MainActivity {

	private EditText paiInfoEditText;
	private EditText currentPriceEditText;
	private EditText addPriceEditText;
	private EditText endDateEditText;
	private CheckBox weiboCheckBox;
	private Button submitButton;
	private Button picButton;
	private ImageView picImageView;

	/**
	 * Path of the image to upload; null or empty means submit without a picture. After any
	 * selection it ends up naming the resized copy written by decodeFile, not the picked file.
	 */
	private String mPicPath;

	// 照相功能请求码
	private static final int PHOTO_WITH_CAMERA = 1010;
	// 选择本地图片请求码
	private static final int PHOTO_WITH_DATA = 1020;
	// 指定拍照照片存放的路径
	private static final File PHOTO_DIR = new File(
			Environment.getExternalStorageDirectory() + "/DCIM/Camera");
	/**
	 * Created just before the camera is launched and read back when the PHOTO_WITH_CAMERA result
	 * arrives; kept over a recreation in the saved instance state.
	 */
	private File capturefile;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		setContentView(R.layout.activity_new_pai);
		// Restored here because onCreate runs before a result is delivered to a recreated
		// activity, so a PHOTO_WITH_CAMERA result still finds its file.
		if (savedInstanceState != null)
			capturefile = (File) savedInstanceState.getSerializable("capturefile");
		initializeView(this);
		setTitle("发布宝贝");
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
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.pic_btn:
			setDialog();
			break;
		case R.id.submit_btn:
		// The layout's submit button and the title bar's right button share this path; each empty
		// field stops it with its own toast before any network work starts.
		case R.id.common_title_right_btn:
			String paiInfoString = util.getEditString(paiInfoEditText);
			String currentPriceString = util.getEditString(currentPriceEditText);
			String addPriceString = util.getEditString(addPriceEditText);
			String endDateString = util.getEditString(endDateEditText);
			if (TextUtils.isEmpty(paiInfoString)) {
				showToast("宝贝描述不能为空");
				return;
			}
			if (TextUtils.isEmpty(currentPriceString)) {
				showToast("起拍价格不能为空");
				return;
			}
			if (TextUtils.isEmpty(addPriceString)) {
				showToast("加价幅度不能为空");
				return;
			}
			if (TextUtils.isEmpty(endDateString)) {
				showToast("结束日期不能为空");
				return;
			}
			// showProgress is paired with cancelProgress in handler, which runs both when the task
			// completes and on the read-failure messages below.
			if (isConnectNet()) {
				showProgress();
				byte[] buffer = new byte[8192];
				if (!TextUtils.isEmpty(mPicPath)) {
					try {
						FileInputStream fis = new FileInputStream(mPicPath);
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						// Reads the whole file into memory in 8 KB chunks; read returns -1 at end
						// of file, which ends the loop.
						while (true) {
							int num = fis.read(buffer);
							if (num < 0) {
								break;
							}
							baos.write(buffer, 0, num);
						}
						String encodedpic = new String(
								Base64.encodeBase64(baos.toByteArray()));
						// Builds the upload file name from uid and local time; Time.month is
						// zero-based, so 1 is added, and the fields are joined without padding,
						// e.g. month 3, day 5, hour 9, minute 7, second 4 give "35974" after the
						// year.
						Time time = new Time(Time.getCurrentTimezone());
						time.setToNow();
						int year = time.year;
						int month = time.month + 1;
						int day = time.monthDay;
						int minute = time.minute;
						int hour = time.hour;
						int sec = time.second;
						PaiInfoAddAsyncTask task = new PaiInfoAddAsyncTask(
								handler, R.id.paiinfo_add,
								AccessTokenKeeper.getUid(this), paiInfoString,
								currentPriceString, addPriceString,
								endDateString,
								AccessTokenKeeper.getUid(this) + "_" + year
										+ month + day + hour + minute + sec
										+ ".jpg", encodedpic);
						// fis is closed after the task starts; the encoded string is already
						// built, so the task does not use the stream.
						task.execute();
						fis.close();
					} catch (FileNotFoundException e) {
						e.printStackTrace();
						// A message with no obj reaches handler as a null result, which shows the
						// failure toast and hides the progress.
						handler.sendEmptyMessage(R.id.paiinfo_add);
					} catch (IOException e) {
						e.printStackTrace();
						handler.sendEmptyMessage(R.id.paiinfo_add);
					}

				} else {
					// Without a picture, empty strings are sent for the file name and the encoded
					// data.
					PaiInfoAddAsyncTask task = new PaiInfoAddAsyncTask(handler,
							R.id.paiinfo_add, AccessTokenKeeper.getUid(this),
							paiInfoString, currentPriceString, addPriceString,
							endDateString, "", "");
					task.execute();
				}
			} else {
				showToast(R.string.common_net_null);
			}
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed picks leave mPicPath and the preview unchanged.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case PHOTO_WITH_DATA:
				// 从相册返回的数据
				Bitmap bm = null;
				// 得到图片的全路径
				Uri uri = data.getData();
				String scheme = uri.getScheme();
				// file: URIs carry the path directly; content: URIs are resolved to a file path
				// through the MediaStore DATA column; any other scheme is ignored.
				if (scheme.equalsIgnoreCase("file")) {
					mPicPath = uri.getPath();
					System.out.println(mPicPath);
					File path = new File(mPicPath);
					bm = decodeFile(path);
					picButton.setText("已选择，点击替换");
					picImageView.setImageBitmap(bm);
				} else if (scheme.equalsIgnoreCase("content")) {
					ContentResolver cr = getContentResolver();
					Cursor cursor = cr.query(uri,
							new String[] { MediaStore.Images.Media.DATA }, null, null, null);
					// Only the first row of the query is read.
					cursor.moveToFirst();
					// 从查询结果中取图片路径
					mPicPath = cursor.getString(cursor
							.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
					cursor.close();
					File file = new File(mPicPath);
					bm = decodeFile(file);
					picButton.setText("已选择，点击替换");
					picImageView.setImageBitmap(bm);
				}
				break;
			case PHOTO_WITH_CAMERA:
				// 拍照得到
				mPicPath = capturefile.getAbsolutePath();
				System.out.println(mPicPath);
				File path = new File(mPicPath);
				bm = decodeFile(path);
				picButton.setText("已选择，点击替换");
				picImageView.setImageBitmap(bm);
				System.out.println("++++++相机+++++");
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * The which index in the listener follows the order of photoItems: 0 launches the camera, 1
	 * the gallery picker.
	 */
	private void setDialog() {
		ContextThemeWrapper dialogContext = new ContextThemeWrapper(this,
				android.R.style.Theme_Light);
		String[] photoItems = new String[] { "相机拍摄", "本地相册" };
		ListAdapter adapter = new ArrayAdapter<String>(dialogContext,
				android.R.layout.simple_list_item_1, photoItems);
		AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
		builder.setTitle("添加图片");
		builder.setSingleChoiceItems(adapter, -1,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						switch (which) {
						case 0:
							String status = Environment
									.getExternalStorageState();
							// The camera output file lives on external storage, so nothing is
							// launched unless that storage is mounted.
							if (status.equals(Environment.MEDIA_MOUNTED)) {
								Intent intent = new Intent(
										MediaStore.ACTION_IMAGE_CAPTURE);
								capturefile = new File(PHOTO_DIR,
										getPhotoFileName());
								// If createNewFile throws, the camera is still started, but
								// without EXTRA_OUTPUT, and capturefile still names the new path.
								try {
									capturefile.createNewFile();
									intent.putExtra(MediaStore.EXTRA_OUTPUT,
											Uri.fromFile(capturefile));
								} catch (IOException e) {
									e.printStackTrace();
								}
								startActivityForResult(intent, PHOTO_WITH_CAMERA);
							} else {
								showToast("没有SD卡");
							}
							break;
						case 1:
							Intent intent1 = new Intent();
							intent1.setType("image/*");
							// ACTION_GET_CONTENT with an image MIME type returns a URI in data,
							// handled under PHOTO_WITH_DATA.
							intent1.setAction(Intent.ACTION_GET_CONTENT);
							startActivityForResult(intent1, PHOTO_WITH_DATA);
							break;
						}
					}
				});
		builder.create().show();

	}

	/**
	 * 把时间转换成图片名称。
	 */
	private String getPhotoFileName() {
		Date date = new Date(System.currentTimeMillis());
		// The quoted 'IMG' is literal text, so a name looks like IMG_yyyyMMdd_HHmmss.jpg; two
		// calls within the same second return the same name.
		SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
		return dateFormat.format(date) + ".jpg";
	}

	/*
	 * 压缩图片
	 */
	private Bitmap decodeFile(File f) {
		Bitmap b = null;
		final int IMAGE_MAX_SIZE = 1000;

		try {
			BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
			// The first pass reads only the image dimensions without allocating pixels, which is
			// why the stream is opened a second time for the real decode.
			boundsOptions.inJustDecodeBounds = true;

			FileInputStream fis = new FileInputStream(f);
			BitmapFactory.decodeStream(fis, null, boundsOptions);
			fis.close();

			int scale = 1;
			// Images up to 1000 px on their longer side decode at full size; larger ones get a
			// power-of-two inSampleSize near longer/500, e.g. 2000 px gives log(500/2000)/log(0.5)
			// = 2, scale 4 and a 500 px result, while 1200 px rounds 1.26 to 1, scale 2 and 600
			// px.
			if (boundsOptions.outHeight > IMAGE_MAX_SIZE || boundsOptions.outWidth > IMAGE_MAX_SIZE) {
				scale = (int) Math
						.pow(2,
								(int) Math.round(Math.log(500.0
										/ Math.max(boundsOptions.outHeight,
												boundsOptions.outWidth)) / Math.log(0.5)));
			}

			// decode with inSampleSize
			BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
			sampleOptions.inSampleSize = scale;
			fis = new FileInputStream(f);
			b = BitmapFactory.decodeStream(fis, null, sampleOptions);
			fis.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// No separator follows "image", so the saved file sits in the teltafen directory with a
		// name beginning "imageIMG_".
		mPicPath = Environment.getExternalStorageDirectory() + File.separator
				+ "teltafen/image" + getPhotoFileName();
		// mPicPath is overwritten here, so the later upload reads this saved copy rather than the
		// source image.
		util.savaBitmap(b, mPicPath);
		return b;
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		paiInfoEditText = (EditText) findViewById(R.id.paiinfo_et);
		currentPriceEditText = (EditText) findViewById(R.id.currentprice_et);
		addPriceEditText = (EditText) findViewById(R.id.addprice_et);
		weiboCheckBox = (CheckBox) findViewById(R.id.weibo_cb);
		// Status posting is on by default.
		weiboCheckBox.setChecked(true);
		endDateEditText = (EditText) findViewById(R.id.enddate_et);
		submitButton = (Button) findViewById(R.id.submit_btn);
		submitButton.setOnClickListener(this);
		picButton = (Button) findViewById(R.id.pic_btn);
		picButton.setOnClickListener(this);
		picImageView = (ImageView) findViewById(R.id.pic_img);
	}

	/**
	 * Receives both the add result and the status-post result; the screen closes from the
	 * status-post branch or the error callbacks, or at once when posting is off.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case R.id.paiinfo_add:
				PaiInfoAddResult paiInfoAddResult = (PaiInfoAddResult) msg.obj;
				if (paiInfoAddResult != null
						&& paiInfoAddResult.getR1() != null) {
					// Only a result string of exactly "True" counts as success; a null result or a
					// null getR1 shows the failure toast and keeps the screen open.
					if ("True".equals(paiInfoAddResult.getR1().getResult())) {
						if (weiboCheckBox.isChecked()) {
							StatusesAPI mStatusesAPI = new StatusesAPI(
									HomeActivity.accessToken);
							// The status text is a fixed mention prefix followed by the
							// description as it currently stands in the field.
							mStatusesAPI.update(
									"@校友帮" + util.getEditString(paiInfoEditText), "", "",
									new RequestListener() {
										@Override
										public void onIOException(IOException arg0) {
											showToast("微博同步失败");
											finish();
										}

										@Override
										public void onError(WeiboException arg0) {
											showToast("微博同步失败");
											finish();
										}

										@Override
										public void onComplete(String response) {
											// The response is parsed as JSON, mapped to WeiboItem
											// and sent back to handler; a parse error sends
											// nothing, so the screen stays open.
											try {
												JSONObject json = new JSONObject(response);
												WeiboItem weiboItemWrap = new Gson()
														.fromJson(json.toString(),WeiboItem.class);
												Message msg = handler.obtainMessage();
												msg.what = R.id.weibo_update;
												msg.obj = weiboItemWrap;
												handler.sendMessage(msg);
											} catch (JsonSyntaxException e) {
												e.printStackTrace();
											} catch (JSONException e) {
												e.printStackTrace();
											}
										}
									});
						} else {
							finish();
						}
						// The success toast and cancelProgress run at once; the status post
						// completes later through its listener.
						showToast("发布成功");
					} else {
						showToast("发布失败");
					}
				} else {
					showToast("发布失败");
				}
				cancelProgress();
				break;
			// A null item still closes the screen, after a failure toast.
			case R.id.weibo_update:
				WeiboItem weiboItemWrap = (WeiboItem) msg.obj;
				if (weiboItemWrap != null) {
					showToast("微博同步成功");
				} else {
					showToast("微博同步失败");
				}
				finish();
				break;
			}
		}
	};
}
