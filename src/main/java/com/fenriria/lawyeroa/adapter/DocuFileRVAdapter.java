/*
 * Shows a case file list in a RecyclerView. Each row has a type icon, name, size, progress bar and
 * an option button, and the button and the name carry the same per-row map as their tag. Binding
 * derives a status for the map from DownloadService and the binder passed to setMDownloadBinder: 0
 * means not downloaded, 1 means a download thread is registered for the id, and 2 means complete.
 * One shared click listener reads that map to open a preview, cancel a download or show a single
 * shared option popup. From that popup the user can start a download, open the local file, rename,
 * or toggle the delete and visible flags on the server. onAttachedToRecyclerView builds both
 * popups, so it must run before any row is clicked.
 */
package com.fenriria.lawyeroa.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.TaskNameAndFiles;
import com.fenriria.lawyeroa.interfaces.IDoSomething;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.service.DownloadService;
import com.fenriria.lawyeroa.uiutils.RenameFileProDetailPopViewHolder;
import com.fenriria.lawyeroa.utils.CommonPopwindow;
import com.fenriria.lawyeroa.utils.FileDownloadThread;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.RegularExpressionUtils;
import com.fenriria.lawyeroa.utils.Utils;
import com.fenriria.lawyeroa.view.HorizonalProgressBar;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 卷宗文件列表适配器
 * 注意：使用了可以复用 ViewHolder(VH)，来提升列表性能，所以需要即时更新列表项的数据
 */

