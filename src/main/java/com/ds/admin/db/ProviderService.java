/*
 * A Spring controller under /db/provider/ that lists, loads, saves and deletes database provider
 * configurations through an ESD client. Each handler gets a client from getClient and makes one
 * client or space-config call. It wraps the outcome in a ResultModel, and a JDSException swaps
 * that for an error model with code 100 and the exception message. Both list endpoints take the
 * same path: getAllDbConfig feeds PageUtil, which builds ProviderItemView rows. Deletion edits the
 * space config's provider map and then saves the whole config with updateSpaceConfig.
 */
package com.ds.admin.db;

import com.ds.common.JDSException;
import com.ds.common.database.metadata.ProviderConfig;
import com.ds.common.util.StringUtility;
import com.ds.config.ErrorListResultModel;
import com.ds.config.ErrorResultModel;
import com.ds.config.ListResultModel;
import com.ds.config.ResultModel;
import com.ds.enums.db.MethodChinaName;
import com.ds.esd.client.ESDClient;
import com.ds.esd.client.ESDFacrory;
import com.ds.esd.custom.annotation.DialogAnnotation;
import com.ds.esd.custom.annotation.FormViewAnnotation;
import com.ds.esd.custom.annotation.GalleryViewAnnotation;
import com.ds.esd.custom.annotation.GridViewAnnotation;
import com.ds.esd.custom.api.annotation.APIEventAnnotation;
import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.enums.CustomMenuItem;
import com.ds.esd.custom.module.annotation.ModuleAnnotation;
import com.ds.esd.workspace.MySpace;
import com.ds.esd.workspace.MySpaceConfig;
import com.ds.web.util.PageUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 数据源服务
 */
@Controller
@RequestMapping(path = "/db/provider/")
@MethodChinaName(cname = "数据源管理", imageClass = "spafont spa-icon-class")
public class ProviderService {

    /**
     * Gallery endpoint that returns every configured provider, built the same way as
     * getDbConfigList.
     */
    @MethodChinaName(cname = "数据源")
    @RequestMapping(method = RequestMethod.POST, value = "ProviderGallery")
    @ResponseBody
    @GalleryViewAnnotation
    @ModuleAnnotation(imageClass = "spafont spa-icon-class", caption = "数据源")
    public ListResultModel<List<ProviderItemView>> getProviderList(String projectId) {
        ListResultModel<List<ProviderItemView>> result = new ListResultModel<List<ProviderItemView>>();
        try {
            ESDClient client = getClient();
            List<ProviderConfig> dsList = client.getAllDbConfig();
            // PageUtil builds the list result of ProviderItemView entries from the provider
            // configs.
            result = PageUtil.getDefaultPageList(dsList, ProviderItemView.class);
        } catch (JDSException e) {
            // The new error model replaces whatever result was built, so the caller gets errcode
            // 100 and the message instead of data. The casts are needed because the variable is
            // declared as the base ListResultModel.
            result = new ErrorListResultModel<List<ProviderItemView>>();
            ((ErrorListResultModel) result).setErrcode(100);
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }


    /**
     * Grid endpoint bound to the reload menu and run automatically. It returns the same data as
     * getProviderList.
     */
    @MethodChinaName(cname = "加载数据库配置")
    @RequestMapping(value = "ProviderList", method = RequestMethod.POST)
    @GridViewAnnotation
    @ModuleAnnotation(caption = "数据源")
    @APIEventAnnotation(bindMenu = CustomMenuItem.reload, autoRun = true)
    @ResponseBody
    public ListResultModel<List<ProviderItemView>> getDbConfigList() {
        ListResultModel<List<ProviderItemView>> result = new ListResultModel<List<ProviderItemView>>();
        try {
            ESDClient client = getClient();
            List<ProviderConfig> dsList = client.getAllDbConfig();
            result = PageUtil.getDefaultPageList(dsList, ProviderItemView.class);
        } catch (JDSException e) {
            result = new ErrorListResultModel<List<ProviderItemView>>();
            ((ErrorListResultModel) result).setErrcode(100);
            ((ErrorListResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }


    /**
     * configKey may hold several keys separated by semicolons, so "a;b" removes the entries a and
     * b in one request. Keys not present in the map are simply left alone by Map.remove.
     */
    @MethodChinaName(cname = "删除数据库配置")
    @RequestMapping(value = "removeDBConfig", method = RequestMethod.POST)
    @ResponseBody
    @APIEventAnnotation(bindMenu = CustomMenuItem.delete)
    public ResultModel<Boolean> removeDBConfig(String configKey) {
        ResultModel<Boolean> result = new ResultModel<Boolean>();
        try {
            ESDClient client = getClient();
            MySpace space = client.getSpace();
            MySpaceConfig spaceConfig = space.getConfig();
            // The map is taken from the space config and edited before that config is saved, so
            // removals count only once updateSpaceConfig runs.
            Map<String, ProviderConfig> dbConfigs = spaceConfig.getDbConfig();
            List<String> delList = Arrays.asList(StringUtility.split(configKey, ";"));
            dbConfigs.remove("");
            for (String delkey : delList) {
                dbConfigs.remove(delkey);
            }
            // Saves the whole space config, so it must come after every removal. If it throws, the
            // error result is returned even though the map was already changed.
            client.updateSpaceConfig(spaceConfig);
        } catch (JDSException e) {
            result = new ErrorResultModel<Boolean>();
            ((ErrorResultModel) result).setErrcode(100);
            ((ErrorResultModel) result).setErrdes(e.getMessage());
        }
        // On success the model is returned as created, with no data value set here.
        return result;
    }


    /**
     * Dialog form endpoint that loads one provider by configKey and wraps it in a ProviderGridView
     * for editing.
     */
    @MethodChinaName(cname = "修改数据库配置")
    @RequestMapping(value = "ProviderInfo", method = RequestMethod.POST)
    @ResponseBody
    @FormViewAnnotation
    @DialogAnnotation
    @ModuleAnnotation(width = "480", height = "350", caption = "修改数据库配置")
    @APIEventAnnotation(autoRun = true,bindMenu = CustomMenuItem.editor)
    public ResultModel<ProviderGridView> getProviderInfo(String configKey) {
        ResultModel<ProviderGridView> result = new ResultModel<ProviderGridView>();
        try {
            ESDClient client = getClient();
            ProviderConfig dsInfo = client.getDbConfig(configKey);
            result.setData(new ProviderGridView(dsInfo));
        } catch (JDSException e) {
            result = new ErrorResultModel<ProviderGridView>();
            ((ErrorResultModel) result).setErrcode(100);
            ((ErrorResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }


    @MethodChinaName(cname = "添加数据库配置")
    @RequestMapping(value = "updateDBConfig", method = RequestMethod.POST)
    @ResponseBody
    @APIEventAnnotation(callback = {CustomCallBack.ReloadParent, CustomCallBack.Close}, bindMenu = CustomMenuItem.save)
    public ResultModel<Boolean> addDBConfig(@RequestBody ProviderConfig config) {
        ResultModel<Boolean> result = new ResultModel<Boolean>();
        try {
            ESDClient client = getClient();
            client.updateDbConfig(config);
        } catch (JDSException e) {
            result = new ErrorResultModel<Boolean>();
            ((ErrorResultModel) result).setErrcode(100);
            ((ErrorResultModel) result).setErrdes(e.getMessage());
        }
        return result;
    }


    /**
     * Asks the factory on every call, and the controller keeps no client field, so the handlers
     * share no state of their own.
     */
    public ESDClient getClient() throws JDSException {
        return ESDFacrory.getESDClient();
    }


}
