// Stand-in for the platform library.
package com.ds.config;

public class ListResultModel<T> extends ResultModel<T> {

    private int size;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
