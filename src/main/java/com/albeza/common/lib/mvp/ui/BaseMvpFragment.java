/*
 * Fragment counterpart of BaseMvpActivity, with its setup split across callbacks. onAttach stores
 * the context, onCreate reads the arguments and sets up the presenter providers and MvpDelegate,
 * onCreateView inflates and binds the layout, and onViewCreated runs the subclass init hooks. View
 * teardown happens in onDestroyView and presenter teardown in onDestroy. It does not register with
 * ActivityStackManager.
 */
package com.albeza.common.lib.mvp.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.R;
import com.albeza.common.lib.core.mvp.presenter.MvpDelegate;
import com.albeza.common.lib.core.mvp.presenter.PresenterProviders;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.dialog.DialogHelper;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * 基于 MVP 的 Fragment 基类
 * <p>
 * 类上 @PresenterBinding 声明的 Presenter 在 onCreate 里创建并绑定，@InjectPresenter 字段被赋值，onDestroy 时解绑。
 * 布局在 onCreateView 里加载并用 ButterKnife 绑定，之后依次调用 initView、initViews、initData；
 * 第一次 onResume 时调用 lazyLoadData。
 */
public abstract class BaseMvpFragment extends RxFragment implements BaseView {

    protected final String TAG = getClass().getSimpleName();

    protected Context mContext;
    /**
     * Same object as mContext; both names are kept for subclasses.
     */
    protected Context context;
    protected LayoutInflater mInflater;
    /**
     * 打开页面时的参数（没有时为空 Bundle），也可用来给下一个页面传参
     */
    protected Bundle mBundle;
    /**
     * Assigned the same Bundle as mBundle in onCreate, so changes made through either name show in
     * both.
     */
    protected Bundle bundle;

    private Unbinder unbinder;
    private ProgressDialog waitDialog;
    /**
     * Kept per fragment instance, so lazyLoadData does not run again when only the view is
     * recreated, as on a return from the back stack.
     */
    private boolean dataLoaded = false;

    //MVP 相关
    private MvpDelegate mvpDelegate;
    private PresenterProviders presenterProviders;

    /**
     * Null until onCreate has run.
     */
    public PresenterProviders getPresenterProviders() {
        return presenterProviders;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate, so mContext is already set when mvpDelegate.create
        // receives it.
        this.mContext = context;
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBundle = getArguments() != null ? getArguments() : new Bundle();
        bundle = mBundle;

        // Set up once per fragment instance, not per view, so the presenters outlive onDestroyView
        // and any recreation of the view.
        presenterProviders = PresenterProviders.create(this);
        mvpDelegate = new MvpDelegate(presenterProviders);
        mvpDelegate.create(this, mContext);
        mvpDelegate.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mInflater = inflater;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding to the inflated view, not the Activity, limits the lookups to this fragment's
        // layout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These three hooks run in this order each time the view is created, so their code runs
        // again after a back-stack return, unlike lazyLoadData.
        initView();
        initViews();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the first onResume sets the flag and loads, and later onResume calls after a
        // pause skip the load.
        if (!dataLoaded) {
            dataLoaded = true;
            lazyLoadData();
        }
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    /**
     * 页面第一次显示时调用
     */
    protected void lazyLoadData() {
    }

    /**
     * AutoDispose，在页面销毁时自动解除订阅
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mvpDelegate != null) {
            mvpDelegate.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            // Cleared so that a later onDestroyView with no new onCreateView does not unbind a
            // second time.
            unbinder.unbind();
            unbinder = null;
        }
        // A showing dialog is dismissed along with the view, since it belongs to the host
        // Activity's window and would otherwise stay on screen.
        hideLoading();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mvpDelegate != null) {
            mvpDelegate.destroy();
            mvpDelegate.detach();
        }
        super.onDestroy();
    }

    protected void goActivity(@NonNull String path) {
        goActivity(path, null);
    }

    protected void goActivity(@NonNull String path, @Nullable Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle)
                .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                .navigation(getActivity());
    }

    /**
     * 结果回到宿主 Activity 的 onActivityResult
     */
    protected void goActivityForResult(@NonNull String path, @Nullable Bundle bundle, int requestCode) {
        ARouter.getInstance().build(path).with(bundle)
                .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                .navigation(getActivity(), requestCode);
    }

    @Override
    public void showLoading() {
        // Skipped when the fragment is detached or the host is finishing, since the dialog needs a
        // live Activity window.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // getString is reached only after the attach check, because it requires an attached
        // fragment.
        String msg = getString(R.string.loading);
        if (waitDialog == null) {
            waitDialog = DialogHelper.getProgressDialog(getActivity(), msg);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.setMessage(msg);
        waitDialog.show();
    }

    @UiThread
    @Override
    public void hideLoading() {
        // Unlike the Activity version, there is no finishing check here, so onDestroyView can
        // always dismiss the dialog.
        if (waitDialog != null) {
            try {
                waitDialog.dismiss();
                waitDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @UiThread
    @Override
    public void showError(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Logger.d(TAG + ": " + msg);
        ToastUtils.show(msg);
    }

    @UiThread
    @Override
    public void showNetworkError(int code, String msg) {
        // The code is ignored, as in BaseMvpActivity.
        showError(msg);
    }
}
