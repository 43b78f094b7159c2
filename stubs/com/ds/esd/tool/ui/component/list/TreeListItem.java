// Stand-in for the platform library.
package com.ds.esd.tool.ui.component.list;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TreeListItem<T extends TreeListItem> {

    protected String id;
    protected String caption;
    protected Map<String, Object> tagVar;
    protected List<T> sub;
    private String className;
    private String imageClass;
    private boolean iniFold;

    public void addChild(TreeListItem child) {
        if (sub == null) {
            sub = new ArrayList<>();
        }
        sub.add((T) child);
    }

    public String getId() {
        return id;
    }

    public String getCaption() {
        return caption;
    }

    public Map<String, Object> getTagVar() {
        return tagVar;
    }

    public List<T> getSub() {
        return sub;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setImageClass(String imageClass) {
        this.imageClass = imageClass;
    }

    public void setIniFold(boolean iniFold) {
        this.iniFold = iniFold;
    }
}
