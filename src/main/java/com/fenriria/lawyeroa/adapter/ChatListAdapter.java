/*
 * Shows JPush IM chat messages in a RecyclerView, with sent messages on the right and received
 * ones on the left. getItemViewType maps the message direction to view type 0 or 1, and
 * onCreateViewHolder inflates the matching layout for it. onBindViewHolder then sends the holder
 * to initRightVH or initLeftVH by its class. Each row shows an avatar, or a name when no avatar
 * string is set, then text or an image thumbnail, then a formatted time. History batches are
 * appended at the end, while single messages are inserted at index 0.
 */
package com.fenriria.lawyeroa.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Message;

import com.bumptech.glide.Glide;
import com.fenriria.lawyeroa.App;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.utils.TimeStampUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter {

    /**
     * Null until setMessages or addData runs; getItemCount reports 0 while it is null.
     */
    List<Message> messages;
    /**
     * Text shown in place of the peer's avatar, used only when targetAvatar is empty.
     */
    String targetName="未知";
    /**
     * Avatar image loaded into every received-message row; an empty string switches those rows to
     * showing targetName instead.
     */
    String targetAvatar="https://avatars.example/u/10000000?s=460&v=4";

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setMessages(List<Message> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        // viewType comes only from getItemViewType, which yields 0 for sent and 1 for received;
        // any other value throws.
        switch (viewType) {
            case 0:// send
                View rightItem = inflater.inflate(R.layout.chat_item_right, null);
                // The view was inflated with no parent, so width and height are set here: full
                // width, height fitted to content.
                rightItem.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new RightVH(rightItem);
                break;
            case 1:// receive
                View leftItem = inflater.inflate(R.layout.chat_item_left, null);
                leftItem.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new LeftVH(leftItem);
                break;
            default:
                throw new IllegalArgumentException("ChatListAdapter：消息方向不明");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Message message = messages.get(position);
        // Every holder that is not a RightVH is treated as a LeftVH, which matches the two types
        // made in onCreateViewHolder.
        if (holder instanceof RightVH) {
            initRightVH((RightVH) holder, message);
        } else {
            initLeftVH((LeftVH) holder, message);
        }
    }

    private void initLeftVH(LeftVH holder, Message message) {
        // user ico
        if (!targetAvatar.isEmpty()) {
            // Both branches set both visibilities, because a recycled holder may still carry the
            // state from its previous message.
            holder.targetIco.setVisibility(View.VISIBLE);
            holder.targetTxt.setVisibility(View.GONE);
            Glide.with(holder.itemView.getContext()).load(targetAvatar).dontAnimate()
                    .into(holder.targetIco);
        } else {
            holder.targetIco.setVisibility(View.GONE);
            holder.targetTxt.setVisibility(View.VISIBLE);
            holder.targetTxt.setText(targetName);
        }
        // msg
        switch (message.getContentType()) {
            case text:
                // Text and image views are shown or hidden as a pair, so a recycled row never
                // shows both.
                holder.targetMsgTxt.setVisibility(View.VISIBLE);
                holder.targetMsgImg.setVisibility(View.GONE);
                TextContent textContent = (TextContent) message.getContent();
                holder.targetMsgTxt.setText(textContent.getText());
                break;
            case image:
                holder.targetMsgImg.setVisibility(View.VISIBLE);
                holder.targetMsgTxt.setVisibility(View.GONE);
                ImageContent imageContent = (ImageContent) message.getContent();
                // Received images load from the local thumbnail path, while sent images load from
                // getImg_link.
                Glide.with(holder.itemView.getContext()).load(imageContent.getLocalThumbnailPath()).dontAnimate()
                        .into(holder.targetMsgImg);
                break;
            default:
                // Other content types hide both message views, leaving only the avatar and the
                // time.
                holder.targetMsgTxt.setVisibility(View.GONE);
                holder.targetMsgImg.setVisibility(View.GONE);
                break;
        }

        // time view
        holder.msgTime.setText(TimeStampUtil.lastFollowTime(message.getCreateTime(), true));
    }

    private void initRightVH(RightVH rightVH, Message message) {
        // user ico
        if (!App.AVATAR.isEmpty()) {
            // The sender's side uses the app-wide App.AVATAR, and App.USER_NAME when that is
            // empty.
            rightVH.myIco.setVisibility(View.VISIBLE);
            rightVH.myTxt.setVisibility(View.GONE);
            Glide.with(rightVH.itemView.getContext()).load(App.AVATAR).dontAnimate()
                    .into(rightVH.myIco);
        } else {
            rightVH.myIco.setVisibility(View.GONE);
            rightVH.myTxt.setVisibility(View.VISIBLE);
            rightVH.myTxt.setText(App.USER_NAME);
        }

        // msg
        switch (message.getContentType()) {
            case text:
                rightVH.myMsgTxt.setVisibility(View.VISIBLE);
                rightVH.myMsgImg.setVisibility(View.GONE);
                TextContent textContent = (TextContent) message.getContent();
                rightVH.myMsgTxt.setText(textContent.getText());
                break;
            case image:
                rightVH.myMsgImg.setVisibility(View.VISIBLE);
                rightVH.myMsgTxt.setVisibility(View.GONE);
                ImageContent imageContent = (ImageContent) message.getContent();
                Glide.with(rightVH.itemView.getContext()).load(imageContent.getImg_link()).dontAnimate()
                        .into(rightVH.myMsgImg);
                break;
            default:
                rightVH.myMsgTxt.setVisibility(View.GONE);
                rightVH.myMsgImg.setVisibility(View.GONE);
                break;
        }

        // time view
        rightVH.msgTime.setText(TimeStampUtil.lastFollowTime(message.getCreateTime(), true));
    }

    @Override
    public int getItemViewType(int position) {
        Message message = messages.get(position);
        // Directions other than send or receive fall out of the switch and reach the throw below.
        switch (message.getDirect()) {
            case send:
                return 0;
            case receive:
                return 1;
        }
        throw new IllegalArgumentException("ChatListAdapter：消息方向不明");
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    /**
     * 添加历史数据
     */
    public void addData(List<Message> msgs) {
        // The list is created lazily, so history can be added before setMessages is ever called.
        if (messages == null) {
            messages = new ArrayList<>();
        }
        // History goes to the end while single messages go to index 0, so the two overloads fill
        // opposite ends of the list.
        messages.addAll(msgs);
        notifyDataSetChanged();
    }

    /**
     * 添加单条数据
     */
    public void addData(Message msg) {
        if (messages == null) {
            messages = new ArrayList<>();
        }
        messages.add(0, msg);
        // Only the new first row is announced, so RecyclerView shifts the existing rows instead of
        // rebinding all of them.
        notifyItemInserted(0);
    }


    class RightVH extends RecyclerView.ViewHolder {
        @BindView(R.id.msgTime)
        TextView msgTime;
        @BindView(R.id.myMsgTxt)
        TextView myMsgTxt;
        @BindView(R.id.myMsgImg)
        ImageView myMsgImg;
        @BindView(R.id.myIco)
        CircleImageView myIco;
        @BindView(R.id.myTxt)
        TextView myTxt;
        /**
         * Re-declares the base class's itemView field and holds the same view, set after binding.
         */
        View itemView;

        RightVH(View view) {
            super(view);
            // ButterKnife fills the @BindView fields through the generated RightVH binding; they
            // are null before this call.
            ButterKnife.bind(this, view);
            itemView = view;
        }
    }

    class LeftVH extends RecyclerView.ViewHolder{
        @BindView(R.id.msgTime)
        TextView msgTime;
        @BindView(R.id.targetIco)
        CircleImageView targetIco;
        @BindView(R.id.targetTxt)
        TextView targetTxt;
        @BindView(R.id.targetMsgImg)
        ImageView targetMsgImg;
        @BindView(R.id.targetMsgTxt)
        TextView targetMsgTxt;
        View itemView;
        LeftVH(View view) {
            super(view);
            // Binding runs in the constructor, so each LeftVH looks its views up once for its
            // whole life.
            ButterKnife.bind(this, view);
            itemView = view;
        }
    }
}
