/*
 * Connects TeamManagerAct's view fields to the widgets of its layout and releases them again. The
 * two-argument constructor looks up each id under the given root and casts it to the field's
 * declared type; it fails at once if any view is missing or of the wrong class. The one-argument
 * form uses the activity window's decor view as that root. Every statement in the constructor
 * assigns a field and none registers a listener, so unbind only has to clear fields and then
 * refuses a second call.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.adapter.MemberListAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AllianceLeveListRsBean;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2.contract.AllianceLevelPresenter;
import com.albeza.albeza_v2.contract.AllianceLevelView;
import com.albeza.albeza_v2.mvp.contract.InitPresenter;
import com.albeza.albeza_v2.mvp.contract.InviterInfoView;
import com.albeza.albeza_v2.mvp.contract.InviterView;
import com.albeza.albeza_v2.mvp.contract.LevelListPresenter;
import com.albeza.albeza_v2.contract.MemberListPresenter;
import com.albeza.albeza_v2.contract.MemberListView;
import com.albeza.albeza_v2.contract.SetLevelPresenter;
import com.albeza.albeza_v2.contract.SetLevelView;
import com.albeza.albeza_v2.mvp.contract.ShareLevelPresenter;
import com.albeza.albeza_v2.contract.TeamMemberListPresenter;
import com.albeza.albeza_v2.mvp.contract.ViplevelView;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.util.DropDownPopups;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2.util.PopupFilters;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Binds the views of TeamManagerAct by id (ButterKnife's generated form) and its click handlers.
 */
public class TeamManagerAct_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the binding as already released.
   */
  private TeamManagerAct target;

  @UiThread
  public TeamManagerAct_ViewBinding(TeamManagerAct target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamManagerAct_ViewBinding(final TeamManagerAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view found is not of
    // the given class; the quoted text names the field in that error.
    target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInviteName'", TextView.class);
    target.tvTotalPeoplens = Utils.findRequiredViewAsType(source, R.id.tv_total_peoplens, "field 'tvTotalPeoplens'", TextView.class);
    target.tvActFilterData = Utils.findRequiredViewAsType(source, R.id.tv_act_filter_data, "field 'tvActFilterData'", TextView.class);
    target.tvTeamNewSort = Utils.findRequiredViewAsType(source, R.id.tv_team_new_sort, "field 'tvTeamNewSort'", TextView.class);
    target.tvActSortType = Utils.findRequiredViewAsType(source, R.id.tv_act_sort_type, "field 'tvActSortType'", TextView.class);
    target.lvDataTeamManager = Utils.findRequiredViewAsType(source, R.id.lv_data_team_manager, "field 'lvDataTeamManager'", ListView.class);
    target.ivManagerTeamleaderCircle = Utils.findRequiredViewAsType(source, R.id.iv_manager_teamleader_circle, "field 'ivManagerTeamleaderCircle'", ImageView.class);
    // The field is typed CircleImageView, so the view at R.id.imageView must be that class or a
    // subclass.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
    target.refreshLayoutTeam = Utils.findRequiredViewAsType(source, R.id.refreshLayout_team, "field 'refreshLayoutTeam'", SmartRefreshLayout.class);
    target.idToCall = Utils.findRequiredViewAsType(source, R.id.id_to_call, "field 'idToCall'", ImageView.class);
    target.tvTofilter = Utils.findRequiredViewAsType(source, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    target.tvTosetShareLeval = Utils.findRequiredViewAsType(source, R.id.tv_toset_share_leval, "field 'tvTosetShareLeval'", TextView.class);
    // ColorTextView and DropDownView are the app's own view classes; the layout must use these (or
    // subclasses) at these ids for the casts to pass.
    target.ctvMySuperior = Utils.findRequiredViewAsType(source, R.id.ctv_mySuperior, "field 'ctvMySuperior'", ColorTextView.class);
    target.dropDownFilterView = Utils.findRequiredViewAsType(source, R.id.drop_down_filter_view, "field 'dropDownFilterView'", DropDownView.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.llTopInforContainer = Utils.findRequiredViewAsType(source, R.id.ll_top_infor_container, "field 'llTopInforContainer'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ivBack is cast to TextView, so the back control in the layout must be a TextView despite its
    // name.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    // This is the androidx.appcompat Toolbar; a platform android.widget.Toolbar in the layout
    // would fail the type check.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.rlAvatarContainer = Utils.findRequiredViewAsType(source, R.id.rl_avatar_container, "field 'rlAvatarContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the check and the clearing below still work on the activity after
    // this.target is nulled.
    TeamManagerAct target = this.target;
    // A second unbind throws instead of doing nothing, which exposes a double release in the
    // activity's lifecycle code.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field set in the constructor, in the same order, so activity code that touches a
    // view after unbind fails with a NullPointerException instead of using a stale view. Keep this
    // list in step with the constructor when a field is added.
    target.tvInviteName = null;
    target.tvTotalPeoplens = null;
    target.tvActFilterData = null;
    target.tvTeamNewSort = null;
    target.tvActSortType = null;
    target.lvDataTeamManager = null;
    target.ivManagerTeamleaderCircle = null;
    target.imageView = null;
    target.refreshLayoutTeam = null;
    target.idToCall = null;
    target.tvTofilter = null;
    target.tvTosetShareLeval = null;
    target.ctvMySuperior = null;
    target.dropDownFilterView = null;
    target.dropDownView = null;
    target.llTopInforContainer = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tvRightTitle = null;
    target.tvRightCenterTitle = null;
    target.rlAvatarContainer = null;

  }
}
