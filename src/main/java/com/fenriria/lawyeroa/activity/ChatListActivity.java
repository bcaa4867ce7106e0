/*
 * Shows a one-to-one IM chat with the account named in the launching intent, backed by a JMessage
 * single conversation. onCreate binds the views, shows a loading page, starts an auto refresh,
 * reads the intent extras, registers a receive listener with MIMService and opens the
 * conversation, then sets up the list and the input bar. Each pull-to-refresh adds older stored
 * messages to the adapter. Incoming IM events and confirmed sends each add one message. The
 * MIMService listener registered here is removed again in onDestroy.
 */
package com.fenriria.lawyeroa.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import com.bumptech.glide.Glide;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.adapter.ChatListAdapter;
import com.fenriria.lawyeroa.adapter.TextWatcherAdapter;
import com.fenriria.lawyeroa.interfaces.IOnMessageReceive;
import com.fenriria.lawyeroa.service.MIMService;
import com.fenriria.lawyeroa.view.SimpleDividerDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.List;

public class ChatListActivity extends BaseActivity {
    @BindView(R.id.titleLeftIco)
    ImageView titleLeftIco;
    @BindView(R.id.chatList)
    RecyclerView chatList;
    @BindView(R.id.refLayout)
    SmartRefreshLayout refLayout;
    @BindView(R.id.loadingImg)
    ImageView loadingImg;
    @BindView(R.id.loadingPage)
    LinearLayout loadingPage;
    @BindView(R.id.noDataPage)
    RelativeLayout noDataPage;
    @BindView(R.id.choseFile)
    ImageView choseFile;
    @BindView(R.id.text)
    EditText text;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.sendLayout)
    LinearLayout sendLayout;
    @BindView(R.id.titleCenterTxt)
    TextView titleCenterTxt;

    /**
     * Holds the messages shown in the list; refresh, incoming events and successful sends all add
     * to it.
     */
    private ChatListAdapter adapter;
    private BasicCallback afterMsgSend;
    /**
     * Filled by analyseBundle from the intent extras "nickname", "avatar", "account" and "appkey".
     */
    private String targetNickname;
    private String targetAvatar;
    private String targetAccount;
    private String targetAppkey;

    /**
     * Stays null until initIMBundle runs, and both the refresh handler and the send button
     * dereference it.
     */
    private Conversation conversation;
    private List<Message> messages;
    private IOnMessageReceive msgReceiveListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        // Must come before any use of the annotated fields; ChatListActivity_ViewBinding assigns
        // them here.
        ButterKnife.bind(this);

        setPagesView(chatList, noDataPage, loadingPage);

        // The list background shows through the loading and empty pages.
        noDataPage.setBackgroundColor(Color.TRANSPARENT);
        loadingPage.setBackgroundColor(Color.TRANSPARENT);
        showLoadingPage();
        Glide.with(this).load(R.drawable.loading_gif_poidometer)
                .asGif()
                .into(loadingImg);
        refLayout.autoRefresh();

        // analyseBundle has to run before initIMBundle, because the conversation and the notify
        // target are built from targetAccount.
        analyseBundle();
        initIMBundle();

        initList();
        // Runs after analyseBundle so the title gets the nickname, or its fallback.
        initView();
        initData();
    }

    private void initData() {

    }

    private void initView() {

        text.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Turns the send button off and greys it whenever the field is empty, and turns it
                // back on once any character is typed.
                if (s.length() == 0) {
                    send.setBackgroundColor(getResources().getColor(R.color.text_color_no));
                    send.setEnabled(false);
                } else {
                    send.setBackgroundColor(getResources().getColor(R.color.text_color_main));
                    send.setEnabled(true);
                }
            }
        });

        titleCenterTxt.setText(targetNickname);
    }

    private void initList() {
        chatList.setLayoutManager(new LinearLayoutManager(this));
        chatList.addItemDecoration(new SimpleDividerDecoration(
                0,
                dip2px(10),
                0
        ));
        adapter = new ChatListAdapter();
        chatList.setAdapter(adapter);


        refLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // SmartRefreshLayout ends the refresh animation 500 ms later, while the loading
                // below runs at once.
                refreshLayout.finishRefresh(500);
                // Runs on every refresh, so the page from showLoadingPage in onCreate stays until
                // the first refresh fires.
                showContView();
                int count = adapter.getItemCount();
                // The current item count is the offset and 2 is the limit, so with 4 messages
                // shown this fetches the 5th and 6th newest.
                List<Message> msgs = conversation.getMessagesFromNewest(count, 2);
                adapter.addData(msgs);
                // Math.max keeps the target at 0 instead of -1 when the list is still empty.
                chatList.smoothScrollToPosition(Math.max(adapter.getItemCount() - 1, 0));
            }
        });
    }

    /**
     * Registers the receive listener and then opens the conversation with the target account and
     * app key.
     */
    private void initIMBundle() {
        MIMService.updateNotifyTarget(targetAccount);
        msgReceiveListener = new IOnMessageReceive() {
            @Override
            public void onMessageReceive(Object data, int flag) {
                Log.d("ChatListActivity","data:" + data);
                // Only IM events carry a MessageEvent; other flags are logged and otherwise
                // ignored.
                if (flag == IM)
                {
                    Message message = ((MessageEvent) data).getMessage();
                    // Adds the incoming message to the end of the adapter as it arrives.
                    adapter.addData(message);
                }
            }
        };
        MIMService.addIOnMessageReceiveListener(msgReceiveListener);

        conversation = Conversation.createSingleConversation(targetAccount, targetAppkey);
        // Opening the chat clears the conversation's unread count.
        conversation.resetUnreadCount();
        messages = conversation.getAllMessage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener stops MIMService from calling into this activity's adapter after
        // it is destroyed.
        MIMService.removeIOnMessageReceiveListener(msgReceiveListener);
    }

    private void analyseBundle() {
        targetAccount = getIntent().getStringExtra("account");
        targetNickname = getIntent().getStringExtra("nickname");
        targetAvatar = getIntent().getStringExtra("avatar");
        targetAppkey = getIntent().getStringExtra("appkey");
        // A missing account becomes an empty string, while a missing nickname becomes a fixed
        // placeholder title; avatar and appkey may stay null.
        if (targetAccount == null) targetAccount = "";
        if (targetNickname == null) targetNickname = "未知";
    }

    @OnClick({R.id.titleLeftIco, R.id.choseFile, R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleLeftIco:
                finish();
                break;
            case R.id.choseFile:
                break;
            case R.id.send:
                String sendMsg = text.getText().toString().trim();
                // Builds the message from the trimmed input text.
                Message message = conversation.createSendTextMessage(sendMsg);
                message.setOnSendCompleteCallback(new BasicCallback() {
                    @Override
                    public void gotResult(int responseCode, String responseDesc) {
                        // A code of 0 means the send succeeded; only then is the input cleared and
                        // the message shown, so after a failure the text stays for another try.
                        if (responseCode == 0) {
                            Log.e("JMessageClient消息发送[成功]", "IM消息 发送成功！");
                            text.setText("");
                            adapter.addData(message);
                        } else {
                            Log.e("JMessageClient消息发送[失败]", responseDesc);
                            Toast.makeText(getBaseContext(), "消息发送失败，请检查网络连接...", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // The send is asynchronous, and the callback set above reports the result later.
                JMessageClient.sendMessage(message);

                break;
        }
    }

    private void generateImgMessage(String absolutePath) {
        try {
            // Creating the image message from a path can throw, and the catch below only prints
            // that. newMsg is final because the callback captures it.
            final Message newMsg = conversation.createSendImageMessage(new File(absolutePath));
            newMsg.setOnSendCompleteCallback(new BasicCallback() {
                @Override
                public void gotResult(int responseCode, String responseDesc) {
                    if (responseCode == 0) {
                        Log.i("JMessageClient消息发送", "IM消息 发送成功！");
                        // Like a text send, the image appears in the list only after the send is
                        // confirmed.
                        adapter.addData(newMsg);
                    } else {
                        Log.i("JMessageClient消息发送", responseDesc);
                        Toast.makeText(getBaseContext(), "消息发送失败，请检查网络连接...", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            JMessageClient.sendMessage(newMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
