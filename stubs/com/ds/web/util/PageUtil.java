// Stand-in for the platform library.
package com.ds.web.util;

import com.ds.common.JDSException;
import com.ds.config.ListResultModel;

import java.util.ArrayList;
import java.util.List;

public class PageUtil {

    /** Wraps every item in the view class, through its constructor taking the item. */
    public static <T> ListResultModel<List<T>> getDefaultPageList(List<?> items, Class<T> viewClass) throws JDSException {
        List<T> views = new ArrayList<>();
        try {
            for (Object item : items) {
                views.add(viewClass.getConstructor(item.getClass()).newInstance(item));
            }
        } catch (ReflectiveOperationException e) {
            throw new JDSException(e.toString());
        }
        ListResultModel<List<T>> result = new ListResultModel<>();
        result.setData(views);
        result.setSize(views.size());
        return result;
    }
}