public class DocuFileRVAdapter extends RecyclerView.Adapter {
    private static final String TAG = "DocuFileRVAdapter";
    private RenameFileProDetailPopViewHolder renameFilePopViewHolder;
    private CommonPopwindow renamePopWindow;
    private CommonPopwindow popwindow;
    /**
     * Positions stored in row tags index into this list. Download callbacks instead find their row
     * by file id through Utils.getPosInAdapterPro, because positions can change while a download
     * runs.
     */
    private List<TaskNameAndFiles.TaskFile> datas;
    private final RecyclerView recyclerView;
    private Activity activity;
    /**
     * May be null until setMDownloadBinder is called; binding then treats every file that is not
     * complete as not started.
     */
    private DownloadService.MDownloadBinder mDownloadBinder;
    private PopViewHolder popViewHolder;
    /**
     * 文件操作监听器，作为共享实例
     */
    FileItemOptListener fileOptListener = new FileItemOptListener();
    /**
     * Set in onAttachedToRecyclerView and used by showRenamePopWin for the dp conversion.
     */
    private Context context;
    /**
     * One menu view serves every row; it is measured on each click to decide whether the popup
     * opens above or below the button.
     */
    private View popMenuView;
    /**
     * Created without an explicit looper, so it runs on the thread that constructs the adapter.
     * Download callbacks use it to get notifyItemChanged onto that thread; msg.obj must hold an
     * Integer row position.
     */
    private Handler updateRVHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int pos = (int) msg.obj;
            notifyItemChanged(pos);
        }
    };

    public DocuFileRVAdapter(List<TaskNameAndFiles.TaskFile> datas, RecyclerView recyclerView, Activity activity) {
        this.recyclerView = recyclerView;
        this.datas = datas;
        this.activity = activity;
    }

    public DownloadService.MDownloadBinder getMDownloadBinder() {
        return mDownloadBinder;
    }

    public void setMDownloadBinder(DownloadService.MDownloadBinder mDownloadBinder) {
        this.mDownloadBinder = mDownloadBinder;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Taken here rather than in the constructor because this is the first point where the
        // RecyclerView is known.
        context = recyclerView.getContext();

        //文件列表项菜单
        popMenuView = LayoutInflater.from(activity).inflate(R.layout.layout_file_list_item_option_menu, null);
        popViewHolder = new PopViewHolder(popMenuView);
        popwindow = new CommonPopwindow(activity)
                .setTranslucent(false)
                .setMContentView(popMenuView).build();

        //重命名弹出菜单
        renameFilePopViewHolder = new RenameFileProDetailPopViewHolder(activity, new IDoSomething() {
            @Override
            public void doSomething(Object object) {
                int pos = (int) object;
                //改完名之后，刷新该列表项
                if (renamePopWindow != null) {
                    renamePopWindow.dismiss();
                }
                notifyItemChanged(pos);
            }
        }, new IDoSomething() {
            @Override
            public void doSomething(Object object) {
                // renamePopWindow is assigned just below, before either callback can fire.
                renamePopWindow.dismiss();
            }
        });
        renamePopWindow = new CommonPopwindow(activity)
                .setMWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setMContentView(renameFilePopViewHolder.getRootView()).build();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated without a parent, so its layout params are replaced with
        // MarginLayoutParams; onBindViewHolder casts to that type to set the top margin.
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(parent.getContext()).
                inflate(R.layout.layout_file_list_item, null);
        rootView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new VH(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,
                                 int position) {
        VH holder = (VH) viewHolder;
        ViewGroup.MarginLayoutParams lp= (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Holders are recycled, so every row must set its margin: a holder that once showed row 0
        // would keep 15dp if other rows did not reset it to 0.
        if(position==0){
            lp.topMargin= Utils.dip2px(holder.itemView.getContext(),15);
        }else {
            lp.topMargin= Utils.dip2px(holder.itemView.getContext(),0);
        }
        holder.itemView.setLayoutParams(lp);

        TaskNameAndFiles.TaskFile data = datas.get(position);
        String fileName = data.name;
        String src = data.src;
        String preview = data.preview;
        int id = data.id;
        int size = data.size;//文件大小
        int isDelete = data.isdelete;//是否被逻辑删除
        int isShow = data.isShow;//客户是否可见

        /**
         * 设置不同类型文件的显示图标
         */
        if (RegularExpressionUtils.isWord(fileName)) {//word文件
            holder.fileTypeIco.setImageResource(R.drawable.dox);
        } else if (RegularExpressionUtils.isExcel(fileName)) {//Excel文件
            holder.fileTypeIco.setImageResource(R.drawable.xls);
        } else if (RegularExpressionUtils.isPPT(fileName)) {//PPT文件
            holder.fileTypeIco.setImageResource(R.drawable.ppt);
        } else if (RegularExpressionUtils.isPDF(fileName)) {//PDF文件
            holder.fileTypeIco.setImageResource(R.drawable.pdf);
        } else if (RegularExpressionUtils.isImage(fileName)) {//图片文件
            holder.fileTypeIco.setImageResource(R.drawable.jpg);
        } else {//其他类型文件
            holder.fileTypeIco.setImageResource(R.drawable.default_file_type);
        }

        // For items with no src, only the name is set and the tags are cleared; the status and
        // styling below are never set.
        if ((src == null) || (src.isEmpty())) {
            holder.fileName.setText(fileName);
            holder.fileName.setTag(null);
            holder.fileOpt.setTag(null);
            return;
        }

        // The same map object is reused across binds of this holder and set as the tag of both
        // fileName and fileOpt, so a click on either view sees the same values.
        Map<String, Object> args = (Map<String, Object>) holder.fileOpt.getTag();
        if (args == null) args = new HashMap<>();
        args.put("pos", position);
        args.put("id", id);
        args.put("src", src);
        args.put("name", fileName);
        args.put("preview", preview);
        /**
         * 设置文件状态
         */
        if (!DownloadService.isFileDownloadComplete(src, size)) {//文件未完成下载
            Log.d(TAG, "未完成下载");

            // A null binder or a null thread map counts as not downloading.
            if ((mDownloadBinder != null)
                    && (mDownloadBinder.getThreads() != null)
                    && (mDownloadBinder.getThreads().containsKey(id))) {//下载中
                Log.d(TAG, "下载中...");

                holder.downloadLayout.setVisibility(View.VISIBLE);
                holder.fileOpt.setImageResource(R.drawable.cancel_download);//显示"取消下载"的ICO
                holder.fileSize.setText(Utils.getFileSizeDesc(size));
                args.put("status", 1);

                // The download thread drops its entry when it finishes, which may happen since the check above.
                FileDownloadThread running = mDownloadBinder.getThreads().get(id);
                int progress = running == null ? 100 : running.getProgress();
                holder.downProgress.setProgress(progress);
            } else {//未开始下载
                Log.d(TAG, "未开始下载");

                // With the download layout hidden, the size text is not shown for files that are
                // not downloaded.
                holder.downloadLayout.setVisibility(View.GONE);
                holder.fileOpt.setImageResource(R.drawable.file_option);//显示"文件选项"的ICO
                args.put("status", 0);//需要下载

                // Reset because a recycled holder may still show another row's progress.
                holder.downProgress.setProgress(0);
            }

        } else {//下载完成
            Log.d(TAG, "下载完成");

            holder.fileOpt.setImageResource(R.drawable.file_option);
            args.put("status", 2);
            // The local path goes into the map that a click on the file name passes to
            // Utils.toPreviewPage.
            args.put("local", DownloadService.getDownloadedFilePath(src));

            holder.fileSize.setVisibility(View.VISIBLE);
            holder.fileSize.setText(Utils.getFileSizeDesc(size));

            holder.downloadLayout.setVisibility(View.VISIBLE);
            holder.downProgress.setProgress(100);
        }

        holder.fileName.setText(fileName);
        Resources resources = activity.getResources();
        holder.fileName.setText(fileName);
        // isdelete 1 gives grey text with strikethrough; any other value, including 2 after an
        // undo, gives normal text.
        holder.fileName.setTextColor(isDelete != 1 ?
                resources.getColor(R.color.text_color) :
                resources.getColor(R.color.text_color_no));
        // setFlags replaces every paint flag, so ANTI_ALIAS_FLAG is included in both cases to keep
        // smooth text.
        holder.fileName.getPaint().setFlags(isDelete == 1 ?
                Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG : Paint.ANTI_ALIAS_FLAG);
        // The visibility icon shows only for isShow 1, so after a toggle to 2 it disappears on
        // rebind.
        holder.fileVisiblity.setVisibility(isShow == 1 ? View.VISIBLE : View.GONE);
        // Tags are set last. Rows with no src leave them null, so clicks on those rows end at the
        // null check in FileItemOptListener.onClick.
        holder.fileName.setTag(args);
        holder.fileOpt.setTag(args);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return datas == null ? 0 : datas.size();
    }

    class VH extends RecyclerView.ViewHolder {
        private LinearLayout downloadLayout;
        private TextView fileSize;
        private HorizonalProgressBar downProgress;
        private ImageView fileOpt;
        private ImageView fileVisiblity;
        private TextView fileName;
        private ImageView fileTypeIco;
        private ViewGroup rootView;

        public VH(ViewGroup rootView) {
            super(rootView);
            this.rootView = rootView;
            downloadLayout = (LinearLayout) rootView.findViewById(R.id.downloadLayout);
            fileSize = (TextView) rootView.findViewById(R.id.fileSize);
            downProgress = (HorizonalProgressBar) rootView.findViewById(R.id.downProgress);
            fileOpt = (ImageView) rootView.findViewById(R.id.fileOpt);
            fileVisiblity = (ImageView) rootView.findViewById(R.id.fileVisiblity);
            fileName = (TextView) rootView.findViewById(R.id.fileName);
            fileTypeIco = (ImageView) rootView.findViewById(R.id.fileTypeIco);
            // Listeners are attached once per holder and read the tag only at click time, so
            // rebinding never has to register them again.
            fileOpt.setOnClickListener(fileOptListener);
            fileName.setOnClickListener(fileOptListener);
        }
    }


    /**
     * 实现View.OnClickListener，点击文件名预览文件，点击选项为卷宗里面的每个列表项弹出一个选项菜单，需要传递一组数据
     */
    private class FileItemOptListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Map<String, Object> args = (Map<String, Object>) v.getTag();
            if (args == null) return;

            // The position is the one stored at bind time; the log and the cancel path look the
            // row up again by id instead.
            int pos = (int) args.get("pos");
            int id = (int) args.get("id");
            int status = (int) args.get("status");
            final String url = (String) args.get("src");

            Log.d(TAG, "FileItemOptListener: status=" + status + ";url=" + url
                    + "; pos=" + Utils.getPosInAdapterPro(datas, id)
                    + ";id=" + id);
            switch (v.getId()) {
                case R.id.fileName:
                    // A click on the name opens the preview whatever the download status is.
                    Utils.toPreviewPage(v.getContext(), args, url);
                    break;
                case R.id.fileOpt:
                    // The first overload sets which of download and local view is visible from the
                    // status; the second sets the delete and visibility labels from the current
                    // row data.
                    popViewHolder.setMenuState(status);
                    popViewHolder.setMenuState(datas.get(pos).isdelete, datas.get(pos).isShow);

                    // Placement example: button top at y=1700, menu height 400, content height
                    // 1920. Since 1700+400 > 1920 the menu opens upward with the down arrow,
                    // offset by -400 minus the button height; otherwise it drops below with the up
                    // arrow.
                    int[] locations = new int[2];
                    v.getLocationOnScreen(locations);
                    int childHeight = ((ViewGroup) activity.getWindow().getDecorView()).getChildAt(0).getHeight();
                    int dpViewH = Utils.unDisplayViewSize(popMenuView)[1];
                    int offsetY = 0;
                    if (locations[1] + dpViewH > childHeight) {//下往上弹出
                        popViewHolder.upArrow.setVisibility(View.GONE);
                        popViewHolder.downArrow.setVisibility(View.VISIBLE);
                        offsetY = -dpViewH - v.getHeight();
                    } else {//上往下弹出
                        popViewHolder.upArrow.setVisibility(View.VISIBLE);
                        popViewHolder.downArrow.setVisibility(View.GONE);
                    }
                    switch (status) {
                        case 2://下载完成
                            // The row's map is copied onto all five menu items, so whichever item
                            // is tapped acts on this row.
                            popViewHolder.setTag((Map<String, Object>) v.getTag());
                            // showAsDropDown places the popup's left edge at the anchor's left
                            // plus the x offset. Adding the button width and subtracting 100dp and
                            // then adding 10dp puts that edge 90dp left of the button's right
                            // edge.
                            popwindow.showAsDropDown(v, -Utils.dip2px(activity, 100) +
                                    v.getWidth() + Utils.dip2px(activity, 10), offsetY);
                            break;
                        case 0://待下载
                            popViewHolder.setTag((Map<String, Object>) v.getTag());
                            popwindow.showAsDropDown(v, -Utils.dip2px(activity, 100) +
                                    v.getWidth() + Utils.dip2px(activity, 10), offsetY);
                            break;
                        case 1://正在下载中
                            // Status 1 is only set when the binder was present at bind time. The
                            // row is then refreshed at the position found by id, and since the
                            // thread is gone the rebind shows status 0.
                            mDownloadBinder.cancelDownloadFile(id);
                            notifyItemChanged(Utils.getPosInAdapterPro(datas, id));
                            break;
                    }
                    break;
            }
        }
    }

    private class PopViewHolder implements View.OnClickListener {
        View downArrow;
        View upArrow;
        TextView download;
        TextView localLook;
        TextView rename;
        TextView undoRemove;//标记删除/取消删除
        TextView fileVisiblity;//客户可见/取消可见

        PopViewHolder(View view) {
            download = (TextView) view.findViewById(R.id.download);
            localLook = (TextView) view.findViewById(R.id.localLook);
            rename = (TextView) view.findViewById(R.id.rename);
            undoRemove = (TextView) view.findViewById(R.id.undoRemove);
            fileVisiblity = (TextView) view.findViewById(R.id.fileVisiblity);
            downArrow = view.findViewById(R.id.downArrow);
            upArrow = view.findViewById(R.id.upArrow);
            download.setOnClickListener(this);
            localLook.setOnClickListener(this);
            rename.setOnClickListener(this);
            undoRemove.setOnClickListener(this);
            fileVisiblity.setOnClickListener(this);
        }

        public void setMenuState(int status) {
            switch (status) {
                case 0:
                    download.setVisibility(View.VISIBLE);
                    localLook.setVisibility(View.GONE);
                    break;
                case 1:
                    break;
                case 2:
                    download.setVisibility(View.GONE);
                    localLook.setVisibility(View.VISIBLE);
                    break;
            }
        }

        public void setMenuState(int isDel, int isShow) {
            undoRemove.setText(isDel == 1 ? "取消删除" : "标记删除");
            fileVisiblity.setText(isShow == 1 ? "取消可见" : "客户可见");
        }

        public void setTag(Map<String, Object> tag) {
            download.setTag(tag);
            localLook.setTag(tag);
            rename.setTag(tag);
            undoRemove.setTag(tag);
            fileVisiblity.setTag(tag);
        }

        @Override
        public void onClick(View v) {
            Map<String, Object> args = (Map<String, Object>) v.getTag();
            if (args == null) args = new HashMap<>();
            int id = (int) args.get("id");
            int pos = (int) args.get("pos");
            String url = (String) args.get("src");
            // The row data is taken from the list by the bind-time position stored in the tag.
            final TaskNameAndFiles.TaskFile data = datas.get(pos);

            // The shared menu is closed before acting, so each action starts with no menu open.
            popwindow.dismiss();
            switch (v.getId()) {
                case R.id.download:
                    // Callbacks may arrive on the download thread. Each one posts the row's
                    // current position, looked up by id, to updateRVHandler, and the rebind then
                    // reads status and progress from the binder. onFail has no id parameter, so it
                    // uses the id from the tag.
                    mDownloadBinder.downloadFile(id, url, new FileDownloadThread.IOnFileDownloadListener() {
                        @Override
                        public void onStart(int id, int getSize) {
                            Message message = Message.obtain();
                            message.obj = Utils.getPosInAdapterPro(datas, id);
                            updateRVHandler.sendMessage(message);
                        }

                        @Override
                        public void onProgress(int id, int progress) {
                            Log.d(TAG, "data offset=" + Utils.getPosInAdapterPro(datas, id) + ";progress=" + progress);

                            Message message = Message.obtain();
                            message.obj = Utils.getPosInAdapterPro(datas, id);
                            updateRVHandler.sendMessage(message);
                        }

                        @Override
                        public void onSuccess(int id, File file) {
                            Message message = Message.obtain();
                            message.obj = Utils.getPosInAdapterPro(datas, id);
                            updateRVHandler.sendMessage(message);
                        }

                        @Override
                        public void onFail(Exception e) {
                            Log.d(TAG, "download failed: " + e);
                            Message message = Message.obtain();
                            message.obj = Utils.getPosInAdapterPro(datas, id);
                            updateRVHandler.sendMessage(message);
                        }
                    });
                    break;
                case R.id.localLook:
                    // The path is recomputed from src rather than read from the "local" entry in
                    // the map.
                    Utils.viewFileWithOtherApp(v.getContext(), DownloadService.getDownloadedFilePath(url));
                    break;
                case R.id.rename:
                    // The rename holder gets the row and its position and reports the position
                    // back through the first callback set up in onAttachedToRecyclerView.
                    showRenamePopWin(pos, data);
                    break;
                case R.id.undoRemove:
                    // The request sends 2 to clear a flag that is 1 now, and 1 to set it. The
                    // local flag takes the value sent, and only after the server reports success.
                    updateFileItemState(data.id, data.name, data.isdelete == 1 ? 2 : 1, data.isShow, new IOnNetworkBack() {
                        @Override
                        public void onSuccess(JSONArray array, Object object) {
                            data.isdelete = data.isdelete == 1 ? 2 : 1;
                            notifyItemChanged(pos);
                        }

                        @Override
                        public void onFail(int errorCode, String errorMsg) {
                            // v is a menu item inside the popup, so the toast uses that item's
                            // context.
                            Toast.makeText(v.getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(Exception e) {
                            Toast.makeText(v.getContext(), "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
                case R.id.fileVisiblity:
                    // Uses the same 1-and-2 toggle for isShow and sends isdelete unchanged. For
                    // example, isShow 1 sends 2, and after success the rebind hides the visibility
                    // icon.
                    updateFileItemState(data.id, data.name, data.isdelete, data.isShow == 1 ? 2 : 1, new IOnNetworkBack() {
                        @Override
                        public void onSuccess(JSONArray array, Object object) {
                            data.isShow = data.isShow == 1 ? 2 : 1;
                            notifyItemChanged(pos);
                        }

                        @Override
                        public void onFail(int errorCode, String errorMsg) {
                            Toast.makeText(v.getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(Exception e) {
                            Toast.makeText(v.getContext(), "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
            }
        }
    }

    private void showRenamePopWin(int pos, TaskNameAndFiles.TaskFile data) {
        renameFilePopViewHolder.setTag(data, pos);
        // The popup is centred over the activity's content view and shifted down by 5dp; context
        // must already be set by onAttachedToRecyclerView.
        renamePopWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, Utils.dip2px(context, 5));
    }

    /**
     * 修改文件项信息
     *
     * @param fileId         文件数据库编号
     * @param name           修改后的文件名称
     * @param isdelete       是否删除
     * @param isShow         是否可见
     * @param networkBackListener 网络请求回调
     */
    private void updateFileItemState(int fileId, String name, int isdelete, int isShow, IOnNetworkBack networkBackListener) {
        // Each request sends the full row state, meaning the name and both flags, with only the
        // toggled value changed; every value is sent as a string.
        Map<String, String> map = new HashMap<>();
        map.put("fileId", "" + fileId);
        map.put("name", "" + name);
        map.put("isdelete", "" + isdelete);
        map.put("isShow", "" + isShow);
        MyNetWork.getData("lawcase/editCaseFile", map, networkBackListener);
    }

}
