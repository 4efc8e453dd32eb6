/*
 * Hosts five fragments in a pager and switches between them from a radio group. It also asks for a
 * second back press before it exits. onCreate binds views first, then registers the radio listener
 * and checks rb_1, then fills mFragmentList, and finally hands that list to a FragmentAdapter set
 * on the pager. Each radio id maps to a fixed pager index, and the order of the list decides which
 * fragment sits at each index. A back press within two seconds of the one before it finishes the
 * activity.
 */
package com.sx.animals.mysx1;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.KeyEvent;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sx.animals.mysx1.base.BaseActivity;
import com.sx.animals.mysx1.fragment.Fragment1;
import com.sx.animals.mysx1.fragment.Fragment2;
import com.sx.animals.mysx1.fragment.Fragment3;
import com.sx.animals.mysx1.fragment.Fragment4;
import com.sx.animals.mysx1.fragment.Fragment5;
import com.sx.animals.mysx1.views.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private List<Fragment> mFragmentList = new ArrayList<>();
    private NoScrollViewPager mViewPager;

    @BindView(R.id.rg_fragment)
    RadioGroup mRadioGroup;
    //退出程序，计时
    private long mExitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Must run before initView, which uses the bound mRadioGroup.
        ButterKnife.bind(this);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mViewPager = findViewById(R.id.vp);
        mRadioGroup.setOnCheckedChangeListener(this);
        mRadioGroup.check(R.id.rb_1);
    }

    @Override
    protected void initData() {
        // Index i is opened by button rb_(i+1), so rb_2 opens Fragment5 and rb_5 opens Fragment2.
        mFragmentList.add(new Fragment1());
        mFragmentList.add(new Fragment5());
        mFragmentList.add(new Fragment4());
        mFragmentList.add(new Fragment3());
        mFragmentList.add(new Fragment2());
    }

    @Override
    protected void setViewData() {
        FragmentAdapter mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mAdapter);
        // With five pages, a limit of 4 keeps every created page's fragment alive, whichever page
        // is current.
        mViewPager.setOffscreenPageLimit(4);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id matches no case and leaves the page unchanged.
        switch (checkedId) {
            case R.id.rb_1:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.rb_2:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.rb_3:
                mViewPager.setCurrentItem(2);
                break;
            case R.id.rb_4:
                mViewPager.setCurrentItem(3);
                break;
            case R.id.rb_5:
                mViewPager.setCurrentItem(4);
                break;
        }
    }

    class FragmentAdapter extends FragmentPagerAdapter {

        List<Fragment> fragmentList = new ArrayList<Fragment>();

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            // Keeps the caller's list itself, so the adapter reads the activity's mFragmentList
            // and the field's initial empty list is dropped.
            this.fragmentList = fragmentList;

        }

        @Override
        public Fragment getItem(int position) {

            return fragmentList.get(position);
        }

        @Override
        public int getCount() {

            return fragmentList.size();
        }

    }

    /**
     *
     * 监听返回--是否退出程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // mExitTime starts at 0, so the first press always shows the toast. A second press 1500 ms
        // later finishes the activity, while one 2500 ms later shows the toast again and restarts
        // the window.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 间隔大于2秒时提示再按一次，否则退出应用
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Returning true in both branches consumes the back key, so the default back handling
            // never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
