/*
 * Binds a list of task files to RecyclerView rows. Each row shows a type icon chosen from the file
 * name, a download state taken from DownloadService and the bound download binder, and markers for
 * files marked deleted or visible to the customer. Each bound row stores a tag map (pos, id, src,
 * name, preview, status and, when downloaded, local) on its name and option views. One shared
 * click listener reads that map to open a preview, cancel a running download or show the shared
 * option menu, whose holder gets the same map to download, open, rename or send delete and
 * visibility changes to the server. Download callbacks post row positions to a Handler that
 * refreshes those rows; onAttachedToRecyclerView builds both popups, so it must run before any
 * click.
 */
package com.fenriria.lawyeroa.adapter;

import android.app.Activity;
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
import com.fenriria.lawyeroa.bean.FileOfTask;
import com.fenriria.lawyeroa.interfaces.IDoSomething;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.service.DownloadService;
import com.fenriria.lawyeroa.uiutils.RenameFilePopViewHolder;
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
 * 文件列表适配器
 */
public class TaskFilesAdapter extends RecyclerView.Adapter {

    private Activity activity;
    /**
     * Held by reference as given to setDatas; the "pos" values stored in row tags index into this
     * list.
     */
    private List<FileOfTask> datas;
    /**
     * Inflated once and shared by every row's menu; it is also measured in the click listener to
     * decide whether the menu opens above or below the icon.
     */
    private View popMenuView;
    private CommonPopwindow popwindow;
    private PopViewHolder popViewHolder;
    /**
     * Null until setMDownloadBinder is called; binding treats null as "not downloading", but the
     * menu's download action and the cancel action call it directly, so it must be set before
     * those are used.
     */
    private DownloadService.MDownloadBinder mDownloadBinder;
    private CommonPopwindow renamePopWindow;
    private RenameFilePopViewHolder renameFilePopViewHolder;
    private static final String TAG = "DocuFileRVAdapter";

