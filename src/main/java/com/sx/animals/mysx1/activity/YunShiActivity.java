/*
 * Shows a fortune-style page for one entry picked by the launching intent. The "pos" extra picks a
 * background image, and the inherited titleName picks which bundled JSON asset to load. onCreate
 * runs initView, which sets up two lists and the header. It then runs initData, which parses the
 * asset into dataBean, and then setViewData, which feeds dataBean's two lists into adapters.
 * dataBean is the only state passed between these steps.
 */
package com.sx.animals.mysx1.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseActivity;
import com.sx.animals.mysx1.bean.YunShiBean;
import com.sx.animals.mysx1.utils.ConvertUtils;
import com.sx.animals.mysx1.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.util.List;

public class YunShiActivity extends BaseActivity {
  /**
   * Set only by getNewData when Gson returns a non-null bean; it stays null otherwise.
   */
  private YunShiBean.DataBean dataBean;
  /**
   * Index into xzbg; it is 0 when the intent has no "pos" extra.
   */
  private int pos;
  @BindView(R.id.rv1)
  RecyclerView rv1;
  @BindView(R.id.rv2)
  RecyclerView rv2;
  @BindView(R.id.iv_bg)
  ImageView ivBg;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  /**
   * Twelve background drawables indexed by pos, so pos must lie in 0 to 11.
   */
  private Integer[] xzbg = new Integer[]{R.drawable.byz_bg, R.drawable.cnz_bg,
      R.drawable.jnz_bg, R.drawable.jxz_bg, R.drawable.mxz_bg
      , R.drawable.ssz_bg, R.drawable.szz_bg, R.drawable.syz_bg, R.drawable.sziz_bg,
      R.drawable.spz_bg, R.drawable.tpz_bg, R.drawable.txz_bg};

  /**
   * initData must run before setViewData, because setViewData reads the dataBean that initData
   * loads.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_yun_shi);
    ButterKnife.bind(this);
    initView();
    initData();
    setViewData();
  }

  @Override protected void initView() {
    pos = getIntent().getIntExtra("pos", 0);
    // The title is titleName with a fixed suffix appended; titleName comes from the base class and
    // is null if the intent lacks that extra.
    initTitleBar(R.id.titlebar, titleName + "运势");
    // rv1 lays out the label/value pairs in two columns, while rv2 uses a single vertical column
    // with a divider decoration.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
    rv1.setLayoutManager(gridLayoutManager);
    // With nested scrolling off, the list does not dispatch nested scroll events to a scrolling
    // parent.
    rv1.setNestedScrollingEnabled(false);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rv2.setLayoutManager(linearLayoutManager);
    rv2.addItemDecoration(new MyItemDecoration(this, LinearLayoutManager.VERTICAL));
    rv2.setNestedScrollingEnabled(false);
    ivBg.setBackgroundResource(xzbg[pos]);
    tvTitle.setText(titleName);
  }

  @Override protected void initData() {
    getNewData(titleName);
  }

  @Override protected void setViewData() {
    List<YunShiBean.DataBean.UlBean> ulBeans = dataBean.getUl();
    List<YunShiBean.DataBean.ContBean> contBeans = dataBean.getCont();
    // Each grid cell shows the item's label followed by a colon, then its value.
    CommonAdapter adapter = new CommonAdapter<YunShiBean.DataBean.UlBean>(this, R.layout.item_xz1, ulBeans) {
      @Override protected void convert(ViewHolder viewHolder, YunShiBean.DataBean.UlBean ulBean,int position) {
        viewHolder.setText(R.id.tv_label, ulBean.getLabel() + ":");
        viewHolder.setText(R.id.tv_value, ulBean.getValue());
      }
    };
    rv1.setAdapter(adapter);
    // Same label/value binding as rv1, but with the item_xz2 layout and no colon after the label.
    CommonAdapter adapter1 = new CommonAdapter<YunShiBean.DataBean.ContBean>(this, R.layout.item_xz2, contBeans) {
      @Override protected void convert(ViewHolder viewHolder, YunShiBean.DataBean.ContBean contBean, int position) {
        viewHolder.setText(R.id.tv_label, contBean.getLabel());
        viewHolder.setText(R.id.tv_value, contBean.getValue());
      }
    };
    rv2.setAdapter(adapter1);
  }

  private void getNewData(String titleName) {
    baseShowWaiting();
    try {
      // The asset name is titleName plus "1.json", so a titleName of "Foo" reads "Foo1.json" from
      // the app's assets; ConvertUtils turns the stream into a string for Gson.
      String json = ConvertUtils.toString(getAssets().open(titleName + "1.json"));
      YunShiBean yunShiBean = new Gson().fromJson(json, YunShiBean.class);
      if (yunShiBean != null) {
        dataBean = yunShiBean.getData();
      }
      // The waiting dialog is dismissed on both the success path and the IOException path, so it
      // does not stay on screen after a read failure.
      baseDismissWaiting();
    } catch (IOException e) {
      e.printStackTrace();
      baseDismissWaiting();
    }
  }
}
