package com.albeza.albeza_v2.presenter.contract;

import com.albeza.albeza_v2.contract.pubdata.DataPresenter;

/**
 * The public data request (contract/pubdata.DataPresenter) under the name the home screen gives it.
 */
public class PubDataPresenter extends DataPresenter {
}
