/*
 * Shows a rename form for one task file and sends the new name to the server. A caller places
 * getRootView() in a popup, then calls setTag with the file and its list position before the user
 * taps submit. The target file and position are the shared state: setTag fills them, and cancel
 * and every server reply clear them to null and -1, so each rename needs a fresh setTag. On
 * success the file object's name is changed in place and iOnSubmit receives the position, while
 * cancel calls iOnCancel with null.
 */
package com.fenriria.lawyeroa.uiutils;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.FileOfTask;
import com.fenriria.lawyeroa.interfaces.IDoSomething;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class RenameFilePopViewHolder implements View.OnClickListener {
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.newName)
    EditText newName;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Target of the next submit; null together with pos -1 means none is set.
     */
    private FileOfTask fileOfTask;
    private Context context;
    private IDoSomething iOnSubmit;
    private IDoSomething iOnCancel;
    private View rootView;
    private int pos;


    public RenameFilePopViewHolder(Context context,IDoSomething iOnSubmit,IDoSomething iOnCancel) {
        this.context = context;
        // Inflated with no parent, so the layout's root layout attributes take effect only once a
        // container adds the view.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_rename_file_item_pop_view, null);
        ButterKnife.bind(this, rootView);
        cancel.setOnClickListener(this);
        submit.setOnClickListener(this);
        if (iOnSubmit == null) throw new IllegalArgumentException("iOnSubmit 参数不能为null");
        if (iOnCancel == null) throw new IllegalArgumentException("iOnCancel 参数不能为null");

        this.iOnSubmit = iOnSubmit;
        this.iOnCancel = iOnCancel;
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // When no target is set (a null file, or pos -1 after a reset), clicks on submit are
        // ignored; cancel always closes.
        if (v == cancel || isParmValid(fileOfTask,pos)){
            if (v==cancel){
                newName.setText("");
                resetParm(null,-1);
                iOnCancel.doSomething(null);
            }else if (v == submit){

                String fileType = Utils.getFileType(fileOfTask.name);
                // The typed text is trimmed and the old name's file type is put back after a dot,
                // so the user never types the extension; e.g. input " memo " with a type of "pdf"
                // gives "memo.pdf".
                String newNameStr = newName.getText().toString().trim()+"."+fileType;
                Map<String, String> map = new HashMap<>();
                map.put("name", newNameStr);
                map.put("fileId", "" + fileOfTask.id);
                map.put("isdelete", "" + fileOfTask.isdelete);
                map.put("isShow", "" + fileOfTask.isShow);

                // Copied to finals because a cancel or another setTag may change the fields before
                // the reply arrives, so the callbacks act on the file that was submitted.
                final FileOfTask target = fileOfTask;
                final int targetPos = pos;
                MyNetWork.getData("lawcase/editCaseFile", map, new IOnNetworkBack() {
                    @Override
                    public void onSuccess(JSONArray dataObj,Object obj) {
                        Toast.makeText(context, "当前文档已更名", Toast.LENGTH_SHORT).show();
                        newName.setText("");
                        // The local name changes only after the server accepts it, so the list
                        // keeps showing the old name on failure.
                        target.name = newNameStr;
                        iOnSubmit.doSomething(targetPos);
                        // The reset comes after the callback so the target stays set while
                        // iOnSubmit runs.
                        resetParm(null,-1);
                    }


                    @Override
                    public void onFail(int wrongCode, String msg) {
                        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
                        // A failed rename also clears the target, so a retry needs another setTag.
                        resetParm(null,-1);
                    }

                    @Override
                    public void onError(Exception e) {
                        Toast.makeText(context, "网络错误", Toast.LENGTH_SHORT).show();
                        resetParm(null,-1);
                    }
                });
            }
        }
    }

    private void resetParm(FileOfTask file,int pos){
        this.fileOfTask = file;
        this.pos = pos;

    }

    /**
     * A null file or a negative pos is logged by isParmValid and ignored, leaving any earlier
     * target in place.
     */
    public void setTag(FileOfTask fileOfTask,int pos) {
        if (isParmValid(fileOfTask,pos)){
            resetParm(fileOfTask,pos);
        }
    }
    /**
     * Null is checked first, so a null file with a negative pos logs only the null message.
     */
    private boolean isParmValid(FileOfTask fileOfTask,int pos){
        boolean valid = false;
        if (fileOfTask == null) {
            Log.e("RenameFilePopViewHolder", "fileOfTask 不能为null");
        } else if (pos < 0) {
            Log.e("RenameFilePopViewHolder", "pos 不能小于0");
        }else {
            valid = true;
        }
        return valid;
    }
}
