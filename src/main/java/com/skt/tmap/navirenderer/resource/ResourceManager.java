/*
 * A lazily created singleton that serves images and fonts from the active ConfigurationData.
 * Images from plain files or raw image bundles share one cache keyed by the (package id, item id)
 * pair and capped at 30 entries. Opened bundles are kept per package id, and each font is loaded
 * once. The manager registers itself for configuration changes. When a different configuration
 * object arrives, it closes the bundles, clears every cache and then switches to the new
 * configuration.
 */
package com.skt.tmap.navirenderer.resource;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.util.Pair;

import com.skt.tmap.vsm.config.ConfigurationData;
import com.skt.tmap.vsm.config.ConfigurationDataManager;
import com.skt.tmap.vsm.config.ResourceItem;
import com.skt.tmap.vsm.config.ResourcePackage;
import com.skt.tmap.vsm.map.marker.MarkerImage;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ResourceManager
        implements ConfigurationDataManager.OnConfigurationDataChangeListener {

    private static ResourceManager instance;

    /**
     * The map keeps insertion order, so a get does not refresh an entry. Eviction drops the image
     * inserted first, not the least recently read one.
     */
    private final Map<Pair<String, String>, MarkerImage> imageCache;
    /**
     * Bundles stay open, with no limit, until a configuration change closes them.
     */
    private final Map<String, RawImageBundle> bundleCache;

    private ConfigurationData configurationData;
    private Typeface robotoFont;
    private Typeface skpGoFont;

    private ResourceManager(ConfigurationData configurationData) {
        this.configurationData = configurationData;

        this.imageCache = new LinkedHashMap<Pair<String, String>, MarkerImage>() {

            // Keeps at most 30 images, evicting the eldest entry beyond that.
            @Override public boolean removeEldestEntry(Map.Entry eldest) {
                return size() > 30;
            }
        };
        this.bundleCache = new HashMap<>();

        ConfigurationDataManager.addOnConfigurationDataChangeListener(this);
    }

    private void clearCaches() {
        for (RawImageBundle bundle : this.bundleCache.values()) {
            bundle.close();
        }
        this.bundleCache.clear();
        this.imageCache.clear();
        this.robotoFont = null;
        this.skpGoFont = null;
    }

    /**
     * The first call requires an active configuration and throws IllegalStateException without
     * one. Later calls return the same instance and ignore the active configuration.
     */
    public static ResourceManager getInstance() {
        if (instance == null) {
            ConfigurationData configurationData = ConfigurationDataManager.getActiveConfigurationData();
            if (configurationData == null) {
                throw new IllegalStateException("Active ConfigurationData must not be null!");
            }
            instance = new ResourceManager(configurationData);
        }
        return instance;
    }

    public ConfigurationData getConfigurationData() {
        return this.configurationData;
    }

    public MarkerImage getImage(String packageId, String itemId) {
        // getImageFromRawImageBundle uses the same key shape and cache, so a package and item pair
        // read by both methods returns whichever image was cached first.
        Pair<String, String> key = Pair.create(packageId, itemId);
        MarkerImage image = this.imageCache.get(key);
        if (image != null) {
            return image;
        }

        ResourceItem item = getResourceItem(packageId, itemId);
        if (item != null) {
            // With inScaled off and inDensity 320, the pixels are decoded at their stored size and
            // the bitmap is marked density 320.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = false;
            options.inMutable = false;
            options.inDensity = 320;

            Bitmap bitmap = BitmapFactory.decodeFile(item.fullPath(), options);
            // A failed decode is not cached, so the next call tries the file again.
            if (bitmap != null) {
                image = MarkerImage.fromBitmap(bitmap);
                this.imageCache.put(key, image);
            }
        }
        return image;
    }

    public MarkerImage getImageFromRawImageBundle(String packageId, String itemId) {
        Pair<String, String> key = Pair.create(packageId, itemId);

        MarkerImage image = this.imageCache.get(key);
        if (image != null) {
            return image;
        }

        RawImageBundle bundle = this.bundleCache.get(packageId);
        // A bundle that fails to open is not cached, so each later request for that package tries
        // to open it again.
        if (bundle == null) {
            ResourcePackage resourcePackage = this.configurationData.getResourcePackage(packageId);
            if (resourcePackage == null) {
                return null;
            }

            bundle = new RawImageBundle();
            if (bundle.open(resourcePackage)) {
                this.bundleCache.put(packageId, bundle);
            } else {
                bundle = null;
            }
        }

        if (bundle != null) {
            Bitmap bitmap = bundle.getBitmap(itemId);
            if (bitmap != null) {
                image = MarkerImage.fromBitmap(bitmap);
                this.imageCache.put(key, image);
            }
        }

        return image;
    }

    public ResourceItem getResourceItem(String packageId, String itemId) {
        ResourcePackage resourcePackage = this.configurationData.getResourcePackage(packageId);
        if (resourcePackage == null) {
            return null;
        }
        return resourcePackage.getItem(itemId);
    }

    public Typeface getRobotoFont() {
        // A missing font item leaves the field null, so the lookup is repeated on every call until
        // the item exists.
        if (this.robotoFont == null) {
            ResourceItem item = getResourceItem("FONTS", "ROBOTOFONT");
            if (item != null) {
                this.robotoFont = Typeface.createFromFile(item.fullPath());
            }
        }
        return this.robotoFont;
    }

    public Typeface getSkpGoFont() {
        if (this.skpGoFont == null) {
            ResourceItem item = getResourceItem("FONTS", "SKPFONT");
            if (item != null) {
                this.skpGoFont = Typeface.createFromFile(item.fullPath());
            }
        }
        return this.skpGoFont;
    }

    @Override public void onConfigurationDataWillChange() {
    }

    @Override public void onConfigurationDataDidChange(ConfigurationData configurationData) {
        if (configurationData != null) {
            updateConfigurationData(configurationData);
        }
    }

    private void updateConfigurationData(ConfigurationData configurationData) {
        // The check compares references, so passing the same configuration object again keeps all
        // caches. Clearing first closes the bundles opened from the old configuration before it is
        // replaced.
        if (this.configurationData != configurationData) {
            clearCaches();
            this.configurationData = configurationData;
        }
    }
}
