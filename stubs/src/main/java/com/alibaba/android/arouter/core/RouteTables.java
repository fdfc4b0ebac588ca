// Stand-in for the route-table registration that ARouter's build plugin (arouter-register) writes into
// LogisticsCenter on a phone: it puts generated route tables into ARouter's Warehouse, which ARouter's
// own dex scan does not find here. Call before ARouter.init.
package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

public final class RouteTables {

    private RouteTables() {
    }

    /** Loads each table class by name and fills the Warehouse index that matches its type. */
    public static void register(String... tableClassNames) {
        for (String name : tableClassNames) {
            Object table;
            try {
                table = Class.forName(name).getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("route table " + name, e);
            }
            if (table instanceof IRouteRoot) {
                ((IRouteRoot) table).loadInto(Warehouse.groupsIndex);
            } else if (table instanceof IProviderGroup) {
                ((IProviderGroup) table).loadInto(Warehouse.providersIndex);
            } else if (table instanceof IInterceptorGroup) {
                ((IInterceptorGroup) table).loadInto(Warehouse.interceptorsIndex);
            }
        }
    }
}
