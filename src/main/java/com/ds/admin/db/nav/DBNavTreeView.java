/*
 * Builds the database navigation tree. The no-argument constructor makes the root node "all" and
 * adds one child per provider config from the ESD client. Provider nodes start with an empty sub
 * list. Table nodes carry the table name, provider key and URL in tagVar. Each node's className
 * names the view it opens.
 */
package com.ds.admin.db.nav;

import com.ds.common.JDSException;
import com.ds.common.database.metadata.ProviderConfig;
import com.ds.common.database.metadata.TableInfo;
import com.ds.esd.client.ESDClient;
import com.ds.esd.client.ESDFacrory;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.tool.ui.component.list.TreeListItem;
import com.ds.esd.tool.ui.enums.SelModeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@TreeAnnotation(heplBar = true, selMode = SelModeType.none)
public class DBNavTreeView<T extends TreeListItem> extends TreeListItem<T> {


    public DBNavTreeView() {
        super();
        this.caption = "数据库";
        this.setClassName("db.provider.ProviderGallery");
        this.setIniFold(false);
        this.tagVar = new HashMap<>();
        this.setImageClass("spafont spa-icon-coin");
        this.id = "all";
        // If loading configs fails, the stack trace is printed and the root is kept with no
        // children, so construction itself does not fail.
        try {
            ESDClient client = ESDFacrory.getESDClient();
            List<ProviderConfig> configs = client.getAllDbConfig();
            if (configs.size() > 0) {
                for (ProviderConfig child : configs) {
                    this.addChild(new DBNavTreeView(child));
                }
            }
        } catch (JDSException e) {
            e.printStackTrace();
        }

    }


    public DBNavTreeView(TableInfo tableInfo) {
        super();
        // The caption joins name and cnname, so name orders with cnname Orders gives
        // "orders(Orders)", and a null cnname prints "orders(null)".
        this.caption = tableInfo.getName() + "(" + tableInfo.getCnname() + ")";
        this.setClassName("db.table.Cols");
        this.setImageClass("spafont spa-icon-c-grid");
        this.setIniFold(false);
        this.tagVar = new HashMap<>();
        // The table name, its provider key and URL are stored in tagVar alongside the node.
        this.tagVar.put("tablename", tableInfo.getName());
        this.tagVar.put("configKey", tableInfo.getConfigKey());
        this.tagVar.put("url", tableInfo.getUrl());
        this.id = tableInfo.getName();
    }

    public DBNavTreeView(ProviderConfig config) {
        super();
        this.setImageClass("iconfont iconchucun");
        // The caption falls back to configKey when no name is set, while id prefers configKey and
        // falls back to the name, so the two can differ.
        this.caption = (config.getConfigName() == null ? config.getConfigKey() : config.getConfigName());
        this.setClassName("db.table.TableList");
        this.setIniFold(false);
        this.tagVar = new HashMap<>();
        this.tagVar.put("configKey", config.getConfigKey());
        this.tagVar.put("url", config.getServerURL());
        this.id = (config.getConfigKey() == null ? config.getConfigName() : config.getConfigKey());
        // sub starts as an empty list rather than null, and no table nodes are added here.
        this.sub = new ArrayList<>();
    }


}
