/*
 * Runs the same rename flow as the task-file holder, but for a TaskNameAndFiles.TaskFile: setTag
 * stores the file and position, submit posts the trimmed new name with the old file type appended,
 * and the reply decides what follows. Success updates the file's name in place and hands the
 * stored position to iOnSubmit without a toast, while failure and error show a toast. Every
 * outcome, cancel included, resets the target to null and -1, so setTag must run again before each
 * rename.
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
import com.fenriria.lawyeroa.bean.TaskNameAndFiles;
import com.fenriria.lawyeroa.interfaces.IDoSomething;
import com.fenriria.lawyeroa.interfaces.IOnNetworkBack;
import com.fenriria.lawyeroa.utils.MyNetWork;
import com.fenriria.lawyeroa.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class RenameFileProDetailPopViewHolder implements View.OnClickListener {
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.newName)
    EditText newName;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Shared target; while it is null with pos -1, submit taps are ignored.
     */
    private TaskNameAndFiles.TaskFile fileOfTask;
    private Context context;
    private IDoSomething iOnSubmit;
    private IDoSomething iOnCancel;
    private View rootView;
    private int pos;


    public RenameFileProDetailPopViewHolder(Context context, IDoSomething iOnSubmit, IDoSomething iOnCancel) {
        this.context = context;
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
        // With no target (a null file or pos -1), submit does nothing.
        if (v == cancel || isParmValid(fileOfTask,pos)){
            if (v==cancel){
                newName.setText("");
                resetParm(null,-1);
                iOnCancel.doSomething(null);
            }else if (v == submit){
                // E.g. typing "contract" when the old name's type is "docx" sends "contract.docx".
                String fileType = Utils.getFileType(fileOfTask.name);
                String newNameStr = newName.getText().toString().trim()+"."+fileType;
                Map<String, String> map = new HashMap<>();
                map.put("name", newNameStr);
                // Concatenating with "" turns each file field into the string form the request map
                // holds.
                map.put("fileId", "" + fileOfTask.id);
                map.put("isdelete", "" + fileOfTask.isdelete);
                map.put("isShow", "" + fileOfTask.isShow);
                // Captured so the callbacks still reach the submitted file if the fields are reset
                // while the request is pending.
                final TaskNameAndFiles.TaskFile targetFile = fileOfTask;
                final int targetPos = pos;

                MyNetWork.getData("lawcase/editCaseFile", map, new IOnNetworkBack() {
                    @Override
                    public void onSuccess(JSONArray dataObj,Object obj) {
                        newName.setText("");
                        targetFile.name = newNameStr;
                        iOnSubmit.doSomething(targetPos);
                        // The reset follows iOnSubmit, so the target is still set while that
                        // callback runs.
                        resetParm(null,-1);
                    }


                    @Override
                    public void onFail(int wrongCode, String msg) {
                        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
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

    private void resetParm(TaskNameAndFiles.TaskFile file,int pos){
        this.fileOfTask = file;
        this.pos = pos;

    }

    public void setTag(TaskNameAndFiles.TaskFile fileOfTask, int pos) {
        if (isParmValid(fileOfTask,pos)){
            resetParm(fileOfTask,pos);
        }
    }
    /**
     * The log tag names the task-file holder, so both holders write under one tag.
     */
    private boolean isParmValid(TaskNameAndFiles.TaskFile fileOfTask,int pos){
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
