/*
 * Connects the data dashboard's widgets to DataOptFragment. Text views, line and pie charts, the
 * refresh layout and the result list are looked up by id and stored in the fragment's fields, and
 * 19 views get a click listener that passes the tapped view to the fragment's onViewClicked. Each
 * clickable view is also kept in a private field here, so that unbind can detach its listener.
 * unbind nulls the fragment's fields first, then removes every listener and drops the kept views;
 * it may be called only once.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import lecho.lib.hellocharts.view.PieChartView;

public class DataOptFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the binding as already cleared.
   */
  private DataOptFragment target;

  /**
   * Private references to every clickable view, including four containers that have no field in
   * the fragment; unbind needs them to remove the listeners. Each is non-null after the
   * constructor, since a missing view throws before it is stored.
   */
  private View viewTvVolumeTotal;
  private View viewIvVolumeTotal;
  private View viewTvAchievementState;
  private View viewLlTransactionAmount;
  private View viewLlTransactionNumber;
  private View viewLlAddmerMember;
  private View viewLlActivationNumber;
  private View viewLlReachNumber;
  private View viewLlReceiveNumber;
  private View viewTvDataType;
  private View viewTvAnDay;
  private View viewTvAnMonth;
  private View viewLlSearchSelect;
  private View viewLlThisday;
  private View viewLlThismonth;
  private View viewRlMydevTotalContainer;
  private View viewRlMydevBeactivesContainer;
  private View viewRlMydevUnderassContainer;
  private View viewRlMydevOverassContainer;

  /**
   * source is the fragment's root view. Binding runs in order and stops at the first missing or
   * wrongly typed view with an exception, leaving earlier fields set and earlier listeners
   * attached.
   */
  @UiThread
  public DataOptFragment_ViewBinding(final DataOptFragment target, View source) {
    // The listeners below capture the final parameter rather than this field, so nulling this
    // field in unbind does not release them; only setOnClickListener(null) does.
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the fragment's field,
    // remembered for unbind and given a listener.
    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // The description names both the field and the method, so a failed lookup reports which
    // bindings needed this id.
    view = Utils.findRequiredView(source, R.id.tv_volume_total, "field 'tvVolumeTotal' and method 'onViewClicked'");
    // castView checks the found view against the declared type and throws, naming the field, if it
    // differs, so the field types in DataOptFragment must match the layout.
    target.tvVolumeTotal = Utils.castView(view, R.id.tv_volume_total, "field 'tvVolumeTotal'", TextView.class);
    // unbind nulls the fragment's field before it detaches listeners, so it needs this separate
    // reference.
    viewTvVolumeTotal = view;
    // DebouncingOnClickListener ignores clicks on all its listeners until a runnable posted by the
    // first click re-enables them. A fast double tap, even across two of these views, therefore
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click source calls the same method with the tapped view, so onViewClicked has to
        // tell them apart by that view, for instance by its id.
        target.onViewClicked(p0);
      }
    });
    // The total label and its icon both end in onViewClicked, each passing itself as p0.
    view = Utils.findRequiredView(source, R.id.iv_volume_total, "field 'ivVolumeTotal' and method 'onViewClicked'");
    target.ivVolumeTotal = Utils.castView(view, R.id.iv_volume_total, "field 'ivVolumeTotal'", ImageView.class);
    viewIvVolumeTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The day and month figures and the four device counters are display-only: they get a field
    // but no listener.
    target.tvThisday = Utils.findRequiredViewAsType(source, R.id.tv_thisday, "field 'tvThisday'", TextView.class);
    target.tvThismonth = Utils.findRequiredViewAsType(source, R.id.tv_thismonth, "field 'tvThismonth'", TextView.class);
    target.tvDevCountNumber = Utils.findRequiredViewAsType(source, R.id.tv_dev_count_number, "field 'tvDevCountNumber'", TextView.class);
    target.tvDevDjhNumber = Utils.findRequiredViewAsType(source, R.id.tv_dev_djh_number, "field 'tvDevDjhNumber'", TextView.class);
    target.tvDevKhzNumber = Utils.findRequiredViewAsType(source, R.id.tv_dev_khz_number, "field 'tvDevKhzNumber'", TextView.class);
    target.tvDevKhjsNumber = Utils.findRequiredViewAsType(source, R.id.tv_dev_khjs_number, "field 'tvDevKhjsNumber'", TextView.class);
    // tvAchievementState sits among display-only counters but is clickable, so it gets both a
    // field and a remembered view.
    view = Utils.findRequiredView(source, R.id.tv_achievement_state, "field 'tvAchievementState' and method 'onViewClicked'");
    target.tvAchievementState = Utils.castView(view, R.id.tv_achievement_state, "field 'tvAchievementState'", TextView.class);
    viewTvAchievementState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each metric row pairs a clickable LinearLayout with a separate value TextView; only the row
    // layout gets a listener, and the value text is bound as a plain field.
    view = Utils.findRequiredView(source, R.id.ll_transaction_amount, "field 'llTransactionAmount' and method 'onViewClicked'");
    target.llTransactionAmount = Utils.castView(view, R.id.ll_transaction_amount, "field 'llTransactionAmount'", LinearLayout.class);
    viewLlTransactionAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTransactionAmount = Utils.findRequiredViewAsType(source, R.id.tv_transaction_amount, "field 'tvTransactionAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_transaction_number, "field 'llTransactionNumber' and method 'onViewClicked'");
    target.llTransactionNumber = Utils.castView(view, R.id.ll_transaction_number, "field 'llTransactionNumber'", LinearLayout.class);
    viewLlTransactionNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTransactionNumber = Utils.findRequiredViewAsType(source, R.id.tv_transaction_number, "field 'tvTransactionNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_addmer_member, "field 'llAddmerMember' and method 'onViewClicked'");
    target.llAddmerMember = Utils.castView(view, R.id.ll_addmer_member, "field 'llAddmerMember'", LinearLayout.class);
    viewLlAddmerMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddmerMember = Utils.findRequiredViewAsType(source, R.id.tv_addmer_member, "field 'tvAddmerMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_activation_number, "field 'llActivationNumber' and method 'onViewClicked'");
    target.llActivationNumber = Utils.castView(view, R.id.ll_activation_number, "field 'llActivationNumber'", LinearLayout.class);
    viewLlActivationNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivationNumber = Utils.findRequiredViewAsType(source, R.id.tv_activation_number, "field 'tvActivationNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_reach_number, "field 'llReachNumber' and method 'onViewClicked'");
    target.llReachNumber = Utils.castView(view, R.id.ll_reach_number, "field 'llReachNumber'", LinearLayout.class);
    viewLlReachNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReachNumber = Utils.findRequiredViewAsType(source, R.id.tv_reach_number, "field 'tvReachNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_receive_number, "field 'llReceiveNumber' and method 'onViewClicked'");
    target.llReceiveNumber = Utils.castView(view, R.id.ll_receive_number, "field 'llReceiveNumber'", LinearLayout.class);
    viewLlReceiveNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReceiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_receive_number, "field 'tvReceiveNumber'", TextView.class);
    // Bound only as a field; no listener is attached to it here.
    target.refreshLayoutData = Utils.findRequiredViewAsType(source, R.id.refreshLayout_data, "field 'refreshLayoutData'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_data_type, "field 'tvDataType' and method 'onViewClicked'");
    target.tvDataType = Utils.castView(view, R.id.tv_data_type, "field 'tvDataType'", TextView.class);
    viewTvDataType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each trend section is a title TextView followed by its BroLineChart, and both are plain
    // fields.
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    target.blcBusiness = Utils.findRequiredViewAsType(source, R.id.blc_business, "field 'blcBusiness'", BroLineChart.class);
    target.tvNewActivation = Utils.findRequiredViewAsType(source, R.id.tv_new_activation, "field 'tvNewActivation'", TextView.class);
    target.blcNewActivation = Utils.findRequiredViewAsType(source, R.id.blc_new_activation, "field 'blcNewActivation'", BroLineChart.class);
    target.tvNewStandard = Utils.findRequiredViewAsType(source, R.id.tv_new_standard, "field 'tvNewStandard'", TextView.class);
    target.blcNewStandard = Utils.findRequiredViewAsType(source, R.id.blc_new_standard, "field 'blcNewStandard'", BroLineChart.class);
    target.tvNewReceiveDev = Utils.findRequiredViewAsType(source, R.id.tv_new_receive_dev, "field 'tvNewReceiveDev'", TextView.class);
    target.blcNewReceiveDev = Utils.findRequiredViewAsType(source, R.id.blc_new_receive_dev, "field 'blcNewReceiveDev'", BroLineChart.class);
    target.tvPerHousehold = Utils.findRequiredViewAsType(source, R.id.tv_per_household, "field 'tvPerHousehold'", TextView.class);
    target.blcPerHousehold = Utils.findRequiredViewAsType(source, R.id.blc_per_household, "field 'blcPerHousehold'", BroLineChart.class);
    // llSelectDayMonth itself takes no clicks; the tv_an_day and tv_an_month views that follow do.
    target.llSelectDayMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_day_month, "field 'llSelectDayMonth'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_an_day, "field 'tvAnDay' and method 'onViewClicked'");
    target.tvAnDay = Utils.castView(view, R.id.tv_an_day, "field 'tvAnDay'", TextView.class);
    viewTvAnDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The day and month toggles both end in onViewClicked, so the choice between them is made
    // there, from the passed view.
    view = Utils.findRequiredView(source, R.id.tv_an_month, "field 'tvAnMonth' and method 'onViewClicked'");
    target.tvAnMonth = Utils.castView(view, R.id.tv_an_month, "field 'tvAnMonth'", TextView.class);
    viewTvAnMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_select, "field 'llSearchSelect' and method 'onViewClicked'");
    target.llSearchSelect = Utils.castView(view, R.id.ll_search_select, "field 'llSearchSelect'", LinearLayout.class);
    viewLlSearchSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment's field is named ll_thisday, so the description uses that name, while the
    // binding's own reference is viewLlThisday.
    view = Utils.findRequiredView(source, R.id.ll_thisday, "field 'll_thisday' and method 'onViewClicked'");
    target.ll_thisday = Utils.castView(view, R.id.ll_thisday, "field 'll_thisday'", LinearLayout.class);
    viewLlThisday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_thismonth mirrors ll_thisday: the day and month summary rows each take clicks.
    view = Utils.findRequiredView(source, R.id.ll_thismonth, "field 'll_thismonth' and method 'onViewClicked'");
    target.ll_thismonth = Utils.castView(view, R.id.ll_thismonth, "field 'll_thismonth'", LinearLayout.class);
    viewLlThismonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pie chart, the section layouts, the ScrollListView and the remaining titles are
    // display-only fields.
    target.pieChartView = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChartView'", PieChartView.class);
    target.llMinesIncludeTrend = Utils.findRequiredViewAsType(source, R.id.ll_mines_include_trend, "field 'llMinesIncludeTrend'", LinearLayout.class);
    target.llMinesIncludeRankingList = Utils.findRequiredViewAsType(source, R.id.ll_mines_include_rankinglist, "field 'llMinesIncludeRankingList'", LinearLayout.class);
    target.lvDataAnalysiscResult = Utils.findRequiredViewAsType(source, R.id.lv_data_analysisc_result, "field 'lvDataAnalysiscResult'", ScrollListView.class);
    target.tvMinedevTitle = Utils.findRequiredViewAsType(source, R.id.tv_minedev_title, "field 'tvMinedevTitle'", TextView.class);
    target.tvThismonthYjTitle = Utils.findRequiredViewAsType(source, R.id.tv_thismonth_yj_title, "field 'tvThismonthYjTitle'", TextView.class);
    target.tvDataMore = Utils.findRequiredViewAsType(source, R.id.tv_data_more, "field 'tvDataMore'", TextView.class);
    // These four containers are looked up only for their click listener and are not stored in the
    // fragment, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.rl_mydev_total_container, "method 'onViewClicked'");
    viewRlMydevTotalContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mydev_beactives_container, "method 'onViewClicked'");
    viewRlMydevBeactivesContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mydev_underass_container, "method 'onViewClicked'");
    viewRlMydevUnderassContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mydev_overass_container, "method 'onViewClicked'");
    viewRlMydevOverassContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataOptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's references to the bound views, so the fragment does not
    // keep them alive after unbind.
    target.titlebar = null;
    target.tvVolumeTotal = null;
    target.ivVolumeTotal = null;
    target.tvThisday = null;
    target.tvThismonth = null;
    target.tvDevCountNumber = null;
    target.tvDevDjhNumber = null;
    target.tvDevKhzNumber = null;
    target.tvDevKhjsNumber = null;
    target.tvAchievementState = null;
    target.llTransactionAmount = null;
    target.tvTransactionAmount = null;
    target.llTransactionNumber = null;
    target.tvTransactionNumber = null;
    target.llAddmerMember = null;
    target.tvAddmerMember = null;
    target.llActivationNumber = null;
    target.tvActivationNumber = null;
    target.llReachNumber = null;
    target.tvReachNumber = null;
    target.llReceiveNumber = null;
    target.tvReceiveNumber = null;
    target.refreshLayoutData = null;
    target.tvDataType = null;
    target.tvBusiness = null;
    target.blcBusiness = null;
    target.tvNewActivation = null;
    target.blcNewActivation = null;
    target.tvNewStandard = null;
    target.blcNewStandard = null;
    target.tvNewReceiveDev = null;
    target.blcNewReceiveDev = null;
    target.tvPerHousehold = null;
    target.blcPerHousehold = null;
    target.llSelectDayMonth = null;
    target.tvAnDay = null;
    target.tvAnMonth = null;
    target.llSearchSelect = null;
    target.ll_thisday = null;
    target.ll_thismonth = null;
    target.pieChartView = null;
    target.llMinesIncludeTrend = null;
    target.llMinesIncludeRankingList = null;
    target.lvDataAnalysiscResult = null;
    target.tvMinedevTitle = null;
    target.tvThismonthYjTitle = null;
    // All 47 fragment fields set in the constructor are cleared here, including those that also
    // have a kept view.
    target.tvDataMore = null;

    // Each listener holds the fragment through its captured target, so removing it breaks the
    // reference from the view back to the fragment; a later tap then calls nothing.
    viewTvVolumeTotal.setOnClickListener(null);
    viewTvVolumeTotal = null;
    viewIvVolumeTotal.setOnClickListener(null);
    viewIvVolumeTotal = null;
    viewTvAchievementState.setOnClickListener(null);
    viewTvAchievementState = null;
    viewLlTransactionAmount.setOnClickListener(null);
    viewLlTransactionAmount = null;
    viewLlTransactionNumber.setOnClickListener(null);
    viewLlTransactionNumber = null;
    viewLlAddmerMember.setOnClickListener(null);
    viewLlAddmerMember = null;
    viewLlActivationNumber.setOnClickListener(null);
    viewLlActivationNumber = null;
    viewLlReachNumber.setOnClickListener(null);
    viewLlReachNumber = null;
    viewLlReceiveNumber.setOnClickListener(null);
    viewLlReceiveNumber = null;
    viewTvDataType.setOnClickListener(null);
    viewTvDataType = null;
    viewTvAnDay.setOnClickListener(null);
    viewTvAnDay = null;
    viewTvAnMonth.setOnClickListener(null);
    viewTvAnMonth = null;
    viewLlSearchSelect.setOnClickListener(null);
    viewLlSearchSelect = null;
    viewLlThisday.setOnClickListener(null);
    viewLlThisday = null;
    viewLlThismonth.setOnClickListener(null);
    viewLlThismonth = null;
    // The four containers are reachable only through these binding fields, since the fragment has
    // no field for them.
    viewRlMydevTotalContainer.setOnClickListener(null);
    viewRlMydevTotalContainer = null;
    viewRlMydevBeactivesContainer.setOnClickListener(null);
    viewRlMydevBeactivesContainer = null;
    viewRlMydevUnderassContainer.setOnClickListener(null);
    viewRlMydevUnderassContainer = null;
    viewRlMydevOverassContainer.setOnClickListener(null);
    // After this the binding holds no view and no target.
    viewRlMydevOverassContainer = null;
  }
}
