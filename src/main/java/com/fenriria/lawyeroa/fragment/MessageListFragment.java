/*
 * Shows a pull-to-refresh list of conversations: chat rows built from the JMessage IM client's
 * local conversations plus, when the server call to Index/index succeeds, one system row placed
 * first. A refresh reads the local rows through refConversation, then getLastNotification adds the
 * system row and calls back, and that callback chooses between the list and the empty page.
 * Refreshes start whenever the page becomes visible and whenever MIMService reports an IM event to
 * the listener registered in initView. Swipe menus let a row be pinned, marked read or removed,
 * and tapping a row opens ChatListActivity.
 */
package com.fenriria.lawyeroa.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.ChatListActivity;
import com.fenriria.lawyeroa.adapter.MessageListAdapter;
import com.fenriria.lawyeroa.bean.MConversation;
import com.fenriria.lawyeroa.interfaces.IDoSomething;
import com.fenriria.lawyeroa.interfaces.IOnMessageReceive;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.service.MIMService;
import com.fenriria.lawyeroa.utils.CommonPopwindow;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.view.SimpleDividerDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class MessageListFragment extends BaseFragment {

    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.titleCenterTxt)
    TextView titleCenterTxt;
    @BindView(R.id.titleRightIco)
    ImageView titleRightIco;
    @BindView(R.id.search)
    LinearLayout search;
    /**
     * Built in initData and set as the search bar background at the end of initView.
     */
    private GradientDrawable searchBG;
    /**
     * Built once per fragment instance, so a recreated view reuses the same popup; it is shown
     * from the title icon in onViewClicked.
     */
    CommonPopwindow optionMenu;
    private View rootView;
    private Unbinder unbinder;
    @BindView(R.id.searchIco)
    ImageView searchIco;
    @BindView(R.id.messageList)
    SwipeMenuRecyclerView messageList;
    private MessageListAdapter msgListAdapter;
    /**
     * Kept in a field so onDestroyView can remove the same instance that initView registered.
     */
    private IOnMessageReceive msgReceiveListener;
    @BindView(R.id.refLayout)
    SmartRefreshLayout refLayout;
    @BindView(R.id.noDataImg)
    ImageView noDataImg;
    @BindView(R.id.noDataTxt)
    TextView noDataTxt;
    @BindView(R.id.noDataPage)
    RelativeLayout noDataPage;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_message_list, null);
        // Binding must come before initView, which uses refLayout, messageList and search; the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this,rootView);
        // initData runs first because initView applies searchBG to the search bar.
        initData();
        initView();
        return rootView;
    }

    private void initData() {
        searchBG = new GradientDrawable();
        searchBG.setColor(Color.parseColor("#f5f5f5"));
        // Light grey fill with a corner radius of dip2px(20).
        searchBG.setCornerRadius(dip2px(20));
    }

    private void initView() {
        if (optionMenu == null) {
            optionMenu = new CommonPopwindow(getActivity()).setContentView(R.layout.layout_message_list_option_menu).setTranslucent(false).build();
        }
        // Only a ClassicsHeader has the last-update-time line, which is turned off here; other
        // header types are left unchanged.
        if (refLayout.getRefreshHeader() instanceof ClassicsHeader) {
            ((ClassicsHeader) refLayout.getRefreshHeader()).setEnableLastTime(false);
        }
        refLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Local IM rows are read synchronously first; the network call then adds to this
                // same list before the callback below sees it.
                final List<MConversation> mConversations=refConversation();
                getLastNotification(mConversations, new IDoSomething() {
                    @Override
                    public void doSomething(Object obj) {
                        // The network reply may arrive after onDestroyView has unbound the views,
                        // which sets refLayout to null; returning here keeps the callback from
                        // touching views that are gone.
                        if (refLayout == null) {
                            return;
                        }
                        // The header is closed whatever the outcome, before the list or the empty
                        // page is chosen.
                        refLayout.finishRefresh();
                        // Success delivers this same list, with the system row added. Failure
                        // delivers an Integer code and an error delivers an Exception, so a
                        // non-List result shows the local IM rows, or the empty page if there are
                        // none.
                        if (obj instanceof List || !mConversations.isEmpty()) {
                            noDataPage.setVisibility(View.GONE);
                            messageList.setVisibility(View.VISIBLE);
                            // Load more is enabled only while rows are shown, and is turned off
                            // again with the empty page below.
                            refreshLayout.setEnableLoadMore(true);
                            msgListAdapter.setDatas(mConversations);
                        } else {
                            noDataPage.setVisibility(View.VISIBLE);
                            messageList.setVisibility(View.GONE);
                            refreshLayout.setEnableLoadMore(false);
                            msgListAdapter.clearDatas();
                        }
                    }
                });
            }
        });
        refLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more fetches nothing; it only closes the footer after a 2000 ms delay.
                refLayout.finishLoadMore(2000);
            }
        });
        messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with an empty list; rows arrive through setDatas or clearDatas after each
        // refresh.
        msgListAdapter = new MessageListAdapter(getContext(), messageList, new ArrayList<MConversation>());
        messageList.setSwipeMenuCreator(mSwipeMenuCreator);
        messageList.setSwipeMenuItemClickListener(mMenuItemClickListener);
        messageList.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                MConversation mConversation=msgListAdapter.getItemData(position);
                Intent intent;
                // IM rows come from refConversation and carry IM account data. The notification
                // row is the system row, which opens the same activity without extras.
                if (mConversation.type==MConversation.IM_TYPE){
                    intent = new Intent(itemView.getContext(), ChatListActivity.class);
                    // The IM conversation is looked up by the same account and app key pair that
                    // refConversation stored on the row.
                    Conversation conversation = JMessageClient.getSingleConversation(mConversation.accountIfIsIM, mConversation.appKeyIfIsIM);
                    // Clears the count both in the IM client and in the adapter row, so the badge
                    // goes away without waiting for a refresh.
                    conversation.resetUnreadCount();
                    msgListAdapter.resetUnreadCnt(position);
                    // Extras carry the row's account, display name, avatar and app key under these
                    // keys.
                    intent.putExtra("account",mConversation.accountIfIsIM);
                    intent.putExtra("nickname",mConversation.target);
                    intent.putExtra("avatar",mConversation.avatar);
                    intent.putExtra("appkey",mConversation.appKeyIfIsIM);
                }else {
                    intent = new Intent(itemView.getContext(), ChatListActivity.class);
                }
                startActivity(intent);
            }
        });
        messageList.setAdapter(msgListAdapter);
        // Divider colour, then a thickness of half of dip2px(1) by integer division (a result of 3
        // gives 1 px), then dip2px(5).
        messageList.addItemDecoration(new SimpleDividerDecoration(Color.parseColor("#bdbdbd"), dip2px(1) / 2, dip2px(5)));
        messageList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        messageList.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        search.setBackground(searchBG);

        // A listener is added each time the view is created and removed in onDestroyView. Only
        // IM events trigger a refresh, which rebuilds the list through the refresh listener.
        msgReceiveListener = new IOnMessageReceive() {
            @Override
            public void onMessageReceive(Object data,int whatItIs) {
                if (whatItIs==IM) {
                    refLayout.autoRefresh();
                }
            }
        };
        // Registered through a static method of MIMService; onDestroyView removes this same
        // instance.
        MIMService.addIOnMessageReceiveListener(msgReceiveListener);
    }

    /**
     * Calls Index/index with no parameters and ignores the returned array. On success it inserts a
     * system row at index 0 of the caller's list, changing that list in place, and hands the same
     * list to iDoSomething. A null iDoSomething is allowed and just skips the callback.
     */
    private void getLastNotification(final List<MConversation> mConversations, final IDoSomething iDoSomething){
        Map<String, String> params = new HashMap<>();
        MyNetWork.getData("Index/index", params, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray array,Object msg) {
                MConversation mConversation=new MConversation();
                mConversation.type=MConversation.NOTIFICATION_TYPE;
                // Stamped with the current time, so the system row shows the moment of each
                // successful refresh.
                mConversation.lastMsgTime=new Date().getTime();
                mConversation.lastMsg= "[暂无新消息]";
                mConversation.unreadCount=0;
                mConversation.avatar="";
                mConversation.target="系统消息";
                // Index 0 keeps the system row first; pinning in mMenuItemClickListener checks row
                // 0 for this type.
                mConversations.add(0,mConversation);
                if (iDoSomething!=null) {
                    iDoSomething.doSomething(mConversations);
                }
            }
            @Override
            public void onFail(int wrongCode, String wrongMsg) {
                if (iDoSomething!=null) {
                    iDoSomething.doSomething(wrongCode);
                }
            }
            @Override
            public void onError(Exception e) {
                if (iDoSomething!=null) {
                    iDoSomething.doSomething(e);
                }
            }
        });
    }


    /**
     * 创建菜单：
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        // Called once per view type. The order in which items go into swipeRightMenu is what
        // mMenuItemClickListener reads as menuPosition, so reordering them here changes which
        // action runs.
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Notification rows get no swipe menu at all. The other types get sticky, then an
            // optional read item, then delete.
            if (viewType != MConversation.NOTIFICATION_TYPE) {
                // 2. 添加你的Item。
                int oneWordWidth=dip2px(30);
                // Items fill the full row height.
                int height = ViewGroup.LayoutParams.MATCH_PARENT;

                // Widths are multiples of oneWordWidth, here three: if dip2px(30) returned 90,
                // this item would be 270 px wide.
                SwipeMenuItem stickyItem = new SwipeMenuItem(getContext())
                        .setText("置顶")
                        .setBackgroundColor(Color.parseColor("#777777"))
                        .setTextColor(Color.WHITE)
                        .setWidth(oneWordWidth*3)
                        .setHeight(height);
                swipeRightMenu.addMenuItem(stickyItem);

                // For IM rows the read item lands at position 1, making delete position 2; for any
                // other non-notification type, delete is position 1.
                switch (viewType) {
                    case MConversation.NOTIFICATION_TYPE:
                        // 添加视图类型为0的菜单。
                        SwipeMenuItem unReadItem = new SwipeMenuItem(getContext())
                                .setText("标为未读")
                                .setBackgroundColor(Color.parseColor("#efab4b"))
                                .setTextColor(Color.WHITE)
                                .setWidth(oneWordWidth*4)
                                .setHeight(height);
                        swipeRightMenu.addMenuItem(unReadItem);// 添加一个按钮到右侧侧菜单。
                        break;
                    case MConversation.IM_TYPE:
                        // 添加视图类型为1的菜单。
                        SwipeMenuItem readItem = new SwipeMenuItem(getContext())
                                .setText("标为已读")
                                .setBackgroundColor(Color.parseColor("#efab4b"))
                                .setTextColor(Color.WHITE)
                                .setWidth(oneWordWidth*3)
                                .setHeight(height);
                        swipeRightMenu.addMenuItem(readItem);
                        break;
                    default:
                        break;
                }

                SwipeMenuItem delItem = new SwipeMenuItem(getContext())
                        .setText("删除")
                        .setBackgroundColor(Color.RED)
                        .setTextColor(Color.WHITE)
                        .setWidth(oneWordWidth*3)
                        .setHeight(height);
                // Added last, so it is the button handled by the final branch of the click
                // listener.
                swipeRightMenu.addMenuItem(delItem);// 添加一个按钮到右侧侧菜单。
            }
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        // Chooses the action by the pressed button's position in the right menu, as laid out by
        // mSwipeMenuCreator.
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();

            // 左侧还是右侧菜单：
            int direction = menuBridge.getDirection();
            // Item在Adapter中的Position：
            int adapterPosition = menuBridge.getAdapterPosition();
            // 菜单在Item中的Position：
            int menuPosition = menuBridge.getPosition();

            // Only 删除, the last button, removes the row (and its IM conversation). 置顶 moves the row
            // up under the system row until the next refresh, and 标为已读 clears its unread count.
            MConversation row = msgListAdapter.getItemData(adapterPosition);
            if (menuPosition == 0) {
                // Pinned rows go below the system row when it is first. Example: with [system, A,
                // B, C], pinning C removes it and inserts it at 1, giving [system, C, A, B]; with
                // no system row it would go to index 0.
                int top = msgListAdapter.getItemData(0).type == MConversation.NOTIFICATION_TYPE ? 1 : 0;
                // Removing before adding means the target index is counted without the pinned row.
                msgListAdapter.removeItem((Object) row);
                msgListAdapter.addItem(row, top);
            } else if (menuPosition == 1 && row.type == MConversation.IM_TYPE) {
                // The same unread reset as a row tap, done without opening the chat.
                JMessageClient.getSingleConversation(row.accountIfIsIM, row.appKeyIfIsIM).resetUnreadCount();
                msgListAdapter.resetUnreadCnt(adapterPosition);
            } else {
                // Reached for delete: position 2 on IM rows, 1 on other rows.
                msgListAdapter.removeItem(adapterPosition);
            }
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (refLayout!=null){
            if (isVisibleToUser){
                refLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removed before unbind: a listener left registered would call autoRefresh on a refLayout
        // that unbind has set to null.
        MIMService.removeIOnMessageReceiveListener(msgReceiveListener);
        unbinder.unbind();
    }

    /**
     * Builds one IM row for each local conversation that has a latest message and skips those
     * without one. A null list from the client gives an empty result, and rows keep the client's
     * order.
     */
    private List<MConversation> refConversation(){
        List<MConversation> mConversations=new ArrayList<>();
        List<Conversation> conversations = JMessageClient.getConversationList();
        if(conversations!=null) {
            for (int i = 0; i < conversations.size(); i++) {
                Conversation conversation = conversations.get(i);
                MConversation mConversation = new MConversation();
                Message msg = conversation.getLatestMessage();
                if (msg!=null) {
                    // Name, avatar and app key are those of the other party, who opens the chat.
                    UserInfo user = (UserInfo) conversation.getTargetInfo();
                    mConversation.type = MConversation.IM_TYPE;
                    mConversation.accountIfIsIM = user.getUserName();
                    mConversation.appKeyIfIsIM = user.getAppKey();
                    mConversation.target = user.getNickname();
                    mConversation.avatar = user.getAvatar();
                    mConversation.unreadCount = conversation.getUnReadMsgCnt();
                    mConversation.lastMsgTime = msg.getCreateTime();
                    // lastMsg is the preview line; only text messages show their own content.
                    switch (msg.getContentType()) {
                        case text:
                            //处理文字消息
                            TextContent textContent = (TextContent) msg.getContent();
                            mConversation.lastMsg = textContent.getText();
                            break;
                        case image:
                            mConversation.lastMsg = "[图片]";
                            break;
                        default:
                            mConversation.lastMsg = "暂无新消息";
                            //处理其它消息
                            break;
                    }
                    mConversations.add(mConversation);
                }
            }
        }
        return mConversations;
    }

    @OnClick({R.id.titleRightIco, R.id.searchIco})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleRightIco:
                // Drops the option menu from the title icon, shifted left by dip2px(70) and up by
                // dip2px(15).
                optionMenu.showAsDropDown(view, dip2px(-70), dip2px(-15), Gravity.LEFT);
                break;
            case R.id.searchIco:
                Toast.makeText(getContext(),"会话检索",Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