    public TaskFilesAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the list and redraws every row; a null list gives zero rows through getItemCount.
     */
    public void setDatas(List<FileOfTask> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh any row, so running downloads only show up on the next bind.
     */
    public void setMDownloadBinder(DownloadService.MDownloadBinder mDownloadBinder) {
        this.mDownloadBinder = mDownloadBinder;
    }

    /**
     * Builds both popups each time the adapter is attached. The rename holder's first callback
     * gets the row position as an Integer, dismisses the rename popup and refreshes that row; the
     * second callback only dismisses it.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        popMenuView = LayoutInflater.from(activity).inflate(R.layout.layout_file_list_item_option_menu, null);
        popViewHolder = new PopViewHolder(popMenuView);
        popwindow = new CommonPopwindow(activity).setTranslucent(false).setMContentView(popMenuView).build();
        renameFilePopViewHolder = new RenameFilePopViewHolder(activity, new IDoSomething() {
            @Override
            public void doSomething(Object object) {
                // The cast requires RenameFilePopViewHolder to pass the position as an Integer.
                int pos = (Integer) object;
                if (renamePopWindow != null) {
                    renamePopWindow.dismiss();
                }
                notifyItemChanged(pos);
            }
        }, new IDoSomething() {
            @Override
            public void doSomething(Object object) {
                renamePopWindow.dismiss();
            }
        });
        renamePopWindow = new CommonPopwindow(activity).setMContentView(renameFilePopViewHolder.getRootView()).build();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the XML root layout params, so explicit
        // MATCH_PARENT/WRAP_CONTENT MarginLayoutParams are set here; onBindViewHolder then casts
        // them to MarginLayoutParams to change the top margin.
        ViewGroup rootView1 = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_file_list_item_task, null);
        rootView1.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new VH(rootView1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VH vh = (VH) viewHolder;

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) vh.itemView.getLayoutParams();
        // Only the first row gets a 15dp top gap; every other row is reset to 0 because a recycled
        // holder may have been row 0 before.
        if (i == 0) {
            layoutParams.topMargin = Utils.dip2px(vh.itemView.getContext(), 15);
        } else {
            layoutParams.topMargin = Utils.dip2px(vh.itemView.getContext(), 0);
        }
        vh.itemView.setLayoutParams(layoutParams);

        FileOfTask fileOfTask = datas.get(i);
        String fileName = fileOfTask.name;
        String src = fileOfTask.src;
        String preview = fileOfTask.preview;
        int id = fileOfTask.id;
        int fileSize = fileOfTask.size;
        int isdelete = fileOfTask.isdelete;
        int isShow = fileOfTask.isShow;       //1是客户可见；2是不可见

        // The checks run in order and the first match wins; names matching none of them get the
        // default icon.
        if (RegularExpressionUtils.isWord(fileName)) {
            vh.fileTypeIco.setImageResource(R.drawable.dox);
        } else if (RegularExpressionUtils.isExcel(fileName)) {
            vh.fileTypeIco.setImageResource(R.drawable.xls);
        } else if (RegularExpressionUtils.isPPT(fileName)) {
            vh.fileTypeIco.setImageResource(R.drawable.ppt);
        } else if (RegularExpressionUtils.isPDF(fileName)) {
            vh.fileTypeIco.setImageResource(R.drawable.pdf);
        } else if (RegularExpressionUtils.isImage(fileName)) {
            vh.fileTypeIco.setImageResource(R.drawable.jpg);
        } else {
            vh.fileTypeIco.setImageResource(R.drawable.default_file_type);
        }

        // A row with no source stops after the icon, its name and cleared tags. Its download state
        // is not set below.
        if (src == null || src.isEmpty()) {
            vh.fileName.setText(fileName);
            vh.fileName.setTag(null);
            vh.fileOpt.setTag(null);
            return;
        }
        // Reuses the map already attached to a recycled holder and overwrites its keys on each
        // bind, instead of allocating a new map every time.
        Map<String, Object> tags = (Map<String, Object>) vh.fileOpt.getTag();
        if (tags == null) {
            tags = new HashMap<>();
        }
        tags.put("pos", i);
        tags.put("id", id);
        tags.put("src", src);
        tags.put("name", fileName);
        tags.put("preview", preview);

        // status: 0未开始下载, 1下载中, 2下载完成
        if (DownloadService.isFileDownloadComplete(src, fileSize)) {
            Log.d(TAG, "下载完成");
            vh.fileOpt.setImageResource(R.drawable.file_option);
            tags.put("status", 2);
            tags.put("local", DownloadService.getDownloadedFilePath(src));
            vh.fileSize.setVisibility(View.VISIBLE);
            vh.fileSize.setText(Utils.getFileSizeDesc(fileSize));

            // A finished file keeps its progress area visible with a full bar and its size text.
            vh.downloadLayout.setVisibility(View.VISIBLE);
            vh.downProgress.setProgress(100);
        } else {
            Log.d(TAG, "未完成下载");
            if (mDownloadBinder != null && mDownloadBinder.getThreads() != null && mDownloadBinder.getThreads().containsKey(id)) {
                Log.d(TAG, "下载中...");

                vh.downloadLayout.setVisibility(View.VISIBLE);
                vh.fileOpt.setImageResource(R.drawable.cancel_download);
                vh.fileSize.setText(Utils.getFileSizeDesc(fileSize));
                tags.put("status", 1);

                // The download thread drops its entry when it finishes, which may happen since the check above.
                FileDownloadThread running = mDownloadBinder.getThreads().get(id);
                int progress = running == null ? 100 : running.getProgress();
                vh.downProgress.setProgress(progress);
            } else {
                Log.d(TAG, "未开始下载");

                // A file not yet downloaded hides the whole progress area and its bar is reset to
                // 0.
                vh.downloadLayout.setVisibility(View.GONE);
                vh.fileOpt.setImageResource(R.drawable.file_option);
                tags.put("status", 0);

                vh.downProgress.setProgress(0);
            }
        }

        Resources resources = activity.getResources();
        vh.fileName.setText(fileName);
        // isdelete 1 means marked deleted: grey text with a strike-through. Flags are set on every
        // bind so a recycled view loses the strike when the new file isn't marked.
        vh.fileName.setTextColor(isdelete != 1 ? resources.getColor(R.color.text_color) : resources.getColor(R.color.text_color_no));
        vh.fileName.getPaint().setFlags(isdelete == 1 ? Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG : Paint.ANTI_ALIAS_FLAG);

        boolean isCustomerVisible = isShow == 1;
        // Only isShow 1 shows the visibility icon; every other value hides it.
        vh.fileVisiblity.setVisibility(isCustomerVisible ? View.VISIBLE : View.GONE);

        // Both clickable views share one map, so either click sees the same pos, id and status.
        vh.fileName.setTag(tags);
        vh.fileOpt.setTag(tags);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * One listener instance serves every row; onClick tells the name click from the option click
     * by view id.
     */
    FileItemOptListener fileOptListener = new FileItemOptListener();

    private class FileItemOptListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Rows without a source have null tags, so clicks on them do nothing.
            Map<String, Object> tags = (Map<String, Object>) v.getTag();
            if (tags == null) {
                return;
            }
            // pos is the position at bind time; the cancel branch refreshes the position looked up
            // by id instead.
            int pos = (int) tags.get("pos");
            int id = (int) tags.get("id");
            int status = (int) tags.get("status");//获取Tag,判断是下载还是取消下载
            String url = (String) tags.get("src");
            Log.d(TAG, "FileItemOptListener: status=" + status + ";url=" + url + "; pos=" + Utils.getPosInAdapter(datas, id) + ";id=" + id);

            switch (v.getId()) {
                case R.id.fileOpt:
                    // The menu labels are set from the download status and the file's flags before
                    // it is decided whether the menu is shown at all.
                    popViewHolder.setMenuState(status);
                    popViewHolder.setMenuState(datas.get(pos).isdelete, datas.get(pos).isShow);

                    //动态算出偏移量
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                    int ch = decorView.getChildAt(0).getHeight();
                    int dpViewH = Utils.unDisplayViewSize(popMenuView)[1];
                    int yOffset = 0;
                    if (location[1] + dpViewH + dpViewH > ch) {
                        //显示在上面，偏移yOffset
                        popViewHolder.upArrow.setVisibility(View.GONE);
                        popViewHolder.downArrow.setVisibility(View.VISIBLE);
                        yOffset = -dpViewH - v.getHeight();
                    } else {
                        popViewHolder.upArrow.setVisibility(View.VISIBLE);
                        popViewHolder.downArrow.setVisibility(View.GONE);
                    }

                    // A running download (status 1) is cancelled at once without opening the menu,
                    // and its row is refreshed. Statuses 0 and 2 open the menu with this row's
                    // map.
                    switch (status) {
                        case 1:
                            mDownloadBinder.cancelDownloadFile(id);
                            notifyItemChanged(Utils.getPosInAdapter(datas, id));
                            break;
                        case 2:
                            popViewHolder.setTag((Map<String, Object>) v.getTag());
                            // The x offset is the icon width minus 90dp (−100dp + 10dp), measured
                            // from the icon's left edge, which shifts the menu leftwards from the
                            // icon.
                            popwindow.showAsDropDown(v, -Utils.dip2px(activity, 100) + v.getWidth() + Utils.dip2px(activity, 10), yOffset);
                            break;
                        case 0:
                            popViewHolder.setTag((Map<String, Object>) v.getTag());
                            popwindow.showAsDropDown(v, -Utils.dip2px(activity, 100) + v.getWidth() + Utils.dip2px(activity, 10), yOffset);
                            break;
                        default:
                            break;
                    }
                    break;
                case R.id.fileName:
                    // A name click hands the full tag map and the source to the preview page.
                    Utils.toPreviewPage(v.getContext(), tags, url);
                    break;
            }
        }
    }

    /**
     * Caches each row's child views and attaches the shared listener once at creation, not on
     * every bind.
     */
    private class VH extends RecyclerView.ViewHolder {

        private ViewGroup rootView;
        private LinearLayout downloadLayout;
        private TextView fileSize;
        private HorizonalProgressBar downProgress;
        private TextView fileName;
        private ImageView fileOpt;//更多操作
        private ImageView fileVisiblity;  //可见性
        private ImageView fileTypeIco;

        public VH(ViewGroup itemView) {
            super(itemView);
            this.rootView = itemView;
            downloadLayout = itemView.findViewById(R.id.downloadLayout);
            fileSize = itemView.findViewById(R.id.fileSize);
            downProgress = itemView.findViewById(R.id.downProgress);
            fileOpt = itemView.findViewById(R.id.fileOpt);
            fileVisiblity = itemView.findViewById(R.id.fileVisiblity);
            fileName = itemView.findViewById(R.id.fileName);
            fileTypeIco = itemView.findViewById(R.id.fileTypeIco);

            fileOpt.setOnClickListener(fileOptListener);
            fileName.setOnClickListener(fileOptListener);
        }

    }

    /**
     * A single instance drives the one shared menu; setTag must be called before the menu is shown
     * so that onClick knows which file was chosen.
     */
    private class PopViewHolder implements View.OnClickListener {
        TextView download, localLook, rename, undoRemove, fileVisiblity;
        private View upArrow;
        private View downArrow;

        PopViewHolder(View rootView) {
            download = (TextView) rootView.findViewById(R.id.download);
            localLook = (TextView) rootView.findViewById(R.id.localLook);
            rename = (TextView) rootView.findViewById(R.id.rename);
            undoRemove = (TextView) rootView.findViewById(R.id.undoRemove);
            fileVisiblity = (TextView) rootView.findViewById(R.id.fileVisiblity);
            downArrow = rootView.findViewById(R.id.downArrow);
            upArrow = rootView.findViewById(R.id.upArrow);

            download.setOnClickListener(this);
            localLook.setOnClickListener(this);
            rename.setOnClickListener(this);
            undoRemove.setOnClickListener(this);
            fileVisiblity.setOnClickListener(this);
        }

        /**
         * Status 2 shows the open-locally item and hides download, and 0 does the reverse; other
         * values leave both items as they were.
         */
        public void setMenuState(int status) {
            switch (status) {
                case 2:
                    download.setVisibility(View.GONE);
                    localLook.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    download.setVisibility(View.VISIBLE);
                    localLook.setVisibility(View.GONE);
                    break;
            }
        }

        /**
         * Each label offers the opposite of the current flag: isdelete 1 offers undoing the mark,
         * and isShow 1 offers hiding the file.
         */
        public void setMenuState(int isdelete, int isShow) {
            undoRemove.setText(isdelete == 1 ? "取消删除" : "标记删除");
            fileVisiblity.setText(isShow == 1 ? "取消可见" : "客户可见");
        }

        /**
         * All five items share the row's map, so onClick can read id, pos and src whichever item
         * was tapped.
         */
        public void setTag(Map<String, Object> tags) {
            download.setTag(tags);
            localLook.setTag(tags);
            rename.setTag(tags);
            undoRemove.setTag(tags);
            fileVisiblity.setTag(tags);
        }

        @Override
        public void onClick(View v) {
            Map<String, Object> tags = (Map<String, Object>) v.getTag();
            if (tags == null) {
                tags = new HashMap<>();
            }
            // The id and pos keys must be present; pos indexes datas, so the list is expected to
            // be unchanged since the row was bound.
            int id = (int) tags.get("id");
            int pos = (int) tags.get("pos");
            String url = (String) tags.get("src");
            FileOfTask fileOfTask = datas.get(pos);
            // The menu is closed before the action runs, so a failing network call leaves no menu
            // open.
            popwindow.dismiss();
            switch (v.getId()) {
                case R.id.download:
                    // Each callback finds the row again by file id instead of using pos, and posts
                    // it to updateRVHandler so the refresh runs on the Handler's thread. onFail
                    // has no file id, so it uses the id captured from the clicked row.
                    mDownloadBinder.downloadFile(id, url, new FileDownloadThread.IOnFileDownloadListener() {
                        @Override
                        public void onStart(int fileId, int fileSize) {
                            Message msg = Message.obtain();
                            int offset = Utils.getPosInAdapter(datas, fileId);
                            msg.obj = offset;
                            updateRVHandler.sendMessage(msg);
                        }

                        @Override
                        public void onProgress(int fileId, int progress) {
                            Log.d(TAG, "data offset=" + Utils.getPosInAdapter(datas, fileId) + ";progress=" + progress);
                            Message msg = Message.obtain();
                            int offset = Utils.getPosInAdapter(datas, fileId);
                            msg.obj = offset;
                            updateRVHandler.sendMessage(msg);
                        }

                        @Override
                        public void onFail(Exception e) {
                            Message msg = Message.obtain();
                            msg.obj = Utils.getPosInAdapter(datas, id);
                            updateRVHandler.sendMessage(msg);
                        }

                        @Override
                        public void onSuccess(int fileId, File downloadedFile) {
                            Message msg = Message.obtain();
                            int offset = Utils.getPosInAdapter(datas, fileId);
                            msg.obj = offset;
                            updateRVHandler.sendMessage(msg);
                        }
                    });
                    break;
                case R.id.localLook:
                    Utils.viewFileWithOtherApp(v.getContext(), DownloadService.getDownloadedFilePath(url));
                    break;
                case R.id.rename:
                    showRenamePopWin(pos, fileOfTask);

                    break;
                case R.id.undoRemove:
                    // Sends the flipped delete flag (1 becomes 2, anything else becomes 1) with
                    // the visibility unchanged; the local item changes only after the server
                    // reports success.
                    updateFileItemState(fileOfTask.id, fileOfTask.name, fileOfTask.isdelete == 1 ? 2 : 1, fileOfTask.isShow, new IOnNetworkBack() {
                        @Override
                        public void onSuccess(JSONArray result, Object obj) {
                            // Reads the flag before it is flipped: an old value of 2 (not deleted)
                            // means the file has just been marked deleted.
                            Toast.makeText(activity, "当前文档" + (fileOfTask.isdelete == 2 ? "已标记删除" : "已取消删除标记"), Toast.LENGTH_SHORT).show();
                            // Applies the same flip that was sent to the server, then redraws the
                            // row from the updated item.
                            fileOfTask.isdelete = (fileOfTask.isdelete == 2 ? 1 : 2);
                            notifyItemChanged(pos);
                        }

                        @Override
                        public void onFail(int wrongCode, String wrongMessage) {
                            Toast.makeText(v.getContext(), wrongMessage, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(Exception e) {
                            Toast.makeText(v.getContext(), "网络错误", Toast.LENGTH_SHORT).show();
                        }
                    });

                    break;
                case R.id.fileVisiblity:
                    // Sends the flipped visibility (1 becomes 2, anything else becomes 1) with the
                    // delete flag unchanged; the local item is updated only on success.
                    updateFileItemState(fileOfTask.id, fileOfTask.name, fileOfTask.isdelete, fileOfTask.isShow == 1 ? 2 : 1, new IOnNetworkBack() {
                        @Override
                        public void onSuccess(JSONArray result, Object obj) {
                            // As above, the old value is read first: an old isShow of 2 means the
                            // file has just become visible.
                            Toast.makeText(activity, "当前文档" + (fileOfTask.isShow == 2 ? "已可见" : "已不可见"), Toast.LENGTH_SHORT).show();
                            fileOfTask.isShow = (fileOfTask.isShow == 2 ? 1 : 2);
                            notifyItemChanged(pos);
                        }

                        @Override
                        public void onFail(int wrongCode, String wrongMessage) {
                            Toast.makeText(v.getContext(), wrongMessage, Toast.LENGTH_SHORT).show();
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

    /**
     * Sends all four fields as strings on every call, the changed one and the unchanged ones
     * alike, to lawcase/editCaseFile, and leaves every result to the caller's callback.
     */
    private void updateFileItemState(int fileId, String fileName, int isdelete, int isShow, IOnNetworkBack onNetworkBack) {
        Map<String, String> map = new HashMap<>();
        map.put("fileId", fileId + "");
        map.put("name", fileName + "");
        map.put("isdelete", isdelete + "");//1已删除,2未删除
        map.put("isShow", isShow + ""); //可见性；1客户可见， 2不可见
        MyNetWork.getData("lawcase/editCaseFile", map, onNetworkBack);
    }

    /**
     * Passes the file and its position to the rename holder, whose confirm callback later
     * refreshes that position. The popup is centred over the activity's content view.
     */
    private void showRenamePopWin(int pos, FileOfTask fileOfTask) {
        renameFilePopViewHolder.setTag(fileOfTask, pos);
        renamePopWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    /**
     * Each message carries a row position as an Integer in obj. The no-argument constructor ties
     * the Handler to the looper of the thread that builds the adapter, so notifyItemChanged runs
     * there and not on the download callback's thread.
     */
    private Handler updateRVHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int pos = (int) msg.obj;
            notifyItemChanged(pos);
        }
    };
}
