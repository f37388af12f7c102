package app.shop.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View.OnClickListener;

import com.albeza.albeza_v2_ysb.R;

/**
 * description：DialogUtils
 */
public class DialogUtils {

    /**
     * description：创建TitleDialog
     *
     * @param mContext   :上下文Context
     * @param res_title  :标题string.xml
     * @param res_msg    :内容string.xml
     * @param res_cancel :取消String.xml
     * @param res_ok     :确认String.xml
     * @param ok_listen  :确认按钮监听
     */
    public static CustomDialog2 createDialog(Context mContext, int res_title, int res_msg, int res_cancel, int res_ok,
                                             OnClickListener ok_listen) {
        // None of these factories call show(); the caller must. A cancel button with a null
        // listener only dismisses. An unknown string id throws Resources.NotFoundException.
        return new CustomDialog2(mContext).setTitleText(mContext.getString(res_title))
                .setMessageText(mContext.getString(res_msg)).setCancelButton(mContext.getString(res_cancel), null).setOkButton(mContext.getString(res_ok), ok_listen);
    }

    /**
     * description：CustomDialog只有标题和提示langId,cancel固定很显示
     *
     * @param mContext  上下文Context
     * @param res_title 标题string.xml
     * @param res_msg   内容string.xml
     * @param ok_listen 确认按钮监听
     */
    public static CustomDialog2 createConfirmDialog(Context mContext, int res_title, int res_msg, OnClickListener ok_listen) {
        // Uses the shared R.string.cancel and R.string.ok labels.
        return createDialog(mContext, res_title, res_msg, R.string.cancel, R.string.ok, ok_listen);
    }

    /**
     * description：创建TitleDialog
     *
     * @param mContext       :上下文Context
     * @param res_title      :标题string.xml
     * @param msg_spanned    :内容String.xml
     * @param res_cancel     :取消String.xml
     * @param res_ok         :确认String.xml
     * @param cancel_listen  :取消按钮监听
     * @param ok_listen      :确认按钮监听
     */
    public static CustomDialog2 createSpannedDialog(Context mContext, int res_title, SpannableStringBuilder msg_spanned, int res_cancel, int res_ok, OnClickListener cancel_listen, OnClickListener ok_listen) {
        // setMessageSpanned makes links in msg_spanned respond to taps.
        return new CustomDialog2(mContext).setTitleText(mContext.getString(res_title))
                .setMessageSpanned(msg_spanned).setCancelButton(mContext.getString(res_cancel), cancel_listen).setOkButton(mContext.getString(res_ok), ok_listen);
    }

    /**
     * description：固定取消和确定
     *
     * @param mContext  上下文Context
     * @param title     String标题的string
     * @param msg       String内容的string
     * @param ok_listen 确定的按钮监听
     */

    public static CustomDialog2 createMessageDialog(Context mContext, String title, String msg, OnClickListener ok_listen) {
        // Same as createTextDialog with the default cancel and OK labels.
        return createTextDialog(mContext, title, msg, mContext.getString(R.string.cancel), mContext.getString(R.string.ok), ok_listen);
    }

    /**
     * description：创建TextDialog
     *
     * @param mContext   :上下文Context
     * @param title      :String标题string
     * @param msg        :String内容string
     * @param cancel_str :取消String
     * @param ok_str     :确认String
     * @param ok_listen  :确认按钮监听
     */
    public static CustomDialog2 createTextDialog(Context mContext, String title, String msg, String cancel_str, String ok_str, OnClickListener ok_listen) {
        return new CustomDialog2(mContext).setTitleText(title).setMessageText(msg).setCancelButton(cancel_str, null).setOkButton(ok_str, ok_listen);
    }

    /**
     * Unlike createTextDialog, the cancel button gets its own listener, which runs before the
     * dialog closes.
     */
    public static CustomDialog2 createCancelableDialog(Context mContext, String title, String msg, String cancel_str, String ok_str, OnClickListener cancel_listen, OnClickListener ok_listen) {
        return new CustomDialog2(mContext).setTitleText(title).setMessageText(msg).setCancelButton(cancel_str, cancel_listen).setOkButton(ok_str, ok_listen);
    }

