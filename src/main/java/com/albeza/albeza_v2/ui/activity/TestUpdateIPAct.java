/*
 * Lets a tester choose which server base URL the app uses and shows the current choice. The choice
 * lives in SpUtils under two keys: "test_key" holds a type code (0, 1, 3 or 4) and "test_key_url"
 * holds the matching URL. initView reads the stored type to show the URL and check the matching
 * radio button. onCheckedChanged rewrites both keys when a preset button is picked.
 * customAddressConfirm stores a typed address as type 3, clears "key_currentuse_domain" and exits
 * the app, and showUrlInfo formats the status text for all of these paths.
 */
package com.albeza.albeza_v2.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.base.BaseActivity;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.util.AllianceConfig;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

@Route(path = "/config/path/updateip")
public class TestUpdateIPAct extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_test_url)
    TextView tv_test_url;
    @BindView(R.id.tv_quasiproduction_url_test)
    TextView tv_quasiproduction_url_test;
    @BindView(R.id.tv_quasiproduction_url)
    TextView tv_quasiproduction_url;
    @BindView(R.id.te_official_url)
    TextView te_official_url;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.rb_test)
    RadioButton rb_test;
    @BindView(R.id.rb_quasiproduction_test)
    RadioButton rb_quasiproduction_test;
    @BindView(R.id.rb_official)
    RadioButton rb_official;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.et_custom_address)
    EditText et_custom_address;
    @BindView(R.id.btn_custom_confirm)
    Button btn_custom_confirm;

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    protected int getBarColorId() {
        return R.color.unify_bg;
    }

    @Override
    public int getLayoutId() {
        return R.layout.test_update_ip;
    }

    @Override
    protected String setTitle() {
        return "测试界面";
    }

    /**
     * Trims the typed text, and a blank entry skips the save but still clears the domain key and
     * exits. For input " abc " the shown URL is "abc" while "test_key_url" gets "abc/front/", so
     * the displayed and stored values differ by that suffix.
     */
    public void customAddressConfirm(View view){
        String address = et_custom_address.getText().toString().trim();
        if(!TextUtils.isEmpty(address)){
            showUrlInfo(address);
            SpUtils.putInt("test_key", 3);
            SpUtils.putString("test_key_url",address+"/front/");
        }
        SpUtils.putString("key_currentuse_domain","");
        ActivityStackManager.getInstance().exitApp(mContext);
    }

    @Override
    public void eventOnClick() {
        radiogroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void initView() {
        // Type 0 is the default when nothing was stored. Codes other than 0, 1, 3 and 4 fall
        // through the switch, leaving msg unchanged and no button checked.
        int type = SpUtils.getInt("test_key",0);
        switch (type){
            case 0:
                showUrlInfo("https://api.prod-server.example/front/");
                rb_official.setChecked(true);
                break;
            case 1:
                showUrlInfo("https://api.test-server.example/core2/front/");
                rb_test.setChecked(true);
                break;
            // Type 3 is the custom address. No radio button matches it, so none is checked, and
            // the stored URL is read back with the type 0 URL as fallback.
            case 3:
                String url = SpUtils.getString("test_key_url", "https://api.prod-server.example/front/");
                showUrlInfo(url);
                break;
            case 4:
                showUrlInfo("https://api.staging-server.example/front/");
                rb_quasiproduction_test.setChecked(true);
                break;
        }
        // onCheckedChanged displays these label texts but stores its own literals, so a changed
        // URL must be edited in both places to keep the shown and saved values in step.
        te_official_url.setText("https://api.prod-server.example/front/");
        tv_quasiproduction_url.setText("https://api.prod-server.example/front/");
        tv_quasiproduction_url_test.setText("https://api.staging-server.example/front/");
        tv_test_url.setText("https://api.test-server.example/core2/front/");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Picking a preset only saves the choice; unlike customAddressConfirm it neither clears
        // "key_currentuse_domain" nor exits the app. Ids other than the three buttons are ignored.
        switch (checkedId){
           case R.id.rb_test:
                SpUtils.putInt("test_key",1);
                SpUtils.putString("test_key_url","https://api.test-server.example/core2/front/");
                showUrlInfo(tv_test_url.getText().toString().trim());
                break;
           case R.id.rb_official:
                SpUtils.putInt("test_key",0);
                SpUtils.putString("test_key_url","https://api.prod-server.example/front/");
                showUrlInfo(te_official_url.getText().toString().trim());
                 break;
             case R.id.rb_quasiproduction_test:
                 SpUtils.putInt("test_key",4);
                 SpUtils.putString("test_key_url","https://api.staging-server.example/front/");
                 showUrlInfo(tv_quasiproduction_url_test.getText().toString().trim());
                 break;
                 default:break;
        }
    }

    /**
     * Builds three lines: the alliance number from AllianceConfig, a separator line, then "url="
     * with the given URL.
     */
    public void showUrlInfo(String url){
        msg.setText("alliance_no="+AllianceConfig.getAllianceNo()+"\n"+"------当前ip地址信息------"+"\n"+"url="+url);
    }


}
