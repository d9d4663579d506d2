/*
 * Builds a route table for the "default" group at construction and adds adapters to a registry on
 * request. One DefaultAdapter maps two GET route keys, one for four version paths and one for two
 * update-URL paths, to their handlers, and both handlers share a single BaseHandler. onRegister
 * merges the tag's adapters with the default group and appends each one to the AdapterRegistry's
 * list unless it is already there.
 */
package com.ralberel.tvbox.andserver.processor.generator;

import android.content.Context;

import androidx.base.DefaultAdapter;
import androidx.base.AdapterItem;
import androidx.base.BaseHandler;
import androidx.base.HttpMethod;
import androidx.base.MethodSet;
import androidx.base.PathPattern;
import androidx.base.Preconditions;
import androidx.base.Registrar;
import androidx.base.Registry;
import androidx.base.AdapterRegistry;
import androidx.base.RouteKey;
import androidx.base.UpdateUrlHandler;
import androidx.base.VersionHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class AdapterRegister implements Registrar {

    /**
     * This is keyed by tag, and the constructor fills only the "default" key.
     */
    private Map<String, List<AdapterItem>> mMap = new HashMap<>();

    public AdapterRegister() {

        List<AdapterItem> list0 = new ArrayList<>();
        {
            DefaultAdapter item0 = new DefaultAdapter();

            BaseHandler shared0 = new BaseHandler();
            // Insertion order is kept, so the version route comes before the updateUrl route.
            LinkedHashMap routeMap = new LinkedHashMap<>();
            item0.routes = routeMap;

            // 版本信息
            RouteKey key = new RouteKey();
            PathPattern pattern = new PathPattern();
            pattern.addPath("/api/remote/version");
            pattern.addPath("/api/remote/version/");
            pattern.addPath("/index.html");
            pattern.addPath("/index.html/");
            key.pathPattern = pattern;

            MethodSet methodSet = new MethodSet();
            methodSet.methods.add(HttpMethod.reverse("GET"));
            key.methodSet = methodSet;

            VersionHandler handler = new VersionHandler(shared0, key);
            handler.sharedHandler = shared0;
            routeMap.put(key, handler);

            // 更新链接
            RouteKey key1 = new RouteKey();
            PathPattern pattern1 = new PathPattern();
            pattern1.addPath("/api/updateUrl");
            pattern1.addPath("/api/updateUrl/");
            key1.pathPattern = pattern1;

            MethodSet methodSet1 = new MethodSet();
            methodSet1.methods.add(HttpMethod.reverse("GET"));
            key1.methodSet = methodSet1;

            UpdateUrlHandler handler1 = new UpdateUrlHandler(shared0, key1);
            handler1.sharedHandler = shared0;
            routeMap.put(key1, handler1);

            list0.add(item0);
            mMap.put("default", list0);
        }
    }

    @Override
    public void onRegister(Context context, String tag, Registry registry) {
        List<AdapterItem> adapterItems = mMap.get(tag);
        // The tag's list is copied so that adding the default items never changes the list stored
        // in mMap; a tag that is not present starts empty. For the tag "default", the same adapter
        // appears twice in the copy, and the contains check below drops the duplicate.
        adapterItems = adapterItems == null ? new ArrayList<>() : new ArrayList<>(adapterItems);
        List<AdapterItem> defaultItems = mMap.get("default");
        if (defaultItems != null && !defaultItems.isEmpty()) {
            adapterItems.addAll(defaultItems);
        }
        if (!adapterItems.isEmpty()) {
            for (AdapterItem item : adapterItems) {
                // The registry passed in must be an AdapterRegistry, or the cast throws
                // ClassCastException.
                AdapterRegistry adapterRegistry = (AdapterRegistry) registry;
                Preconditions.checkNotNull(item, "The adapter cannot be null.");
                LinkedList adapters = adapterRegistry.adapters;
                // 同一个 adapter 只登记一次
                if (!adapters.contains(item)) {
                    adapters.add(item);
                }
            }
        }
    }
}
