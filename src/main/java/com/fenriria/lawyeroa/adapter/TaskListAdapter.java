/*
 * Shows a list of case tasks in a RecyclerView and lets the user mark one as done. setmDatas
 * installs the task list and redraws all rows. onCreateViewHolder inflates a row with 15dp side
 * margins and attaches one shared OnClickFinish listener to the row's check icon. onBindViewHolder
 * tags that icon with the row position and fills the row's widgets from the task bean through the
 * helper methods. A click reads the tag and asks for confirmation; overOrFinishTask then sends the
 * request and, on success, edits the bean in place and rebinds the row.
 */
package com.fenriria.lawyeroa.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.fenriria.lawyeroa.App;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.BaseActivity;
import com.fenriria.lawyeroa.bean.ProjectProcessDetailBean;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.CommomDialog;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class TaskListAdapter extends RecyclerView.Adapter {

    /**
     * Holds the list passed to setmDatas by reference, with no copy. It is null until then, and
     * getItemCount reports 0 in that state. Rows index into it directly, and overOrFinishTask
     * writes into its elements.
     */
    List<ProjectProcessDetailBean.TaskListBean> mDatas;
    BaseActivity baseActivity;
    /**
     * Created on the first onCreateViewHolder and shared by every row; it tells rows apart only by
     * the position tag on the clicked view.
     */
    private OnClickFinish clickFinish;


    public TaskListAdapter(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    /**
     * Swaps the list reference and redraws every row; passing null makes the list show no rows.
     */
    public void setmDatas(List<ProjectProcessDetailBean.TaskListBean> list) {
        this.mDatas = list;

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout params of the XML root, which is why
        // width, height and margins are set by hand just below.
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.layout_task_list_item, null);
        // The row has 15dp on both sides.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = Utils.dip2px(parent.getContext(), 15);
        params.rightMargin = params.leftMargin;
        view.setLayoutParams(params);
        VH vh = new VH(view);
        // Created once so that all holders share one listener instead of each getting its own.
        if (clickFinish == null) {
            clickFinish = new OnClickFinish();
        }
        vh.finishCheckIco.setOnClickListener(clickFinish);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        ProjectProcessDetailBean.TaskListBean data = mDatas.get(position);
        ViewGroup.MarginLayoutParams selfParams = (ViewGroup.MarginLayoutParams) vh.itemView.getLayoutParams();
        // Holders are recycled across positions, so the top margin is set on every bind. Otherwise
        // a holder first bound at row 0 would keep its 1dp margin when rebound at row 5.
        if (position == 0) {
            selfParams.topMargin = Utils.dip2px(vh.itemView.getContext(), 1);
        } else {
            selfParams.topMargin = 0;
        }
        bindValueToVH(data, vh);
        // The shared click listener reads this tag to learn which row was tapped; rebinding a
        // recycled holder overwrites the old position.
        vh.finishCheckIco.setTag(R.id.glide_tag, position);

    }

    /**
     * 一个任务
     *
     * @param data
     * @param vh
     */
    private void bindValueToVH(ProjectProcessDetailBean.TaskListBean data, VH vh) {


        // getImgRes picks the icon: status 1 or 2 gets the gray check, any other status gets the
        // unchecked drawable.
        Glide.with(vh.itemView.getContext()).load(getImgRes(data.status)).into(vh.finishCheckIco);
        vh.taskName.setText(data.title);

        setTaskNameStyle(data.status, vh.taskName);

        setTaskTypeColor(vh.taskType, data.priority);//taskType

        //handleLawyerIco,handleLawyerTxt;
        anasyseHandler(data.handleName, data.handleAvatar, vh);
        //anasyse needFileOrNot
        analyseFileParm(vh.needFileOrNot, data.isFile, data.isUploadFile);
        //taskIco,taskCountStatus
        analyseSubTaskCount(vh.taskIco, vh.taskCountStatus, data.overCount, data.allCount);

        //taskPay
        vh.taskPay.setVisibility(data.point <= 0 ? View.GONE : View.VISIBLE);
        vh.taskPay.setText(data.point + "");

        //taskTimeline
        analyseTypeTimeLineTxt(vh.taskTimeline, data.handleTime, data.status);
    }

    /**
     * A non-empty avatar URL wins: the circle image is shown and the text is hidden. Without one,
     * the text shows the last two characters of the name, so "ABCD" gives "CD", and a
     * one-character name is shown whole. A null or empty name together with no avatar hides both
     * views.
     */
    private void anasyseHandler(String handleName, String handleAvatar, VH vh) {
        if (handleAvatar == null || handleAvatar.isEmpty()) {
            if (handleName == null || handleName.isEmpty()) {
                vh.handleLawyerTxt.setVisibility(View.GONE);
                vh.handleLawyerIco.setVisibility(View.GONE);
            } else {
                vh.handleLawyerTxt.setVisibility(View.VISIBLE);
                vh.handleLawyerIco.setVisibility(View.GONE);
                if (handleName.length() >= 2) {
                    vh.handleLawyerTxt.setText(handleName.substring(handleName.length() - 2, handleName.length()));
                } else {
                    vh.handleLawyerTxt.setText(handleName);
                }
            }
        } else {
            vh.handleLawyerIco.setVisibility(View.VISIBLE);
            vh.handleLawyerTxt.setVisibility(View.GONE);
            Glide.with(vh.itemView.getContext()).load(handleAvatar).placeholder(R.drawable.head_img).dontAnimate().into(vh.handleLawyerIco);
        }
    }

    /**
     * 分析标签
     *
     * @param taskTimeline
     * @param handleTime
     * @param status
     */
    private void analyseTypeTimeLineTxt(TextView taskTimeline, long handleTime, int status) {
        StringBuffer buffer = new StringBuffer();
        Context context = taskTimeline.getContext();
        // handleTime is in seconds, the same unit as now below. A value of 0 or less hides the
        // label. Otherwise the label shows the date plus a status word on a rounded background.
        if (handleTime <= 0) {
            taskTimeline.setVisibility(View.GONE);
        } else {
            taskTimeline.setVisibility(View.VISIBLE);
            long now = new Date().getTime() / 1000;
            buffer.append(Utils.timestampToDate(handleTime, false, "yyyy-MM-dd"));
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadius(Utils.dip2px(context, 4));
            // Checked in order. Status 2 is always "完成". Status 1 is "完成" when handleTime is at or
            // before now. Status 0 is "逾期" when handleTime is strictly before now and "截止" when it
            // is now or later; for example, with now=200, handleTime 100 gives overdue and
            // handleTime 200 gives the deadline word. Status 1 with a future time, or any other
            // status, gets only the date and a background with no fill color set.
            if ((handleTime <= now && status == 1) || status == 2) {
                gradientDrawable.setColor(context.getResources().getColor(R.color.task_finished));
                buffer.append("完成");
            } else if (handleTime < now && status == 0) {
                gradientDrawable.setColor(context.getResources().getColor(R.color.task_overdue));
                buffer.append("逾期");
            } else if (handleTime >= now && status == 0) {
                gradientDrawable.setColor(context.getResources().getColor(R.color.task_deadline));
                buffer.append("截止");
            }
            taskTimeline.setBackground(gradientDrawable);
            taskTimeline.setText(buffer.toString());

        }
    }

    /**
     * 设置分项任务
     *
     * @param taskIco
     * @param taskCountStatus
     * @param overCount
     * @param allCount
     */
    private void analyseSubTaskCount(ImageView taskIco, TextView taskCountStatus, int overCount, int allCount) {
        // An allCount of 0 hides both the icon and the counter. Otherwise the counter reads
        // over/all, so overCount 2 and allCount 5 give "2/5".
        if (allCount == 0) {
            taskIco.setVisibility(View.GONE);
            taskCountStatus.setVisibility(View.GONE);
        } else {
            taskIco.setVisibility(View.VISIBLE);
            taskCountStatus.setVisibility(View.VISIBLE);
            taskCountStatus.setText(overCount + "/" + allCount);
        }
    }

    /**
     * isUploadFile has priority: a value of 1 shows file_enable whatever isFile is. Failing that,
     * isFile 1 shows file_disable. Any other combination hides the icon, and values other than 1
     * count as not set.
     */
    private void analyseFileParm(ImageView needFileOrNot, int isFile, int isUploadFile) {
        if (isUploadFile == 1) {
            needFileOrNot.setVisibility(View.VISIBLE);
            Glide.with(needFileOrNot.getContext()).load(R.drawable.file_enable).into(needFileOrNot);
        } else if (isFile == 1) {
            needFileOrNot.setVisibility(View.VISIBLE);
            Glide.with(needFileOrNot.getContext()).load(R.drawable.file_disable).into(needFileOrNot);
        } else {
            needFileOrNot.setVisibility(View.GONE);
        }
    }

    private void setTaskTypeColor(View taskType, int priority) {
        // mutate() gives this view its own drawable state, so recoloring one row does not recolor
        // other views that share the background resource. The cast needs the layout's background
        // to be a GradientDrawable. A priority outside 0 to 3 changes nothing, so a recycled row
        // keeps the color from the task it showed before.
        GradientDrawable gradientDrawable = (GradientDrawable) taskType.getBackground().mutate();
        Context context = taskType.getContext();
        switch (priority) {
            case 0:
                gradientDrawable.setColor(context.getResources().getColor(R.color.priority_un_set));
                break;
            case 1:
                gradientDrawable.setColor(context.getResources().getColor(R.color.priority_normal));
                break;
            case 2:
                gradientDrawable.setColor(context.getResources().getColor(R.color.priority_urgency));
                break;
            case 3:
                gradientDrawable.setColor(context.getResources().getColor(R.color.priority_very_urgency));
                break;
            default:
                break;
        }
    }

    private void setTaskNameStyle(int status, TextView taskName) {
        // The flags are rebuilt from ANTI_ALIAS_FLAG on every bind, so a recycled row loses the
        // strike-through unless status is 2. Statuses 1 and 2 both get the finished color, but
        // only status 2 is struck through.
        int flag = Paint.ANTI_ALIAS_FLAG;
        if (status == 2) {
            flag |= Paint.STRIKE_THRU_TEXT_FLAG;
        }
        taskName.getPaint().setFlags(flag);

        if (status == 1 || status == 2) {
            taskName.setTextColor(taskName.getContext().getResources().getColor(R.color.task_finished));
        } else {
            taskName.setTextColor(taskName.getContext().getResources().getColor(R.color.text_color));
        }
    }


    private int getImgRes(int status) {
        int resID;
        switch (status) {
            case 1:
            case 2:
                resID = R.drawable.check_gray;
                break;
            default:
                resID = R.drawable.select_no3x;
                break;
        }
        return resID;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Delegates to the default, so every row has the same view type and the single VH layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * isFinish true sends status "1" and false sends "2"; the only caller passes true. On success
     * the matching bean gets the same status, the current time in seconds, and the current user's
     * avatar and name from App. The row at that position is then redrawn, even when the guard
     * rejected the write. On failure or error a toast is shown and the bean is left unchanged.
     */
    private void overOrFinishTask(final int taskId, final int position, final boolean isFinish) {
        Map<String, String> param = new HashMap<>();
        param.put("taskId", taskId + "");
        param.put("status", isFinish ? "1" : "2");
        MyNetWork.getData("lawcase/complateTask", param, new IOnNetworkBack() {
            @Override
            public void onSuccess(JSONArray jsonArray, Object objectCount) {
                // The list may have been replaced or shrunk while the request was pending, so the
                // index and the row's task id are checked before the row is written.
                if (mDatas != null && mDatas.size() > position && mDatas.get(position).id == taskId) {
                    mDatas.get(position).status = isFinish ? 1 : 2;
                    mDatas.get(position).handleTime = new Date().getTime() / 1000;
                    mDatas.get(position).handleAvatar = App.AVATAR;
                    mDatas.get(position).handleName = App.USER_NAME;
                }
                notifyItemChanged(position);
            }

            @Override
            public void onFail(int wrongCode, String msg) {
                Toast.makeText(baseActivity, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Exception e) {
                Toast.makeText(baseActivity, "网络错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private class OnClickFinish implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // A view that was never bound has no tag, so the click is ignored.
            if (v.getTag(R.id.glide_tag) != null) {
                // The position and task id are read before the dialog opens. This lets onSuccess
                // confirm, through the id, that the row still holds the same task.
                final int pos = (int) v.getTag(R.id.glide_tag);
                final int taskid = mDatas.get(pos).id;
                CommomDialog commomDialog = new CommomDialog(baseActivity, "是否完成该任务？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // Both answers close the dialog; only confirming sends the request.
                        if (confirm) {
                            overOrFinishTask(taskid, pos, true);
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setNegativeButton("否").setPositiveButton("是");
                commomDialog.show();
            }
        }
    }

    /**
     * Looks up each row widget once per inflated view so that binds avoid repeated findViewById
     * calls.
     */
    class VH extends RecyclerView.ViewHolder {
        private View itemView;
        private View taskType;
        private LinearLayout simpleDetailLayout;
        private TextView taskTimeline;
        private TextView taskPay;
        private TextView taskCountStatus;
        private ImageView taskIco;
        private ImageView needFileOrNot;
        private CircleImageView handleLawyerIco;
        private TextView handleLawyerTxt;
        private TextView taskName;
        private ImageView finishCheckIco;


        /**
         * Every id must exist in layout_task_list_item with a matching widget type; a missing id
         * leaves its field null, and the first bind that uses it throws.
         */
        public VH(View itemView) {
            super(itemView);
            this.itemView = itemView;

            taskType = itemView.findViewById(R.id.taskType);
            simpleDetailLayout = (LinearLayout) itemView.findViewById(R.id.simpleDetailLayout);
            taskTimeline = (TextView) itemView.findViewById(R.id.taskTimeline);
            taskPay = (TextView) itemView.findViewById(R.id.taskPay);
            taskCountStatus = (TextView) itemView.findViewById(R.id.taskCountStatus);
            taskIco = (ImageView) itemView.findViewById(R.id.taskIco);
            needFileOrNot = (ImageView) itemView.findViewById(R.id.needFileOrNot);
            handleLawyerIco = (CircleImageView) itemView.findViewById(R.id.handleLawyerIco);
            handleLawyerTxt = (TextView) itemView.findViewById(R.id.handleLawyerTxt);

            taskName = (TextView) itemView.findViewById(R.id.taskName);
            finishCheckIco = (ImageView) itemView.findViewById(R.id.finishCheckIco);
        }
    }


}
