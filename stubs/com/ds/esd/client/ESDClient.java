// Stand-in for the platform library: keeps the workspace in memory for the life of the process.
package com.ds.esd.client;

import com.ds.common.JDSException;
import com.ds.common.database.metadata.ProviderConfig;
import com.ds.esd.workspace.MySpace;
import com.ds.esd.workspace.MySpaceConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ESDClient {

    private Map<String, ProviderConfig> dbConfig = new LinkedHashMap<>();

    public synchronized List<ProviderConfig> getAllDbConfig() throws JDSException {
        return new ArrayList<>(dbConfig.values());
    }

    public synchronized ProviderConfig getDbConfig(String configKey) throws JDSException {
        ProviderConfig config = dbConfig.get(configKey);
        if (config == null) {
            throw new JDSException("No data source with the key " + configKey);
        }
        return config;
    }

    public synchronized void updateDbConfig(ProviderConfig config) throws JDSException {
        dbConfig.put(config.getConfigKey(), config);
    }

    /** A copy: changes to it stand once updateSpaceConfig writes it back. */
    public synchronized MySpace getSpace() throws JDSException {
        return new MySpace(new MySpaceConfig(new LinkedHashMap<>(dbConfig)));
    }

    public synchronized void updateSpaceConfig(MySpaceConfig spaceConfig) throws JDSException {
        dbConfig = new LinkedHashMap<>(spaceConfig.getDbConfig());
    }
}
