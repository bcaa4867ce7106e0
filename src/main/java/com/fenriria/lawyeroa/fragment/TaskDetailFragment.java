/*
 * Shows one task's detail, lets the user edit it field by field, and lists its child tasks.
 * onResume calls getData, which fetches Lawcase/taskDetail, fills the views, and snapshots the
 * three text fields into ed1..ed3. It also rebuilds the child list behind MyAdapter and reports
 * (0, 0) through updateActivity. Focus and text listeners compare the fields with those snapshots
 * and report a state and a field index to updateActivity. Edits, task completion and child
 * completion each call the server; on success they broadcast an update action and call getData
 * again, so the screen is redrawn from the server's reply.
 */
package com.fenriria.lawyeroa.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.ChildrenTaskDetailActivity;
import com.fenriria.lawyeroa.activity.CreateChildrenTaskActivity;
import com.fenriria.lawyeroa.activity.MemberOfProjectActivity;
import com.fenriria.lawyeroa.bean.Apply;
import com.fenriria.lawyeroa.bean.NetReqResponse;
import com.fenriria.lawyeroa.bean.TaskBean;
import com.fenriria.lawyeroa.interfaces.ICallback;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.CommomDialog;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.UiUtils;
import com.fenriria.lawyeroa.utils.Utils;
import com.fenriria.lawyeroa.view.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads taskId, caseId and insId from its arguments, and shares the it list, the ed/edt snapshots
 * and priority between the listeners, the network callbacks and upData.
 */
public class TaskDetailFragment extends BaseFragment {

	@BindView(R.id.rl_time)
	RelativeLayout rlTime;
	@BindView(R.id.rl_zhixing)
	RelativeLayout rlZhixing;
	@BindView(R.id.test)
	EditText test;
	@BindView(R.id.dengji)
	TextView dengji;
	@BindView(R.id.rl_dengji)
	RelativeLayout rlDengji;
	@BindView(R.id.task_time)
	TextView task_time;
	@BindView(R.id.rl_add)
	RelativeLayout rlAdd;
	@BindView(R.id.scr)
	ScrollView scr;
	MyAdapter adapter;
	@BindView(R.id.lv)
	MyListView lv;
	UiUtils uts = new UiUtils();
	/**
	 * Count of child tasks whose status is 1. getData resets it to 0 before each load, so repeated
	 * reloads do not add up.
	 */
	int status = 0;
	@BindView(R.id.jidian)
	TextView jidian;
	@BindView(R.id.task_next)
	TextView task_next;
	@BindView(R.id.img1)
	ImageView img1;
	@BindView(R.id.task_names)
	EditText taskName;
	@BindView(R.id.didian)
	EditText didian;
	@BindView(R.id.img7)
	ImageView img7;
	@BindView(R.id.miaoshu)
	EditText miaoshu;
	@BindView(R.id.zhixin)
	TextView zhixin;
	@BindView(R.id.img_zhixin)
	CircleImageView img_zhixin;
	@BindView(R.id.time)
	TextView time;
	@BindView(R.id.tv_point)
	TextView tv_point;
	@BindView(R.id.txt)
	TextView txt;
	@BindView(R.id.noDataPage)
	RelativeLayout noDataPage;
	@BindView(R.id.loadingImg)
	ImageView loadingImg;
	@BindView(R.id.loadingPage)
	LinearLayout loadingPage;
	private View view;
	private int taskId;
	/**
	 * Member id returned by MemberOfProjectActivity, or -1 when the result has no "id" extra.
	 * upData(4) sends it as executeUser.
	 */
	int executeUser;
	private int caseId;
	private String insId;
	Unbinder unbinder;
	/**
	 * Two-value report reused for every updateActivity call. The first value is 0 after a load, 1
	 * when a field gains focus or matches its snapshot, and 2 when it differs. The second value is
	 * 0 after a load, or 1, 2 or 3 for taskName, didian or miaoshu.
	 */
	List<Integer> it = new ArrayList<>();
	private List<TaskBean> data = new ArrayList<>();
	/**
	 * Current priority level, 1 to 3 in the branches below. ChoosePriority receives it as the
	 * starting choice, and upData(6) sends it.
	 */
	private int priority = 0;
	//快速点的时候判断是否作过修改
	private String ed1 = "";
	private String ed2 = "";
	private String ed3 = "";
	/**
	 * Latest trimmed text seen by each field's TextWatcher. The matching ed value is the text as
	 * last loaded.
	 */
	private String edt1 = "";
	private String edt2 = "";
	private String edt3 = "";
	public TaskDetailFragment() {

	}

