/*
 * Shows the example images and remark for one photo item, lets the user take a photo or pick one
 * from the album for it, and returns the resulting file to the caller. initView copies the item
 * into fields, hides the album button when required and draws the images. onClick passes the item
 * id as the file name and hands off to inherited camera or picker calls. When onImageCompressed
 * later receives the compressed file, the file path and item id go back as the activity result and
 * the screen closes.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.common.lib.utils.FileUtils;
import app.shop.config.log.LogUtils;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.albeza_v2.address.MerProductPresenter;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.ui.activity.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;
import com.rmondjone.camera.CameraActivity;

import java.io.File;

@Route(path = "/ysb/addMerchantInfo/ShowCardImgActivity")
@PresenterBinding(presenter = MerProductPresenter.class)
public class ShowCardImgActivity extends ABPhotoActivity {

	private int choosePosition;
	@BindView(R.id.iv_back)
	TextView ivBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_rightCenterTitle)
	TextView tvRightCenterTitle;
	@BindView(R.id.tv_rightTitle)
	TextView tvRightTitle;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.tv_income_chooseimage_photo)
	TextView tvIncomeChooseimagePhoto;
	@BindView(R.id.icon_income_chooseimage_content)
	ImageView iconIncomeChooseimageContent;
	@BindView(R.id.icon_income_chooseimage_example2)
	ImageView iconIncomeChooseimageExample2;
	@BindView(R.id.tv_income_chooseimage_type)
	TextView tvIncomeChooseimageType;
	@BindView(R.id.tv_item_remark)
	TextView tvItemRemark;
	@BindView(R.id.tv_income_chooseimage_desc_content)
	LinearLayout tvIncomeChooseimageDescContent;
	@BindView(R.id.btn_income_chooseimage_into_camera)
	CustomButton btnIncomeChooseimageIntoCamera;
	@BindView(R.id.btn_income_chooseimage_into_album)
	CustomButton btnIncomeChooseimageIntoAlbum;
	@BindView(R.id.ll_button)
	LinearLayout llButton;
	private File imageDir;
	private PhotoInfo.Body photoInfoBody;
	private String itemName;
	private String photoType;
	private String remark;
	private String photoAddress;
	/**
	 * Item id taken from the PhotoInfo body; it chooses the camera overlay in onClick and is
	 * passed as the file name.
	 */
	private int photoItemId;
	private String filePath;//照片保存的路径
	private int exampleBigImgId;// 大示例图片id
	private int exampleSmallImgId;// 小示例图片id

	/**
	 * Shows the user's saved photo when filePath is set and the large example otherwise; the small
	 * example image is always loaded into the second image view.
	 */
	private void loadImages(){
		/**
		 * 自定义图片裁剪方式
		 */
		if (StringUtils.isNotEmpty(filePath)) {
			// The 16-pixel corner radius is applied only to the user's own photo, not to the
			// example images.
			RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(16));
			// Both caches are skipped, so a file rewritten at the same path is read again instead
			// of served stale; while loading, and on failure, the large example image shows
			// instead.
			Glide.with(this).load(filePath).apply(options).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(exampleBigImgId).error(exampleBigImgId).into(iconIncomeChooseimageContent);
		} else {
			Glide.with(this).load(exampleBigImgId).into(iconIncomeChooseimageContent);
		}
		Glide.with(this).load(exampleSmallImgId).into(iconIncomeChooseimageExample2);
	}

	@Override
	protected void onImageCompressed(File mFile, Bitmap bm, int itemid) {
		Intent intent = new Intent();
		intent.putExtra("income_chooseimage_filepath_key", mFile.getAbsolutePath());
		intent.putExtra("income_choose_photo_itemid", itemid);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_showimg;
	}

	@Override
	protected String setTitle() {
		return "照片示例";
	}

	@Override
	protected void initView(){
		Bundle extras = getIntent().getExtras();
		choosePosition = extras.getInt("key_choose_position");
		// Reads the item from the bundle field inherited from the base class; a missing value
		// gives null and is handled just below.
		photoInfoBody = (PhotoInfo.Body) bundle.getSerializable("income_choose_photoinfo");
		// With no item the screen stays bare: title, images and remark are not set, the directory
		// is not created, and photoItemId stays 0.
		if (photoInfoBody == null) {
			return;
		}
		itemName = photoInfoBody.getItem_name();
		photoType = photoInfoBody.getPhoto();
		remark = photoInfoBody.getRemark();
		LogUtils.log(TAG, "========remarks::"+remark);
		photoAddress = photoInfoBody.getPhoto_address();
		photoItemId=photoInfoBody.getItem_id();
		filePath = photoInfoBody.getFilaPath();
		exampleBigImgId=photoInfoBody.getExampleBigImg_id();
		exampleSmallImgId=photoInfoBody.getExampleSmallImg_id();
		//某些场景必须要拍照，隐藏相册选择
		if ("1".equals(photoType)) {
			btnIncomeChooseimageIntoAlbum.setVisibility(View.GONE);
			// Disabling as well as hiding the button means it still takes no clicks if something
			// makes it visible again.
			btnIncomeChooseimageIntoAlbum.setEnabled(false);
		}
        // With an empty item name, the title and the type label are left as they were.
        if (!TextUtils.isEmpty(itemName)){
			setTitle(itemName);
			tvIncomeChooseimageType.setText(itemName);
		}
		// Runs only after the fields above are filled, because it reads filePath and the two
		// example image ids.
		loadImages();

		// Photos go under FileUtils.sdCardPath, in the folder named by getDirectoryName, "ysb".
		imageDir = new File(FileUtils.sdCardPath, getDirectoryName());
		if (!imageDir.exists()) {
			imageDir.mkdirs();
		}
		if(StringUtils.isNotEmpty(remark)){
			tvItemRemark.setText(remark);
		}
	}
	@Override
	protected void eventOnClick() {

	}
	@OnClick({R.id.btn_income_chooseimage_into_camera, R.id.btn_income_chooseimage_into_album})
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_income_chooseimage_into_camera:
			// Both branches first pass the item id as the file name; item 9, for example, passes
			// "9".
			setFileName(String.valueOf(photoItemId));
			// Items 9, 10 and 11 go through a camera permission check with an overlay; any other
			// id, including 0, takes an ordinary photo.
			if (photoItemId == 9){
				checkCameraViewPermission(true,photoItemId, CameraActivity.MongolianLayerType.IDCARD_POSITIVE);// 拍身份证正面
			}else if (photoItemId==10){
				checkCameraViewPermission(true,photoItemId, CameraActivity.MongolianLayerType.IDCARD_NEGATIVE);// 拍身份证反面
			}else if (photoItemId==11){
				checkCameraViewPermission(true,photoItemId, CameraActivity.MongolianLayerType.BANK_CARD);// 拍银行卡
			}else {
				takePhotoForItem(true, photoItemId);
			}
			break;
		case R.id.btn_income_chooseimage_into_album:
			setFileName(String.valueOf(photoItemId));
			// Album picking has no per-item overlay, so the same call serves every item id.
			pickImageForItem(true, photoItemId);
			break;
		}
	}
	@Override
	protected String getDirectoryName() {
		return "ysb";
	}

	@Override
	protected void initData() {

	}

}
