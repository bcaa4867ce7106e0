/*
 * Shows a single logout button; a tap sends a "Login/logout" request with an empty parameter map
 * while a loading dialog is shown. On success it clears the cached user, resets App's login
 * globals, broadcasts the logout action, opens LoginActivity and finishes the host activity. On
 * failure or error it dismisses the dialog and shows a toast, leaving the login state unchanged.
 */
package com.fenriria.lawyeroa.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenriria.lawyeroa.App;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.BaseActivity;
import com.fenriria.lawyeroa.activity.LoginActivity;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MLoadingDialog;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.PersoninfoUtil;

import java.util.HashMap;

import org.json.JSONArray;

public class LogoutFragment extends Fragment {


    Unbinder unbinder;

    @BindView(R.id.logout)
    TextView logout;
    /**
     * Created in layoutLogin and dismissed by each of the three network callbacks.
     */
    private Dialog loading;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_logout, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the Butter Knife bindings made in onCreateView, so the logout field is null
        // afterwards.
        unbinder.unbind();
    }

    @OnClick(R.id.logout)
    public void onViewClicked() {
        layoutLogin();

    }

    private void layoutLogin(){
        loading = MLoadingDialog.showAndCreateDialog(getActivity());
        // The activity is captured once, so the callbacks use it instead of calling getActivity(),
        // which returns null once the fragment is detached.
        final Activity activity = getActivity();
        HashMap<String,String> map = new HashMap<>();
        MyNetWork.getData("Login/logout", map, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray jsonArray, Object result) {
                PersoninfoUtil.clearCachePersonInfo(activity);
                // LOGOUT, a token of "-1" and a user id of -1 are set together, so all three read
                // as logged out.
                App.LOGIN_STATE = App.LoginState.LOGOUT;
                App.TOKEN = "-1";
                App.USER_ID = -1;
                // hasLogin is stored as false, the opposite of what MeFragment stores after a
                // successful profile load.
                PersoninfoUtil.savePreference(activity, "hasLogin", false);
                // Closes the main screen too, as the settings screen's own logout does.
                ((BaseActivity) activity).sendDataChangedBroadcast("com.fenriria.lawyeroaACTION_LAYOUT_LOGIN", null);
                // The login screen is started before the host activity finishes, so the user lands
                // on it.
                activity.startActivity(new Intent(activity, LoginActivity.class));
                loading.dismiss();
                Toast.makeText(activity, "退出成功", Toast.LENGTH_SHORT).show();
                activity.finish();
            }

            @Override
            public void onFail(int wrongCode, String wrongMessage) {
                // The server's message is shown as is; none of the cached user data or login
                // globals is touched.
                Toast.makeText(activity, wrongMessage, Toast.LENGTH_SHORT).show();
                loading.dismiss();
            }

            @Override
            public void onError(Exception e) {
                loading.dismiss();
                Toast.makeText(activity, "网络错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
