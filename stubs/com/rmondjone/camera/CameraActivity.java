// Stand-in for the camera screen of com.rmondjone.camera (RmondJone CameraDemo as customised by the app's
// maker, a local module not served by any registry). Shows the camera preview with a frame for an ID card,
// a bank card or a face, and the agreement text when asked; the shutter saves a JPEG and returns its path
// in the "imagePath" extra (RESULT_OK; an empty path when the picture could not be taken).
package com.rmondjone.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity implements SurfaceHolder.Callback {

    /** What is photographed: it sets the frame, the hint and the camera (front for faces). */
    public enum MongolianLayerType {
        IDCARD_POSITIVE, IDCARD_NEGATIVE, BANK_CARD, LIVENESS, SMALLIVENESS
    }

    public static final String KEY_IMAGE_PATH = "imagePath";
    private static final String KEY_LAYER = "layerType";
    private static final String KEY_FLAG = "cameraFlag";
    private static final String KEY_EXTRAS = "cameraExtras";
    private static final String KEY_TEXT = "agreementText";

    /** Opens the camera screen; the result comes to onActivityResult(requestCode, ...). */
    public static void startMe(Activity activity, int requestCode, MongolianLayerType type, int flag,
                               Bundle extras, SpannableStringBuilder text) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(KEY_LAYER, type == null ? MongolianLayerType.IDCARD_POSITIVE : type);
        intent.putExtra(KEY_FLAG, flag);
        if (extras != null) {
            intent.putExtra(KEY_EXTRAS, extras);
        }
        if (text != null) {
            intent.putExtra(KEY_TEXT, (CharSequence) text);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    private MongolianLayerType layerType;
    private int cameraId = -1;
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private boolean taking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Object layer = intent.getSerializableExtra(KEY_LAYER);
        layerType = layer instanceof MongolianLayerType ? (MongolianLayerType) layer : MongolianLayerType.IDCARD_POSITIVE;
        int flag = intent.getIntExtra(KEY_FLAG, 0);
        Bundle extras = intent.getBundleExtra(KEY_EXTRAS);
        CharSequence agreement = intent.getCharSequenceExtra(KEY_TEXT);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        SurfaceView preview = new SurfaceView(this);
        root.addView(preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        surfaceHolder = preview.getHolder();
        surfaceHolder.addCallback(this);

        int width = getResources().getDisplayMetrics().widthPixels;
        View frame = new View(this);
        GradientDrawable outline = new GradientDrawable();
        outline.setColor(Color.TRANSPARENT);
        outline.setStroke(dp(2), Color.WHITE);
        FrameLayout.LayoutParams frameLp;
        if (isFace()) {
            outline.setShape(GradientDrawable.OVAL);
            int w = width * 3 / 5;
            frameLp = new FrameLayout.LayoutParams(w, w * 4 / 3, Gravity.CENTER);
        } else {
            outline.setCornerRadius(dp(8));
            int w = width * 9 / 10;
            frameLp = new FrameLayout.LayoutParams(w, Math.round(w / 1.586f), Gravity.CENTER);
        }
        frame.setBackground(outline);
        root.addView(frame, frameLp);

        LinearLayout top = new LinearLayout(this);
        top.setOrientation(LinearLayout.VERTICAL);
        top.setPadding(dp(16), dp(24), dp(16), dp(8));
        TextView hint = text(hintFor(layerType), 16);
        top.addView(hint);
        if (extras != null && extras.getBoolean("showAgreement", false)) {
            String title = extras.getString("title");
            if (!TextUtils.isEmpty(title)) {
                top.addView(text(title, 16));
            }
            if (agreement != null) {
                top.addView(text(agreement, 13));
            }
        }
        root.addView(top, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        LinearLayout bottom = new LinearLayout(this);
        bottom.setGravity(Gravity.CENTER);
        bottom.setPadding(dp(16), dp(16), dp(16), dp(24));
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setTag("cancel");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        Button shutter = new Button(this);
        shutter.setText("拍照");
        shutter.setTag("shutter");
        shutter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
        bottom.addView(cancel);
        bottom.addView(shutter);
        root.addView(bottom, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        setContentView(root);
        cameraId = pickCamera(isFace() || flag == 1);
    }

    private boolean isFace() {
        return layerType == MongolianLayerType.LIVENESS || layerType == MongolianLayerType.SMALLIVENESS;
    }

    private static String hintFor(MongolianLayerType type) {
        switch (type) {
            case IDCARD_POSITIVE:
                return "请将身份证人像面放入框内";
            case IDCARD_NEGATIVE:
                return "请将身份证国徽面放入框内";
            case BANK_CARD:
                return "请将银行卡正面放入框内";
            default:
                return "请将面部放入框内";
        }
    }

    private TextView text(CharSequence s, int sp) {
        TextView tv = new TextView(this);
        tv.setText(s);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(sp);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        return tv;
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    private static int pickCamera(boolean front) {
        int wanted = front ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                return i;
            }
        }
        return count > 0 ? 0 : -1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    private void openCamera() {
        if (camera != null || cameraId < 0) {
            return;
        }
        try {
            camera = Camera.open(cameraId);
            int rotation = orientation();
            camera.setDisplayOrientation(rotation);
            Camera.Parameters params = camera.getParameters();
            params.setRotation(pictureRotation());
            camera.setParameters(params);
            if (surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
                startPreview();
            }
        } catch (RuntimeException e) {
            releaseCamera();
        }
    }

    private void startPreview() {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException | RuntimeException ignored) {
            // the shutter will report the failure
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (RuntimeException ignored) {
                // not previewing
            }
            camera.release();
            camera = null;
        }
    }

    /** Degrees the preview turns so it stands upright on this screen. */
    private int orientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = displayDegrees();
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    private int pictureRotation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = displayDegrees();
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (info.orientation + degrees) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    private int displayDegrees() {
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    private void takePicture() {
        if (taking) {
            return;
        }
        if (camera == null) {
            returnPath("");
            return;
        }
        taking = true;
        try {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera cam) {
                    returnPath(save(data));
                }
            });
        } catch (RuntimeException e) {
            returnPath("");
        }
    }

    private String save(byte[] jpeg) {
        if (jpeg == null || jpeg.length == 0) {
            return "";
        }
        File dir = getExternalFilesDir("camera");
        if (dir == null) {
            dir = new File(getCacheDir(), "camera");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        File file = new File(dir, layerType.name().toLowerCase() + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    private void returnPath(String path) {
        taking = false;
        setResult(RESULT_OK, new Intent().putExtra(KEY_IMAGE_PATH, path));
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (RuntimeException ignored) {
                // not previewing
            }
            startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (RuntimeException ignored) {
                // not previewing
            }
        }
    }
}
