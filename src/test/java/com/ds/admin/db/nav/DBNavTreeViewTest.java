/*
 * Checks the caption, id, target class name and tagVar map that DBNavTreeView builds for the root,
 * its per-data-source children and a table node. Data sources are saved through the provider
 * endpoint with ProviderServiceTest's helpers, so the tree reads the same client state those
 * endpoints write.
 */
package com.ds.admin.db.nav;

import com.ds.admin.db.ProviderServiceTest;
import com.ds.common.database.metadata.TableInfo;
import com.ds.esd.tool.ui.component.list.TreeListItem;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest
@AutoConfigureMockMvc
public class DBNavTreeViewTest {

    @Autowired
    private MockMvc mvc;

    /**
     * Flattens a node so one assertEquals compares all four values; List.of throws on null, so
     * each of them must be set.
     */
    private static List<Object> show(TreeListItem node) {
        return List.of(node.getCaption(), node.getId(), node.getClassName(), node.getTagVar());
    }

    @Test
    void rootHasOneChildPerSavedDataSource() throws Exception {
        // Clears sources left by other tests first, since the root must end up with exactly two
        // children.
        new ProviderServiceTest().clearDataSources();
        ProviderServiceTest.save(mvc, "pg", null, "jdbc:pg");
        ProviderServiceTest.save(mvc, null, "Oracle", "jdbc:oracle");
        DBNavTreeView<DBNavTreeView> root = new DBNavTreeView<>();
        assertEquals(List.of("数据库", "all", "db.provider.ProviderGallery", Map.of()), show(root));
        // With no name the key is the caption; with no key the name is the id.
        assertEquals(List.of("pg", "pg", "db.table.TableList", Map.of("configKey", "pg", "url", "jdbc:pg")),
                show(root.getSub().get(0)));
        assertEquals(List.of("Oracle", "Oracle"), show(root.getSub().get(1)).subList(0, 2));
        assertEquals(2, root.getSub().size());
    }

    @Test
    void tableNodeShowsNameAndCnnameAndOpensColumns() {
        DBNavTreeView table = new DBNavTreeView(new TableInfo("users", "User", "pg", "jdbc:pg"));
        assertEquals(List.of("users(User)", "users", "db.table.Cols",
                Map.of("tablename", "users", "configKey", "pg", "url", "jdbc:pg")), show(table));
    }
}
