/*
 * Stateless helpers for text checks, label lookup from status codes, version and date formatting,
 * storage paths, request signing and chunked encryption, plus two pieces of shared static state.
 * The activity stack is filled by pushActivity, emptied by removeActivity or finishAllActivities,
 * and created lazily by getActivityStack. The three dialog methods share one CommonCustomDialog
 * field, and a new dialog is built only when none is currently showing. The merchant-status dialog
 * chains network calls that end by launching an activity. Request building goes through signParams
 * for an MD5 signature, or buildSignedQuery for signing followed by chunked RSA encryption.
 */
package com.albeza.albeza_v2.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.albeza.common.lib.encrypt.ShareDataCodec;
import com.albeza.common.lib.encrypt.MD5Utils;
import com.albeza.common.lib.encrypt.RSAUtils;
import com.albeza.common.lib.mvp.rx.observer.ApiDataObserver;
import com.albeza.common.lib.mvp.rx.util.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.util.RxSchedulers;
import com.albeza.common.lib.utils.ActivityLauncher;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.ContentBeanInfo;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;
import com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo.ChooseMerchantTypeActivity;
import com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo.QueryProductActivity;
import com.albeza.albeza_v2.ui.activity.ysb.collectionServer.CollectionServeActivity;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {
	/**
	 * Shared by showTipDialog, showAuthRequiredDialog and showMerchantStatusDialog; while one is
	 * visible, the next call reuses it unchanged instead of building its own.
	 */
	private static CommonCustomDialog dialog;

	/**
	 * Each char is matched against the CJK range on its own, and the loop keeps going after a
	 * miss, so the result is false once any char falls outside; an empty name returns true and a
	 * null name throws.
	 */
	public static boolean isAllChinese(String name) {
		boolean flag = true;
		Pattern chinesePatter = Pattern.compile("[\u4e00-\u9fa5]");
		char[] chars = name.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			Matcher matcher = chinesePatter.matcher(String.valueOf(chars[i]));
			if (!matcher.matches()) {
				flag = false;
			}
		}
		return flag;
	}

	public static boolean isListEmpty(List list) {
		if (list == null || list.isEmpty()) {
			return true;
		}
		return false;
	}

	/**
	 * Null returns without effect; on API 10 and below the input type is cleared, otherwise
	 * reflection calls setShowSoftInputOnFocus(false) and any exception is swallowed, leaving the
	 * keyboard behaviour as it was.
	 */
	public static void disableSoftInput(@NonNull EditText editText) {
		if (editText == null) {
			return;
		}
		if (Build.VERSION.SDK_INT <= 10) {
			editText.setInputType(InputType.TYPE_NULL);
		} else {
			try {
				Method setSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
				setSoftInputOnFocus.setAccessible(true);
				setSoftInputOnFocus.invoke(editText, false);
			} catch (Exception e) {

			}
		}
	}

	/**
	 * Only settle type "1" consults string2, to pick real-time ("0"), normal ("1") or other
	 * payout; "3" and "4" share the T1 label, unknown types give null, and a null string throws in
	 * the switch.
	 */
	public static String getSettleTypeText(String string,String string2) {
		switch (string) {
		case "1":
			if ("0".equals(string2)) {
				return "实时出款";
			} else if ("1".equals(string2)) {
				return "普通出款";
			} else {
				return "其他出款";
			}
		case "2":
			return "手工提现";
		case "3":
			return "T1结算";
		case "4":
			return "T1结算";
		default:
			break;
		}
		return null;
	}

	/**
	 * Null, empty or all-whitespace by Character.isWhitespace counts as blank, so " \t" is blank
	 * but " a" is not.
	 */
	public static boolean isBlank(String str) {
		int strLen;
		if (str == null || (strLen = str.length()) == 0) {
			return true;
		}
		for (int i = 0; i < strLen; i++) {
			if ((Character.isWhitespace(str.charAt(i)) == false)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Only the single top task is inspected, and the app counts as in background when that task's
	 * top activity belongs to another package; an empty task list counts as foreground.
	 */
	public static boolean isAppInBackground(final Context context) {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
		if (!tasks.isEmpty()) {
			if (!tasks.get(0).topActivity.getPackageName().equals(context.getPackageName())) {
				Logger.d("isBackground: " + String.valueOf(true));
				return true;
			}
		}
		Logger.d("isBackground: " + String.valueOf(false));
		return false;
	}

	/**
	 * CJK characters count 2 and everything else 1, so "ab中" measures 4.
	 */
	public static int getDisplayLength(String str) {
		int valueLength = 0;
		String chinese = "[\u4e00-\u9fa5]";
		for (int i = 0; i < str.length(); i++) {
			String temp = str.substring(i, i + 1);
			if (temp.matches(chinese)) {
				valueLength += 2;
			} else {
				valueLength += 1;
			}
		}
		return valueLength;
	}

	public static int getScreenWidth(Context context) {
		DisplayMetrics metric = context.getResources().getDisplayMetrics();
		return metric.widthPixels;
	}

	public static int getScreenHeight(Context context) {
		DisplayMetrics metric = context.getResources().getDisplayMetrics();
		return metric.heightPixels;
	}

	/**
	 * 计算弹窗位置，靠屏幕右侧；锚点下方空间不足时显示在锚点上方
	 * @param anchorView 锚点view
	 * @param contentView 弹窗内容view
	 * @return 弹窗左上角的x、y坐标
	 */
	private static int[] calculatePopupPosition(final View anchorView, final View contentView) {
		// windowPos[0] is x and windowPos[1] is y, in screen coordinates like anchorLoc.
		final int[] windowPos = new int[2];
		final int[] anchorLoc = new int[2];
		anchorView.getLocationOnScreen(anchorLoc);
		final int anchorHeight = anchorView.getHeight();
		final int screenHeight = getScreenHeight(anchorView.getContext());
		final int screenWidth = getScreenWidth(anchorView.getContext());
		// Measuring with UNSPECIFIED gives the content's natural size before it is attached, which
		// the placement below needs.
		contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		final int windowHeight = contentView.getMeasuredHeight();
		final int windowWidth = contentView.getMeasuredWidth();
		// The popup goes above when the space under the anchor is smaller than the popup: screen
		// 1920, anchor top 1700 and height 100 leave 120, which is less than a 200 popup, so y
		// becomes 1500.
		final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
		if (isNeedShowUp) {
			// In both branches x puts the popup flush with the right screen edge.
			windowPos[0] = screenWidth - windowWidth;
			windowPos[1] = anchorLoc[1] - windowHeight;
		} else {
			windowPos[0] = screenWidth - windowWidth;
			windowPos[1] = anchorLoc[1] + anchorHeight;
		}
		return windowPos;
	}

	public static boolean isSdCardMounted() {
		String state = Environment.getExternalStorageState();
		return state.equals(Environment.MEDIA_MOUNTED);
	}

	/**
	 * The root is returned with a trailing slash, which ensureFileExists and resolveStoragePath
	 * rely on when they join paths; null means storage is not mounted.
	 */
	public static String getExternalStorageRoot() {
		if (isSdCardMounted()) {
			return Environment.getExternalStorageDirectory().toString() + "/";
		}
		return null;
	}

	/**
	 * Each registered activity stays referenced here until removeActivity or finishAllActivities
	 * takes it out.
	 */
	private static Stack<Activity> activityStack;

	/**
	 * The stack is created lazily under the class lock the first time any stack method runs.
	 */
	public static Stack<Activity> getActivityStack() {
		if (activityStack == null) {
			synchronized (AppUtils.class) {
				if (activityStack == null) {
					activityStack = new Stack<Activity>();
				}
			}
		}
		return activityStack;
	}

	public static void pushActivity(Activity activity) {
		activityStack = getActivityStack();
		activityStack.push(activity);
	}

	public static void removeActivity(Activity activity) {
		activityStack = getActivityStack();
		activityStack.remove(activity);
	}

	/**
	 * Activities are popped and finished from the top down, leaving the stack empty, so a later
	 * removeActivity for one of them finds nothing to remove.
	 */
	public static void finishAllActivities() {
		activityStack = getActivityStack();
		while(!activityStack.isEmpty()){
			Activity activity = activityStack.pop();
			activity.finish();
		}
	}

	/**
	 * Refreshing and loading are checked separately, so only the operation actually in progress is
	 * finished and a layout in neither state is left as it is.
	 */
	public static void stopRefreshing(RefreshLayout mRefreshLayout) {
		if (mRefreshLayout == null) {
			return;
		}
		if (mRefreshLayout.getState() == RefreshState.Refreshing) {
			mRefreshLayout.finishRefresh();
		}
		if (mRefreshLayout.getState() == RefreshState.Loading) {
			mRefreshLayout.finishLoadMore();
		}
	}

	@SuppressLint("MissingPermission")
	@TargetApi(Build.VERSION_CODES.CUPCAKE)
	public static String getDeviceId(Context context) {
		String imei;
		// The telephony device ID is tried first, then the secure ANDROID_ID, and "Unknown" is
		// returned when both are null; the chosen value is written to the debug log.
		TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

			imei = telManager.getDeviceId();
			if (imei == null) {
				imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			}

		Logger.d("当前设备IMEI码: " + imei);
		return (imei == null) ? "Unknown" : imei;
	}

	/**
	 * 比较版本号大小：v1大于v2返回正数，v1小于v2返回负数，相等返回0
	 * @param v1
	 * @param v2
	 * @throws Exception 参数为空时
	 */
	public static int compareVersion(String v1, String v2) throws Exception {
		if (v1 == null || v2 == null) {
			throw new Exception("compareVersion error:illegal params.");
		}
		String[] versionArr1 = v1.split("\\.");
		String[] versionArr2 = v2.split("\\.");
		int idx = 0;
		int minLength = Math.min(versionArr1.length, versionArr2.length);
		int diff = 0;
		// Within a segment the longer string wins before characters are compared, so "1.10" versus
		// "1.9" returns 1; when all shared segments match, segment count decides, so "1.2" versus
		// "1.2.0" returns -1.
		while (idx < minLength && (diff = versionArr1[idx].length() - versionArr2[idx].length()) == 0
				&& (diff = versionArr1[idx].compareTo(versionArr2[idx])) == 0) {// 先比较长度，再比较字符
			++idx;
		}
		diff = (diff != 0) ? diff : versionArr1.length - versionArr2.length;
		return diff;
	}


	/**
	 * 判断记录日期显示今天、昨天、前天，今年的显示日期，其他显示日期和时间
	 */
	public static String formatRecordTime(String dateStr) {
		// 前天
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		// Two days back is computed first, then one day is added to reach yesterday; today and the
		// current year come from fresh calendars.
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_YEAR, -2);
		Date periodBefore = calendar.getTime();
		String personBefore = simpleDateFormat.format(periodBefore);

		// 昨天
		calendar.add(Calendar.DAY_OF_YEAR, 1);
		Date yesTerday = calendar.getTime();
		String yesdate = simpleDateFormat.format(yesTerday);
		// 今天

		calendar = Calendar.getInstance();
		Date today = calendar.getTime();
		String todate = simpleDateFormat.format(today);

		// 今年
		String sysYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

		String time = "";
		// Only input longer than 16 chars is parsed, in yyyy-MM-dd HH:mm form; null or shorter
		// input returns the empty string.
		if (dateStr !=null && dateStr.length()>16) {
			// Earlier years keep the first 16 chars (date and minutes); the current year outside
			// the last three days keeps the date plus its trailing space; the last three days show
			// a day word followed by HH:mm.
			time = dateStr.substring(0,16);
			String itemtime = dateStr.substring(0, 10);
			String itemYear = dateStr.substring(0, 4);

			if (todate.equals(itemtime)) {

				time = "今天" + "  " + dateStr.substring(11, 16);
			} else if (yesdate.equals(itemtime)) {

				time = "昨天" + "  " + dateStr.substring(11, 16);
			} else if (personBefore.equals(itemtime)) {

				time = "前天" + "  " + dateStr.substring(11, 16);
			} else if (sysYear.equals(itemYear)) {
				time = dateStr.substring(0,11);
			}
		}
		return time;
	}

	/**
	 * 提示弹框，确定后跳转收款服务
	 *
	 * @param context
	 */
	public static void showTipDialog(final Context context,final String dialogText) {
		// When the shared dialog is already showing, it is shown again as it is and dialogText is
		// not applied.
		if (dialog == null || !dialog.isShowing()) {
			dialog = new CommonCustomDialog(context);
			dialog.setTitles("温馨提示");
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(true);
			dialog.setMessage(dialogText);
			dialog.setPositiveButton("确定", new OnClickListener() {
				@Override
				public void onClick(View v) {
					//重新申请收款服务
					ActivityLauncher.start(context,CollectionServeActivity.class,null,-1);
				}
			});
			dialog.setNegativeButton("取消", new OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
		}
		dialog.show();
	}
	/**
	 * 按参数名排序拼接非空参数并加上秘钥key，MD5后转大写
	 *
	 * @param map
	 * @param key 秘钥key
	 */
	public static String signParams(Map<String, Object> map, String key) {
		StringBuffer buffer = new StringBuffer();
		TreeMap<String, String> sortedMap = new TreeMap<>();
		//参与签名的条件是属性不为空
		for (String k : map.keySet()) {
			// Null values and values whose toString is empty are dropped, the rest are trimmed and
			// sorted by key, so {b=" 2", a=1, c=""} with key K hashes "a=1&b=2&key=K".
			if(map.get(k)!=null && !TextUtils.isEmpty(map.get(k).toString())){
				sortedMap.put(k, map.get(k).toString().trim());
			}
		}
		//逐个拼接
		for (String k : sortedMap.keySet()) {
			buffer.append(k + "=" + sortedMap.get(k)).append("&");
		}
		//拼接上秘钥key
		int keyStart = buffer.length();
		buffer.append("key=" + key);
		Logger.d("验签前的数据："+buffer.substring(0, keyStart) + "key=***");
		//MD5 32位大写加密
		String sign = MD5Utils.md5(buffer.toString()).toUpperCase();
		Logger.d("MD5后的数据："+sign);
		return sign;
	}

	/**
	 * A null top activity gives false; otherwise the class name must start with this app's package
	 * prefix.
	 */
	public static boolean isTopActivityInApp(Context context) {
		String topActivity = getTopActivityName(context);
		return topActivity != null && topActivity.startsWith("com.albeza.albeza_v2");
	}

	/**
	 * 获取当前顶层activity
	 * @param context
	 */
	public static String getTopActivityName(Context context) {
		ActivityManager activityManager =(ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
		//获取状态信息
		List<ActivityManager.RunningTaskInfo> runningTaskInfos =activityManager .getRunningTasks(1);
		//取得最后启动的
		//获取栈顶的任务，记住是栈顶的
		return runningTaskInfos != null && !runningTaskInfos.isEmpty() ? (runningTaskInfos.get(0).topActivity).getClassName() : null;
	}

	/**
	 * 获取收款方式描述  appType 0:即时，1:普通
	 */
	public static String getReceiveTypeText(String payment_method,String appType) {
		// The pay-method label comes first and then the speed suffix; ("2","0") gives 支付宝即时收款, and
		// an unknown method such as ("9","1") gives just 普通收款.
		if ("0".equals(appType)) {
			return  getPayMethodName(payment_method) +"即时收款";
		} else if ("1".equals(appType)) {
			return  getPayMethodName(payment_method) +"普通收款";
		} else {
			return  getPayMethodName(payment_method) +"收款";
		}
	}

	/**
	 *
	 * @param settleType 结算类型
	 */
	public static String getSettleDescription(String settleType, String payment_method,String appType) {
		// Differs from getSettleTypeText only for type "1", which builds the same text as
		// getReceiveTypeText; unknown types give null and a null settleType throws.
		switch (settleType) {
		case "1":
			if ("0".equals(appType)) {
				return  getPayMethodName(payment_method) +"即时收款";
			} else if ("1".equals(appType)) {
				return  getPayMethodName(payment_method) +"普通收款";
			} else {
				return  getPayMethodName(payment_method) +"收款";
			}
		case "2":
			return "手工提现";
		case "3":
			return "T1结算";
		case "4":
			return "T1结算";
		default:
			break;
		}
		return null;
	}

	/**
	 * Codes "1" to "4" map to fixed labels; any other value, including null, gives the empty
	 * string.
	 */
	private static String  getPayMethodName(String paymethod) {
		String name = "";
		if ("1".equals(paymethod)) {
			name = "刷卡";
		} else if ("2".equals(paymethod)) {
			name = "支付宝";
		} else if ("3".equals(paymethod)) {
			name = "微信";
		} else if ("4".equals(paymethod)) {
			name = "快捷";
		}
		return name;
	}

	public static void showAuthRequiredDialog(final Context context) {
		if (dialog == null || !dialog.isShowing()) {
			dialog = new CommonCustomDialog(context);
			// Cancel and outside touch are both disabled, so only the two buttons act on the
			// dialog; the positive button opens QueryProductActivity.
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setMessage("商户当前状态未认证，立即补充资料认证");
			dialog.setTitles("温馨提示");
			dialog.setNegativeButton("取消", new OnClickListener(){
				@Override
				public void onClick(View v) {

				}
			});
			dialog.setPositiveButton("确定", new OnClickListener(){
				@Override
				public void onClick(View v) {
					ActivityLauncher.start(context,QueryProductActivity.class,null,-1);
				}
			});
		}
		// Prevents calling show on the shared dialog while it is already visible.
		if (!dialog.isShowing()){
			dialog.show();
		}
	}

	/**
	 * 商户进件状态弹框
	 */
	public static void showMerchantStatusDialog(final Context context, final String startKycstatus,final AppUtils.OnResultListener listener) {
		// Content depends on startKycstatus: "3" offers to re-query merchant status, "-1" offers
		// to apply for the collection service, and any other value shows an under-review message
		// whose buttons do nothing.
		if (dialog == null || !dialog.isShowing()) {
			dialog = new CommonCustomDialog(context);
			dialog.setTitles("温馨提示");

			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(true);
			if("3".equals(startKycstatus)){
				dialog.setMessage("进件失败，请重新修改资料!");
				dialog.setPositiveButton("确定", new OnClickListener(){
					@Override
					public void onClick(View v) {
						Map<String,Object>map = new HashMap<>();
						map.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
						// The query uses the merchant number of the user stored in
						// SharedPreferences; onFailure is empty, so a failed request changes
						// nothing.
						RetrofitManager.getInstance().getApi().reqMerchantGetMerStatus(map)
								.compose(RxSchedulers.applySchedulers())
								.onErrorResumeNext(new ErrorResumeFunction<MerchantGetMerStatusInfo>())
								.subscribe(new ApiDataObserver<MerchantGetMerStatusInfo>("") {
									@Override
									public void onSuccess(String tag, MerchantGetMerStatusInfo dataBean) {
										// An unsuccessful header ends the flow with no message.
										if(!dataBean.getHeader().getSucceed()){
											return;
										}
										dataBean.getBody();
										String status = dataBean.getBody().getStatus();
										String modifyMerStatus = dataBean.getBody().getModifyMerchantTypeStatus();
										final String merchantType = dataBean.getBody().getMerchantType();
										// With no status, the first product's status decides
										// through checkProductAndNavigate; status "3" opens
										// merchant-type selection when modifyMerStatus is "1",
										// otherwise the collection service, and other statuses do
										// nothing.
										if (TextUtils.isEmpty(status)) {
											checkProductAndNavigate(context, modifyMerStatus, merchantType);
										} else {
											if ("3".equals(status)) {
												if ("1".equals(modifyMerStatus)) {
													//跳转到商户类型
													final Bundle bundle = new Bundle();
													// The current merchant type is passed under
													// reqMerchantType so the chooser screen can start
													// from it.
													bundle.putString("reqMerchantType", merchantType);
													ActivityLauncher.start(context, ChooseMerchantTypeActivity.class, bundle, -1);
												}else{
													ActivityLauncher.start(context, CollectionServeActivity.class, null, -1);
												}
											}

										}

									}

									@Override
									public void onFailure(String tag, String errMsg) {

									}
								});
					}
				});
				dialog.setNegativeButton("取消", new OnClickListener(){
					@Override
					public void onClick(View v) {
					}
				});
			}else if("-1".equals(startKycstatus)){
				dialog.setMessage("商户没有收款服务，请申请");
				dialog.setOneButton("确定", new OnClickListener(){
					@Override
					public void onClick(View v) {
						ActivityLauncher.start(context,CollectionServeActivity.class,null,-1);
						// This one-button branch dismisses the shared dialog after launching the
						// collection service.
						dialog.dismiss();
					}
				});
			}else {
				dialog.setMessage("您的资料正在审核中…");
				dialog.setPositiveButton("确定", new OnClickListener(){
					@Override
					public void onClick(View v) {

					}
				});
				dialog.setNegativeButton("取消", new OnClickListener(){
					@Override
					public void onClick(View v) {

					}
				});
			}
		}
		dialog.show();
	}

	/**
	 * Requests page 1 of products with an empty terminal number, then routes on the first
	 * product's status the same way showMerchantStatusDialog routes on merchant status; an empty
	 * list does nothing, and an unsuccessful header shows its error as a toast.
	 */
	private static void checkProductAndNavigate(final Context context, final String modifyStatus, final  String merchantType) {
		Map<String,Object> map = new HashMap<>();
		map.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
		map.put("terminalNo","");
		map.put("pageNum","1");
		RetrofitManager.getInstance().getApi().reqMerchantGetProduct(map)
				.compose(RxSchedulers.applySchedulers())
				.onErrorResumeNext(new ErrorResumeFunction<ContentBeanInfo>())
				.subscribe(new ApiDataObserver<ContentBeanInfo>("") {
					@Override
					public void onSuccess(String tag, final ContentBeanInfo dataBean) {
						if (dataBean.getHeader().getSucceed()){
							if (dataBean.getBody().getContent().size() > 0) {
								if ("3".equals(dataBean.getBody().getContent().get(0).getStatus())) {
									if ("1".equals(modifyStatus)) {
										//跳转到商户类型
										final Bundle bundle = new Bundle();
										bundle.putString("reqMerchantType", merchantType);
										ActivityLauncher.start(context, ChooseMerchantTypeActivity.class, bundle, -1);
									}else{
										ActivityLauncher.start(context, CollectionServeActivity.class, null, -1);
									}
								}
							}
						}else{
							ToastUtils.showToast(dataBean.getHeader().getErrMsg());
						}
					}

					@Override
					public void onFailure(String tag, String errMsg) {}
				});
	}

	/**
	 * 获取结算状态
	 */
	public static String getSettleStatusText(String settStatus) {
		// Null and empty count as unsettled together with "0"; unrecognised codes give 其他.
		if("1".equals(settStatus)){
			return "已结算";
		}else if("0".equals(settStatus) || TextUtils.isEmpty(settStatus)) {
			return "未结算";
		}else if("2".equals(settStatus)) {
			return "结算中";
		}else if ("3".equals(settStatus)){
			return "结算失败";
		}
		return "其他";
	}

	/**
	 * 获取交易状态
	 */
	public static String getTradeStatusText(String tradeStatus) {
		// Matches are exact and case-sensitive; any other value, including null, gives 其他.
		if("SUCCESS".equals(tradeStatus)){
			return "交易成功";
		}else if("FAILED".equals(tradeStatus)) {
			return "交易失败";
		}else if("INIT".equals(tradeStatus)) {
			return "初始化";
		}else if ("REVERSED".equals(tradeStatus)){
			return "已冲正";
		}else if ("REVOKED".equals(tradeStatus)){
			return "已撤销";
		}else if ("SETTLE".equals(tradeStatus)){
			return "已结算";
		}else if ("OVERLIMIT".equals(tradeStatus)){
			return "超额";
		}else if ("REFUND".equals(tradeStatus)){
			return "已退款";
		}else if ("COMPLETE".equals(tradeStatus)){
			return "已完成";
		}else if ("CLOSED".equals(tradeStatus)){
			return "关闭";
		}
		return "其他";
	}
	/**
	 * 鉴于签名的二次加密：拼上签名后按117个字符分段加密，各段以 &data= 连接
	 * @param query 待签名的参数串
	 * @param params 未使用
	 * @return 任一段加密失败返回 null
	 */
	public static String buildSignedQuery(String query, Map<String, ?> params) {
		final int PUBLIC_LIMIT_SIZE = 117;// 单次加密的最大长度
		String[] dataKeys = new String[]{"data", "sign"};

		int forSize;//for循环所需要的位数
		String[] dataReq;//原数据最终根据限制长度所拆分的集合
		String[] base64ReqStrSource;//每段加密后的结果
		List<String> base64ReqStr = new ArrayList<>();//加密后的各段
		String result = "";

		//MD5签名，去掉末尾一个字符后计算
		String  signNew = MD5Utils.md5(query.substring(0, query.length() - 1));
		query = query + "sign" + "=" + signNew;

		int allDataSize = query.length();
		// The chunk count is the ceiling of length divided by 117: 300 chars gives 2 full chunks
		// plus a remainder of 66, so chunks of 117, 117 and 66.
		forSize = allDataSize / PUBLIC_LIMIT_SIZE;
		Logger.d("forSize=" + forSize);
		int lastSize = allDataSize % PUBLIC_LIMIT_SIZE;
		Logger.d("allDataSize % 117=" + lastSize);
		if (lastSize > 0) {
			forSize++;
		}
		Logger.d("forSize2=" + forSize);
		dataReq = new String[forSize];
		base64ReqStrSource = new String[forSize];

		for (int i = 0; i < forSize; i++) {
			if (i != (forSize - 1)) {
				dataReq[i] = query.substring(i * PUBLIC_LIMIT_SIZE, (i + 1) * PUBLIC_LIMIT_SIZE);
			} else {
				//最后一组参数
				dataReq[i] = query.substring(i * PUBLIC_LIMIT_SIZE, allDataSize);
			}

			try {
				//加密后base64编码
				base64ReqStrSource[i] = ShareDataCodec.encode(RSAUtils.encrypt(dataReq[i]));
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}

		}

		// The first encoded chunk is written bare and each later one is prefixed with &data=, so
		// three chunks come out as c0&data=c1&data=c2.
		for (int i = 0; i < forSize; i++) {
			if (i == 0) {
				result = base64ReqStrSource[0];
			} else {
				String  temp  = "&"+dataKeys[0]+"="+base64ReqStrSource[i];
				result = result + temp;
			}
			base64ReqStr.add(base64ReqStrSource[i]);
		}

		Logger.d("tempResult="+result);

		return  result;
		
	}

    /**
     * The call fails with IOException unless external storage is mounted. A relative path is
     * placed under the storage root, missing directories are created, an empty file is created if
     * absent, and the full path is returned.
     */
    public static String ensureFileExists(String path) throws IOException {
        if (AppUtils.getExternalStorageRoot() == null) {
            throw new IOException("External storage not mounted");
        }
        String osPath = ensureDirExists(resolveStoragePath(path));

        // When the last segment has no dot the file name is empty, so the directory path itself is
        // returned and, because it now exists, no file is created.
        String fileName = getFileName(path);
        File prefsFile = new File(osPath + fileName);
        if (!prefsFile.exists()) {
            prefsFile.createNewFile();
        }
        return osPath + fileName;
    }

    public static String ensureDirExists(String path) {
        File sdCardDir = new File(path);
        if (!sdCardDir.exists()) {
            sdCardDir.mkdirs();
        }
        return path;
    }

    /**
     * The file name is removed with replace, which drops every occurrence of it in the path. A
     * path already under the storage root is kept as it is, and any other path gets the root
     * prefixed.
     */
    private static String resolveStoragePath(String filename) {
        if (filename.startsWith(AppUtils.getExternalStorageRoot())) {
            return filename.replace(getFileName(filename), "");
        }
        return AppUtils.getExternalStorageRoot() + filename.replace(getFileName(filename), "");
    }

    /**
     * Returns the text after the last slash, and only when that text contains a dot: "a/b.txt"
     * gives "b.txt", while "b.txt" (no slash) and "a/b" both give "".
     */
    private static String getFileName(String filename) {
        String result = "";
        int index = filename.lastIndexOf("/");
        if (index != -1) {
            result = filename.substring(index + 1);
        }
        if (!result.contains(".")) {
            result = "";
        }
        return result;
    }

	/**
	 * Masks the middle four digits of each 3+4+4 digit run, so 12345678901 becomes 123****8901;
	 * other text passes through unchanged, and null or empty gives "".
	 */
	public static String maskPhone(String phone) {
		if (TextUtils.isEmpty(phone)) {
			return "";
		}
		String phoneNo = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
		return phoneNo;
	}

	/**
	 * Callback type accepted as the listener argument of showMerchantStatusDialog.
	 */
	public interface OnResultListener {
		void onResult(String enname);
	}
}
