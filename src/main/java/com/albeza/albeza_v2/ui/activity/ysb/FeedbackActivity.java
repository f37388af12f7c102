/*
 * Collects a feedback report and sends it: a problem type picked from a list loaded at startup, a
 * text description, and photos shown in a grid. FeedbackProblemTypePresenter fills feedbackTypes
 * through showFeedbackProblemTypes. UploadImageOcrPresenter uploads each photo produced by the
 * ABPhotoActivity camera or album flow and returns the server file name in showUploadImageOcr.
 * AddFeedbackPresenter receives the form and the joined file names from submitFeedback.
 * selectedImagePaths holds the local paths shown in the grid and uploadedFileNames holds the
 * server names that are sent. Both lists grow together, one entry per successful upload.
 */
package com.albeza.albeza_v2.ui.activity.ysb;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.albeza_v2.adapter2.ImageGridAdapter;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.AddUserFeedbackRsBean;
import com.albeza.albeza_v2.bean.QueryFeedbackProblemTypeRsBean;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.address.UploadImageOcrPresenter;
import com.albeza.albeza_v2.address.UploadImageOcrView;
import com.albeza.albeza_v2.i.login.AddFeedbackPresenter;
import com.albeza.albeza_v2.i.login.AddFeedbackView;
import com.albeza.albeza_v2.i.login.FeedbackProblemTypePresenter;
import com.albeza.albeza_v2.i.login.FeedbackProblemTypeView;
import com.albeza.albeza_v2.ui.activity.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.ActionSheetDialog;
import com.albeza.albeza_v2.ui.view.AutoGridView;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 意见反馈
 */
@Route(path = "/mp/FeedbackActivity")
@PresenterBinding(presenter = {AddFeedbackPresenter.class, UploadImageOcrPresenter.class,
        FeedbackProblemTypePresenter.class})
