/*
 * Shows a member picker. It builds a list of eleven members and turns each into a SortModel whose
 * index letter comes from the first character of the name's pinyin. It then sorts the list with
 * PinyinComparator and shows it in a RecyclerView through ChooseMebersAdapter. Every change to the
 * search box re-filters that sorted list and passes the result to adapter.updateList. initData
 * must run before initView, because initView converts whatever mebers holds at that moment.
 */
package com.fenriria.lawyeroa.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.adapter.ChooseMebersAdapter;
import com.fenriria.lawyeroa.bean.Mebers;
import com.fenriria.lawyeroa.bean.SortModel;
import com.fenriria.lawyeroa.utils.PinyinComparator;
import com.fenriria.lawyeroa.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择成员
 */
public class ChooseMebersActivity extends BaseActivity{


    //返回按钮布局
    private RelativeLayout rl_img;

    //标题
    private TextView text_center;

    //搜索框
    private EditText ed_phone;

    //列表
    private RecyclerView mRecyclerView;

    //排序后的成员列表
    private List<SortModel> SourceDateList;

    //比较器
    private PinyinComparator pinyinComparator;

    //适配器
    private ChooseMebersAdapter adapter;

    //布局管理器
    LinearLayoutManager manager;

    //成员
    private List<Mebers> mebers = new ArrayList<Mebers>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_mebers);
        // Order matters: initView calls filledData on mebers, so running it first would build an
        // empty list.
        initData();
        initView();
    }

    //假数据
    private void initData() {
        // Each of the eleven entries gets uid equal to the loop index (0 to 10) and an empty
        // imgurl; only the name differs between branches.
        for (int i = 0; i < 11; i++) {
            Mebers bean = new Mebers();
            if (i == 0) {
                bean.setUid(i);
                bean.setImgurl("");
                bean.setName("爱德伦");
            } else if (i == 1) {
                bean.setUid(i);
                bean.setImgurl("");
                bean.setName("爱奇艺");
            } else if (i == 2) {
                bean.setUid(i);
                bean.setImgurl("");
                bean.setName("波波老师");
            } else if (i == 3) {
                bean.setUid(i);
                bean.setImgurl("");
                bean.setName("草泥马");
            } else if (i == 4) {
                bean.setUid(i);
                bean.setImgurl("");
                bean.setName("杜明");
            } else if (i == 5) {
                bean.setUid(i);
                bean.setImgurl("");
                bean.setName("钟林");
            } else if (i == 6) {
                bean.setUid(i);
                bean.setImgurl("");
                bean.setName("张文杰");
            } else if (i == 7) {
                bean.setUid(i);
                bean.setImgurl("");
                bean.setName("孙立华");
            } else if (i == 8) {
                bean.setUid(i);
                bean.setImgurl("");
                bean.setName("于峰");
            } else if (i == 9) {
                bean.setUid(i);
                bean.setImgurl("");
                bean.setName("徐春雷");
            } else if (i == 10) {
                bean.setUid(i);
                bean.setImgurl("");
                bean.setName("刘佳琪");
            }

            mebers.add(bean);
        }
    }


    private void initView() {
        pinyinComparator = new PinyinComparator();
        rl_img = (RelativeLayout) findViewById(R.id.rl_img);
        text_center = (TextView) findViewById(R.id.text_center);
        ed_phone = (EditText) findViewById(R.id.ed_phone);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);


        text_center.setText("选择成员");
        rl_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // SourceDateList is the full sorted list, and filterData always filters from it, so no
        // earlier search narrows a later one.
        SourceDateList = filledData(mebers);
        Collections.sort(SourceDateList, pinyinComparator);


        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapter starts out with the same SourceDateList reference, which it holds until
        // updateList replaces it.
        adapter = new ChooseMebersAdapter(this, SourceDateList);

        mRecyclerView.setAdapter(adapter);
        //根据输入框输入值的改变来过滤搜索
        ed_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * 将成员转换为带首字母的排序数据
     */
    private List<SortModel> filledData(List<Mebers> date) {
        // Produces one SortModel per member in input order, copying name, uid and imgurl; sorting
        // happens later in the caller.
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date.get(i).getName());
            sortModel.setUid(date.get(i).getUid());
            sortModel.setImgurl(date.get(i).getImgurl());
            // 汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date.get(i).getName());
            Log.i("pinyin", pinyin);
            // The pinyin must have at least one character, since substring(0, 1) throws on an
            // empty string. For example, pinyin "zhang" gives "Z", and pinyin starting with "1"
            // fails the regex below and gets "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                sortModel.setLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;

    }


    /**
     * 搜索
     */
    private void filterData(String filterStr) {
        // For an empty filter the list becomes SourceDateList itself, so the sort below sorts the
        // master list in place and the adapter receives that same list.
        List<SortModel> filterDateList = new ArrayList<SortModel>();

        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : SourceDateList) {
                String name = sortModel.getName();
                // A member matches if its name contains the text, or if its first-spell string
                // starts with the text as is, lowercased or uppercased. For example, if
                // getFirstSpell returned "ZWJ", then typing "zw" matches through the lowercase
                // check "zwj".
                if (name.indexOf(filterStr.toString()) != -1 || PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
                        || PinyinUtils.getFirstSpell(name).toLowerCase().startsWith(filterStr.toString())
                        || PinyinUtils.getFirstSpell(name).toUpperCase().startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        // The adapter takes the filtered list as given; whether the list shown afterwards is a
        // copy or the same object depends on updateList.
        adapter.updateList(filterDateList);

    }

}
