/*
 * Shows the progress data of one marketing activity tab. newInstance stores the tab's bean in the
 * arguments. initView reads the bean's market type and asks the injected MarketShowPresenter for
 * the list, and the presenter answers through showMarketShowList. That callback shows one of three
 * containers: an empty-state view, a scroll view filled by showSingleData for exactly one item, or
 * a ListView fed by showListData for several. The follow button and the list's follow action both
 * go through checkRealAuth, which either allows navigation or shows a dialog that leads to
 * authentication.
 */
package com.albeza.albeza_v2.ui.fragment.activesprogress;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.adapter.ActiveProgressAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MarketShowListData;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.contract.MarketShowPresenter;
import com.albeza.albeza_v2.contract.MarketShowView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.ui.view.HopCustomizedProgressBar;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：营销活动进度展示详情页fragment
 */
@PresenterBinding(presenter = {MarketShowPresenter.class})
public class MarketActivesShowDataFragment extends BaseMvpFragment implements MarketShowView{

    // Set in onCreateView and unbound in onDestroyView, so it must be assigned before the view is
    // destroyed.
    Unbinder unbinder;
    // Injected through the annotation; initView checks it for null before sending the request.
    @InjectPresenter
    MarketShowPresenter presenter;

    // Each @BindView field is filled from the inflated root in onCreateView and set back to null
    // by unbind in onDestroyView, so none of them may be used outside that window.
    @BindView(R.id.ll_tohis)
    LinearLayout llTohis;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_top_msg)
    TextView tvTopMsg;
    @BindView(R.id.ll_top_container)
    LinearLayout llTopContainer;
    @BindView(R.id.ll_middle_container)
    LinearLayout llMiddleContainer;
    @BindView(R.id.tv_bottom_actives_msg)
    TextView tvBottomActivesMsg;
    @BindView(R.id.bt_tofollow)
    CustomButton btTofollow;
    @BindView(R.id.layout_actives_progress_onlyone)
    LinearLayout layoutActivesProgressOnlyone;
    @BindView(R.id.ll_only_container)
    LinearLayout llOnlyContainer;
    @BindView(R.id.ll_ondata_container)
    LinearLayout llOndataContainer;
    @BindView(R.id.ll_lv_container)
    LinearLayout llLvContainer;
    @BindView(R.id.scrollView_layout_onlydata)
    ScrollView scrollViewLayoutOnlydata;
    @BindView(R.id.iv_actives_img)
    ImageView ivActivesImg;

    // Tab data read from the arguments in initView; the list item click reads its market name as
    // the page title and does nothing while it is null.
    private SelectMarketShowConfigTabRsBean.DataBean marketBean;
    // Sent as the "singleString" request value and passed under the same key to the history page.
    private String marketType;//传过来的活动类型
    private ActiveProgressAdapter adapter;
    private String beRealAuth = "";
    // Reused for each request; initView clears it first, so only the "singleString" key is sent.
    private Map<String, Object> requestParams = new HashMap<>();

    // The bean goes in under "beanData" as a Serializable, and initView reads it back with the
    // same key, so the two keys must stay equal.
    public static Fragment newInstance(SelectMarketShowConfigTabRsBean.DataBean dataBean) {
        Bundle bundle=new Bundle();
        bundle.putSerializable("beanData",dataBean);
        Fragment fragment=new MarketActivesShowDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        //初始化数据
        adapter = new ActiveProgressAdapter(getContext());
        rvList.setAdapter(adapter);
        // Without arguments no request is made, and the containers keep their layout defaults.
        if (getArguments() != null) {
            marketBean  = (SelectMarketShowConfigTabRsBean.DataBean) getArguments().getSerializable("beanData");//得到传过来的实体
            marketType = marketBean.getMarketType();
            Logger.d("=======marketType:"+marketType);

            //查询营销活动展示数据的请求参数
            requestParams.clear();
            requestParams.put("singleString",marketType);

            if( presenter != null){
                presenter.reqMarketShowList(requestParams);
            }

        }
        // Listeners are bound whether or not arguments were present.
        bindClickListeners();

        // Pull-to-refresh is turned off, so the list is loaded only by the request in initView.
        refreshLayout.setEnableRefresh(false);

    }

    // The follow button opens the bill page only when checkRealAuth passes. The history row opens
    // the history page with the current market type.
    private void bindClickListeners() {
        btTofollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkRealAuth()) {//实名认证通过的情况
                    goActivity("/home/ShowBillAct");
                }

            }
        });
        llTohis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("singleString",marketType);
                goActivity("/home/HistoricalDataActs",bundle);

            }
        });
    }

    // Reads the stored auth status. "1" returns true at once. Any other value, including null,
    // builds a new one-button dialog, shows it and returns false. The dialog's button opens the
    // authentication page and then dismisses the dialog.
    private boolean checkRealAuth() {
        //用户实名验证状态，只有该字段为1时才可以用该功能，否则提示先去实名认证
        String auth = UserData.getUserDataInSP().getBeRealAuth();
        beRealAuth = auth;
        if ("1".equals(auth)) {
            return true;
        }

        // A new dialog replaces the field on every failed check; the listener reads the field, so
        // it dismisses the latest dialog.
        authDialog = DialogFactory.buildOneButtonDialog(mContext, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity("/me/AuthBindCardAct");
                if (authDialog != null && authDialog.isShowing()) {
                    authDialog.dismiss();
                }
            }
        });
        // The isShowing test keeps an already visible dialog from being shown a second time.
        if (authDialog != null && !authDialog.isShowing()) {
            authDialog.show();
        }
        return false;
    }
    // Shared by checkRealAuth and its dialog's click listener, so the listener can dismiss the
    // dialog it belongs to.
    CustomShowDialog authDialog = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view from the base class is bound here, so the @BindView fields exist only
        // after this returns.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field; a second call would throw, because the binding refuses to
        // unbind twice.
        unbinder.unbind();
    }


    @Override
    public int getLayoutId() {
        // This layout must contain every ID bound above, or binding throws.
        return R.layout.fragment_marketactives_showdata;
    }


    // All three containers are hidden first, then exactly one is shown: null or empty goes to the
    // no-data view, a size of 1 to the single view, and 2 or more to the list. Any exception, such
    // as a number that fails to parse in showSingleData, is logged and leaves the views as far as
    // they got.
    @Override
    public void showMarketShowList(List<MarketShowListData.DataBean> mDatas, int page) {

        //初始化显示的容器
        try{
            // Hiding everything first means a repeat call never leaves two containers visible.
            llOndataContainer.setVisibility(View.GONE);
            scrollViewLayoutOnlydata.setVisibility(View.GONE);
            llLvContainer.setVisibility(View.GONE);

            if( mDatas == null || mDatas.isEmpty() ){
                //数据为空
                llOndataContainer.setVisibility(View.VISIBLE);
                scrollViewLayoutOnlydata.setVisibility(View.GONE);
                llLvContainer.setVisibility(View.GONE);
            }else{
                if( 1 == mDatas.size()){//只有1条数据的情况
                    scrollViewLayoutOnlydata.setVisibility(View.VISIBLE);
                    llLvContainer.setVisibility(View.GONE);
                    llOndataContainer.setVisibility(View.GONE);
                    showSingleData(mDatas);
                }else{//多条数据展示
                    llLvContainer.setVisibility(View.VISIBLE);
                    scrollViewLayoutOnlydata.setVisibility(View.GONE);
                    llOndataContainer.setVisibility(View.GONE);
                    showListData(mDatas);
                }
            }
        }catch (Exception e){
           Logger.d("============="+"e"+e.toString());
        }
    }

    /**
     * 数据为多条的情况
     * @param mDatas
     */
    private void showListData(List<MarketShowListData.DataBean> mDatas) {
        // The caller only passes lists of two or more, so this return is a guard for direct calls.
        if(mDatas.isEmpty()){
            return;
        }

        adapter.replaceAll(mDatas);
        rvList.setAdapter(adapter);

        //点击效果
        adapter.setListener(new ActiveProgressAdapter.ActiveProgressListener() {
            @Override
            public void onModeClick(MarketShowListData.DataBean listItemBean, int position) {
               //展示活动海报的图片：否则不做处理
                if( marketBean == null){
                    return;
                }
                String marketName = marketBean.getMarketName();//title
                String showImg = listItemBean.getShowImg();//活动海报的图片地址


                Bundle bundle=new Bundle();
                bundle.putString("title",marketName);
                bundle.putString("canps_query",showImg);
                bundle.putString("intent_flag","");
                goActivity("/apppages/ShowImageAct", bundle);

            }

            @Override
            public void onFollowClick(MarketShowListData.DataBean bean,int pos) {
                // When auth fails, checkRealAuth has already shown its dialog, so this only needs
                // to return.
                if (!checkRealAuth()) return;
                String type = "拓展团队";
                mBundle = new Bundle();
                mBundle.putString("title",type);
                goActivity("/home/ShowBillAct", mBundle);
            }
        });
    }

    /**
     * 只有1条数据的情况：
     *      上面1个标题 + 中间1个容器 + 底部1个文字描述 + 1个按钮【根据后端返回决定是否展示】
     *
     * @param mDatas
     */
    private void showSingleData( List<MarketShowListData.DataBean> mDatas) {
        MarketShowListData.DataBean dataBean = mDatas.get(0);

        String starText = dataBean.getStarText();//顶部文案(标题)
        dataBean.getShowButton();//是否显示按钮【暂时没用】
        String showExpand = dataBean.getShowExpand();//是否展示扩展功能
        String endText = dataBean.getEndText();//底部提示文字
        List<MarketShowListData.DataBean.TextsBean> texts = dataBean.getTexts();

        tvTopMsg.setText(starText);
        tvBottomActivesMsg.setText(endText);

        // This only ever sets VISIBLE, so when showExpand is not "1" the button keeps the
        // visibility it already had.
        if("1".equals(showExpand)  ){
            btTofollow.setVisibility(View.VISIBLE);
        }

        //处理中间： 循环数组，选择不同的显示效果。
        llMiddleContainer.removeAllViews();

        // The middle container was emptied just above, so a repeat call does not stack duplicate
        // rows.
        if( texts != null && !texts.isEmpty() ){
            for (MarketShowListData.DataBean.TextsBean textsBean : texts) {
                // A non-empty totalValue selects the progress-bar row. Otherwise widthHigh picks
                // the layout: "1" gives a horizontal title and value, "2" gives a vertical bold
                // value, and any other value adds no row.
                if(!TextUtils.isEmpty(textsBean.getTotalValue())){//带有进度条 + 值 的布局形式
                    View activesView= View.inflate(getActivity(),R.layout.layout_actives_progress_item_totalvalues,null);
                    TextView tv_title = activesView.findViewById(R.id.tv_title);
                    tv_title.setText(textsBean.getText());//设置标题

                    //设置进度条的值
                    String currentValue = textsBean.getCurrentValue();
                    String totalValue = textsBean.getTotalValue();
                    textsBean.getValueType();
                    String valueTypeName = textsBean.getValueTypeName();

                    HopCustomizedProgressBar hopCustomizedProgressBar = activesView.findViewById(R.id.hcp_progress_values);
                    hopCustomizedProgressBar.setType(1);

                    // Percent of target, capped at 100: current 30 of total 120 gives 25, while
                    // 150 of 100 gives 150 and is shown as 100. A missing or empty current value
                    // counts as 0; otherwise both values must parse as floats, or the exception
                    // ends the loop and is caught in showMarketShowList.
                    float currentFl = (TextUtils.isEmpty(currentValue) ? 0 : Float.parseFloat(currentValue)) / Float.parseFloat(totalValue)* 100;
                    float count = currentFl > 100 ? 100:currentFl;
                    hopCustomizedProgressBar.setCurrentCount(count);
                    // The label shows the raw current value plus the unit name, not the
                    // percentage: current "30" with unit "km" shows "30km" while the bar sits at
                    // 25.
                    hopCustomizedProgressBar.setProgressText(currentValue+valueTypeName);

                    llMiddleContainer.addView(activesView);

                }else{//只有 1级文字 + 值 的布局形式

                    // Horizontal row: the title on one side and the current value with its unit
                    // name on the other.
                    if("1".equals(textsBean.getWidthHigh())){//横向排版
                        View activesView= View.inflate(getActivity(),R.layout.layout_actives_progress_item_hvalues,null);
                        TextView tv_title = activesView.findViewById(R.id.tv_title);
                        TextView tv_values = activesView.findViewById(R.id.tv_values);
                        tv_title.setText(textsBean.getText());

                       //设置值
                       String currentValue = textsBean.getCurrentValue();
                        String valueTypeName = textsBean.getValueTypeName();
                        tv_values.setText(currentValue+valueTypeName);

                        llMiddleContainer.addView(activesView);
                    }else if("2".equals(textsBean.getWidthHigh())){//竖向排版
                        View activesView= View.inflate(getActivity(),R.layout.layout_actives_progress_item_vervalues,null);
                        TextView tv_title = activesView.findViewById(R.id.tv_title);
                        TextView tv_total_reward = activesView.findViewById(R.id.tv_total_reward);
                        tv_title.setText(textsBean.getText());
                        tv_total_reward.getPaint().setFakeBoldText(true);
                        tv_total_reward.setText(textsBean.getCurrentValue());

                        llMiddleContainer.addView(activesView);
                    }
                }
            }
        }

        //有活动图片时展示图片
        if (!TextUtils.isEmpty(dataBean.getShowImg())) {
            // The poster is shown only for a non-empty URL; otherwise the image keeps its layout
            // visibility.
            ivActivesImg.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(dataBean.getShowImg()).into(ivActivesImg);
        }

    }

}
