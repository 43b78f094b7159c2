package com.ds.admin.db;

import com.ds.common.database.metadata.ProviderConfig;

/**
 * 修改数据库配置: the edit form, under ProviderConfig's field names so it posts back unchanged.
 */
public class ProviderGridView extends ProviderItemView {

    /**
     * Only passes the config up; every field comes from ProviderItemView's getters.
     */
    public ProviderGridView(ProviderConfig config) {
        super(config);
    }
}
