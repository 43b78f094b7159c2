/*
 * Saves each data source given on the command line through the ESD client, then prints the
 * navigation tree root and one table node, recursing into every child.
 */
import com.ds.admin.db.nav.DBNavTreeView;
import com.ds.common.database.metadata.ProviderConfig;
import com.ds.common.database.metadata.TableInfo;
import com.ds.esd.client.ESDFacrory;
import com.ds.esd.tool.ui.component.list.TreeListItem;

/**
 * Does the platform's part for the navigation tree (see README).
 * Usage: NavTree TABLE,CNNAME,CONFIGKEY,URL KEY,NAME,URL...
 */
public class NavTree {

    public static void main(String[] args) throws Exception {
        for (int i = 1; i < args.length; i++) {
            // Limit 3 keeps any commas of the URL in parts[2]; an argument with fewer than two
            // commas throws.
            String[] parts = args[i].split(",", 3);
            ProviderConfig config = new ProviderConfig();
            // Empty key or name becomes null: "a,,jdbc:x" saves key a with no name.
            config.setConfigKey(parts[0].isEmpty() ? null : parts[0]);
            config.setConfigName(parts[1].isEmpty() ? null : parts[1]);
            config.setServerURL(parts[2]);
            ESDFacrory.getESDClient().updateDbConfig(config);
        }
        print(new DBNavTreeView(), "");
        String[] table = args[0].split(",", 4);
        print(new DBNavTreeView(new TableInfo(table[0], table[1], table[2], table[3])), "");
    }

    static void print(TreeListItem<?> node, String indent) {
        System.out.println(indent + node.getCaption() + " id=" + node.getId() + " className="
                + node.getClassName() + " tagVar=" + node.getTagVar());
        // A null sub list marks a leaf; each level deepens the indent by two spaces.
        if (node.getSub() != null) {
            node.getSub().forEach(child -> print(child, indent + "  "));
        }
    }
}
