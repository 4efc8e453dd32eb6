/*
 * Shows a row of entry points and two lists: a four-column grid of ten categories, and a vertical
 * list of search results filled from a web query. In the grid, each image is paired by index with
 * a label. Typing a keyword and pressing bt_check sends an HTTP GET with the encoded keyword; Gson
 * parses the JSON reply into MengBean, and its result list replaces the rows shown. Tapping a grid
 * cell or a result row opens another activity, passing the index or the result's id and title as
 * extras, and each of the five entry rows opens its own activity. initView sets up both
 * RecyclerViews and the results adapter, while requestServerData fills the grid's list and builds
 * the grid adapter.
 */
package com.sx.animals.mysx1.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.activity.JMActivity;
import com.sx.animals.mysx1.activity.JRDQActivity;
import com.sx.animals.mysx1.activity.KYLFActivity;
import com.sx.animals.mysx1.activity.MLActivity;
import com.sx.animals.mysx1.activity.MengDesActivity;
import com.sx.animals.mysx1.activity.SXXGActivity;
import com.sx.animals.mysx1.activity.ZXJXActivity;
import com.sx.animals.mysx1.base.BaseFragment;
import com.sx.animals.mysx1.bean.MengBean;
import com.sx.animals.mysx1.utils.SingleToast;
import com.sx.animals.mysx1.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class Fragment2 extends BaseFragment {


    @BindView(R.id.rv_meng)
    RecyclerView rvMeng;
    @BindView(R.id.bt_check)
    Button btCheck;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.ll_mlfx)
    LinearLayout llMlfx;
    @BindView(R.id.ll_jrdq)
    LinearLayout llJrdq;
    @BindView(R.id.ll_zxfx)
    LinearLayout llZxfx;
    @BindView(R.id.ll_mxfx)
    LinearLayout llMxfx;
    @BindView(R.id.ll_kylf)
    LinearLayout llKylf;
    @BindView(R.id.rv_jm)
    RecyclerView rvJm;

    /**
     * Filled from jmpic in requestServerData; it is the list the grid adapter displays.
     */
    private ArrayList<Integer> jmpicList = new ArrayList<>();
    /**
     * jmNameList and jmpic are parallel arrays of ten. Grid position i takes its image from
     * jmpic[i] and its label from jmNameList[i], so both arrays must keep the same length and
     * order.
     */
    private String jmNameList[]={"生活类", "情爱类", "人物类", "身体类", "鬼神类", "动物类", "植物类", "建筑类", "物品类", "自然类"};
    private Integer jmpic[] = {R.drawable.dr_shl, R.drawable.dr_qal, R.drawable.dr_rwl, R.drawable.dr_stl, R.drawable.dr_gsl, R.drawable.dr_dwl, R.drawable.dr_zwl, R.drawable.dr_jzl, R.drawable.dr_wpl, R.drawable.dr_zrl};

    /**
     * Built once in initMengList over mengList; onResponse refreshes it after refilling that list.
     */
    private CommonAdapter<MengBean.ResultBean> madapter;

    /**
     * Holds the rows of the last query that returned results. It is refilled in place, never
     * reassigned, because madapter was built over this list object.
     */
    private List<MengBean.ResultBean> mengList = new ArrayList<>();
    @Override
    protected void initView() {
        //九宫
        GridLayoutManager manager =
                new GridLayoutManager(getActivity(), 4);
        // Four columns for ten items gives three rows of 4, 4 and 2 cells.
        rvJm.setLayoutManager(manager);
        // With nested scrolling off, the list does not scroll by itself inside a scrolling parent;
        // drags and flings go to that parent.
        rvJm.setNestedScrollingEnabled(false);


        //解梦结果
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvMeng.setLayoutManager(manager1);
        // MyItemDecoration is given the same vertical orientation as the layout manager it
        // decorates.
        rvMeng.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rvMeng.setNestedScrollingEnabled(false);


        initMengList();
    }

    @OnClick({R.id.ll_kylf, R.id.ll_mxfx, R.id.ll_jrdq, R.id.ll_mlfx, R.id.ll_zxfx, R.id.bt_check})
    public void onViewClicked(View view) {
        // The view id picks the action. Four entry rows hand a fixed activity class to
        // startActivity. The mxfx row builds its own Intent so it can pass a title extra to
        // SXXGActivity.
        switch (view.getId()) {
            case R.id.ll_jrdq:
                startActivity(JRDQActivity.class);
                break;
            case R.id.ll_mlfx:
                startActivity(MLActivity.class);
                break;
            case R.id.ll_zxfx:
                startActivity(ZXJXActivity.class);
                break;
            case R.id.ll_kylf:
                startActivity(KYLFActivity.class);
                break;
            case R.id.ll_mxfx:
                Intent intent = new Intent(getActivity(), SXXGActivity.class);
                intent.putExtra("title", "面相分析");
                startActivity(intent);
                break;
            case R.id.bt_check:
                // trim makes input of only spaces count as empty, so no request is sent and a
                // toast asks for a keyword instead.
                String word = etNum.getText().toString().trim();
                if(TextUtils.isEmpty(word)){
                    SingleToast.toast(getActivity(),"请输入需要查询的关键字");
                    return;
                }
                initMengData(word);
                break;
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_2, null);
        // Binding here, before the view is returned, fills the @BindView fields that initView and
        // requestServerData use.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void requestServerData() {
        // Appends the ten drawable ids in the same order as jmNameList, so index i matches in
        // both.
        for(int i=0;i<jmpic.length;i++){
            jmpicList.add(jmpic[i]);
        }
        initJMadapter();
    }


    @Override
    protected void initListener() {

    }

    private void initJMadapter() {
        CommonAdapter<Integer> adapter = new CommonAdapter<Integer>(getActivity(), R.layout.item_pic3, jmpicList) {
            @Override
            protected void convert(ViewHolder holder, Integer integer, int i) {
                ImageView iv_pic = holder.getView(R.id.iv_pic);
                // Glide is given the drawable resource id itself as the model to load.
                Glide.with(getActivity()).load(integer).into(iv_pic);
                TextView tv = holder.getView(R.id.tv_name);
                // The adapter position i indexes jmNameList, matching the image taken from
                // jmpicList at the same position.
                tv.setText(jmNameList[i]);

            }
        };
        rvJm.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                Intent intent = new Intent(getActivity(), JMActivity.class);
                // The tapped category's label and its index go to JMActivity as titleName and pos.
                intent.putExtra("titleName",jmNameList[i]);
                intent.putExtra("pos", i);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                return false;
            }
        });
    }

    private void initMengList() {
        madapter = new CommonAdapter<MengBean.ResultBean>(getActivity(), R.layout.item_meng, mengList) {
            @Override
            protected void convert(ViewHolder holder, MengBean.ResultBean resultBean, int i) {
                holder.setText(R.id.tv_title, resultBean.getTitle());
                holder.setText(R.id.tv_des, resultBean.getDes());
            }
        };
        rvMeng.setAdapter(madapter);
        madapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                Intent intent = new Intent(getActivity(), MengDesActivity.class);
                // Position i in the results list equals the index in mengList, so the tapped row's
                // id and title are read straight from that list.
                intent.putExtra("id",mengList.get(i).getId());
                intent.putExtra("titleName", mengList.get(i).getTitle());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                return false;
            }
        });
    }

    private void initMengData(String keyword) {
        // Shown before the request goes out; both callbacks dismiss it only if the fragment is
        // still attached to an activity.
        baseShowWaiting();
        // Uri.encode percent-escapes the keyword so that spaces, ampersands and non-ASCII text
        // stay inside the q parameter; for example, a keyword "a b" is sent as "a%20b".
        OkHttpUtils
                .get()
                .url("http://v.juhe.cn/dream/query?key=YOUR_API_KEY&q=" + Uri.encode(keyword))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Left while the request was out: no screen to answer on.
                        if (getActivity() == null) return;
                        baseDismissWaiting();
                        SingleToast.toast(getActivity(),getString(R.string.net_failed));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The same guard as in onError; it must run before hide_keyboard, which
                        // calls getActivity() without a null check.
                        if (getActivity() == null) return;
                        baseDismissWaiting();
                        // The keyboard is hidden only when a response arrives, so after a network
                        // error it stays open for another try.
                        hide_keyboard();
                        List<MengBean.ResultBean> mlist;
                        try {
                            MengBean mengBean = new Gson().fromJson(response, MengBean.class);
                            mlist = mengBean.getResult();
                        } catch (RuntimeException e) {
                            // Not JSON (an error page) or an empty body: the request failed.
                            SingleToast.toast(getActivity(), getString(R.string.net_failed));
                            return;
                        }
                        // A null or empty result leaves the previous rows on screen. For example,
                        // a search with five hits followed by one with none shows the no-data
                        // toast but keeps those five rows.
                        if(mlist != null && mlist.size()>0){
                            SingleToast.toast(getActivity(),"查询成功");
                            // Clearing before addAll replaces the rows rather than appending to
                            // them, and notifyDataSetChanged then redraws every row.
                            mengList.clear();
                            mengList.addAll(mlist);
                            madapter.notifyDataSetChanged();
                        }else{
                            SingleToast.toast(getActivity(),"没有查到相关数据");
                        }

                    }
                });
    }

    /**
     * Hides the soft keyboard for the host activity's window, using its decor view's window token;
     * the fragment must be attached, because getActivity() is dereferenced directly.
     */
    public void hide_keyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager)getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // A flags value of 0 hides the keyboard whether it was opened explicitly or implicitly.
        inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken() ,0);
    }
}