    /**
     * description：创建LoadingDialog
     *
     * @param mContext ：上下文Context
     */
    public static CustomDialog2 createLoadingDialog(Context mContext) {
        // Same result as createDefaultLoadingDialog.
        return createLoadingDialogWithText(mContext, mContext.getString(R.string.loading));
    }

    /**
     * description：
     * Context上下文
     * int res：加载文字string
     */
    public static CustomDialog2 createLoadingDialogFromRes(Context mContext, int res) {
        return createLoadingDialogWithText(mContext, mContext.getString(res));
    }

    /**
     * description：创建带文字的LoadingDialog
     *
     * @param mContext ：Context上下文
     * @param text     :加载文字
     */
    public static CustomDialog2 createLoadingDialogWithText(Context mContext, String text) {
        // Mode 1 gives 60% of the screen width. No button is added, and outside taps do not close
        // the dialog, so the caller is responsible for dismissing it.
        return new CustomDialog2(mContext, 1).showLoadingWithText(text);
    }

    public static CustomDialog2 createVerticalLoadingDialog(Context mContext, String text) {
        // Mode 2 gives a fixed 110dp width. This is the same as
        // createVerticalLoadingDialogWithText.
        return new CustomDialog2(mContext, 2).setVerticalLoadingText(text);
    }


    /**
     * description：创建一个按钮Dialog
     *
     * @param mContext     :上下文Context
     * @param res_title    : 标题的string
     * @param res_message  :内容的string
     * @param res_btn_text :按钮的文字
     * @param listener     ：点击事件监听
     */
    public static CustomDialog2 createOneButtonDialogFromRes(Context mContext, int res_title, int res_message,
                                                             int res_btn_text, OnClickListener listener) {
        return createOkDialog(mContext, mContext.getString(res_title), mContext.getString(res_message),
                mContext.getString(res_btn_text),
                listener);
    }

    /**
     * description：创建一个弹框按钮dialog
     *
     * @param mContext     :上下文Context
     * @param title        :弹框标题
     * @param message      :弹框内容
     * @param res_btn_text :按钮的文字
     * @param listener     :点击事件监听
     */
    public static CustomDialog2 createOkDialog(Context mContext, String title, String message, String res_btn_text,
                                               OnClickListener listener) {
        // Only the OK button of the two-button row is made visible here; createOneButtonDialog
        // uses the separate single-button group instead.
        return new CustomDialog2(mContext).setTitleText(title).setMessageText(message)
                .setOkButton(res_btn_text, listener);
    }

    /**
     * description：创建一个按钮Dialog
     *
     * @param mContext     :上下文Context
     * @param title        : 标题的文本内容
     * @param message      ：内容的文本内容
     * @param res_btn_text :按钮的文字
     * @param listener     ：点击事件监听
     */
    public static CustomDialog2 createOneButtonDialog(Context mContext, String title, String message,
                                                      String res_btn_text, OnClickListener listener) {
        return new CustomDialog2(mContext).setTitleText(title).setMessageText(message)
                .setOneOkButton(res_btn_text, listener);
    }


    public static CustomDialog2 createDefaultLoadingDialog(Context mContext) {
        // Same result as createLoadingDialog.
        return createLoadingDialogWithText(mContext, mContext.getString(R.string.loading));
    }

    public static CustomDialog2 createLoadingDialogFromResId(Context mContext, int res) {
        // Same as createLoadingDialogFromRes.
        return createLoadingDialogWithText(mContext, mContext.getString(res));
    }

    /**
     * 创建竖向加载
     */
    public static CustomDialog2 createVerticalLoadingDialogWithText(Context mContext, String text) {
        return new CustomDialog2(mContext, 2).setVerticalLoadingText(text);
    }

}
