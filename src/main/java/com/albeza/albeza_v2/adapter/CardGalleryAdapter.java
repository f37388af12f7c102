/*
 * Feeds a card gallery in a RecyclerView, where each card shows one share page image with the
 * user's avatar, name, invite code and a QR code. Every card reads from one shared
 * ShowBill.DataBean. The item count comes from the share page list taken in the constructor, while
 * each bind reads the page URL by position and draws the QR code from the bean's code link.
 * CardAdapterHelper is called on view creation and on each bind to lay out the cards.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.common.lib.utils.KeyboardHelper;
import com.albeza.common.lib.view.cardgallery.CardAdapterHelper;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.util.ShareUtils;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

/*
* 说明 选卡界面的adapter
 */

public class CardGalleryAdapter extends RecyclerView.Adapter<CardGalleryAdapter.CardViewHolder> {
    private Context context;
    private ShowBill.DataBean dataBean = null;
    /**
     * Layout helper for the gallery; it gets every new item view and, on each bind, the position
     * and the total count.
     */
    private CardAdapterHelper cardHelper = new CardAdapterHelper();
    private List<String> sharePages = new ArrayList<>();
    private final static String SIGN_KEY = "YOUR_SIGN_KEY";
    /**
     * -1 until the first bind; after that it holds the position of the card most recently bound.
     */
    private int currentPosition = -1;
    private int cardWidth;
    private int cardHeight;

    public CardGalleryAdapter(Context context, ShowBill.DataBean dataBean) {
        this.context = context;
        this.dataBean = dataBean;
        this.sharePages = dataBean.getSharePages();
        // Cards are square at half the screen width, e.g. a 1080 px wide screen gives 540 × 540;
        // the QR bitmap is drawn at this width on both sides.
        cardWidth = KeyboardHelper.getScreenWidth(context) / 2;
        cardHeight = cardWidth;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_card_item, parent, false);
        cardHelper.onCreateViewHolder(parent, itemView);
        return new CardViewHolder(itemView);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
    public void setCurrentPosition(int position) {
        this.currentPosition = position;

    }

    @Override
    public void onBindViewHolder(final CardViewHolder holder, final int position) {
        setCurrentPosition(position);
        cardHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        String url = dataBean.getSharePages().get(position);
        //加载图片
        (Glide.with(context).load(url).placeholder(R.mipmap.item_dev_img)).into(holder.cardImage);
        // The avatar is loaded only when the bean has a head image URL, with the personal icon as
        // placeholder and as error image; otherwise the view's visibility is not touched here.
        if (!TextUtils.isEmpty(dataBean.getHeadImg())) {
            holder.headImage.setVisibility(View.VISIBLE);
            //加载头像
            if (!TextUtils.isEmpty(dataBean.getHeadImg())) {
                ((Glide.with(context).load(dataBean.getHeadImg()).placeholder(R.mipmap.icon_personal2)).error(R.mipmap.icon_personal2)).into(holder.headImage);
            }
        }
        //加载名字
        String name = dataBean.getName();
        // With an empty name the text view is left unchanged.
        if (!TextUtils.isEmpty(name)) {
            holder.nameText.setText(name);
        }
        //加载邀请码
        String inviteCode = UserData.getUserDataInSP().getInviteCode();
        // The invite code comes from the stored user data, so it is the same on every card.
        if (!TextUtils.isEmpty(inviteCode)) {
            holder.inviteCodeText.setText("邀请码: " + inviteCode);
        }
        //二维码
        try {
            String codeLink = dataBean.getCodeLink();
            Bitmap mBitmap = ShareUtils.createQrBitmap(codeLink, cardWidth, cardWidth);
            holder.codeImage.setImageBitmap(mBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取数据count
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // Count is the size of the share page list captured at construction.
        return sharePages.size();
    }

    /**
     * Holder that looks up the five child views once for each created item view.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        public final ImageView cardImage;
        public final ImageView codeImage;
        public final CircleImageView headImage;
        public final TextView nameText;
        public final TextView inviteCodeText;


        public CardViewHolder(final View itemView) {
            super(itemView);
            cardImage = (ImageView) itemView.findViewById(R.id.imageView);
            headImage = (CircleImageView) itemView.findViewById(R.id.iv_user_portrait);
            codeImage = (ImageView) itemView.findViewById(R.id.iv_code);
            nameText = (TextView) itemView.findViewById(R.id.tv_user_name);
            inviteCodeText = (TextView) itemView.findViewById(R.id.tv_recommend_name);
        }
    }
}
