/*
 * Builds a lookup screen with three lists: a four-column grid of ten categories, a three-column
 * grid of six feature entries, and a vertical list filled by a keyword search. Each grid is fed by
 * a pair of parallel arrays (names and images) matched by index, and a click uses the item's
 * position to choose what to open. The search button reads the trimmed keyword and sends it in an
 * HTTP GET. The JSON reply is parsed with Gson and replaces the contents of mengList, the same
 * list the result adapter displays. Clicking a result opens a detail screen with that entry's id
 * and title.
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
import com.sx.animals.mysx1.activity.QQDSActivity;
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

public class ThreeFragment extends BaseFragment {

 @BindView(R.id.rv_list)
 RecyclerView rvlist;
    @BindView(R.id.rv_jm)
    RecyclerView rvJm;
    @BindView(R.id.as_title)
    TextView asTitle;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.bt_check)
    Button btCheck;
    @BindView(R.id.rv_meng)
    RecyclerView rvMeng;
    /**
     * These hold the image ids from jmpic and typepic as lists for the adapters; requestServerData
     * copies the arrays into them before building the grids.
     */
    private ArrayList<Integer> jmpicList=new ArrayList<>();
    private ArrayList<Integer> typepicList=new ArrayList<>();

    /**
     * jmNameList and jmpic are parallel: position i shows name i with image i, and that position
     * is sent as "pos" on click, so both arrays need the same length and order.
     */
    private String[] jmNameList={"生活类","情爱类","人物类","身体类","鬼神类","动物类","植物类","建筑类","物品类","自然类"};
    private Integer[] jmpic={R.drawable.dr_shl,R.drawable.dr_qal,R.drawable.dr_rwl,R.drawable.dr_stl,R.drawable.dr_gsl,R.drawable.dr_dwl,R.drawable.dr_zwl,R.drawable.dr_jzl,R.drawable.dr_wpl,R.drawable.dr_zrl};
    /**
     * The same rule holds for typeNameList and typepic. The click switch in initTypeadapter also
     * maps positions 0 to 5 to screens, so adding a type means changing all three.
     */
    private String[] typeNameList={"求签断事","开运灵符","痣相解析","节日大全","命理","面相分析"};
    private Integer[] typepic={R.drawable.type_qqds,R.drawable.type_kylf,R.drawable.type_zxfx,R.drawable.type_jrdq,R.drawable.type_ml,R.drawable.type_mxfx};
    /**
     * This is the result adapter's list. It is changed in place and then madapter is notified, so
     * the adapter built over it sees the new items.
     */
    private List<MengBean.ResultBean> mengList=new ArrayList<>();
    private CommonAdapter<MengBean.ResultBean> madapter;
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_three, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // Ten categories in four columns give three rows: 4, 4 and 2.
        GridLayoutManager gm=new GridLayoutManager(getActivity(),4);

        rvJm.setLayoutManager(gm);
        rvJm.setNestedScrollingEnabled(false);
        // Six entries in three columns make two full rows.
        GridLayoutManager grm=new GridLayoutManager(getActivity(),3);
        rvlist.setLayoutManager(grm);
        rvlist.setNestedScrollingEnabled(false);
        rvlist.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.HORIZONTAL));
        LinearLayoutManager llm=new LinearLayoutManager(getActivity());
            llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvMeng.setLayoutManager(llm);
        rvMeng.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rvMeng.setNestedScrollingEnabled(false);
        // The result adapter is set up here over the still-empty mengList; a successful search
        // fills it later.
        initMengList();
    }

    private void initMengList() {
        // Binds each result's title and description into the item_meng row.
        madapter=new CommonAdapter<MengBean.ResultBean>(getActivity(),R.layout.item_meng,mengList) {
            @Override
            protected void convert(ViewHolder holder, MengBean.ResultBean resultBean, int position) {
             holder.setText(R.id.tv_title,resultBean.getTitle());
                holder.setText(R.id.tv_des,resultBean.getDes());
            }
        };
        rvMeng.setAdapter(madapter);
        madapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent=new Intent(getActivity(),MengDesActivity.class);
                // Reads by position from the same list the adapter shows, so the id and title
                // match the tapped row.
                intent.putExtra("id",mengList.get(position).getId());
                intent.putExtra("titleName",mengList.get(position).getTitle());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void requestServerData() {
        // Copies the fixed image arrays into the lists that the adapters are then built on.
        for(int i=0;i<jmpic.length;i++){
            jmpicList.add(jmpic[i]);
        }
        for(int j=0;j<typepic.length;j++){
            typepicList.add(typepic[j]);
        }
        initJMadapter();
        initTypeadapter();
    }

    private void initJMadapter() {
        CommonAdapter<Integer> adapter=new CommonAdapter<Integer>(getActivity(),R.layout.item_pic3,jmpicList) {
            @Override
            protected void convert(ViewHolder holder, Integer integer, int position) {
                ImageView iv_pic=holder.getView(R.id.iv_pic);
                // Loads the drawable resource id through Glide and labels it from jmNameList at
                // the same position.
                Glide.with(getActivity()).load(integer).into(iv_pic);
                holder.setText(R.id.tv_name,jmNameList[position]);
            }
        };
        rvJm.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent=new Intent(getActivity(),JMActivity.class);
                intent.putExtra("titleName",jmNameList[position]);
                // The detail screen gets both the category name and its index in jmNameList.
                intent.putExtra("pos",position);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void initTypeadapter() {
         CommonAdapter<Integer> adapter=new CommonAdapter<Integer>(getActivity(),R.layout.item_pic2,typepicList) {
             @Override
             protected void convert(ViewHolder holder, Integer integer, int position) {
                 ImageView iv_pic=holder.getView(R.id.iv_pic);
                 Glide.with(getActivity()).load(integer).into(iv_pic);
                 holder.setText(R.id.tv_name,typeNameList[position]);
             }
         };
        rvlist.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Positions follow typeNameList. Positions 0 to 4 open their own screens, 5 opens
                // SXXGActivity with a title extra, and any other position does nothing.
                switch (position){
                    case 0:
                      startActivity(QQDSActivity.class);
                        break;
                    case 1:
                        startActivity(KYLFActivity.class);
                        break;
                    case 2:
                        startActivity(ZXJXActivity.class);
                        break;
                    case 3:
                        startActivity(JRDQActivity.class);
                        break;
                    case 4:
                        startActivity(MLActivity.class);
                        break;
                    case 5:
                       Intent intent=new Intent(getActivity(),SXXGActivity.class);
                        intent.putExtra("title","面相分析");
                        startActivity(intent);
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @OnClick(R.id.bt_check)
    public void onViewClicked() {
        // Input of only whitespace trims to empty and is turned away with a toast before any
        // request is sent.
        String keyword=etNum.getText().toString().trim();
        if(TextUtils.isEmpty(keyword)){
            SingleToast.toast(getActivity(),"请输入需要查询的关键字");
            return;
        }
        initMengData(keyword);
    }

    /**
     * 查询梦信息
     * @param keyword
     */
    private void initMengData(String keyword) {
        // Shows the waiting indicator; both callbacks dismiss it unless the fragment has lost its
        // activity by then.
        baseShowWaiting();
        // The keyword is URI-encoded before it is appended as q, so spaces and non-ASCII text
        // survive; for example, "a b" is sent as "a%20b".
        OkHttpUtils.get().url("http://v.juhe.cn/dream/query?key=YOUR_JUHE_API_KEY&q="+Uri.encode(keyword)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                    // Left while the request was out: no screen to answer on.
                    if (getActivity() == null) return;
                    baseDismissWaiting();
                    SingleToast.toast(getActivity(),getString(R.string.net_failed));
            }

            @Override
            public void onResponse(String response, int id) {
                // The reply can arrive after the fragment is detached; without an activity, the
                // toasts and keyboard call below would have nothing to act on.
                if (getActivity() == null) return;
                baseDismissWaiting();
                hide_keyboard();
                List<MengBean.ResultBean> result;
                try {
                    MengBean bean=new Gson().fromJson(response,MengBean.class);
                    result=bean.getResult();
                } catch (RuntimeException e) {
                    // Not JSON (an error page) or an empty body: the request failed.
                    SingleToast.toast(getActivity(),getString(R.string.net_failed));
                    return;
                }
                // A null or empty result leaves the previous entries on screen and only shows a
                // toast. Otherwise the old entries are replaced in place and the adapter is
                // refreshed.
                if(result!=null&&result.size()>0){
                    SingleToast.toast(getActivity(),"查询成功");
                    mengList.clear();
                    mengList.addAll(result);
                    madapter.notifyDataSetChanged();
                }else  SingleToast.toast(getActivity(),"没有查到相关数据");

            }
        });
    }

    /**
     * Hides the soft keyboard using the decor view's window token. Callers must make sure
     * getActivity() is not null, as onResponse does.
     */
    public void hide_keyboard() {
        InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }
}