	/**
	 * The ids are kept in the arguments too, which onCreateView reads back when the system has
	 * recreated the fragment through the no-arg constructor.
	 */
	@SuppressLint("ValidFragment")
	public TaskDetailFragment(int id, int caseId, String insId) {
		this.taskId = id;
		this.caseId = caseId;
		this.insId = insId;
		Bundle args = new Bundle();
		args.putInt("taskId", id);
		args.putInt("caseId", caseId);
		args.putString("insId", insId);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Arguments win over the constructor fields, so a fragment rebuilt through the no-arg
		// constructor still gets its ids.
		if (getArguments() != null) {
			taskId = getArguments().getInt("taskId");
			caseId = getArguments().getInt("caseId");
			insId = getArguments().getString("insId");
		}
		view = inflater.inflate(R.layout.fragment_task_detail, container, false);
		unbinder = ButterKnife.bind(this, view);
		Glide.with(getActivity()).load(R.drawable.loading_gif_poidometer).asGif()
				.into(loadingImg);
		setPagesView(scr, noDataPage, loadingPage);
		// jidian takes focus here so that none of the three EditTexts starts focused, because
		// gaining focus runs backData and a report.
		jidian.setFocusable(true);
		jidian.setFocusableInTouchMode(true);
		jidian.requestFocus();
		init();
		return view;
	}

