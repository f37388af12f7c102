/*
 * Shows a bottom-anchored popup that lists bank cards, lets the user highlight one, and reports it
 * to a listener only on confirm. Callers configure it through the Builder and then call show().
 * show() lazily builds the popup window, adapter and slide-up animation, dims the activity window,
 * and marks the card whose id matches the last confirmed id. Tapping a row moves the highlight and
 * selectedCard but leaves selectedCardId alone, so cancelling and showing again returns to the
 * last confirmed card. Cancel, confirm and any closing of the window go through dismiss(), which
 * drops the window and restores the activity's opacity, so the next show() rebuilds everything.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2.adapter.BankCardAdapter2;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

public final class BankCardSelectPopup implements View.OnClickListener {
    /**
     * Inflated once per built window and kept so that show() can start the slide animation on it
     * every time.
     */
    private View contentView;
    /**
     * Must be an Activity, because dismiss() and show() cast it to read and set the window's alpha
     * and to reach the window manager.
     */
    private Context context;
    private BankCardAdapter2 adapter;
    private PopupWindow popupWindow = null;
    /**
     * Shared with the adapter and changed in place, since both selection passes call setSelected
     * on its items. The first show() needs it non-empty, because it falls back to the first card's
     * id.
     */
    private List<BankCardInfo.DataBean> cardList;
    private OnBankCardSelectListener listener;
    /**
     * The card currently highlighted and handed to the listener on confirm. It is null when no
     * card in the list carries selectedCardId.
     */
    private BankCardInfo.DataBean selectedCard;
    private View anchorView;
    private TranslateAnimation slideAnimation;
    /**
     * Id of the last confirmed card. It starts empty, is filled from the first card on the first
     * show(), and changes only when confirm is tapped with a card highlighted.
     */
    private String selectedCardId = "";

    /**
     * Nothing is checked here. show() needs the list and the anchor, and confirm needs the
     * listener.
     */
    public static class Builder {
        private Context context;
        private List<BankCardInfo.DataBean> cardList;
        private OnBankCardSelectListener listener;
        private View anchorView;

        public Builder(Context mContext) {
            context = mContext;
        }

        public BankCardSelectPopup build() {
            return new BankCardSelectPopup(this);
        }

        public Builder setCardList(List<BankCardInfo.DataBean> cardList) {
            this.cardList = cardList;
            return this;
        }

        public Builder setListener(OnBankCardSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setAnchorView(View targetView) {
            this.anchorView = targetView;
            return this;
        }
    }

    public BankCardSelectPopup(Builder builder) {
        context = builder.context;
        cardList = builder.cardList;
        listener = builder.listener;
        anchorView = builder.anchorView;
    }

    /**
     * Nulls popupWindow after dismissing it, so isShowing() turns false and the next show()
     * rebuilds the window. The alpha reset undoes the 0.6 dim applied in show(). A later call
     * finds popupWindow null and does nothing.
     */
    private void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = 1f;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    /**
     * Moves the highlight to the tapped row by comparing ids, so only cards that share the tapped
     * card's id end up selected. selectedCardId is not touched until confirm.
     */
    private void onItemSelected(View view, int holderType, int position) {
        selectedCard = cardList.get(position);
        // 更新所有卡片的选中状态
        for (BankCardInfo.DataBean card : cardList) {
            card.setSelected(TextUtils.equals(selectedCard.getId(), card.getId()));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs whenever the window closes, so the dim is cleared by every route that closes it.
     */
    private void onPopupDismissed() {
        dismiss();
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * Returns false both before the first show() and after any dismiss, because dismiss() drops
     * the window.
     */
    public boolean isShowing() {
        return popupWindow != null ? popupWindow.isShowing() : false;
    }

    public void show() {
        // Views, adapter and animation are created only when no window exists. Every call then
        // re-applies selectedCardId to the list before showing.
        if (popupWindow == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.layout_bank_card_select, null);
            TextView btnCancel = contentView.findViewById(R.id.tv_cancle);
            TextView btnConfirm = contentView.findViewById(R.id.tv_confirm);
            CommonLinerRecyclerView recyclerView = contentView.findViewById(R.id.listView);
            ConstraintLayout btnAddCard = contentView.findViewById(R.id.ctl_add_card);
            adapter = new BankCardAdapter2(context, cardList, R.layout.item_bank_card_select);
            recyclerView.setAdapter(adapter);
            btnAddCard.setVisibility(View.GONE);
            btnCancel.setOnClickListener(this);
            btnConfirm.setOnClickListener(this);
            adapter.setOnItemClickListener((view, holderType, position) -> onItemSelected(view, holderType, position));

            ((Activity) context).getWindowManager().getDefaultDisplay();
            // Dims the whole activity window while the popup is up; dismiss() sets alpha back to
            // 1.
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = 0.6f;
            ((Activity) context).getWindow().setAttributes(lp);
            //设置弹出窗体的宽和高
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // Neither outside-touchable nor focusable, so touches outside the popup do not close
            // it; it closes through the two buttons.
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(false);
            //监听消失事件
            popupWindow.setOnDismissListener(() -> onPopupDismissed());
            //定义TranslateAnimation对象
            slideAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 1f,
                    Animation.RELATIVE_TO_PARENT, 0f);
            // The animation above moves the content from one parent height below its final place
            // (y delta 1f) up to 0. With the accelerating interpolator and a 200 ms duration it
            // starts slow and ends fast.
            slideAnimation.setInterpolator(new AccelerateInterpolator());  //设置加速器
            slideAnimation.setDuration(200);    //动画持续时间
        }
        // On the first show with no confirmed card, the first card is used, so an empty cardList
        // throws here.
        if (TextUtils.isEmpty(selectedCardId)) {
            selectedCardId = cardList.get(0).getId();
        }
        // 更新数据源
        selectedCard = null;
        // Marks every card that matches selectedCardId and keeps the last match as selectedCard.
        // If none match, all cards are unmarked and selectedCard stays null.
        for (BankCardInfo.DataBean card : cardList) {
            card.setSelected(TextUtils.equals(card.getId(), selectedCardId));
            if (TextUtils.equals(card.getId(), selectedCardId)) {
                selectedCard = card;
            }
        }
        // 刷新数据并保持选中状态
        adapter.replaceAll(cardList);
        // When called while already showing, the dismiss listener is detached first so
        // onPopupDismissed() does not null popupWindow. It is then reattached, letting the same
        // window be shown again below.
        if (popupWindow.isShowing()) {
            popupWindow.setOnDismissListener(null);
            popupWindow.dismiss();
            popupWindow.setOnDismissListener(() -> onPopupDismissed());
        }
        if (popupWindow != null) {
            // The anchor only supplies the window to attach to; the popup sits at the bottom of
            // the screen, centred horizontally, with no offset.
            popupWindow.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        //将动画设置到指定的View上
        contentView.startAnimation(slideAnimation);
    }

    @Override
    public void onClick(final View view) {
        // Only the cancel and confirm buttons are registered with this listener in show().
        switch (view.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_confirm:
                // selectedCard is null when no card matches the last confirmed id, so the listener
                // must accept null. listener must be set before confirm is tapped.
                if(selectedCard != null){
                    selectedCardId = selectedCard.getId();
                }
                listener.onBankCardSelected(selectedCard);
                dismiss();
                break;
        }
    }

    public interface OnBankCardSelectListener {
        void onBankCardSelected(BankCardInfo.DataBean card);
    }
}
