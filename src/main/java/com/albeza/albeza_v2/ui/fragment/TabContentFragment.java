/*
 * Shows one tab's title: newInstance stores the title in the arguments under "title", and initView
 * reads "title" from bundle and writes it into tv_tab_content.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2_ysb.R;

/**
 * One page of the tab test screen: shows the tab's title.
 */
@PresenterBinding(presenter = {})
public class TabContentFragment extends BaseMvpFragment {

    public static TabContentFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        TabContentFragment fragment = new TabContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_content;
    }

    @Override
    protected void initView() {
        TextView tvContent = getView().findViewById(R.id.tv_tab_content);
        // A missing "title" shows as empty text instead of null.
        tvContent.setText(bundle.getString("title", ""));
    }
}
