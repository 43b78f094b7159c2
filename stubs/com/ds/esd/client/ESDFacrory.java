// Stand-in for the platform library.
package com.ds.esd.client;

import com.ds.common.JDSException;

public class ESDFacrory {

    private static final ESDClient CLIENT = new ESDClient();

    public static ESDClient getESDClient() throws JDSException {
        return CLIENT;
    }
}
