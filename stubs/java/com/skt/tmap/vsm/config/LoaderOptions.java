// Stand-in for the map SDK's LoaderOptions (vendor SDK, not available): where the configuration
// loader keeps its files and where it reads the configuration from. The native side reads these
// fields.
package com.skt.tmap.vsm.config;

public final class LoaderOptions {
    public String rootDir;
    public String cacheDir;
    public String dataDir;
    public String fullMapDir;
    public String configUrl;
    public String baseUrlPrefix;
    public int flags;
    public int resourceVersion;
}
