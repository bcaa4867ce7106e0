/*
 * Shows a local member list with a letter index and lets the user pick members and delete them.
 * Eleven hardcoded Mebers are converted to SortModel entries, sorted with PinyinComparator, and
 * shown through SortAdapter. Tapping a row in the adapter toggles that member's uid in the uid
 * list. The header delete button asks for confirmation, removes the selected entries from
 * SourceDateList, clears the selection and reapplies the current filter. Typing in ed_phone
 * narrows the shown list. Deletions change only in-memory lists, and this class makes no network
 * call.
 */
package com.fenriria.lawyeroa.activity;

import android.app.Dialog;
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
import com.fenriria.lawyeroa.adapter.SortAdapter;
import com.fenriria.lawyeroa.bean.Apply;
import com.fenriria.lawyeroa.bean.Mebers;
import com.fenriria.lawyeroa.bean.SortModel;
import com.fenriria.lawyeroa.interfaces.ICallback;
import com.fenriria.lawyeroa.utils.CommomDialog;
import com.fenriria.lawyeroa.utils.PinyinComparator;
import com.fenriria.lawyeroa.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeleteMebersActivity extends BaseActivity {
	private RelativeLayout rl_img, rl_head_right;
	private TextView text_center, text_right;
	private RecyclerView mRecyclerView;
	LinearLayoutManager manager;
	private SortAdapter adapter;
	/**
	 * The master list that deletions remove from. filterData derives the displayed list from it
	 * each time it runs.
	 */
	private List<SortModel> SourceDateList;
	private PinyinComparator pinyinComparator;
	private List<Mebers> mebers = new ArrayList<>();
	private EditText ed_phone;
    /**
     * The selected uids, stored as strings. They are compared with SortModel uids turned into
     * strings with +"".
     */
    private List<String> uid=new ArrayList<>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_delete_mebers);
		initData();
		initView();

	}

	private void initData() {

		// Each entry gets its loop index 0 to 10 as its uid and an empty image url. Only the name
		// differs between entries.
		for (int i = 0; i < 11; i++) {
			Mebers bean = new Mebers();
			if (i == 0) {
				bean.setUid(i);
				bean.setImgurl("");
				bean.setName("安小明");
			} else if (i == 1) {
				bean.setUid(i);
				bean.setImgurl("");
				bean.setName("爱奇艺");
			} else if (i == 2) {
				bean.setUid(i);
				bean.setImgurl("");
				bean.setName("白先生");
			} else if (i == 3) {
				bean.setUid(i);
				bean.setImgurl("");
				bean.setName("草泥马");
			} else if (i == 4) {
				bean.setUid(i);
				bean.setImgurl("");
				bean.setName("丁一凡");
			} else if (i == 5) {
				bean.setUid(i);
				bean.setImgurl("");
				bean.setName("周子涵");
			} else if (i == 6) {
				bean.setUid(i);
				bean.setImgurl("");
				bean.setName("张立");
			} else if (i == 7) {
				bean.setUid(i);
				bean.setImgurl("");
				bean.setName("孙文");
			} else if (i == 8) {
				bean.setUid(i);
				bean.setImgurl("");
				bean.setName("杨帆");
			} else if (i == 9) {
				bean.setUid(i);
				bean.setImgurl("");
				bean.setName("许晴");
			} else if (i == 10) {
				bean.setUid(i);
				bean.setImgurl("");
				bean.setName("李伟");
			}
			mebers.add(bean);
		}

	}

	private void initView() {
		pinyinComparator = new PinyinComparator();

		rl_img = (RelativeLayout) findViewById(R.id.rl_img);
		rl_head_right = (RelativeLayout) findViewById(R.id.rl_head_right);
		text_center = (TextView) findViewById(R.id.text_center);
		text_right = (TextView) findViewById(R.id.text_right);
		ed_phone = (EditText) findViewById(R.id.ed_phone);
		mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);

		text_center.setText("删除成员");
		text_right.setText("删除");
		text_right.setVisibility(View.VISIBLE);
		rl_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		rl_head_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Deletion happens only after the user confirms. Cancelling just dismisses the
				// dialog and keeps the current selection.
				new CommomDialog(DeleteMebersActivity.this, "确定要删除该成员吗？", new CommomDialog.OnCloseListener() {
					@Override
					public void onClick(Dialog dialog, boolean confirm) {
						if (confirm) {
							dialog.dismiss();
							// After a removal, i is decremented so the element that shifted into
							// slot i is checked next. The break stops the inner loop once a match
							// is found. For example, if uids 2 and 3 sit at positions 4 and 5,
							// removing position 4 moves uid 3 into position 4, and i-- makes the
							// loop check it.
							for (int i = 0; i<SourceDateList.size(); i++) {
								for (int j = 0; j < uid.size(); j++) {
									if ((SourceDateList.get(i).getUid()+"").equals(uid.get(j))){
										SourceDateList.remove(i);
										i--;
										break;
									}
								}

							}
							// The selection is cleared so removed uids do not stay selected.
							// filterData then rebuilds the shown list using the current query.
							uid.clear();
							filterData(ed_phone.getText().toString());
							adapter.notifyDataSetChanged();

						} else {
							dialog.dismiss();
						}
					}
				}).show();


			}
		});

		SourceDateList = filledData(mebers);
		Collections.sort(SourceDateList, pinyinComparator);

		manager = new LinearLayoutManager(this);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(manager);

		adapter = new SortAdapter(this, SourceDateList, new ICallback() {
			@Override
			public void callback(String fag, int type) {
				Log.i("type",type+"---");
                if (uid.contains(type+"")) {
                	for (int j=0; j<uid.size(); j++) {
                		if (uid.get(j).equals(type+"")) {
							uid.remove(j);
						}
					}
				} else {
                	uid.add(type+"");
				}
				Log.i("uid",uid.toString());

			}
			@Override
			public void backList(List<Apply> newlist) {
			}
		});
		mRecyclerView.setAdapter(adapter);

		// Filtering runs on every text change, so each keystroke rebuilds, re-sorts and replaces
		// the adapter's list.
		ed_phone.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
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
	 * Copies name, uid and image url into a new SortModel. The index letter is the upper-cased
	 * first character of the name's pinyin: pinyin starting with "z" gives "Z", and anything
	 * outside A to Z gives "#".
	 */
	private List<SortModel> filledData(List<Mebers> date) {
		List<SortModel> mSortList = new ArrayList<>();
		for (int i = 0; i<date.size(); i++) {
			SortModel sortModel = new SortModel();
			sortModel.setName(date.get(i).getName());
			sortModel.setUid(date.get(i).getUid());
			sortModel.setImgurl(date.get(i).getImgurl());
			String pinyin = PinyinUtils.getPingYin(date.get(i).getName());
			Log.i("pinyin", pinyin);
			String sortString = pinyin.substring(0, 1).toUpperCase();

			if (sortString.matches("[A-Z]")) {
				sortModel.setLetters(sortString.toUpperCase());
			} else {
				sortModel.setLetters("#");
			}
			mSortList.add(sortModel);
		}
		return mSortList;
	}

	private void filterData(String filterStr) {
		List<SortModel> filterDateList = new ArrayList<SortModel>();
		// An empty query reuses SourceDateList itself rather than a copy, so the sort below also
		// reorders the master list.
		if (TextUtils.isEmpty(filterStr)) {
			filterDateList = SourceDateList;
		} else {
			filterDateList.clear();
			for (SortModel sortModel : SourceDateList) {
				String name = sortModel.getName();
				// A member matches when the query appears anywhere in the name, or when the pinyin
				// initials from getFirstSpell start with the query as-is, lower-cased or
				// upper-cased. For example, "zl" matches a name whose initials come out as "ZL"
				// through the lower-cased check.
				if (name.indexOf(filterStr.toString()) != -1 || PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
						//不区分大小写
						|| PinyinUtils.getFirstSpell(name).toLowerCase()
						.startsWith(filterStr.toString())
						|| PinyinUtils.getFirstSpell(name).toUpperCase()
						.startsWith(filterStr.toString())) {
					filterDateList.add(sortModel);
				}
			}
		}

		// 根据a-z进行排序
		Collections.sort(filterDateList, pinyinComparator);
		// The adapter gets the filtered list. For a non-empty query this is a new list, so
		// removals from SourceDateList appear only after filterData runs again, which the delete
		// path does.
		adapter.updateList(filterDateList);
	}
}
