/*
 * Extends ResourcePackage with a map from item code to RawImageBundleResourceItem. imageItem
 * returns null for an unknown code, and imageItems returns the map's live values view.
 */
package com.skt.tmap.vsm.config;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class RawImageBundleResourcePackage extends ResourcePackage {

    private Map<String, RawImageBundleResourceItem> mImageItems = new HashMap<String, RawImageBundleResourceItem>();

	public RawImageBundleResourceItem imageItem(String itemCode) {
        return mImageItems.get(itemCode);
    }

    public Collection<RawImageBundleResourceItem> imageItems() {
        return mImageItems.values();
    }
}
