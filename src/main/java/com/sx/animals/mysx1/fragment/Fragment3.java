/*
 * Shows a three-column grid of naming categories and a lookup form for a single character.
 * initView fills mList from nameList, and initListener binds it to an adapter whose second label
 * comes from codeList at the same index, so the two arrays must keep the same order and length of
 * twenty. Tapping a cell routes by position: the first eight open fixed naming screens, and the
 * remaining twelve open SXQMActivity for one zodiac entry. The check button validates the typed
 * text and, if it passes, sends a query whose parsed reply fills the seven result TextViews.
 */
package com.sx.animals.mysx1.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.activity.QM1Activity;
import com.sx.animals.mysx1.activity.QM2Activity;
import com.sx.animals.mysx1.activity.QM3Activity;
import com.sx.animals.mysx1.activity.SXQMActivity;
import com.sx.animals.mysx1.base.BaseFragment;
import com.sx.animals.mysx1.bean.WordsBean;
import com.sx.animals.mysx1.utils.SingleToast;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.Call;

/**
 * 取名字
 */
public class Fragment3 extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Grid titles in click-position order: indices 0–7 must match the switch cases in onItemClick,
     * and indices 8–19 must line up with sxNameList shifted by eight.
     */
    private String[] nameList = {"单字取名", "双字取名", "英文取名", "小名取名", "诗词取名",
            "论语取名", "四字取名", "双胞胎取名",
            "子鼠取名", "丑牛取名", "寅虎取名", "卯兔取名", "辰龙取名",
            "巳蛇取名", "午马取名", "未羊取名", "申猴取名", "酉鸡取名",
            "戌狗取名", "亥猪取名"};
    /**
     * Second label per cell, read by position in convert; it has to be at least as long as
     * nameList, or convert throws ArrayIndexOutOfBoundsException for the extra cells.
     */
    private String[] codeList = {"word name", "two name", "english name", "nick name"
            , "poetry name", "analect name", "four name", "double name",
            "rat name", "cow name", "tiger name", "rabbit name", "dragon name",
            "snake name", "horse name", "sheep name", "monkey name", "chicken name",
            "dog name", "pig name"};

    /**
     * Backing list handed to the adapter; it starts empty and only receives its twenty entries in
     * initView.
     */
    private List<String> mList = new ArrayList<>();

    /**
     * Twelve zodiac titles indexed by grid position minus eight, so grid position 10 gives index
     * 2.
     */
    private String[] sxNameList = {"子鼠", "丑牛", "寅虎", "卯兔", "辰龙", "巳蛇",
            "午马", "未羊", "申猴", "酉鸡", "戌狗", "亥猪"};
    private Integer[] sxpic = {
            R.drawable.sx_shu, R.drawable.sx_niu, R.drawable.sx_hu, R.drawable.sx_tu,
            R.drawable.sx_long, R.drawable.sx_she, R.drawable.sx_ma, R.drawable.sx_yang,
            R.drawable.sx_hou, R.drawable.sx_ji, R.drawable.sx_gou, R.drawable.sx_zhu};

    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.bt_check)
    Button btCheck;
    /**
     * The seven result fields are filled in onResponse in this order: name, wubi, bushou, bihua,
     * pinyin, brief, detail.
     */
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

    @Override
    protected View createView(LayoutInflater lf, ViewGroup vg, Bundle bundle) {
        // With a null parent the root's layout params are not resolved against a container;
        // ButterKnife then fills the @BindView fields from this tree, so they stay null until this
        // runs.
        View view = lf.inflate(R.layout.fragment_3, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // Three columns, so twenty cells give seven rows, the last one holding two cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rvList.setLayoutManager(gridLayoutManager);
        // Hands scrolling to an enclosing scrolling parent, if the layout has one, instead of the
        // grid scrolling by itself.
        rvList.setNestedScrollingEnabled(false);

        mList.addAll(Arrays.asList(nameList));
    }

    @Override
    protected void initListener() {
        // convert receives the adapter position and uses it directly as the codeList index, so
        // mList and codeList are assumed to share indices.
        CommonAdapter<String> mCA = new CommonAdapter<String>(getActivity(), R.layout.item_qm, mList) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.tv_title, s);
                holder.setText(R.id.tv_name, codeList[position]);
            }
        };
        rvList.setAdapter(mCA);
        mCA.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Positions 0–7 each get their own intent and everything above goes to the zodiac
                // branch; the titleName extra repeats the nameList entry at that position.
                if (position <= 7) {
                    switch (position) {
                        // Single and double character naming share QM1Activity and differ only in
                        // the type extra.
                        case 0:
                            Intent intent1 = new Intent(getActivity(), QM1Activity.class);
                            intent1.putExtra("titleName", "单字取名");
                            intent1.putExtra("type", "单");
                            startActivity(intent1);
                            break;
                        case 1:
                            Intent intent2 = new Intent(getActivity(), QM1Activity.class);
                            intent2.putExtra("titleName", "双字取名");
                            intent2.putExtra("type", "双");
                            startActivity(intent2);
                            break;
                        // Cases 2–6 all open QM2Activity, which receives only the title to tell
                        // them apart.
                        case 2:
                            Intent intent3 = new Intent(getActivity(), QM2Activity.class);
                            intent3.putExtra("titleName", "英文取名");
                            startActivity(intent3);
                            break;
                        case 3:
                            Intent intent4 = new Intent(getActivity(), QM2Activity.class);
                            intent4.putExtra("titleName", "小名取名");
                            startActivity(intent4);
                            break;
                        case 4:
                            Intent intent5 = new Intent(getActivity(), QM2Activity.class);
                            intent5.putExtra("titleName", "诗词取名");
                            startActivity(intent5);
                            break;
                        case 5:
                            Intent intent6 = new Intent(getActivity(), QM2Activity.class);
                            intent6.putExtra("titleName", "论语取名");
                            startActivity(intent6);
                            break;
                        case 6:
                            Intent intent7 = new Intent(getActivity(), QM2Activity.class);
                            intent7.putExtra("titleName", "四字取名");
                            startActivity(intent7);
                            break;
                        case 7:
                            Intent intent8 = new Intent(getActivity(), QM3Activity.class);
                            intent8.putExtra("titleName", "双胞胎取名");
                            startActivity(intent8);
                            break;
                    }
                } else {
                    // Shifting by eight indexes the zodiac array: position 8 gives index 0 (子鼠)
                    // and position 19 gives index 11 (亥猪); both the title and the shifted index
                    // are passed on.
                    Intent intent = new Intent(getActivity(), SXQMActivity.class);
                    intent.putExtra("title", sxNameList[position - 8]);
                    intent.putExtra("position", position - 8);
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    @Override
    protected void requestServerData() {

    }

    /**
     * 隐藏键盘
     */
    public void hide_keyboard() {
        // getActivity() must be non-null here; the only caller in this class checks that first.
        // The decor view's token names the window whose input method is closed, whichever view
        // holds focus.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    @OnClick(R.id.bt_check)
    public void onViewClicked() {
        // Trimmed so surrounding spaces neither count as input nor break the single-character
        // check below.
        String sName = etNum.getText().toString().trim();
        // matches() needs the whole string to fit, and the class covers one character from U+4E00
        // to U+9FA5, so only exactly one such character passes: one surname character is sent,
        // while two characters or a Latin letter get the 请输入汉字 toast.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        if (TextUtils.isEmpty(sName)) {
            SingleToast.toast(getActivity(), "请输入需要查询的姓氏");
        } else if (!p.matcher(sName).matches()) {
            SingleToast.toast(getActivity(), "请输入汉字");
        } else {
            lookUpCharacter(sName);
        }
    }

    private void lookUpCharacter(String dictionName) {
        // The waiting indicator shown here is dismissed in both callbacks, but only after the
        // activity check.
        baseShowWaiting();
        // GET with the app key and the character as query parameters; the reply arrives as a raw
        // string and is parsed with Gson in onResponse.
        OkHttpUtils.get()
                .url("http://apicloud.mob.com/appstore/dictionary/query")
                .addParams("key", "YOUR_MOB_APP_KEY")
                .addParams("name", dictionName)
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
                        // When the fragment is detached nothing runs, including dismissing the
                        // indicator, since hide_keyboard and the toasts both call getActivity().
                        if (getActivity() == null) return;
                        baseDismissWaiting();
                        hide_keyboard();
                        Gson mGson = new Gson();
                        try {
                            WordsBean wordsBean = mGson.fromJson(response, WordsBean.class);
                            WordsBean.ResultBean mResult = wordsBean.result;
                            // A null result leaves the seven fields showing whatever the previous
                            // lookup put there.
                            if (mResult != null) {
                                mTv_1.setText(mResult.name);
                                mTv_2.setText(mResult.wubi);
                                mTv_3.setText(mResult.bushou);
                                // Concatenating with an empty string yields a String, so the text
                                // overload of setText is used; if bihua is a number, passing it
                                // bare would be read as a string resource id.
                                mTv_4.setText(mResult.bihua + "");
                                mTv_5.setText(mResult.pinyin);
                                mTv_6.setText(mResult.brief);
                                mTv_7.setText(mResult.detail);
                            }
                            // msg is checked after the fields are filled, so a reply carrying both
                            // a result and a non-success message shows the data and then the
                            // message.
                            String msg = wordsBean.msg;
                            if (!msg.equals("success")) {
                                SingleToast.toast(getActivity(), msg);
                            }
                        } catch (RuntimeException e) {
                            // Any RuntimeException above, such as malformed JSON, a null parsed
                            // object from an empty body, or a null msg, ends in this same toast
                            // instead of crashing the callback.
                            SingleToast.toast(getActivity(), "请求数据频率过快");
                        }
                    }
                });
    }
}
