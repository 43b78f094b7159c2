// Stand-in for the platform library.
package com.ds.common.database.metadata;

public class TableInfo {

    private final String name;
    private final String cnname;
    private final String configKey;
    private final String url;

    public TableInfo(String name, String cnname, String configKey, String url) {
        this.name = name;
        this.cnname = cnname;
        this.configKey = configKey;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getCnname() {
        return cnname;
    }

    public String getConfigKey() {
        return configKey;
    }

    public String getUrl() {
        return url;
    }
}