	private void init() {
		// The adapter holds the same data list that getData clears and refills, so
		// notifyDataSetChanged is enough to redraw the rows.
		adapter = new MyAdapter(data, getActivity());
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// Position i indexes data directly, which holds because the adapter is backed by
				// that same list.
				Intent intent = new Intent(getActivity(), ChildrenTaskDetailActivity.class);
				intent.putExtra("taskId", data.get(i).getId());
				intent.putExtra("caseId", caseId);
				startActivity(intent);
			}
		});

		taskName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean b) {
				// On gaining focus, backData first resets all three fields to their loaded text.
				// Watchers added on earlier focus events may fire from those setText calls, and
				// the explicit (1, 1) report after them supersedes whatever they reported.
				if (b) {
					backData();
					it.clear();
					it.add(1);
					it.add(1);
					updateActivity(it);
					// A new watcher is attached on each focus gain, and earlier ones stay
					// attached.
					taskName.addTextChangedListener(new TextWatcher() {
						@Override
						public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

						}

						@Override
						public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

						}

						@Override
						public void afterTextChanged(Editable editable) {
							// ButterKnife's unbind nulls the bound views, so a late text event
							// after onDestroyView is ignored.
							if (taskName != null) {
								edt1 = taskName.getText().toString().trim();
								it.clear();
								// Example: the loaded title is "A" and the user types "AB". edt1
								// becomes "AB", it becomes (2, 1) and the host sees taskName as
								// changed. Deleting the "B" reports (1, 1) again.
								if (ed1.equals(edt1)) {
									it.add(1);
									it.add(1);
									updateActivity(it);
								} else {
									it.add(2);
									it.add(1);
									updateActivity(it);
								}
							}
						}
					});
				} else {
					if (ed1.equals(edt1)) {

					} else {

					}
				}

			}
		});
		didian.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				// Same flow as taskName but for didian, with field index 2.
				if (b) {
					backData();
					it.clear();
					it.add(1);
					it.add(2);
					updateActivity(it);
					didian.addTextChangedListener(new TextWatcher() {
						@Override
						public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

						}

						@Override
						public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

						}

						@Override
						public void afterTextChanged(Editable editable) {
							// Unlike the taskName watcher, this one has no null check on the view.
							edt2 = didian.getText().toString().trim();
							it.clear();
							if (ed2.equals(didian.getText().toString().trim())) {
								it.add(1);
								it.add(2);
								updateActivity(it);
							} else {
								it.add(2);
								it.add(2);
								updateActivity(it);
							}
						}
					});
				} else {
					if (ed2.equals(edt2)) {

					} else {

					}
				}
			}
		});
		miaoshu.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				// Same flow for miaoshu with field index 3. This listener does nothing when focus
				// is lost.
				if (b) {
					backData();
					it.clear();
					it.add(1);
					it.add(3);
					updateActivity(it);
					miaoshu.addTextChangedListener(new TextWatcher() {
						@Override
						public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

						}

						@Override
						public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

						}

						@Override
						public void afterTextChanged(Editable editable) {
							edt3 = miaoshu.getText().toString().trim();
							it.clear();
							if (ed3.equals(miaoshu.getText().toString().trim())) {
								it.add(1);
								it.add(3);
								updateActivity(it);
							} else {
								it.add(2);
								it.add(3);
								updateActivity(it);
							}
						}
					});
				}
			}
		});
	}

	/**
	 * Making test focusable in touch mode gives focus somewhere to go when the three EditTexts
	 * give it up.
	 */
	public void clearFouces() {
		test.setFocusableInTouchMode(true);
		taskName.clearFocus();
		didian.clearFocus();
		miaoshu.clearFocus();
	}

	@Override
	public void onResume() {
		// Reloading on every resume also picks up child tasks created or finished in the
		// activities this fragment starts.
		super.onResume();
		getData();
	}

	private void getData() {
		// Reset before the request so that the completed-child count is rebuilt from this reply
		// only.
		status = 0;
		Map<String, String> param = new HashMap<>();
		param.put("taskId", taskId+"");
		MyNetWork.getData("Lawcase/taskDetail", param, new IOnNetworkBack() {
			@Override
			public void onSuccess(JSONArray array, Object msg) {
				// The reply can arrive after the fragment has left its activity or lost its view.
				// Touching the bound views then would fail, so the reply is dropped.
				if (getActivity() == null || getView() == null) {
					return;
				}
				try {
					NetReqResponse reqResponse = new NetReqResponse(array);
					JSONObject list = new JSONObject(reqResponse.list);
					JSONObject detail = list.getJSONObject("taskDetail");
					// An empty taskDetail object shows the no-data page and skips all view updates
					// and the child list.
					if ("{}".equals(detail.toString())) {
						showNodataPage();
					} else {
						showContView();
						// Status 1 and 2 both show the checked image and disable every editor and
						// row. Status 2 also strikes through and greys the title, and only status
						// 0 keeps the unchecked image that the img1 click handler looks for.
						if (detail.getInt("status") == 1) {
							img1.setImageResource(R.drawable.check_gray);
							taskName.setEnabled(false);
							didian.setEnabled(false);
							miaoshu.setEnabled(false);
							rlZhixing.setEnabled(false);
							rlTime.setEnabled(false);
							rlDengji.setEnabled(false);
							rlAdd.setEnabled(false);
							task_time.setText("完成时间");
						} else if (detail.getInt("status") == 0) {
							img1.setImageResource(R.drawable.select_no3x);
							task_time.setText("截止时间");
						} else if (detail.getInt("status") == 2) {
							img1.setImageResource(R.drawable.check_gray);
							taskName.setPaintFlags(taskName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
							taskName.setTextColor(Color.parseColor("#999999"));
							taskName.setEnabled(false);
							didian.setEnabled(false);
							miaoshu.setEnabled(false);
							rlZhixing.setEnabled(false);
							rlTime.setEnabled(false);
							rlDengji.setEnabled(false);
							rlAdd.setEnabled(false);
						}
						taskName.setText(Utils.checkJsonObejectTwo(detail, "title"));
						// A point value of 0 hides jidian completely instead of showing "0".
						if (detail.getInt("point") == 0) {
							jidian.setVisibility(View.GONE);
						} else {
							jidian.setVisibility(View.VISIBLE);
							jidian.setText(detail.getInt("point") + "");
						}
						// A value equal to the literal 请输入 is not copied into the field, so the
						// field keeps its layout text. The snapshots below then record whatever
						// the field holds.
						if (!"请输入".equals(Utils.checkJsonObejectTwo(detail, "addr"))) {
							didian.setText(Utils.checkJsonObejectTwo(detail, "addr"));
						}
						if (!"请输入".equals(Utils.checkJsonObejectTwo(detail, "comment"))) {
							miaoshu.setText(Utils.checkJsonObejectTwo(detail, "comment"));
						}
						// Snapshots taken after the fields are filled. The focus watchers compare
						// against these, and backData restores them.
						ed1 = taskName.getText().toString().trim();
						ed2 = didian.getText().toString().trim();
						ed3 = miaoshu.getText().toString().trim();
						if (!detail.isNull("handleName") && !"".equals(detail.getString("handleName"))) {
							zhixin.setText(detail.getString("handleName"));
						}
						// The avatar area has three outcomes. A handler still showing 请选择 hides
						// both the image and the text. A handler with no avatar shows text only,
						// made from the last two characters of the name, so a three-character name
						// shows its final two. A handler with an avatar URL shows the image loaded
						// by Glide.
						if (detail.isNull("handleAvatar") || "".equals(detail.getString("handleAvatar"))) {
							if ("请选择".equals(zhixin.getText().toString().trim())) {
								img_zhixin.setVisibility(View.GONE);
								txt.setVisibility(View.GONE);
							} else {
								txt.setVisibility(View.VISIBLE);
								img_zhixin.setVisibility(View.GONE);
								String name = detail.getString("handleName");
								if (name.length() < 2) {
									txt.setText(name);
								} else {
									txt.setText(name.substring(name.length() - 2, name.length()));
								}
							}
						} else {
							img_zhixin.setVisibility(View.VISIBLE);
							txt.setVisibility(View.GONE);
							Glide.with(getActivity()).load(detail.getString("handleAvatar"))
									.into(img_zhixin);
						}
						if (!detail.isNull("handleTime") && !"".equals(detail.getString("handleTime"))) {
							time.setText(Utils.timestampToDate(detail.getLong("handleTime"), false, "yyyy-MM-dd HH:mm"));
						}
						// Only values 1, 2 and 3 restyle the dot and label. Any other value leaves
						// them as the layout or an earlier load set them.
						priority = detail.getInt("priority");
						if (priority == 1) {
							tv_point.setVisibility(View.VISIBLE);
							tv_point.setBackgroundResource(R.drawable.circle_pt);
							dengji.setText("普通");
							dengji.setTextColor(Color.parseColor("#999999"));
						} else if (priority == 2) {
							tv_point.setVisibility(View.VISIBLE);
							tv_point.setBackgroundResource(R.drawable.circle_jj);
							dengji.setText("紧急");
							dengji.setTextColor(Color.parseColor("#FFBC47"));
						} else if (priority == 3) {
							tv_point.setVisibility(View.VISIBLE);
							tv_point.setBackgroundResource(R.drawable.circle_fcjj);
							dengji.setText("非常紧急");
							dengji.setTextColor(Color.parseColor("#FF4E41"));
						}

						JSONArray childList = list.getJSONArray("childList");
						data.clear();
						for (int i = 0; i < childList.length(); i++) {
							JSONObject ob = childList.getJSONObject(i);
							TaskBean bean = new TaskBean();
							List<String> lists = new ArrayList<String>();
							bean.setId(ob.getInt("id"));
							bean.setName(ob.getString("title"));
							bean.setStatus(ob.getInt("status"));
							bean.setHandName(Utils.checkJsonObeject(ob,"handleName"));
							// A missing handleTime becomes 0, which the adapter formats like any
							// other timestamp.
							if (ob.isNull("handleTime")) {
								bean.setTime(0L);
							} else {
								bean.setTime(ob.getLong("handleTime"));
							}
							// Each child gets at most one avatar URL, and an empty or null one
							// gives an empty list. This choice drives the text-or-image branch in
							// getView.
							if (!ob.isNull("handleAvatar") && !"".equals(ob.getString("handleAvatar"))) {
								lists.add(ob.getString("handleAvatar"));
							}
							bean.setUrllist(lists);
							data.add(bean);
						}
						adapter.notifyDataSetChanged();
						Log.i("data", data.toString());
						// Example: three children with statuses 1, 0, 1 give status 2 and the
						// label 子任务(2/3).
						for (int k = 0; k < data.size(); k++) {
							if (data.get(k).getStatus() == 1) {
								status++;
							}
						}
						task_next.setText("子任务(" + status + "/" + data.size() + ")");
						// After a reload, focus is moved off the editors and the host receives (0,
						// 0), which clears any earlier changed state.
						clearFouces();
						it.clear();
						it.add(0);
						it.add(0);
						updateActivity(it);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onFail(int wrongCode, String msg) {
				if (getActivity() != null) {
					Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onError(Exception e) {

			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the ButterKnife bindings, which nulls the views. The taskName watcher and
		// getData's getView check rely on this.
		unbinder.unbind();
	}

	@OnClick({R.id.rl_zhixing, R.id.rl_time, R.id.rl_dengji, R.id.rl_add, R.id.img1})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.img1:
				// The current image is compared with select_no3x by constant state. getData sets
				// that image only for status 0, so only an open task asks for confirmation.
				if (img1.getDrawable().getCurrent().getConstantState()
						.equals(ContextCompat.getDrawable(getActivity(), R.drawable.select_no3x).getConstantState())) {
					new CommomDialog(getActivity(), "是否完成该任务？", new CommomDialog.OnCloseListener() {
						@Override
						public void onClick(Dialog dialog, boolean confirm) {
							if (confirm) {
								dialog.dismiss();
								//确认
								overTask(1);
							} else {
								dialog.dismiss();
							}
						}
					}).setNegativeButton("否").setPositiveButton("是").show();
				}
				break;
			case R.id.rl_zhixing:
				Intent intent1 = new Intent(getContext(), MemberOfProjectActivity.class);
				intent1.putExtra("caseId", caseId);
				// The result comes back in onActivityResult. The request code 1001 is not checked
				// there.
				startActivityForResult(intent1, 1001);
				break;
			case R.id.rl_dengji:
				// The chooser reports the picked level as type. The label is updated locally,
				// priority is stored, and upData(6) sends it, after which getData redraws from the
				// server.
				uts.ChoosePriority(getActivity(), priority, new ICallback() {
					@Override
					public void callback(String fag, int type) {
						if (type == 1) {
							tv_point.setBackgroundResource(R.drawable.circle_pt);
							dengji.setText("普通");
							dengji.setTextColor(Color.parseColor("#c4c4c4"));
						} else if (type == 2) {
							tv_point.setBackgroundResource(R.drawable.circle_jj);
							dengji.setText("紧急");
							dengji.setTextColor(Color.parseColor("#FFBC47"));
						} else if (type == 3) {
							tv_point.setBackgroundResource(R.drawable.circle_fcjj);
							dengji.setText("非常紧急");
							dengji.setTextColor(Color.parseColor("#FF4E41"));
						}
						priority = type;
						upData(6);
					}

					@Override
					public void backList(List<Apply> newlist) {

					}
				});
				break;
			case R.id.rl_time:
				// The picker is given the time view and the current time as its starting value.
				// When it reports type 1, upData(5) sends the time view's current text as ecTime.
				uts.PickerTime(getActivity(), time, Utils.timestampToDate(System.currentTimeMillis(), true, "yyyy-MM-dd HH:mm"), true, new ICallback() {
					@Override
					public void callback(String fag, int type) {
						if (type == 1) {
							upData(5);
						}
					}

					@Override
					public void backList(List<Apply> newlist) {

					}
				});
				break;
			case R.id.rl_add:
				// No result is requested here. The new child appears through the getData call in
				// onResume when this screen returns.
				Intent intent = new Intent(getActivity(),CreateChildrenTaskActivity.class);
				intent.putExtra("caseId",caseId);
				intent.putExtra("insId",insId);
				intent.putExtra("taskId",taskId);
				startActivity(intent);
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any successful result that carries data is handled as a member choice. The name and
		// avatar are shown right away, with head_img if loading fails, and upData(4) saves the id.
		if (resultCode == Activity.RESULT_OK) {
			if (data != null) {
				executeUser = data.getIntExtra("id", -1);
				zhixin.setText(data.getStringExtra("name"));
				img_zhixin.setVisibility(View.VISIBLE);
				Glide.with(getActivity()).load(data.getStringExtra("avater")).dontAnimate().error(R.drawable.head_img).into(img_zhixin);
				upData(4);
			}
		}
	}

	/**
	 * Puts the last loaded values back into all three fields and drops unsaved typing in any of
	 * them. This also fires any attached TextWatchers.
	 */
	public void backData() {
		taskName.setText(ed1);
		didian.setText(ed2);
		miaoshu.setText(ed3);
	}

	/**
	 * sta selects the completion kind sent to lawcase/complateTask. 1 only sets the checked image;
	 * 2 also strikes through and greys the title. The only caller here passes 1.
	 */
	public void overTask(final int sta) {
		Map<String, String> param = new HashMap<>();
		param.put("taskId", taskId+"");
		param.put("status", sta + "");
		MyNetWork.getData("lawcase/complateTask", param, new IOnNetworkBack() {
			@Override
			public void onSuccess(JSONArray array, Object msg) {
				if (sta == 1) {
					//完成
					img1.setImageResource(R.drawable.check_gray);
				} else if (sta == 2) {
					img1.setImageResource(R.drawable.check_gray);
					taskName.setPaintFlags(taskName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					taskName.setTextColor(Color.parseColor("#999999"));

				}
				// Other screens listening for this action can refresh, and getData then rebuilds
				// this screen from the server.
				sendDataChangedBroadcast("com.fenriria.lawyeroaACTION_UPDATE_TASK_DETAIL",null);
				Toast.makeText(getActivity(), (String) msg, Toast.LENGTH_SHORT).show();
				getData();
			}

			@Override
			public void onFail(int wrongCode, String msg) {
				Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onError(Exception e) {
				Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Every request carries all six edit keys. The flag picks which single one gets a real value,
	 * and the rest are sent as "" or "0". Example: flag 6 with priority 3 sends title "", comment
	 * "", addr "", priority "3", executeUser "0", ecTime "0". Flags 1 to 3 send taskName, didian
	 * and miaoshu, matching the field indexes in it. A flag outside 1 to 6 sends only taskId.
	 */
	public void upData(int flag) {
		Map<String, String> param = new HashMap<>();
		param.put("taskId", taskId+"");
		if (flag == 1) {
			param.put("title", taskName.getText().toString().trim());
			param.put("comment", "");
			param.put("addr", "");
			param.put("priority", "0");
			param.put("executeUser", "0");
			param.put("ecTime", "0");
		} else if (flag == 2) {
			param.put("title", "");
			// The literal 请输入 in the field is sent as an empty addr, the same rule getData applies
			// when filling it.
			if ("请输入".equals(didian.getText().toString().trim())) {
				param.put("addr", "");
			} else {
				param.put("addr", didian.getText().toString().trim());
			}
			param.put("comment", "");
			param.put("priority", "0");
			param.put("executeUser", "0");
			param.put("ecTime", "0");
		} else if (flag == 3) {
			param.put("title", "");
			if ("请输入".equals(miaoshu.getText().toString().trim())) {
				param.put("comment", "");
			} else {
				param.put("comment", miaoshu.getText().toString().trim());
			}
			param.put("addr", "");
			param.put("priority", "0");
			param.put("executeUser", "0");
			param.put("ecTime", "0");
		} else if (flag == 4) {
			param.put("title", "");
			param.put("comment", "");
			param.put("addr", "");
			param.put("priority", "0");
			param.put("executeUser", executeUser+"");
			param.put("ecTime", "0");
		} else if (flag == 5) {
			param.put("title", "");
			param.put("comment", "");
			param.put("addr", "");
			param.put("priority", "0");
			param.put("executeUser", "0");
			param.put("ecTime", time.getText().toString().trim());
		} else if (flag == 6) {
			param.put("title", "");
			param.put("comment", "");
			param.put("addr", "");
			param.put("priority", priority+"");
			param.put("executeUser", "0");
			param.put("ecTime", "0");
		}
		MyNetWork.getData("Lawcase/editTask", param, new IOnNetworkBack() {
			@Override
			public void onSuccess(JSONArray array, Object msg) {
				sendDataChangedBroadcast("com.fenriria.lawyeroaACTION_UPDATE_TASK_DETAIL",null);
				Toast.makeText(getActivity(), "修改成功", Toast.LENGTH_SHORT).show();
				// Reloading refreshes the snapshots and reports (0, 0) to the host.
				getData();
			}

			@Override
			public void onFail(int wrongCode, String msg) {
				Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onError(Exception e) {
				Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
			}
		});
	}


	/**
	 * Binds the child task list held in data. getItemId returns the row position, and clicks are
	 * resolved through data in init.
	 */
	class MyAdapter extends BaseAdapter {
		private List<TaskBean> list;
		private Context context;
		LayoutInflater inflater;

		public MyAdapter(List<TaskBean> list, Context context) {
			this.list = list;
			this.context = context;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int i) {
			return list.get(i);
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(int i, View view, ViewGroup viewGroup) {
			View v = view;
			ViewHolder mViewHolder;
			// Rows are recycled through the ViewHolder stored in the tag, so every view below is
			// reset explicitly instead of relying on a fresh inflate.
			if (view == null) {
				v = inflater.inflate(R.layout.item_task, null);
				mViewHolder = new ViewHolder(v);
				v.setTag(mViewHolder);
			} else {
				mViewHolder = (ViewHolder) v.getTag();
			}
			final TaskBean bean = list.get(i);

			mViewHolder.name.setText(bean.getName());
			if (bean.getStatus() == 1) {
				mViewHolder.imgClick.setImageResource(R.drawable.check_gray);
				// Status 1 and 0 clear the strike-through flag because a recycled row may still
				// carry it from a status 2 child.
				mViewHolder.name.setPaintFlags(mViewHolder.name.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
				mViewHolder.name.setTextColor(Color.parseColor("#666666"));
			} else if (bean.getStatus() == 0) {
				mViewHolder.imgClick.setImageResource(R.drawable.select_no3x);
				mViewHolder.name.setPaintFlags(mViewHolder.name.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
				mViewHolder.name.setTextColor(Color.parseColor("#666666"));
			} else if (bean.getStatus() == 2) {
				mViewHolder.imgClick.setImageResource(R.drawable.check_gray);
				mViewHolder.name.setPaintFlags(mViewHolder.name.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				mViewHolder.name.setTextColor(Color.parseColor("#999999"));
			}
			mViewHolder.time.setText(Utils.timestampToDate(bean.getTime(), false, "yyyy-MM-dd"));
			List<String> url = bean.getUrllist();
			// A recycled row keeps the avatars it had before, so they are removed before new ones
			// are added.
			mViewHolder.llImg.removeAllViews();
			// With no URL, a handler name equal to 暂无 shows the default head image. Any other name
			// shows a circle holding its last two characters, or the whole name when shorter than
			// two.
			if (url.size() == 0) {
				if ("暂无".equals(bean.getHandName())) {
					CircleImageView img = new CircleImageView(context);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dip2px(context, 30),
							Utils.dip2px(context, 30));
					params.leftMargin = Utils.dip2px(context, 5);
					img.setLayoutParams(params);
					img.setPadding(Utils.dip2px(context, 0), 0, 0, 0);
					img.setImageResource(R.drawable.head_img);
					mViewHolder.llImg.addView(img);
				} else {
					String name = bean.getHandName();
					TextView tv = new TextView(context);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dip2px(context, 30),
							Utils.dip2px(context, 30));
					params.leftMargin = Utils.dip2px(context, 5);
					tv.setLayoutParams(params);
					tv.setBackgroundResource(R.drawable.circle_file_indicator_shape);
					tv.setTextColor(Color.WHITE);
					tv.setTextSize(10);
					tv.setGravity(Gravity.CENTER);
					tv.setPadding(Utils.dip2px(context, 0), 0, 0, 0);
					if (name.length() < 2) {
						tv.setText(name);
					} else {
						tv.setText(name.substring(name.length() - 2, name.length()));
					}
					mViewHolder.llImg.addView(tv);
				}
			} else {
				// Each URL gets a 30dp circle with a 5dp left gap. head_img is used if loading
				// fails.
				for (int k = 0; k < url.size(); k++) {
					CircleImageView img = new CircleImageView(context);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dip2px(context, 30),
							Utils.dip2px(context, 30));
					params.leftMargin = Utils.dip2px(context, 5);
					img.setLayoutParams(params);
					img.setPadding(Utils.dip2px(context, 0), 0, 0, 0);
					Glide.with(context).load(url.get(k)).dontAnimate().error(R.drawable.head_img).into(img);
					mViewHolder.llImg.addView(img);
				}
			}

			// holder and bean are captured per bind, so a recycled row's listener acts on the
			// child it currently shows.
			final ViewHolder holder = mViewHolder;
			mViewHolder.imgClick.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Only a row still showing select_no3x, meaning status 0 when bound, asks for
					// confirmation.
					if (holder.imgClick.getDrawable().getCurrent().getConstantState()
							.equals(ContextCompat.getDrawable(getActivity(), R.drawable.select_no3x).getConstantState())) {
						new CommomDialog(getActivity(), "是否完成该任务？", new CommomDialog.OnCloseListener() {
							@Override
							public void onClick(Dialog dialog, boolean confirm) {
								if (confirm) {
									dialog.dismiss();
									//确认
									overChildrenTask(bean.getId(),holder.imgClick);
									// The row is marked checked without waiting for the reply. On
									// success, getData rebinds every row from server status.
									holder.imgClick.setImageResource(R.drawable.check_gray);
								} else {
									dialog.dismiss();
								}
							}
						}).setNegativeButton("否").setPositiveButton("是").show();
					}
				}
			});
			return v;
		}

		class ViewHolder {
			@BindView(R.id.img_click)
			ImageView imgClick;
			@BindView(R.id.name)
			TextView name;
			@BindView(R.id.ll_img)
			LinearLayout llImg;
			@BindView(R.id.time)
			TextView time;

			ViewHolder(View view) {
				ButterKnife.bind(this, view);
			}
		}
	}

	/**
	 * Always sends status 1 for the given child id to the same endpoint overTask uses. On success
	 * it checks the row's image, broadcasts the update action and reloads so the parent's count
	 * label follows.
	 */
	private void overChildrenTask(int id, final ImageView imgClicks) {
		Map<String,String> param = new HashMap<>();
		param.put("taskId",id+"");
		param.put("status","1");
		MyNetWork.getData("lawcase/complateTask", param, new IOnNetworkBack() {
			@Override
			public void onSuccess(JSONArray array, Object msg) {
				Toast.makeText(getActivity(), (String) msg, Toast.LENGTH_SHORT).show();
				imgClicks.setImageResource(R.drawable.check_gray);
				sendDataChangedBroadcast("com.fenriria.lawyeroaACTION_UPDATE_TASK_DETAIL",null);
				getData();
			}

			@Override
			public void onFail(int wrongCode, String msg) {
				Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onError(Exception e) {
				Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
			}
		});
	}
}
