/*
 * Lets the user pick two signs, one per side, from either twelve star signs or the twelve zodiac
 * animals, and then shows how well they match. The "type" extra picks the list. For "星座" the match
 * comes from a JSON asset named after the first sign, searched for an entry whose title is the
 * second sign. For any other type the two names form an HTML asset name that Web3Activity opens.
 * Tapping either text box opens a single-choice dialog through Show, which writes into XzNan or
 * XzNv, and bt_save reads both.
 */
package com.sx.animals.mysx1.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseActivity;
import com.sx.animals.mysx1.bean.PeiDuiBean;
import com.sx.animals.mysx1.utils.ConvertUtils;
import com.sx.animals.mysx1.utils.SingleToast;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class PeiDuiActivity extends BaseActivity {

    @BindView(R.id.et_lan)
    EditText etLan;
    @BindView(R.id.et_nv)
    EditText etNv;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.tv_pt)
    TextView tvPt;
    @BindView(R.id.tv_res)
    TextView tvRes;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.ll_res)
    LinearLayout llRes;

    /**
     * These star-sign names are both the dialog choices and part of asset file names, so their
     * spelling must match those files.
     */
    private String[] xzlist={"白羊座", "处女座", "金牛座","巨蟹座", "摩羯座","射手座","狮子座","双鱼座","双子座","水瓶座","天秤座","天蝎座"};
    /**
     * Two of these animal names joined together form the name of an sxpd page.
     */
    private String[] sxlist={"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    /**
     * This holds the choice for the first side, and XzNv holds the second. Both stay "" until
     * picked, and save refuses to run while either is empty.
     */
    private String XzNan="";
    private String XzNv="";
    /**
     * This holds the last choice from either dialog before it is copied into XzNan or XzNv.
     */
    private String XzName="";
    /**
     * initView overwrites this default with the "type" extra.
     */
    private String type="星座";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pei_dui);
        ButterKnife.bind(this);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        type=getIntent().getStringExtra("type");
        // The title is the type followed by 配对, e.g. "星座配对".
        initTitleBar(R.id.titlebar,type+"配对");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {

    }

    @OnClick({R.id.et_lan, R.id.et_nv, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_lan:
                if (type.equals("星座"))
                {
                    Show(type+"选择",xzlist,true);
                }else {
                    Show(type+"选择",sxlist,true);
                }
                break;
            case R.id.et_nv:
                if (type.equals("星座"))
                {
                    Show(type+"选择",xzlist,false);
                }else {
                    Show(type+"选择",sxlist,false);
                }
                break;
            case R.id.bt_save:
                // TextUtils.isEmpty is true both for the initial "" and for null.
                if (TextUtils.isEmpty(XzNan)||TextUtils.isEmpty(XzNv))
                {
                   SingleToast.toast(getBaseContext(),"请选择");
                }else {
                    if (type.equals("星座"))
                    {
                        baseShowWaiting();
                        try
                        {
                            // The file name uses XzNan, the sign picked for the first side.
                            InputStream inputStream = getAssets().open("peidui"+XzNan+".json");
                            String result = ConvertUtils.toString(inputStream);

                            Gson gs = new Gson();
                            // The asset is read and parsed again on every tap, and nothing is
                            // cached between saves.
                            PeiDuiBean peiDuiBean = gs.fromJson(result, PeiDuiBean.class);
                            baseDismissWaiting();
                            List<PeiDuiBean.ContentBean> content = peiDuiBean.getContent();
                            llRes.setVisibility(View.VISIBLE);
                            // This is a linear search by title. The first entry equal to the
                            // second sign fills the three result views and returns. With no match
                            // the result block is still made visible with whatever text it held.
                            for (int i = 0; i < content.size(); i++) {
                                if (content.get(i).getTitle().equals(XzNv))
                                {
                                    tvPt.setText("配对评分:"+content.get(i).getPoint());
                                    tvRes.setText("解析:"+content.get(i).getResult());
                                    tvDes.setText("建议:"+content.get(i).getProposal());
                                    return;
                                }
                            }

                        }catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                    }else {
                        Intent intent=new Intent(PeiDuiActivity.this,Web3Activity.class);
                        // For example, 鼠 then 牛 opens sxpd/鼠牛.html. Order matters, so 牛 then 鼠
                        // names a different file.
                        intent.putExtra("url","file:///android_asset/sxpd/"+XzNan+XzNv+".html");
                        startActivity(intent);
                    }
                }


                break;
        }
    }


    /**
     * isNan says which side the choice fills: true fills XzNan and etLan, false fills XzNv and
     * etNv.
     */
    private void Show(String title, String[] list,final boolean isNan) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        // Passing -1 opens the dialog with nothing checked, even when a choice was made before.
        builder.setSingleChoiceItems(list, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped index into the array passed in, e.g. index 2 of xzlist gives
                // 金牛座.
                XzName=list[which];
                if (isNan)
                {
                    XzNan=XzName;
                    etLan.setText(XzNan);
                }else {
                    XzNv=XzName;
                    etNv.setText(XzNv);
                }

                // Closing on the first tap makes the dialog a one-shot picker with no confirm
                // button.
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
