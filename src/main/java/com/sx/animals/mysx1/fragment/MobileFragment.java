package com.sx.animals.mysx1.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sx.animals.mysx1.R;
import com.sx.animals.mysx1.base.BaseFragment;
import com.sx.animals.mysx1.bean.MobileBean;
import com.sx.animals.mysx1.config.Constant;
import com.sx.animals.mysx1.utils.SingleToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

/**
 * 手机号码归属地查询
 */

public class MobileFragment extends BaseFragment {

    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_operator)
    TextView tvOperator;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Holds the last trimmed input; reset to "" when the pattern rejects it.
     */
    private String phoneNum;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mobile, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void requestServerData() {

    }

    @OnClick(R.id.tv_show)
    public void onViewClicked() {
        // Trimmed so surrounding spaces neither fail the pattern nor end up in the URL.
        phoneNum = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            SingleToast.toast(getActivity(), "手机号码不能为空");
        } else {
            // '1', then a digit 3–9, then nine more digits: 11 in all. A second digit of 2, or 10
            // or 12 digits, fails.
            String pattern = "^[1][3-9][0-9]{9}$";
            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(phoneNum);
            if (!m.matches()) {
                SingleToast.toast(getActivity(), "请输入正确的11位手机号码");
                // The field is cleared so a rejected number must be typed again.
                etPhone.setText("");
                phoneNum = "";
            } else {
                baseShowWaiting();
                // The number is appended straight to SJGSD; only the 11 digits passed by the
                // pattern reach here.
                OkHttpUtils.get().url(Constant.SJGSD + phoneNum)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // Left while the request was out: no screen to answer on.
                                if (getActivity() == null) return;
                                SingleToast.toast(getActivity(), getString(R.string.server_interface_error));
                                baseDismissWaiting();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // A reply after the fragment has left is dropped before any view
                                // or resource is touched.
                                if (getActivity() == null) return;
                                baseDismissWaiting();
                                try {
                                    Gson gson = new Gson();
                                    MobileBean mobileBean = gson.fromJson(response, MobileBean.class);
                                    // A null bean or missing result throws here and shows the
                                    // net_failed toast from the catch.
                                    MobileBean.ResultBean result = mobileBean.getResult();
                                    tvCity.setText("所在城市:" + result.getCity());
                                    tvProvince.setText("所在省份:" + result.getProvince());
                                    tvOperator.setText("卡类型:" + result.getOperator());
                                } catch (Exception e) {
                                    SingleToast.toast(getActivity(), getString(R.string.net_failed));
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        }
    }
}
