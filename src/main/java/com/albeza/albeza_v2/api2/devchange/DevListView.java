package com.albeza.albeza_v2.api2.devchange;

/**
 * ReplaceBpView under the name the dev detail screen gives it.
 */
public interface DevListView extends ReplaceBpView {
}
