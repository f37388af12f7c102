/*
 * Chooses the API base URL from the integer saved under "test_key" through SpUtils, with
 * production as the fallback.
 */
package com.albeza.albeza_v2.util;

import com.albeza.common.lib.utils.SpUtils;

public class ApiUrlProvider {
    public static String getBaseUrl() {
        String baseUrl = "https://api.example/front/";
        // Values 0, 1 and 4 pick fixed hosts, and 3 reads a custom URL from "test_key_url". Any
        // other value, such as 2, keeps the production URL set above.
        switch (SpUtils.getInt("test_key", 0)) {
            case 0:
                baseUrl = "https://api.example/front/";
                break;
            case 1:
                baseUrl = "https://staging-api.example/core2/front/";
                break;
            case 4:
                baseUrl = "https://test-api.example/front/";
                break;
            case 3:
                baseUrl = SpUtils.getString("test_key_url", "https://api.example/front/");
                break;

        }
        return baseUrl;
    }
}
