/*
 * Builds a naming screen with three parts: a four-column grid of the twelve zodiac entries,
 * tappable labels that each open a naming activity, and a one-character lookup that queries a
 * dictionary web service and shows the result fields. Views arrive through ButterKnife in
 * createView, initView prepares the grid, and requestServerData fills the grid's list and attaches
 * the adapter. onViewClicked routes each tap by view id, and the lookup button leads to
 * lookUpCharacter, whose callbacks write into mTv_1 to mTv_7. sxpic and sxNameList are parallel
 * arrays, so one list position selects both an image and a caption.
 */
package com.sx.animals.mysx1.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.activity.QM1Activity;
import com.sx.animals.mysx1.activity.QM2Activity;
import com.sx.animals.mysx1.activity.QM3Activity;
import com.sx.animals.mysx1.activity.SXQMActivity;
import com.sx.animals.mysx1.base.BaseFragment;
import com.sx.animals.mysx1.bean.WordsBean;
import com.sx.animals.mysx1.utils.SingleToast;
import com.sx.animals.mysx1.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

public class TwoFragment extends BaseFragment {
    @BindView(R.id.as_title)
    TextView asTitle;
    @BindView(R.id.tv_lyqm)
    TextView tvLyqm;
    @BindView(R.id.tv_scqm)
    TextView tvScqm;
    @BindView(R.id.tv_ywqm)
    TextView tvYwqm;
    @BindView(R.id.tv_xmqm)
    TextView tvXmqm;
    @BindView(R.id.tv_szqm)
    TextView tvSzqm;
    @BindView(R.id.tv_sbtqm)
    TextView tvSbtqm;
    @BindView(R.id.rv_sxqm)
    RecyclerView rvSxqm;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.bt_check)
    Button btCheck;
    @BindView(R.id.tv_1)
    TextView mTv_1;
    @BindView(R.id.tv_2)
    TextView mTv_2;
    @BindView(R.id.tv_3)
    TextView mTv_3;
    @BindView(R.id.tv_4)
    TextView mTv_4;
    @BindView(R.id.tv_5)
    TextView mTv_5;
    @BindView(R.id.tv_6)
    TextView mTv_6;
    @BindView(R.id.tv_7)
    TextView mTv_7;
    /**
     * Filled from sxpic in requestServerData and handed to the grid adapter as its data list.
     */
    private ArrayList<Integer> sxpicList=new ArrayList<>();
    /**
     * Twelve captions in the same order as sxpic. The adapter and the item click handler both
     * index this array by list position, so the two arrays must keep equal length and matching
     * order.
     */
    private String[] sxNameList={"子鼠","丑牛","寅虎","卯兔","辰龙","巳蛇","午马","未羊","申猴","酉鸡","戌狗","亥猪"};
    private Integer[] sxpic = {R.drawable.sx_shu,R.drawable.sx_niu,R.drawable.sx_hu,R.drawable.sx_tu,R.drawable.sx_long,R.drawable.sx_she,
                            R.drawable.sx_ma,R.drawable.sx_yang,R.drawable.sx_hou,R.drawable.sx_ji,R.drawable.sx_gou,R.drawable.sx_zhu};

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout parameters are not resolved against
        // container.
        View view = inflater.inflate(R.layout.fragment_two, null);
        // Fills every @BindView field and installs the @OnClick listeners through the generated
        // TwoFragment_ViewBinding.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // Four columns, so the twelve zodiac items lay out as three rows.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),4);
        rvSxqm.setLayoutManager(gridLayoutManager);
        // The grid takes no part in nested scrolling with its parent layout.
        rvSxqm.setNestedScrollingEnabled(false);
        rvSxqm.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.HORIZONTAL));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void requestServerData() {
        // Copies the twelve drawable ids in order, so list index i keeps pointing at the image for
        // sxNameList[i].
        for (int i = 0; i < sxpic.length; i++) {
            sxpicList.add(sxpic[i]);
        }
        // The adapter is attached only once the list holds its items.
        initSXadapter();
    }

    @OnClick({R.id.tv_dan, R.id.tv_shuang, R.id.tv_sbtqm,R.id.tv_scqm, R.id.tv_lyqm, R.id.tv_szqm, R.id.tv_xmqm, R.id.tv_ywqm, R.id.bt_check})
    public void onViewClicked(View view) {
        // Each case builds its own intent. The bt_check case never uses this variable.
        Intent intent=null;
        switch (view.getId()){
            // Both QM1Activity entries pass a display title plus a one-character type extra, which
            // tells the single and double variants apart.
            case R.id.tv_dan:
                intent = new Intent(getActivity(), QM1Activity.class);
                intent.putExtra("titleName","单字取名");
                intent.putExtra("type","单");
                startActivity(intent);
                break;
            case R.id.tv_shuang:
                 intent = new Intent(getActivity(), QM1Activity.class);
                intent.putExtra("titleName","双字取名");
                intent.putExtra("type","双");
                startActivity(intent);
                break;
            // The five QM2Activity entries differ only in the titleName extra, so that string is
            // the only thing telling these launches apart.
            case R.id.tv_lyqm:
                intent = new Intent(getActivity(), QM2Activity.class);
                intent.putExtra("titleName","论语取名");
                startActivity(intent);
                break;
            case R.id.tv_scqm:
                intent = new Intent(getActivity(), QM2Activity.class);
                intent.putExtra("titleName","诗词取名");
                startActivity(intent);
                break;
            // The sbtqm entry alone goes to QM3Activity, with only a title.
            case R.id.tv_sbtqm:
                intent = new Intent(getActivity(), QM3Activity.class);
                intent.putExtra("titleName","双胞胎取名");
                startActivity(intent);
                break;
            case R.id.tv_szqm:
                intent = new Intent(getActivity(), QM2Activity.class);
                intent.putExtra("titleName","四字取名");
                startActivity(intent);
                break;
            case R.id.tv_xmqm:
                intent = new Intent(getActivity(), QM2Activity.class);
                intent.putExtra("titleName","小名取名");
                startActivity(intent);
                break;
            case R.id.tv_ywqm:
                intent = new Intent(getActivity(), QM2Activity.class);
                intent.putExtra("titleName","英文取名");
                startActivity(intent);
                break;
            case R.id.bt_check:
                // Trimmed so that leading or trailing spaces neither count as input nor break the
                // character check.
                String name = etNum.getText().toString().trim();
                // The class covers the CJK range U+4E00 to U+9FA5 and has no quantifier, so
                // matches() below accepts exactly one such character. For example, "张" passes,
                // while "张三" or "a" gets the second toast.
                Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
                // Empty input is rejected first, with its own prompt, before the pattern is tried.
                if (TextUtils.isEmpty(name)){
                    SingleToast.toast(getActivity(), "请输入需要查询的姓氏");
                    return;
                }
                Matcher m = p.matcher(name);
                if (!m.matches()){
                    SingleToast.toast(getActivity(), "请输入汉字");
                    return;
                }
                lookUpCharacter(name);
                break;
        }
    }
    /**
     * 请求 http://apicloud.mob.com/appstore/dictionary/query
     */
    private void lookUpCharacter(final String name){
        // Shows the waiting indicator first. Each callback below dismisses it, unless the fragment
        // has lost its activity by then.
        baseShowWaiting();
        String url = "http://apicloud.mob.com/appstore/dictionary/query";
        // Sends a GET with the service key and the character as query parameters. The answer comes
        // back through one of the two callbacks.
        OkHttpUtils
                .get()
                .url(url)
                .addParams("key", "YOUR_API_KEY")
                .addParams("name",name)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Left while the request was out: no screen to answer on.
                        if (getActivity() == null) return;
                        baseDismissWaiting();
                        SingleToast.toast(getActivity(), getString(R.string.net_failed));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) return;
                        // Dismissed before parsing, so the indicator closes even when parsing
                        // fails below.
                        baseDismissWaiting();
                        // Closes the keyboard left open by the entry field. getActivity is
                        // non-null here because of the guard above.
                        hide_keyboard();
                        Gson gson = new Gson();
                        try {
                            // Gson maps the JSON into WordsBean. A malformed body throws a runtime
                            // exception, which the catch below handles.
                            WordsBean wordsBean = gson.fromJson(response, WordsBean.class);
                            WordsBean.ResultBean result = wordsBean.result;
                            // When there is no result object, the labels keep whatever the
                            // previous lookup wrote.
                            if (result != null) {
                                mTv_1.setText(result.name);
                                mTv_2.setText(result.wubi);
                                mTv_3.setText(result.bushou);
                                // Concatenating an empty string turns bihua into a String, so the
                                // CharSequence form of setText is used.
                                mTv_4.setText(result.bihua + "");
                                mTv_5.setText(result.pinyin);
                                mTv_6.setText(result.brief);
                                mTv_7.setText(result.detail);
                            }
                            // Any msg other than "success" is shown to the user as is, even when a
                            // result was also displayed. A null msg throws here and lands in the
                            // catch.
                            String msg = wordsBean.msg;
                            if (!msg.equals("success")) {
                                SingleToast.toast(getActivity(), msg);
                            }
                        } catch (RuntimeException e) {
                            // Every runtime failure from parsing or reading the response ends in
                            // this one fixed toast, whatever its cause.
                            SingleToast.toast(getActivity(), "请求数据频率过快");
                        }
                    }
                });
    }

    /**
     * 初始化生肖名字的适配器
     */
    private void initSXadapter() {
        // Rows use the item_pic2 layout and are bound from sxpicList. Each row's caption comes
        // from sxNameList at the same position.
        CommonAdapter<Integer> mAdapter = new CommonAdapter<Integer>(getActivity(), R.layout.item_pic2, sxpicList) {
            @Override
            protected void convert(ViewHolder holder, Integer item, int position) {
                ImageView pic = holder.getView(R.id.iv_pic);
                // Glide loads the drawable resource id held in item into the row's image view.
                Glide.with(getActivity()).load(item).into(pic);
                holder.setText(R.id.tv_name,sxNameList[position]);
            }
        };
        rvSxqm.setAdapter(mAdapter);
        // A tap opens SXQMActivity with the caption and the position. The position identifies the
        // zodiac entry by its index in the shared order.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent=new Intent(getActivity(), SXQMActivity.class);
                intent.putExtra("title",sxNameList[position]);
                intent.putExtra("position",position);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }
    public void hide_keyboard(){
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's window token identifies the activity window, so the keyboard closes no
        // matter which field has focus.
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0 );
    }
}
