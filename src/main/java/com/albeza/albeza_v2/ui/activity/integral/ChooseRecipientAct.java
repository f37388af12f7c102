/*
 * search() trims the keyword box, stops on empty input, and sends the text as "keyword" to
 * presenter.reqTransferToUserList. The presenter answers through showRecipients, which refills the
 * adapter and toggles the empty hint. A tap on a row returns that row and closes the page.
 * eventOnClick and initData use the views and adapter that initView creates, so initView has to
 * run before them.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.RecipientChooseAdapter;
import com.albeza.albeza_v2.api2.integral.IntegralListPresenter;
import com.albeza.albeza_v2.api2.integral.IntegralListView;
import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;
import com.albeza.albeza_v2_ysb.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择积分接收人：按关键字（姓名/邀请码/手机号）搜索可接收积分的用户，点一个以 RESULT_OK 交回
 * （"USER_BEAN"）。bundle 的 "recipient_name" 作为初始关键字。
 */
@Route(path = "/integral/ChooseRecipientAct")
@PresenterBinding(presenter = {IntegralListPresenter.class})
public class ChooseRecipientAct extends BaseMvpActivity<IntegralListPresenter> implements IntegralListView {

    // search() calls this presenter directly, and nothing in this class assigns it, so it depends
    // on the injection marked by @InjectPresenter.
    @InjectPresenter
    IntegralListPresenter presenter;

    private EditText etKeyword;
    private ListView lvData;
    private TextView tvEmpty;
    private RecipientChooseAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_choose_recipient;
    }

    @Override
    protected String setTitle() {
        return "选择接收人";
    }

    @Override
    protected void initView() {
        etKeyword = findViewById(R.id.et_keyword);
        lvData = findViewById(R.id.lv_data);
        tvEmpty = findViewById(R.id.tv_empty);
        adapter = new RecipientChooseAdapter(mContext);
        lvData.setAdapter(adapter);
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle result = new Bundle();
                // The caller reads the picked user back from the returned intent's extras under
                // "USER_BEAN".
                result.putSerializable("USER_BEAN", adapter.getItem(position));
                Intent intent = new Intent();
                intent.putExtras(result);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        String name = bundle.getString("recipient_name", "");
        // With no preset name the page opens idle, instead of running search() on an empty box,
        // which would show the input error.
        if (!TextUtils.isEmpty(name)) {
            etKeyword.setText(name);
            search();
        }
    }

    private void search() {
        String keyword = etKeyword.getText().toString().trim();
        // Whitespace-only input trims to an empty string (for example "   " becomes ""), so no
        // request is sent.
        if (TextUtils.isEmpty(keyword)) {
            showError("请输入接收人姓名、邀请码或手机号");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        presenter.reqTransferToUserList(params);
    }

    @Override
    public void showRecipients(List<ListTransferToUserInfoRsBean.DataBean> recipients) {
        adapter.replaceAll(recipients);
        // The hint follows the adapter's row count after the replacement, so it appears whenever
        // the latest search matched nobody.
        tvEmpty.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
