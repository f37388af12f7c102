package com.albeza.albeza_v2.constants;

/**
 * 网络相关常量
 */
public interface AppConstants {
    /**
     * 默认校验证书（PEM）。仅当 SP key_hostCert 列出的域名没有给出证书时使用；发布证书不在源码中。
     */
    String certificateChain = "";
}
