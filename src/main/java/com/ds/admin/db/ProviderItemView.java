/*
 * Wraps a ProviderConfig and exposes only its key, name and server URL, read from the wrapped
 * object on each call; ProviderGridView shares these same three fields.
 */
package com.ds.admin.db;

import com.ds.common.database.metadata.ProviderConfig;

/**
 * 数据源: one row of the gallery and grid views.
 */
public class ProviderItemView {

    private final ProviderConfig config;

    public ProviderItemView(ProviderConfig config) {
        this.config = config;
    }

    public String getConfigKey() {
        return config.getConfigKey();
    }

    public String getConfigName() {
        return config.getConfigName();
    }

    public String getServerURL() {
        return config.getServerURL();
    }
}
