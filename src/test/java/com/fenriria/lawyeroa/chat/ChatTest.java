package com.fenriria.lawyeroa.chat;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.ChatListActivity;
import com.fenriria.lawyeroa.activity.MainActivity;
import com.fenriria.lawyeroa.fragment.MessageListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.LocalIMServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** M2: chatting with a colleague through the IM stand-in, reached from the conversation list (M1). */
public class ChatTest extends ImTestCase {

    private static ChatListActivity chatWith(String account, String nickname) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatListActivity.class)
                .putExtra("account", account).putExtra("nickname", nickname);
        return Robolectric.buildActivity(ChatListActivity.class, intent).setup().get();
    }

    /** Taps a row of the conversation list (its content, inside the swipe menu layout). */
    private static void tapRow(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        ((ViewGroup) row.findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_content)).getChildAt(0).performClick();
    }

    /** Pulls the chat down once the last pull has closed (500 ms after it ran). */
    private static void pullDown(ChatListActivity chat) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(((SmartRefreshLayout) chat.findViewById(R.id.refLayout)).autoRefresh());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aColleaguesMessageIsAnsweredInItsChatAndTheListShowsTheAnswer() {
        LocalIMServer.sendTextMessageFrom(WANG, ZHANG, "合同看完了吗");
        MainActivity main = startLoggedIn();
        main.findViewById(R.id.one).performClick();
        View messages = fragment(main, MessageListFragment.class).getView();
        RecyclerView rows = messages.findViewById(R.id.messageList);
        waitFor(() -> screenText(messages).contains("合同看完了吗"));
        tapRow(rows, 1);

        ChatListActivity chat = next(main);
        assertEquals("王磊", ((TextView) chat.findViewById(R.id.titleCenterTxt)).getText().toString());
        RecyclerView list = chat.findViewById(R.id.chatList);
        waitFor(() -> screenText(list).contains("合同看完了吗"));
        TextView send = chat.findViewById(R.id.send);
        EditText text = chat.findViewById(R.id.text);
        assertFalse(send.isEnabled());
        text.setText("看完了，没问题");
        assertTrue(send.isEnabled());
        send.performClick();
        waitFor(() -> screenText(list).contains("看完了，没问题"));
        assertEquals("", text.getText().toString());
        assertFalse(send.isEnabled());

        chat.finish();
        fragment(main, MessageListFragment.class).setUserVisibleHint(true);
        waitFor(() -> screenText(messages).contains("看完了，没问题"));
        assertTrue(screenText(messages).contains("王磊"));
        tapRow(rows, 1);
        assertEquals(WANG, next(main).getIntent().getStringExtra("account"));
    }

    @Test
    public void pullingDownLoadsTwoOlderMessagesAtATime() {
        for (int i = 1; i <= 5; i++) {
            LocalIMServer.sendTextMessageFrom(WANG, ZHANG, "第" + i + "条");
        }
        ChatListActivity chat = chatWith(WANG, "王磊");
        RecyclerView list = chat.findViewById(R.id.chatList);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(screenText(list).contains("第5条"));
        pullDown(chat);
        assertEquals(4, list.getAdapter().getItemCount());
        pullDown(chat);
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedSendShowsItsMessageAndKeepsTheText() {
        ChatListActivity chat = chatWith(ZHAO, "赵敏");
        EditText text = chat.findViewById(R.id.text);
        text.setText("在吗");
        chat.findViewById(R.id.send).performClick();
        waitFor(() -> "消息发送失败，请检查网络连接...".equals(toast()));
        assertEquals("在吗", text.getText().toString());
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.chatList)).getAdapter().getItemCount());
        assertEquals(null, JMessageClient.getSingleConversation(ZHAO, null).getLatestMessage());
    }
}