public class FeedbackActivity extends ABPhotoActivity implements AddFeedbackView, UploadImageOcrView,
        FeedbackProblemTypeView, ActionSheetDialog.OnSheetItemClickListener {
    @InjectPresenter
    private AddFeedbackPresenter submitPresenter;
    @InjectPresenter
    private UploadImageOcrPresenter uploadPresenter;
    @InjectPresenter
    private FeedbackProblemTypePresenter feedbackPresenter;

    @BindView(R.id.tv_feedback_type)
    TextView tvFeedbackType;
    @BindView(R.id.et_content_input)
    EditText etContentInput;
    @BindView(R.id.gridView)
    AutoGridView gridView;

    // Both stay empty until a type is chosen in the dialog. submitFeedback treats an empty id as
    // "no type chosen".
    private String selectedTypeName = "";
    private String selectedTypeId = "";

    // Created in initData before the request, so opening the type dialog before the reply shows an
    // empty list rather than failing.
    private List<NameValueGroup> feedbackTypes;
    // Passed to ImageGridAdapter in eventOnClick. Entries are added only after a successful
    // upload, at the same index as the matching name in uploadedFileNames.
    private ArrayList<String> selectedImagePaths = new ArrayList<>();
    // Server-side file names. They are joined with commas into the printscreen field on submit.
    private ArrayList<String> uploadedFileNames = new ArrayList<>();
    private ImageGridAdapter imageAdapter;
    private ActionSheetDialog photoSheetDialog;
    // Holds only the path of the upload in flight. showUploadImageOcr reads index 0, so starting a
    // second upload before the first reply replaces that path.
    private List<String> pendingImagePaths = new ArrayList<>(1);

    @Override
    protected int getContentView() {
        return R.layout.activity_problem_help;
    }

    @Override
    protected String setTitle() {
        return "意见反馈";
    }

    @Override
    protected String getDirectoryName() {
        return "ysb";
    }

    /**
     * 加载数据
     */
    @Override
    protected void initData() {
        feedbackTypes = new ArrayList<>();
        this.loadFeedbackTypes();
    }

    private void loadFeedbackTypes() {
        Map<String, Object> data = new HashMap<>();
        // The type query carries no parameters, so an empty map is sent.
        feedbackPresenter.reqQueryFeedbackProblemType(data);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void eventOnClick() {
        // The adapter is created here rather than in initView, and it wraps the same
        // selectedImagePaths list that uploads append to.
        imageAdapter = new ImageGridAdapter(mContext, selectedImagePaths);
        gridView.setAdapter(imageAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the last visible cell opens the photo sheet unless exactly three images
                // are already selected. Tapping any other cell always opens it.
                if (position == parent.getChildCount() - 1) {
                    if (selectedImagePaths.size() != 3) {
                        showPhotoSheet();
                    }
                } else {
                    showPhotoSheet();
                }
            }
        });
    }

    @OnClick({R.id.rl_feedback_type, R.id.btn_toupdate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_feedback_type:
                showSubTypeDialog(tvFeedbackType, feedbackTypes);
                break;
            case R.id.btn_toupdate:
                showError("提交数据");
                submitFeedback();
                break;
        }
    }

    /**
     * 显示底部弹出照片选择弹出框
     */
    private void showPhotoSheet() {
        // Built once and reused. Both sheet items report back to this activity's onClick(int).
        if (photoSheetDialog == null) {
            photoSheetDialog = new ActionSheetDialog(this)
                    .builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem("拍照", this)
                    .addSheetItem("我的相册", this);
        }
        photoSheetDialog.show();
    }

    // The chosen group's name is shown in textView, while its value becomes selectedTypeId, which
    // is the part sent to the server.
    private void showSubTypeDialog(TextView textView, List<NameValueGroup> subTypeArray) {
        CommomTeamButtomDialog.with(mContext).setView(R.layout.commom_feedback_select_dialog_view)
                .setSelectDatas(subTypeArray)
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(NameValueGroup nameValueGroup) {
                        selectedTypeName = nameValueGroup.getName();
                        selectedTypeId = nameValueGroup.getValue();
                        textView.setText(selectedTypeName);
                    }
                }).show();
    }

    private void submitFeedback() {
        Map<String, Object> data = new HashMap<>();
        String selectedTypeId = this.selectedTypeId;
        String userId = YsbUserData.getInstance().getUser_id();
        String content = etContentInput.getText().toString().trim();
        // Validation runs in order, type first and then content, and stops at the first failure.
        // Content is trimmed, so text of only spaces counts as empty.
        if (TextUtils.isEmpty(selectedTypeId)) {
            showError("请选择问题反馈类型");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showError("请描述您具体遇到的问题及意见");
            return;
        }
        // With no successful uploads, printscreen is sent as an empty string.
        String imgArray = "";
        if (uploadedFileNames != null && !uploadedFileNames.isEmpty()) {
            imgArray = StringUtils.joinWithComma(uploadedFileNames);
        }

        data.put("userId", userId);
        data.put("problemType", selectedTypeId);
        data.put("content", content);
        data.put("printscreen", imgArray);
        Logger.d("====toUpLoadData:" + new Gson().toJson(data));
        submitPresenter.submitFeedback(data);
    }

    @Override
    public void showAddFeedback(AddUserFeedbackRsBean mAddUserFeedbackRsBean) {
        // A null reply is ignored. On success the screen shows the header's message and closes. On
        // failure it shows the header's error message and keeps the form for another try.
        if (mAddUserFeedbackRsBean == null) {
            return;
        }
        if (mAddUserFeedbackRsBean.getHeader().getSucceed()) {
            showError(mAddUserFeedbackRsBean.getHeader().getError());
            finish();
        } else {
            showError(mAddUserFeedbackRsBean.getHeader().getErrMsg());
        }
    }

    @Override
    protected void onImageCompressed(File imgFile, Bitmap bitmap, int itemid) {
        uploadImage(imgFile.getAbsolutePath());
    }

    private void uploadImage(final String filepath) {
        // Cleared and refilled so the presenter receives exactly one path, the one
        // showUploadImageOcr later reads back.
        pendingImagePaths.clear();
        pendingImagePaths.add(filepath);
        Map<String, Object> data = new HashMap<>();
        data.put("filePath", filepath);
        uploadPresenter.reqUploadImageOcr(pendingImagePaths, data);
    }

    @Override
    public void showUploadImageOcr(UploadImgInfo uploadImgInfo) {
        // The two lists are appended only on success, so the grid shows only images that have a
        // server name to submit. Both notify calls make the grid redraw with the new cell.
        if (uploadImgInfo.getHeader().getSucceed()) {
            String fileName = uploadImgInfo.getBody().getFileName();
            selectedImagePaths.add(pendingImagePaths.get(0));
            uploadedFileNames.add(fileName);
            imageAdapter.notifyDataSetChanged();
            imageAdapter.notifyDataSetInvalidated();
        }
    }

    @Override
    public void showFeedbackProblemTypes(QueryFeedbackProblemTypeRsBean
                                                 mQueryFeedbackProblemTypeRsBean) {
        // A null reply, an unsuccessful header or an empty body each return early and leave
        // feedbackTypes unchanged.
        if (mQueryFeedbackProblemTypeRsBean == null) {
            return;
        }
        Logger.d("=============showQueryFeedbackProblemTypeData::" + new Gson().toJson(mQueryFeedbackProblemTypeRsBean));
        if (!mQueryFeedbackProblemTypeRsBean.getHeader().getSucceed()) {
            return;
        }
        List<QueryFeedbackProblemTypeRsBean.BodyBean> feedbackList =
                mQueryFeedbackProblemTypeRsBean.getBody();
        if (feedbackList.isEmpty()) {
            return;
        }
        // Each body item becomes one NameValueGroup appended to feedbackTypes. The list is added
        // to, not replaced, on each reply.
        for (QueryFeedbackProblemTypeRsBean.BodyBean bean : feedbackList) {
            NameValueGroup item = new NameValueGroup(
                    bean.getType_name(),
                    bean.getProblem_type(),
                    bean.getId(), "");
            feedbackTypes.add(item);
        }
    }

    @Override
    public void onClick(int which) {
        // A new name based on the current time in milliseconds is set before either action, so
        // each capture or pick gets its own file name.
        setFileName(String.valueOf(System.currentTimeMillis()));
        // The two cases match the sheet's two items in the order showPhotoSheet added them: 1 is
        // the camera and 2 is the album. Any other value only sets the name.
        switch (which) {
            case 1:
                checkCameraPermission(true);
                break;
            case 2:
                checkPickPermission(true);
                break;
        }
    }
}
