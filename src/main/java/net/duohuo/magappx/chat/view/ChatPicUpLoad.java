/*
 * Lets an activity get one picture from the camera or from the in-app album, run it through a
 * zoom-and-compress screen, show it in an ImageView and upload it. getPicFromCamera and
 * getPicFromPhoto set picTemp and start an activity for a result. The host must pass its results
 * to onActivityResult, which turns a camera or album result into a zoom request. When the zoom
 * result arrives, it shows the image and starts the upload. The upload outcome reaches whichever
 * UploadCallback is set when the upload finishes.
 */
package net.duohuo.magappx.chat.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;

import java.io.File;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.util.FileUploaderUtil;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.common.view.RichContent;

import org.json.JSONArray;

public class ChatPicUpLoad {

	/**
	 * Request codes that tell camera results from album results in onActivityResult; the zoom step
	 * returns under IntentUtils.code_image_zoom instead.
	 */
	private static final int code_image_came = 0x1001;
	private static final int code_image_pick = 0x1002;
	Activity activity;
	/**
	 * Path shared between the launching call and onActivityResult: for the camera it is both the
	 * capture target and the zoom output; for the album it is only the zoom output.
	 */
	String picTemp;
	boolean isUpload=false;
	String token;
	FileUploader fileUploader;

	/**
	 * May be null, in which case upload success and failure are dropped.
	 */
	private UploadCallback uploadCallback;

	public ChatPicUpLoad(Activity activity) {
		this.activity = activity;
	}


	/**
	 * Returns without doing anything when hasCameraPermission is false. The file name is fixed, so
	 * each capture overwrites the previous one.
	 */
	public void getPicFromCamera() {
		PermissionChecker picCheck = new PermissionChecker(activity);
		if(!picCheck.hasCameraPermission(activity)){
			return;
		}
		File externalFilesDir = FileUtil.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

		// 保证 take_photo 目录存在
		File pictures = new File(externalFilesDir, "take_photo");
		if(!pictures.exists()){
			pictures.mkdirs();
		}

		// 创建存储图片的文件对象
		File file = new File(pictures, "default_image.jpg");
		// 通过 FileProvider，使用 Uri 封装文件位置
		Uri imageUri = FileProvider.getUriForFile(activity, "net.duohuo.magapp.molihua.fileprovider", file);
		// Stored before launching, because onActivityResult has only this field to find where the
		// camera wrote.
		picTemp = file.getAbsolutePath();
		Intent startCamera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The FileProvider URI is a content URI, so every activity able to handle the capture
		// intent is granted write access to fill it.
		List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(startCamera_intent, PackageManager.MATCH_DEFAULT_ONLY);
		for (ResolveInfo resolveInfo : resInfoList) {
			String packageName = resolveInfo.activityInfo.packageName;
			activity.grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		}
		// With EXTRA_OUTPUT the camera writes the full image to the file rather than returning a
		// small bitmap in the result intent.
		startCamera_intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		activity.startActivityForResult(startCamera_intent, code_image_came);
	}

	public void getPicFromPhoto() {
		// A fresh cache file named by the current time in milliseconds, so the zoom output never
		// overwrites the picked original.
		picTemp = 	new File(FileUtil.getCacheDir(),System.currentTimeMillis()+".jpg").getAbsolutePath();
		Intent intent = new Intent(activity, PicPickAlbumActivity.class);
		intent.putExtra("single", true);
		activity.startActivityForResult(intent, code_image_pick);
	}



	/**
	 * Dispatch depends only on requestCode; resultCode is not read.
	 */
	public void onActivityResult(final int requestCode, int resultCode, Intent data,
								 final ImageView imageView) {
		File file = null;
		if(requestCode == code_image_came){
			String path = picTemp;
			UrlSchemeProxy.image_zoom(activity)
					.file(path)
					.topath(path)
					.compress("30")
					.goForResult(IntentUtils.code_image_zoom);
		}
		//从相册中选择
		if (requestCode == code_image_pick) {
			// The picker returns a JSON array string under "result", and only its first path is
			// used. A null intent or bad JSON lands in the empty catch, so no zoom starts.
			try {
				String result = data.getStringExtra("result");
				JSONArray array = new JSONArray(result);
				String path = array.getString(0);
				UrlSchemeProxy.image_zoom(activity)
						.file(path)
						.topath(picTemp)
						.compress("30")
						.goForResult(IntentUtils.code_image_zoom);

			}catch (Exception e){

			}

		}
		// The zoomed file is decoded at 200x200. A FrescoImageView loads picTemp by path and
		// leaves the decoded bitmap unused; any other ImageView gets the bitmap.
		if(requestCode == IntentUtils.code_image_zoom){
			file = PhotoUtil.onPhotoZoom(picTemp, 200, 200, 30);
			Bitmap  image = PhotoUtil.getLocalImage(file, 200, 200);
			if(imageView instanceof FrescoImageView){
				((FrescoImageView)imageView).loadLocalImage(picTemp,R.color.image_def);
			}else{
				imageView.setImageBitmap(image);
			}
			uploadPic(file,0);
		}
	}


	/**
	 * Wraps the local file in a RichContent.Pic whose url is the absolute path. Media type "1"
	 * selects the uploader.
	 */
	private void uploadPic(File file ,final int type) {
		String media_type="1";//图片类型
		RichContent.Pic pic = new RichContent.Pic();
		pic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
			@Override
			public void sucess(RichContent.Pic pic) {
				if(uploadCallback!=null){
					uploadCallback.onSucess(pic);
				}
			}
			@Override
			public void failed(RichContent.Pic pic) {
				if(uploadCallback!=null){
					uploadCallback.onFail();
				}
			}
		});
		pic.isUpload =false;
		pic.url = file.getAbsolutePath();
		FileUploaderUtil.getFileUploader(media_type,pic).uploadPic(pic);
	}

	public void setUploadCallBack(UploadCallback uploadCallback) {
		this.uploadCallback=uploadCallback;
	}

	/**
	 * onSucess receives the same Pic object that was handed to the uploader.
	 */
	public  interface  UploadCallback{
		void onSucess(RichContent.Pic pic);

		void onFail();
	}
}
