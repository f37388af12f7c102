/*
 * Holds base URLs as string constants for the GitHub API and for backend and H5 front-end servers
 * in production, test, staging and several development hosts. Nothing here picks one at run time,
 * so callers choose an environment by naming the constant they need. The four core backend bases
 * have no trailing slash, while every other entry ends in one, so code that appends paths must
 * handle the slash for each constant. ysbCoreUrl and ysbCoreProdUrl hold the same text.
 */
package com.albeza.albeza_v2.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Api 地址
 */
public class ApiUrls {
    //Git Hub
    public static final String githubApiUrl = "https://api.github.com/";
    //生产环境基础Url
    public static final String ysbCoreUrl = "https://prod-backend.example";
    //生产环境
    public static final String ysbCoreProdUrl = "https://prod-backend.example";
    //测试环境基础Url
    public static final String ysbTestCoreUrl = "https://test-backend.example";
    //测试环境基础Url
    public static final String csYsbCoreUrl = "https://staging-backend.example/core2";

    //生产环境H5基础Url
    public static final String ysbCoreFrontUrl = "https://prod-backend.example/front/";
    // 测试环境H5基础Url
    public static final String ysbTestFrontUrl = "https://test-backend.example/front/";
    //生产测试环境H5基础Url
    public static final String csYsbCoreFrontUrl = "https://staging-backend.example/core2/front/";

    // 开发183环境基础Url
    public static final String devUrl183 = "http://192.168.1.183:5567/";
    // 开发141环境基础Url
    public static final String devUrl141 = "http://192.168.1.141:26007/";
    // 开发33环境基础Url
    public static final String devUrl33 = "http://192.168.4.33:8090/";
    // 开发27环境基础Url
    public static final String devUrl27 = "http://192.168.4.27:8090/";
    // 开发28环境基础Url
    public static final String devUrl28 = "http://192.168.4.28:8090/";
    // 开发21环境基础Url
    public static final String devUrl21 = "http://192.168.3.21:8080/";
    // 开发16环境H5基础Url
    public static final String devFrontUrl16 = "http://192.168.4.16:8080/front/";
    // 开发25环境H5基础Url
    public static final String devCore2FrontUrl25 = "http://192.168.3.25:8666/core2/front/";
    // 开发42环境H5基础Url
    public static final String devCore2FrontUrl42 = "http://192.168.3.42:8666/core2/front/";
    // 开发55环境H5基础Url
    public static final String devCoreFrontUrl55 = "http://192.168.3.55:8080/core/front/";

    /**
     * H5 front-end base ending in /front/, served over plain HTTP like the development hosts
     * rather than HTTPS like the production, test and staging entries.
     */
    public static final String wxzfFrontUrl = "http://h5-partner.example/front/";

    // 开发环境H5基础Url
    public static final String devFrontUrl25 = "http://192.168.4.25:8666/front/";
    // 开发环境H5基础Url
    public static final String devExplodedFrontUrl = "http://203.0.113.20:8044/core_war_exploded/front/";


    /**
     * SOURCE retention makes the compiler discard this annotation, so it never reaches class files
     * and reflection cannot see it; it only marks code in source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ApiUrlMarker {}
}
