/*
 * Shows the first terminal bound to the current merchant for a given bpid. initView reads the
 * "bpid" and "rely_hardware" extras from the inherited bundle and sends the merchant number and
 * bpId to the injected presenter. The presenter answers through showBoundTerminal, which writes
 * the getType_name and getSn values, joined by a hyphen, into the one bound text view.
 */
package com.albeza.albeza_v2.ui.activity.ysb.collectionServer;

import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.BoundTerminalInfo;
import com.albeza.albeza_v2.presenter.merchant3.BoundTerminalPresenter;
import com.albeza.albeza_v2.presenter.merchant3.BoundTerminalView;
import com.albeza.albeza_v2_ysb.R;

import java.util.HashMap;
import java.util.Map;

@PresenterBinding(presenter = BoundTerminalPresenter.class)
@Route(path = "/resterpwd/BindingMachineActivity")
public class BindingMachineActivity extends BaseMvpActivity implements BoundTerminalView {
    /**
     * Starts empty, but initView overwrites it with the "bpid" extra, which is null when the
     * bundle has no such key.
     */
    private String bpId = "";
    private String relyHardware;
    @BindView(R.id.tv_dev_title)
    TextView tv_dev_title;

    @InjectPresenter
    BoundTerminalPresenter presenter;

    /**
     * Relies on initView having set bpId first; the merchant number comes from the stored user
     * data.
     */
    private void requestBoundTerminal() {
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
        map.put("bpId", bpId);
        presenter.reqMerchantBoundTerminal(map);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bindingmachine;
    }

    @Override
    protected String setTitle() {
        return "已绑定机具";
    }

    @Override
    protected void initView() {
        // Read before the request goes out, because requestBoundTerminal puts bpId into the
        // request map.
        bpId = bundle.getString("bpid");
        relyHardware = bundle.getString("rely_hardware");
        requestBoundTerminal();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    public void showBoundTerminal(BoundTerminalInfo dataBean) {
        // Only the first terminal in the list is shown, and a failed header or an empty list
        // leaves the text unchanged; for example, type name "A" and sn "123" display as the label
        // followed by "A-123".
        if(dataBean.getHeader().getSucceed() && !dataBean.getBody().getTerList().isEmpty()){
            tv_dev_title.setText("设备编号：" + dataBean.getBody().getTerList().get(0).getType_name() + "-" + dataBean.getBody().getTerList().get(0).getSn());
        }

    }
}
