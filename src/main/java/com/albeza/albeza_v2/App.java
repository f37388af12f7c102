/*
 * Sets up the app's global services when the process starts. onCreate first configures app-wide
 * toast placement, user data from SharedPreferences, screen adaptation and default refresh header
 * and footer. It then installs an RxJava fallback error handler and creates the network helper.
 * Last, it saves the domain keys and picks the Retrofit base URL from the stored test_key.
 */
package com.albeza.albeza_v2;

import android.content.Context;
import android.view.Gravity;

import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.api.NetUtil;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2_ysb.R;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.jessyan.autosize.AutoSizeConfig;

public class App extends SuperApplication {

    /**
     * @return 应用程序的Context
     */
    public static Context getAppContext() {
        // Delegates to the static context kept by SuperApplication, so callers can reach it
        // without holding an App instance.
        return SuperApplication.getContext();
    }

    /**
     * Runs on every launch and writes the same address under both keys, so earlier values in those
     * keys are overwritten each start.
     */
    private void saveDomainConfig() {
        //域名配置
        SpUtils.putString("key_currentuse_domain_A", "https://pay-core.example");
        SpUtils.putString("key_currentuse_domain_B", "https://pay-core.example");
    }

    private void initUmengSdk() {
        Config.DEBUG = true;
        // 初始化分享并配置微信平台
        UMShareAPI.get(this);
        PlatformConfig.setWeixin(getResources().getString(R.string.str_appid), getResources().getString(R.string.str_appsecret));
    }

    // 初始化网络框架 baseUrl
    private void initRetrofit() {
        // 默认走线上接口
        int key = SpUtils.getInt("test_key",0 );
        // 1, 2 and 4 pick their own address, and 3 the custom address stored by TestUpdateIPAct
        // under test_key_url. 0, the default when the key is unset, and any other value fall
        // through to the same address as case 2.
        switch (key) {
            case 1:
                // 走测试接口
                RetrofitManager.getInstance().initConfig("https://staging-core.example/core2/front/");
                break;
            case 2:
                // 走外网接口
                RetrofitManager.getInstance().initConfig("https://pay-core.example/front/");
                break;
            case 4:
                // 走类生产测试地址
                RetrofitManager.getInstance().initConfig("https://test-core.example/front/");
                break;
            case 3:
                // 走自定义地址
                RetrofitManager.getInstance().initConfig(SpUtils.getString("test_key_url"));
                break;
            default:
                RetrofitManager.getInstance().initConfig("https://pay-core.example/front/");
                break;
        }
    }

    private void setRxJavaErrorHandler() {
        // RxJava 2 sends errors that no subscriber can receive to this global handler, and without
        // a handler it rethrows them and crashes the app. This handler only logs them and does not
        // rethrow.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(throwable -> {
            // getMessage can be null, in which case the log line ends with the text "null".
            String errMsg = throwable.getMessage();
            throwable.printStackTrace();
            Logger.d("MyApplication setRxJavaErrorHandler " + errMsg);
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 吐司提示位置全局配置
        ToastUtils.setGravity(Gravity.CENTER,0,0);
        // 从sp中获取用户信息
        YsbUserData.getUserDataInSP();
        //适配问题
        AutoSizeConfig.getInstance().setCustomFragment(true);
        // SmartRefreshLayout 2 has no header and footer of its own (1.x had): the classic ones
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        // These creators are static defaults used by each SmartRefreshLayout built afterwards, so
        // they must be set before any such layout is inflated.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));

        //rxJava 普通异常处理
        setRxJavaErrorHandler();
        //初始化网络管理类
        NetUtil.getInstance(getApplicationContext());
        // Has no effect on initRetrofit, which reads only test_key and test_key_url, so the two
        // calls can run in either order.
        saveDomainConfig(); // 保存域名信息
        initRetrofit(); // 初始化网络框架
    }
}
