/*
 * Data binding mapper for a module that owns no binding layouts of its own and defers to the
 * mappers of its dependencies. collectDependencies lists the base adapters, binding and user
 * interface mappers so that they can be searched too. The lookups here resolve nothing:
 * getLayoutId gives 0 and convertBrIdToString gives null.
 */
package com.garmin.android.lib.bugreporter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty table: this module has no layouts that require a tag, so get(layoutId) returns 0 and both
     * getDataBinder overloads always return null.
     */
    private static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.garmin.android.lib.binding.DataBinderMapperImpl());
        arrayList.add(new com.garmin.android.lib.userinterface.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // The exception is reached only for a positive table entry and an untagged view; for
        // example layoutId 7 reads 0 from the table, 0 <= 0 is true, and null is returned.
        if (tagRequiredLayouts.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // The null and empty checks come first, so views[0] is read only when the array has at
        // least one element.
        if (views == null || views.length == 0 || tagRequiredLayouts.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // Every tag maps to 0 because this module has no layouts to look up.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
