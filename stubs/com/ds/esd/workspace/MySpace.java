// Stand-in for the platform library.
package com.ds.esd.workspace;

public class MySpace {

    private final MySpaceConfig config;

    public MySpace(MySpaceConfig config) {
        this.config = config;
    }

    public MySpaceConfig getConfig() {
        return config;
    }
}
