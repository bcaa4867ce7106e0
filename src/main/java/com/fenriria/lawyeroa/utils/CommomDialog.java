/*
 * Builds a confirm dialog with a title, a message, and confirm and cancel buttons over a
 * transparent window background. Text given to the constructors or to setTitle, setPositiveButton
 * and setNegativeButton is stored in fields and applied only in initView, which onCreate runs when
 * the dialog is first shown, so those setters must come before show(). The visibility setters
 * instead touch views found in initView, so they work only after the dialog has been created. A
 * button tap reports true or false to the OnCloseListener and then dismisses the dialog.
 */
package com.fenriria.lawyeroa.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenriria.lawyeroa.R;

/**
 * 通用的dialog 背景色全透明
 */
public class CommomDialog extends Dialog implements View.OnClickListener{

    /**
     * Runs before dismissal, so the dialog is still showing when the callback executes.
     */
    public interface OnCloseListener{
        void onClick(Dialog dialog, boolean confirm);
    }

    private Context mContext;
    private String  content;
    private OnCloseListener listener;
    private TextView contentTxt;
    private TextView submitTxt;
    private TextView cancelTxt;
    private String positiveName;
    private String negativeName;
    private String title;
    private View    line;
    private TextView titleTxt;
    /**
     * When set, this is shown in place of content.
     */
    private SpannableString spanStr;
    private ViewGroup.LayoutParams layoutParams;
    private ImageView icoBef;
    private ImageView icoCancel;
    private View divider;
    private View operationLayout;


    /**
     * Uses the default dialog theme and leaves content and listener null, so the message is empty
     * and the buttons only dismiss.
     */
    public CommomDialog(Context context) {
        super(context);
        this.mContext = context;
    }
    public CommomDialog(Context context, String content) {
        super(context, android.R.style.Theme_Dialog);
        this.mContext = context;
        this.content = content;

    }
    public CommomDialog(Context context, String content, ViewGroup.LayoutParams layoutParams) {
        super(context, android.R.style.Theme_Dialog);
        this.mContext = context;
        this.layoutParams = layoutParams;
        this.content = content;

    }
    public CommomDialog(Context context, int themeResId,String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
    }

    public CommomDialog(Context context, String content, OnCloseListener listener) {
        super(context, android.R.style.Theme_Dialog);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    protected CommomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    public CommomDialog(Context context, SpannableString content, OnCloseListener listener) {
        super(context, android.R.style.Theme_Dialog);
        this.mContext = context;
        this.spanStr = content;
        this.listener = listener;
    }

    public CommomDialog setTitle(String title){
        this.title = title;
        return this;
    }

    public CommomDialog setPositiveButton(String name){
        this.positiveName = name;
        return this;
    }

    public CommomDialog setNegativeButton(String name){
        this.negativeName = name;
        return this;
    }

    /**
     * Passing true hides the cancel button and its separator line, and false changes nothing.
     * cancelTxt and line are assigned in initView, so calling this before the dialog is created
     * throws NullPointerException.
     */
    public CommomDialog setNegativeVisble(boolean onlyOneButton){
        if (onlyOneButton){
            cancelTxt.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.dialog_commom, null);
        // Only the constructor that takes layout params sets them; otherwise the view gets default
        // content params.
        if (layoutParams != null){
            setContentView(rootView,layoutParams);
        }else {
            setContentView(rootView);
        }
        // Taps outside the dialog do not close it, leaving the buttons or the back key.
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initView();
    }

    private void initView() {

        contentTxt = (TextView)findViewById(R.id.content);
        titleTxt = (TextView)findViewById(R.id.title);
        submitTxt = (TextView)findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = (TextView)findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);
        line = findViewById(R.id.line);
        icoBef = (ImageView)findViewById(R.id.icoBef);
        icoCancel = (ImageView)findViewById(R.id.icoCancel);
        divider = findViewById(R.id.divider);
        operationLayout = findViewById(R.id.operationLayout);

        // The close icon starts hidden, and only setIcoCancelVisible shows it.
        icoCancel.setVisibility(View.GONE);
        if(spanStr != null) {
            contentTxt.setText(spanStr);
        }else {
            contentTxt.setText(content);
        }

        // A null or empty name leaves the layout's own button text in place; the same holds for
        // the title below.
        if (!TextUtils.isEmpty(positiveName)){
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)){
            cancelTxt.setText(negativeName);
        }
        if (!TextUtils.isEmpty(title)){
            titleTxt.setText(title);
        }



    }


    /**
     * 整个操作布局隐藏，是否显示取消和确定
     * @param single
     * @return
     */
    public CommomDialog setButtonInVisible(boolean single) {

        // True shows the divider and button row, false hides both so only the message remains.
        if (single){
            divider.setVisibility(View.VISIBLE);
            operationLayout.setVisibility(View.VISIBLE);
        }else {
            divider.setVisibility(View.GONE);
            operationLayout.setVisibility(View.GONE);

        }
        return this;
    }

    /**
     * remove title
     * @return
     */
    public CommomDialog setNoTitle(){
        titleTxt.setVisibility(View.GONE);
        return this;
    }


    /**
     * The image resource is set even when the icon is hidden.
     */
    public CommomDialog setIcoBefVisible(boolean isVisible,int res){
        icoBef.setImageResource(res);
        icoBef.setVisibility(isVisible?View.VISIBLE:View.GONE);
        return this;
    }

    public CommomDialog setIcoCancelVisible(boolean isVisible,View.OnClickListener listener){
        icoCancel.setVisibility(isVisible?View.VISIBLE:View.GONE);
        // A listener is attached only when showing with a non-null listener; hiding keeps any
        // earlier listener.
        if (isVisible && listener != null){
            icoCancel.setOnClickListener(listener);
        }
        return this;
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.submit:
                if (listener != null) {
                    listener.onClick(this, true);
                }
                // Dismissed after the callback whether or not a listener is set.
                this.dismiss();
                break;
            case R.id.cancel:
                if (listener != null) {
                    listener.onClick(this, false);
                }
                this.dismiss();
                break;
        }
    }
}
