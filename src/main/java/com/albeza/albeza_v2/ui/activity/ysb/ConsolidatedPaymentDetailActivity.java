/*
 * Shows the orders that were merged into one settlement payout. initData sends the merchant number
 * and the settleOrder from the screen's bundle to MergeDetailsPresenter. The reply arrives in
 * showMergeDetails, which fills the list, and also fills a header with the date, payout amount and
 * row count. The date and amount come from the first record. When the reply has no rows, it shows
 * an empty-state layout instead. Tapping a row opens the record detail screen for that row's order
 * number.
 */
package com.albeza.albeza_v2.ui.activity.ysb;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.SettleRecordAdapter;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.MergeDetailsInfo;
import com.albeza.albeza_v2.mvp.MergeDetailsPresenter;
import com.albeza.albeza_v2.mvp.MergeDetailsView;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.DateUtils;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2_ysb.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 合并记录详情
 */
@Route(path = "/ui/activity/ysb/ConsolidatedPaymentDetailActivity")
@PresenterBinding(presenter = MergeDetailsPresenter.class)
public class ConsolidatedPaymentDetailActivity extends BaseMvpActivity implements MergeDetailsView{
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
    @BindView(R.id.txt_num)
    TextView txtNum;
    @BindView(R.id.txt_amount)
    TextView txtAmount;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.layout_head)
    LinearLayout layoutHead;
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Created only when a non-empty reply arrives. Rows, and therefore item clicks, exist only
     * after that, which is what the click listener relies on.
     */
    SettleRecordAdapter adapter;
    private StatusLayoutManager emptyView;

    @InjectPresenter
    MergeDetailsPresenter presenter;
    String settleOrder;

    @Override
    protected String setTitle() {
        return "合并详情";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_record_conslidatedpayment_detail;
    }

    @Override
    protected void initData() {
        Map<String, Object> data = new HashMap<>();
        data.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
        // Read from the activity's bundle, so the caller must supply settleOrder. If the key is
        // missing, Bundle.getString gives null and null is sent.
        data.put("settleOrder", bundle.getString("settleOrder"));
        presenter.reqGetMergeDetails(data);
    }

    @Override
    protected void initView() {
        // The empty state wraps the list and is shown at once. The header is made INVISIBLE, which
        // keeps its space in the layout, so no half-filled header appears before the reply.
        emptyView = EmptyViewUtils.createCustomEmptyService(listView, getResources().getDrawable(R.mipmap.not_available), "暂无记录~");
        emptyView.showEmptyLayout();
        layoutHead.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void eventOnClick() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes straight into the adapter's items. This works because the list
                // has no header rows.
                MergeDetailsInfo.BodyBean settleRecord = adapter.getItems().get(position);
                Bundle extras = new Bundle();
                //给一个标志，表示为合并到账记录详情
                extras.putInt("selectType",1);
                // settleId is passed through from this screen's own bundle and is not
                // row-specific; only the order number comes from the tapped row.
                extras.putString("settleId",bundle.getString("settleId"));
                extras.putString("mergeDetailOrderNo",settleRecord.getOrderNo());
                goActivity("/resterpwd/RecordDetailActivity",extras);
            }
        });
    }

    @Override
    public void showMergeDetails(List<MergeDetailsInfo.BodyBean> data) {
        // A null list and an empty list both fall through to the empty layout with the header
        // hidden.
        if (data != null && data.size() > 0){
            layoutHead.setVisibility(View.VISIBLE);
            emptyView.showSuccessLayout();
            // A new adapter is built for each reply, so the click listener always reads the latest
            // rows.
            adapter = new SettleRecordAdapter(mContext);
            adapter.replaceItems(data);
            listView.setAdapter(adapter);
            // createTime is expected to be a string of epoch milliseconds. Long.parseLong throws
            // NumberFormatException on anything non-numeric, and the exception is not caught here.
            String date = DateUtils.formatMillis(Long.parseLong(data.get(0).getCreateTime()), "yyyy-MM-dd HH:mm:ss");
            txtDate.setText(date);
            txtAmount.setText(String.format("到账金额：￥%s", AmountUtils.formatAmount(data.get(0).getMergeOutAmount())));
            // The count is the list size, so three rows display as "共3笔".
            txtNum.setText(String.format("共%s笔",data.size()));
        }else {
            layoutHead.setVisibility(View.INVISIBLE);
            emptyView.showEmptyLayout();
        }
    }
}
