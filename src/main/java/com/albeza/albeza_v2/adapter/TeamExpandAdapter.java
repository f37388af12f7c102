/*
 * Renders the child rows under one team group, each showing a name and a device count. When a
 * child's showExp flag is set, the row also gets an expanded block of two-row sub-tables, one per
 * Children1 entry, built at bind time. A row tap does not expand anything here; it only broadcasts
 * the group and row positions under a day or month action chosen from dateType. The add, set and
 * clear methods work in place on the list handed to the constructor.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.List;

public class TeamExpandAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private int selectedPosition = -1;// 选中的位置
	/**
	 * Position of the owning group, sent in every tap broadcast so the receiver can tell which
	 * group the tapped row belongs to.
	 */
	private int groupPosition = 0;//第几个父条目
	/**
	 * Width shared by the cells of one sub-table row: screen width in pixels minus 60, e.g. 1080 -
	 * 60 = 1020.
	 */
	private int childWidth = 0;

	private List<PersonStandardCountTeamInfo.Data.ListBean.Children> children = new ArrayList<>();
	private Context context;
	private RelativeLayout groupLayout;
	private LinearLayout forecastLayout;
	private TextView nameView;
	private TextView moneyView;
	private ImageView arrowIcon;
	private String dateType = "DAY";
	public TeamExpandAdapter(Context ctx, int groupPostion, List<PersonStandardCountTeamInfo.Data.ListBean.Children> mDatas) {
		context = ctx;
		inflater = LayoutInflater.from(ctx);
		// Kept by reference, so addChildren, setChildren and clearChildren also change the
		// caller's list; with a null list getCount returns 0, but clearChildren throws.
		children = mDatas;
		groupPosition = groupPostion;
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		int screenW = wm.getDefaultDisplay().getWidth();
		childWidth = screenW - 60;
	}

	/**
	 * 添加数据
	 */
	public void addChildren(List<PersonStandardCountTeamInfo.Data.ListBean.Children> subDatas) {
		// A null argument is ignored and no refresh happens.
		if (subDatas != null) {
			children.addAll(subDatas);
			notifyDataSetChanged();
		}
	}

	public List<PersonStandardCountTeamInfo.Data.ListBean.Children> getChildren(){
		return children;
	}
	/**
	 * 清除数据
	 */
	public void clearChildren() {
		children.clear();
		notifyDataSetChanged();
	}

	/**
	 * 设置数据
	 */
	public void setChildren(List<PersonStandardCountTeamInfo.Data.ListBean.Children> subDatas) {
		// Null leaves the current rows untouched; otherwise the rows are replaced in place and the
		// views refresh.
		if (subDatas != null) {
			children.clear();
			children.addAll(subDatas);
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		if (children == null){
			return 0;
		}else {
			return children.size();
		}
	}

	@Override public Object getItem(int position) {
		return children.get(position);
	}

	@Override public long getItemId(int position) {
		return position;
	}

	@Override public boolean hasStableIds() {
		return false;
	}

	@Override public View getView(final int position, View convertView, ViewGroup parent) {
		final PersonStandardCountTeamInfo.Data.ListBean.Children child = children.get(position);
		// convertView is ignored, so each bind starts from a newly inflated row; the view fields
		// only ever point at the latest row.
		convertView = inflater.inflate(R.layout.item_activation_statis_day_group_icon, null);
		groupLayout = (RelativeLayout) convertView.findViewById(R.id.rl_item_group);
		nameView = (TextView) convertView.findViewById(R.id.tv_name);
		moneyView = (TextView) convertView.findViewById(R.id.tv_money);
		arrowIcon = (ImageView) convertView.findViewById(R.id.iv_right_icon);
		nameView.setText(child.getShowName());
		moneyView.setText(child.getCount()+"台");
		groupLayout.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				Intent intent=new Intent();
				// Exactly "DAY" sends the day action and any other value the month action.
				// dateType is read when the row is tapped, not when it is bound. Positions are
				// sent as strings, e.g. group 2, row 0 sends "2" and "0".
				if(dateType.equals("DAY")){
					intent.setAction("expDayAdapterPostion");
				}else{
					intent.setAction("expMonthAdapterPostion");
				}
				intent.putExtra("type","teamType");
				intent.putExtra("groupPostion",groupPosition+"");
				intent.putExtra("expAdapterPostion",position +"");
				context.sendBroadcast(intent);
			}
		});
		forecastLayout = (LinearLayout) convertView.findViewById(R.id.forecast_layout);
		if(child.isShowExp()){
			// Emptied first so the block holds only the sub-tables added below.
			forecastLayout.removeAllViews();
			// 添加GroupView中的分团汇总
			List<PersonStandardCountTeamInfo.Data.ListBean.Children.Children1> subItems = child.getChildren1();
			for(int i = 0; i < subItems.size(); i++ ){
				PersonStandardCountTeamInfo.Data.ListBean.Children.Children1 subItem = subItems.get(i);
				View view = LayoutInflater.from(context).inflate(R.layout.forecast_standard_item, forecastLayout, false);
				TextView forecastTitleView = (TextView) view.findViewById(R.id.tv_title);
				forecastTitleView.setText("" + subItem.getShowName());
				// Child1中的Title
				List<PersonStandardCountTeamInfo.Data.ListBean.Children.Children1.ChildrenBean> beans = subItem.getChildren();
				LinearLayout titleView = (LinearLayout) view.findViewById(R.id.ll_title_forecast);
				// Each ChildrenBean becomes one header cell. All cells split childWidth equally,
				// e.g. 1020 px over 4 beans gives 255 px each, at a fixed height of 150. An empty
				// beans list skips the loop, so the division never runs with zero.
				for(int j = 0; j < beans.size(); j++){
					PersonStandardCountTeamInfo.Data.ListBean.Children.Children1.ChildrenBean bean = beans.get(j);
					View subView = LayoutInflater.from(context).inflate(R.layout.forecast_child_item, titleView, false);
					TextView textView = (TextView) subView.findViewById(R.id.tv_name_child);
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
					params.width = childWidth / beans.size();
					params.height = 150;
					textView.setLayoutParams(params);
					textView.setText(bean.getShowName());
					titleView.addView(subView);
				}
				// Child1中的Content
				LinearLayout contentView = (LinearLayout) view.findViewById(R.id.ll_content_forecast);
				// A second pass over the same beans fills the value row with the same widths, so
				// each value lines up under its header. titleView is passed only to build layout
				// params; the cell is attached to contentView.
				for(int j = 0; j < beans.size(); j++){
					PersonStandardCountTeamInfo.Data.ListBean.Children.Children1.ChildrenBean bean = beans.get(j);
					View subView = LayoutInflater.from(context).inflate(R.layout.forecast_child_item, titleView, false);
					TextView textView = (TextView) subView.findViewById(R.id.tv_name_child);
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
					params.width = childWidth / beans.size();
					params.height = 150;
					textView.setLayoutParams(params);
					textView.setText(bean.getCount());
					contentView.addView(subView);
				}
				forecastLayout.addView(view);
			}

			// Only the last row gets 25 px of bottom padding; every other expanded row is reset to
			// none.
			if(position == (children.size() - 1)){
				forecastLayout.setPadding(0,0,0,25);
			}else{
				forecastLayout.setPadding(0,0,0,0);
			}
			forecastLayout.setVisibility(View.VISIBLE);
			arrowIcon.setImageResource(R.mipmap.icon_triangle_up);
		}else{
			// A collapsed row drops any sub-views, hides the block and shows the down arrow
			// instead of the up one.
			forecastLayout.removeAllViews();
			forecastLayout.setVisibility(View.GONE);
			arrowIcon.setImageResource(R.mipmap.icon_triangle_down);
		}
		return convertView;
	}

	/**
	 * Tap handlers read this field when tapped, so the new type applies to rows already on screen;
	 * the refresh then redraws them.
	 */
	public void setDateType(String dateType){
		this.dateType = dateType;
		notifyDataSetChanged();
	}



}
