// Stand-in for the platform library.
package com.ds.config;

public class ResultModel<T> {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
