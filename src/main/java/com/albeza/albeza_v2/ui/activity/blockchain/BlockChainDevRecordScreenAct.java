package com.albeza.albeza_v2.ui.activity.blockchain;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 机具交易上链记录筛选：与 BlockChainRecordScreenAct 是同一筛选页，以 /blockchain/BlockChainDevRecordScreenAct 打开。
 */
@Route(path = "/blockchain/BlockChainDevRecordScreenAct")
public class BlockChainDevRecordScreenAct extends BlockChainRecordScreenAct {
}
