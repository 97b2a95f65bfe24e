// Stand-in for the map SDK's NetworkListener (vendor SDK, not available): download callbacks of
// the configuration and resource loaders and of VSMMap.
package com.skt.tmap.vsm.map;

public interface NetworkListener {

    void onDownloadSuccess(String url, long size);

    void onDownloadError(String url, long size, int errorCode);

    /**
     * VSMMap reads values()[tagId + 1]: tag -1 is the first entry, 0 success, 1 failure.
     */
    enum VSMNetworkStatus {
        VSMNetworkStatusNone,
        VSMNetworkStatusSuccessed,
        VSMNetworkStatusFailed
    }
}
