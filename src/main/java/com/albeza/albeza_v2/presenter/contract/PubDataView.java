package com.albeza.albeza_v2.presenter.contract;

import com.albeza.albeza_v2.contract.pubdata.MyFragmentView;

/**
 * contract/pubdata.MyFragmentView under the name the home screen gives it.
 */
public interface PubDataView extends MyFragmentView {
}
