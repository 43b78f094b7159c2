/*
 * Integration tests for the /db/provider endpoints, run against the full Spring context through
 * MockMvc. Before each test the ESD client's data sources are emptied, so every test starts from
 * none. save posts a ProviderConfig as JSON and expects no errcode, and call posts one request
 * parameter. The tests cover replacement by key, listing in saved order, lookup with error 100,
 * and removal of a semicolon-separated key list.
 */
package com.ds.admin.db;

import com.ds.common.database.metadata.ProviderConfig;
import com.ds.esd.client.ESDClient;
import com.ds.esd.client.ESDFacrory;
import com.ds.esd.workspace.MySpaceConfig;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest
@AutoConfigureMockMvc
public class ProviderServiceTest {

    @Autowired
    private MockMvc mvc;

    @BeforeEach
    public void clearDataSources() throws Exception {
        // The map is cleared on the space config and only then written back with
        // updateSpaceConfig, so the change reaches the client; it uses no fields, so
        // DBNavTreeViewTest can call it on a new instance.
        ESDClient client = ESDFacrory.getESDClient();
        MySpaceConfig spaceConfig = client.getSpace().getConfig();
        spaceConfig.getDbConfig().clear();
        client.updateSpaceConfig(spaceConfig);
    }

    /**
     * Static so other test classes can save through their own MockMvc; a null key or name is
     * written by Jackson as JSON null.
     */
    public static void save(MockMvc mvc, String key, String name, String url) throws Exception {
        ProviderConfig config = new ProviderConfig();
        config.setConfigKey(key);
        config.setConfigName(name);
        config.setServerURL(url);
        mvc.perform(post("/db/provider/updateDBConfig").contentType(MediaType.APPLICATION_JSON)
                        .content(new ObjectMapper().writeValueAsString(config)))
                .andExpect(jsonPath("$.errcode").doesNotExist());
    }

    private ResultActions call(String path, String param, String value) throws Exception {
        return mvc.perform(post("/db/provider/" + path).param(param, value));
    }

    @Test
    void updateDBConfigSavesAndReplacesByKey() throws Exception {
        save(mvc, "a", "A", "jdbc:h2:mem:a");
        // Same key as the first save, so it replaces that entry: the list then holds one item,
        // named A2.
        save(mvc, "a", "A2", "jdbc:h2:mem:a2");
        call("ProviderList", "projectId", "")
                .andExpect(jsonPath("$.size").value(1))
                .andExpect(jsonPath("$.data[0].configName").value("A2"));
    }

    @Test
    void providerListAndGalleryListEverySavedDataSource() throws Exception {
        save(mvc, "a", "A", "jdbc:h2:mem:a");
        save(mvc, "b", null, "jdbc:h2:mem:b");
        // Both paths must give the same listing; contains checks order, so entries come back in
        // the order they were saved.
        for (String path : new String[] {"ProviderList", "ProviderGallery"}) {
            call(path, "projectId", "p1")
                    .andExpect(jsonPath("$.size").value(2))
                    .andExpect(jsonPath("$.data[*].configKey", contains("a", "b")))
                    .andExpect(jsonPath("$.data[1].serverURL").value("jdbc:h2:mem:b"));
        }
    }

    @Test
    void providerInfoLoadsOneOrAnswersError100() throws Exception {
        save(mvc, "a", "A", "jdbc:h2:mem:a");
        call("ProviderInfo", "configKey", "a").andExpect(jsonPath("$.data.configName").value("A"));
        // An unknown key gives errcode 100 and an errdes naming the key.
        call("ProviderInfo", "configKey", "nope")
                .andExpect(jsonPath("$.errcode").value(100))
                .andExpect(jsonPath("$.errdes").value("No data source with the key nope"));
    }

    @Test
    void removeDBConfigRemovesEachKeyAndIgnoresUnknownOnes() throws Exception {
        for (String key : new String[] {"a", "b", "c"}) {
            save(mvc, key, key, "jdbc:h2:mem:" + key);
        }
        // Keys are split on ';'; the unknown x raises no error, and a and b are removed, leaving
        // only c.
        call("removeDBConfig", "configKey", "a;b;x").andExpect(jsonPath("$.errcode").doesNotExist());
        call("ProviderList", "projectId", "").andExpect(jsonPath("$.data[*].configKey", contains("c")));
    }
}
