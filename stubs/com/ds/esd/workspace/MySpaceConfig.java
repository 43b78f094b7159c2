// Stand-in for the platform library.
package com.ds.esd.workspace;

import com.ds.common.database.metadata.ProviderConfig;

import java.util.Map;

public class MySpaceConfig {

    private final Map<String, ProviderConfig> dbConfig;

    public MySpaceConfig(Map<String, ProviderConfig> dbConfig) {
        this.dbConfig = dbConfig;
    }

    /** The data sources, keyed by configKey. */
    public Map<String, ProviderConfig> getDbConfig() {
        return dbConfig;
    }
}
